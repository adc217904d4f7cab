/*
 * Binds item_detail_leader to four TextViews: a count, a name, a name icon and a title. inflate
 * builds the item without attaching it, optionally adds it to parent, and relies on bind. bind
 * searches the ids in the order tv_count, tv_name, tv_name_icon, tv_title and stops at the first
 * one that is absent. The fields are final and assigned only in the private constructor, so
 * callers get a binding only through inflate or bind.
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

/**
 * View binding for item_detail_leader. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemDetailLeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemDetailLeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvNameIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvNameIcon = tvNameIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the bound ConstraintLayout. A caller that adds it to a container must not also have
    // passed attachToParent true, because a view that already has a parent cannot be added again.
    return rootView;
  }

  @NonNull
  public static ItemDetailLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, the XML root's layout attributes are resolved against it, even though
    // the item is not attached yet.
    View root = inflater.inflate(R.layout.item_detail_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailLeaderBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      // If both tv_count and tv_title are missing, the message names tv_count, because the lookup
      // order decides which id is reported.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_icon;
      TextView tvNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvNameIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemDetailLeaderBinding((ConstraintLayout) rootView, tvCount, tvName, tvNameIcon,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
