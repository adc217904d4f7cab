/*
 * Binds the item_policy_home layout to typed references: two image views and one text view, under
 * the ids icon, iv_hot_icon and tv. Inflating and binding are split, so a caller can either
 * inflate fresh or bind a view it already has. Both paths end in bind's ordered lookup.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_policy_home. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemPolicyHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Like the other fields, assigned once in the constructor and guaranteed non-null.
   */
  @NonNull
  public final ImageView ivHotIcon;

  @NonNull
  public final TextView tv;

  private ItemPolicyHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView ivHotIcon, @NonNull TextView tv) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivHotIcon = ivHotIcon;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolicyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item stays detached and its root layout attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolicyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_policy_home, parent, false);
    // Calls addView on parent, so attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolicyHomeBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_hot_icon;
      ImageView ivHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHotIcon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemPolicyHomeBinding((ConstraintLayout) rootView, icon, ivHotIcon, tv);
    }
    // Reached only when a lookup broke out. For example, a layout lacking iv_hot_icon fails here
    // with that id's name, and tv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
