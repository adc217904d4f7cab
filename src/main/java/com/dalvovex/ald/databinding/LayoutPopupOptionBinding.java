/*
 * Gives typed access to the views of the layout_popup_option layout: a ConstraintLayout root and
 * three RecyclerViews. inflate produces the view tree and passes it to bind. bind finds each list
 * by id and throws a NullPointerException naming the first one missing instead of returning a
 * partly filled object.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutPopupOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listOptions1;

  @NonNull
  public final RecyclerView listOptions2;

  @NonNull
  public final RecyclerView listOptions3;

  private LayoutPopupOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listOptions1, @NonNull RecyclerView listOptions2,
      @NonNull RecyclerView listOptions3) {
    this.rootView = rootView;
    this.listOptions1 = listOptions1;
    this.listOptions2 = listOptions2;
    this.listOptions3 = listOptions3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params. The addView below
    // attaches on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the list that was not found. If only list_options_3 is missing, the
    // first two lookups pass and the message names list_options_3.
    missingId: {
      id = R.id.list_options_1;
      RecyclerView listOptions1 = ViewBindings.findChildViewById(rootView, id);
      if (listOptions1 == null) {
        break missingId;
      }

      id = R.id.list_options_2;
      RecyclerView listOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (listOptions2 == null) {
        break missingId;
      }

      id = R.id.list_options_3;
      RecyclerView listOptions3 = ViewBindings.findChildViewById(rootView, id);
      if (listOptions3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutPopupOptionBinding((ConstraintLayout) rootView, listOptions1, listOptions2,
          listOptions3);
    }
    // Resolves the id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
