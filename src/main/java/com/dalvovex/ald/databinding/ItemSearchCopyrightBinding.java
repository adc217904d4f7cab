/*
 * Wraps one item_search_copyright row with five TextViews: author name, name, register id,
 * register time and simple name. inflate loads the layout unattached, optionally adds it to a
 * parent, and delegates to bind. bind finds each view by id in a fixed order and passes them all
 * to the private constructor. If any view is absent, a NullPointerException names the first absent
 * id. After construction, callers use the public final fields and the ConstraintLayout returned by
 * getRoot.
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
 * View binding for item_search_copyright. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemSearchCopyrightBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegisterId;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvSimpleName;

  /**
   * Private, so bind is the single entry point and never passes a null view.
   */
  private ItemSearchCopyrightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAuthorName, @NonNull TextView tvName, @NonNull TextView tvRegisterId,
      @NonNull TextView tvRegisterTime, @NonNull TextView tvSimpleName) {
    this.rootView = rootView;
    this.tvAuthorName = tvAuthorName;
    this.tvName = tvName;
    this.tvRegisterId = tvRegisterId;
    this.tvRegisterTime = tvRegisterTime;
    this.tvSimpleName = tvSimpleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent. addView below
    // does the attaching and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_search_copyright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCopyrightBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_register_id;
      TextView tvRegisterId = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterId == null) {
        break missingId;
      }

      id = R.id.tv_register_time;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_simple_name;
      TextView tvSimpleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemSearchCopyrightBinding((ConstraintLayout) rootView, tvAuthorName, tvName,
          tvRegisterId, tvRegisterTime, tvSimpleName);
    }
    // For example, if tv_author_name, tv_name and tv_register_id exist but tv_register_time does
    // not, the message ends in id/tv_register_time, and tv_simple_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
