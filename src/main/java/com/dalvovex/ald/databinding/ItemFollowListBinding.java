/*
 * Binds an item_follow_list tree with a FrameLayout root and seven children: two ImageViews
 * (img_icon, img_select) and five TextViews (tv_icon, tv_name, tv_search_group_name, tv_status,
 * tv_time). Both inflate overloads and a direct call to bind lead to the same checks. All seven
 * lookups must succeed before the private constructor runs, so a binding never holds a partly
 * filled set of fields. The root is kept private and exposed through getRoot, typed as FrameLayout
 * so callers can use container methods without a cast.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_follow_list. Every view with an id is required, and the root must be a
 * FrameLayout.
 */
public final class ItemFollowListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearchGroupName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemFollowListBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgSelect, @NonNull TextView tvIcon, @NonNull TextView tvName,
      @NonNull TextView tvSearchGroupName, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgSelect = imgSelect;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvSearchGroupName = tvSearchGroupName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes resolve for that container type.
    // Attaching is a separate step, so bind always sees the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowListBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      // tv_icon and img_icon are separate ids of separate view classes, and both are required.
      // Removing either from the layout makes bind throw even if the other is present.
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search_group_name;
      TextView tvSearchGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGroupName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new ItemFollowListBinding((FrameLayout) rootView, imgIcon, imgSelect, tvIcon,
          tvName, tvSearchGroupName, tvStatus, tvTime);
    }
    // Example: with img_icon through tv_search_group_name present but tv_status absent, five
    // lookups succeed and the sixth breaks out with id set to R.id.tv_status. tv_time is never
    // searched, and the message names only tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
