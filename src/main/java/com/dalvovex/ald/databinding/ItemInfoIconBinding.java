/*
 * Inflates or wraps the item_info_icon layout and keeps typed references to its icon, two plain
 * line views and three text views, so callers skip their own lookups. Both inflate overloads end
 * in bind, which looks up each view once and either returns a fully populated binding or throws,
 * so no partly filled instance exists.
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
 * View binding for item_info_icon. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemInfoIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so only bind builds instances, and only from views it has already checked.
   */
  private ItemInfoIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull View lineBottom, @NonNull View lineEnd, @NonNull TextView tv,
      @NonNull TextView tvCount, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.icon = icon;
    this.lineBottom = lineBottom;
    this.lineEnd = lineEnd;
    this.tv = tv;
    this.tvCount = tvCount;
    this.tvTag = tvTag;
  }

  /**
   * The covariant return lets callers use the root as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is not attached and gets no layout params built by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires, while
    // a non-null parent still shapes its layout params; attachToParent true needs a non-null
    // parent because addView is then called on it.
    View root = inflater.inflate(R.layout.item_info_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoIconBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_end;
      View lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemInfoIconBinding((ConstraintLayout) rootView, icon, lineBottom, lineEnd, tv,
          tvCount, tvTag);
    }
    // Example: if icon, line_bottom and line_end are found but tv is not, id still holds R.id.tv
    // and the message carries its full resource name; tv_count and tv_tag are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
