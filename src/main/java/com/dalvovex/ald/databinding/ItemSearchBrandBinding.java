/*
 * Provides typed references to the seven text views of the item_search_brand layout. inflate
 * creates the view tree and hands its root to bind. bind looks up tv_applicant_name,
 * tv_application_time, tv_category, tv_icon, tv_name, tv_register_number and tv_status in that
 * order. The binding is built only when all seven are present; otherwise bind throws, naming the
 * first view it could not find.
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
 * View binding for item_search_brand. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemSearchBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvApplicantName;

  @NonNull
  public final TextView tvApplicationTime;

  @NonNull
  public final TextView tvCategory;

  /**
   * Declared as TextView, so the view with id tv_icon must be a TextView or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegisterNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * All seven text views arrive here already checked as non-null by bind.
   */
  private ItemSearchBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvApplicantName, @NonNull TextView tvApplicationTime,
      @NonNull TextView tvCategory, @NonNull TextView tvIcon, @NonNull TextView tvName,
      @NonNull TextView tvRegisterNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvApplicantName = tvApplicantName;
    this.tvApplicationTime = tvApplicationTime;
    this.tvCategory = tvCategory;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvRegisterNumber = tvRegisterNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root for bind, and addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBrandBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    // For example, a layout with tv_category but no tv_icon fails after three successful lookups,
    // with id left at tv_icon.
    missingId: {
      id = R.id.tv_applicant_name;
      TextView tvApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantName == null) {
        break missingId;
      }

      id = R.id.tv_application_time;
      TextView tvApplicationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationTime == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_register_number;
      TextView tvRegisterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNumber == null) {
        break missingId;
      }

      // The final check; once tv_status is found, every field of the binding is known to be
      // non-null.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemSearchBrandBinding((ConstraintLayout) rootView, tvApplicantName,
          tvApplicationTime, tvCategory, tvIcon, tvName, tvRegisterNumber, tvStatus);
    }
    // The resource name, not the raw int, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
