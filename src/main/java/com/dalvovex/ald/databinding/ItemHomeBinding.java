/*
 * Gives typed access to the item_home layout, a ConstraintLayout root with two ImageViews and a
 * TextView. Callers inflate through either overload or bind an existing root; both routes resolve
 * icon, iv_hot_icon and tv by ID in that order. The binding is built only when all three are
 * present; otherwise bind throws a NullPointerException that names the first missing resource.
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

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the ID icon, separate from ivHotIcon, so each image can be set on its own.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivHotIcon;

  @NonNull
  public final TextView tv;

  private ItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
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
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot returns the item root itself; the explicit addView below adds it to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    int id;
    // For example, if iv_hot_icon is missing, icon is found first, then the second lookup breaks
    // with id equal to R.id.iv_hot_icon, and tv is never searched for.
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

      // Reached only after all three lookups succeed; the layout root must be a ConstraintLayout
      // for this cast to work.
      return new ItemHomeBinding((ConstraintLayout) rootView, icon, ivHotIcon, tv);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
