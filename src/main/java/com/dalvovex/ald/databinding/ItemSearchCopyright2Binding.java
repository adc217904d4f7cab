/*
 * Wraps one item_search_copyright2 row holding seven TextViews, from tvAuthorName to
 * tvRegisterTime. inflate loads the layout detached, adds it to a parent only on request, and
 * passes the root to bind. bind resolves each view by id in a fixed order and builds the binding
 * through the private constructor. The first id that cannot be found aborts the whole lookup with
 * a NullPointerException that carries that id's resource name. Callers then use the public final
 * fields and getRoot, which returns the ConstraintLayout.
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
 * View binding for item_search_copyright2. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemSearchCopyright2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCopyrightType;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvFirstPublishTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegisterId;

  @NonNull
  public final TextView tvRegisterTime;

  /**
   * Reachable only from bind, which passes views already checked as non-null.
   */
  private ItemSearchCopyright2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAuthorName, @NonNull TextView tvCopyrightType,
      @NonNull TextView tvFinishTime, @NonNull TextView tvFirstPublishTime,
      @NonNull TextView tvName, @NonNull TextView tvRegisterId, @NonNull TextView tvRegisterTime) {
    this.rootView = rootView;
    this.tvAuthorName = tvAuthorName;
    this.tvCopyrightType = tvCopyrightType;
    this.tvFinishTime = tvFinishTime;
    this.tvFirstPublishTime = tvFirstPublishTime;
    this.tvName = tvName;
    this.tvRegisterId = tvRegisterId;
    this.tvRegisterTime = tvRegisterTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCopyright2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout parameters unresolved against any
    // container; the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCopyright2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes the inflater return the layout root itself rather than parent.
    // Attachment is done separately by addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_copyright2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCopyright2Binding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the block. For example, if
      // tv_author_name and tv_copyright_type are found but tv_finish_time is not, id stays
      // R.id.tv_finish_time and the four later views are never searched.
      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_copyright_type;
      TextView tvCopyrightType = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyrightType == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_first_publish_time;
      TextView tvFirstPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPublishTime == null) {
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

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemSearchCopyright2Binding((ConstraintLayout) rootView, tvAuthorName,
          tvCopyrightType, tvFinishTime, tvFirstPublishTime, tvName, tvRegisterId, tvRegisterTime);
    }
    // The name is in package:id/entry form, such as a string ending in id/tv_finish_time, which
    // points straight at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
