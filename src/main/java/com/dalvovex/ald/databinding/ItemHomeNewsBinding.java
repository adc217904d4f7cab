/*
 * Binds an item_home_news tree: a ConstraintLayout with an ImageView, a nested RecyclerView and
 * source, time and title TextViews. It shares the ids iv_pic, list_tag and tv_title with the
 * lecture-room layout, but each lookup searches only the rootView handed to bind. Both inflate
 * overloads funnel into bind. bind checks the five ids in order and constructs the binding only
 * after all succeed, so every public field of an instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_home_news. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemHomeNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull RecyclerView listTag, @NonNull TextView tvSource, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    // Fields are final and assigned once here; because bind is the sole caller, each argument has
    // already passed its null check.
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.listTag = listTag;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns this layout's root for bind. The
    // optional parent only supplies layout params, and adding to it happens next and only when
    // asked.
    View root = inflater.inflate(R.layout.item_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewsBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The result is cast to RecyclerView at this assignment, so a view with id list_tag of
      // another class throws ClassCastException here instead of reaching the missing-view error.
      id = R.id.list_tag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemHomeNewsBinding((ConstraintLayout) rootView, ivPic, listTag, tvSource, tvTime,
          tvTitle);
    }
    // Example: if iv_pic, list_tag and tv_source resolve but tv_time does not, the fourth check
    // breaks out with id equal to R.id.tv_time. tv_title is not searched, and the message ends
    // with package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
