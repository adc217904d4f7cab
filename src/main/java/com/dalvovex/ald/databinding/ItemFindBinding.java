/*
 * Binds an item_find tree whose LinearLayout root holds two TextViews and two containers, a
 * FrameLayout and a nested LinearLayout. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, then call bind. bind checks tv_index, tv_item, view_index
 * and view_item in that order. It builds the binding only when all four are found, so every field
 * of a returned instance is non-null.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_find. Every view with an id is required, and the root must be a
 * LinearLayout.
 */
public final class ItemFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final FrameLayout viewIndex;

  @NonNull
  public final LinearLayout viewItem;

  private ItemFindBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIndex,
      @NonNull TextView tvItem, @NonNull FrameLayout viewIndex, @NonNull LinearLayout viewItem) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvItem = tvItem;
    this.viewIndex = viewIndex;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.view_index;
      // These two fields are typed by container class. If the layout changes either view's class,
      // this assignment fails with ClassCastException even though the id is found.
      FrameLayout viewIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex == null) {
        break missingId;
      }

      id = R.id.view_item;
      LinearLayout viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemFindBinding((LinearLayout) rootView, tvIndex, tvItem, viewIndex, viewItem);
    }
    // getResourceName turns the numeric id back into its resource name so the error names the
    // view. For example, a missing view_item gives a message ending in package:id/view_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
