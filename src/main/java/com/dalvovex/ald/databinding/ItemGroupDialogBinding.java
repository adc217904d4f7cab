/*
 * Gives typed access to the two children of the item_group_dialog layout, whose root is a
 * ConstraintLayout. Inflating always goes through bind, which finds the children by ID and throws
 * a NullPointerException naming the first one that is missing.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemGroupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any widget with this ID.
   */
  @NonNull
  public final View iconSelect;

  @NonNull
  public final TextView tvName;

  private ItemGroupDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View iconSelect,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iconSelect = iconSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; when attachToParent is true, the
    // explicit addView below attaches it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDialogBinding bind(@NonNull View rootView) {
    int id;
    // If icon_select is absent, the break happens with id still R.id.icon_select, and tv_name is
    // never looked up.
    missingId: {
      id = R.id.icon_select;
      View iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ItemGroupDialogBinding((ConstraintLayout) rootView, iconSelect, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
