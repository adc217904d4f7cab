/*
 * Binds the item_search_patent layout, a FrameLayout root holding ten TextViews, to public final
 * fields. The inflate overloads only create the view tree; all lookup work happens in bind. bind
 * walks the ten ids in a fixed order and stops at the first one it cannot find. The constructor
 * therefore only ever receives a complete set of views, and callers can use every field without a
 * null check.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchPatentBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvApplicantName;

  @NonNull
  public final TextView tvApplicantNumber;

  @NonNull
  public final TextView tvApplicantTime;

  @NonNull
  public final TextView tvApplicationCountryCode;

  @NonNull
  public final TextView tvInventorName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPatentState;

  @NonNull
  public final TextView tvPatentType;

  @NonNull
  public final TextView tvPublishNumber;

  @NonNull
  public final TextView tvPublishTime;

  /**
   * Private, with ten view arguments in the same order bind resolves them; adding a view to the
   * layout means adding a field, a parameter and a lookup together.
   */
  private ItemSearchPatentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvApplicantName, @NonNull TextView tvApplicantNumber,
      @NonNull TextView tvApplicantTime, @NonNull TextView tvApplicationCountryCode,
      @NonNull TextView tvInventorName, @NonNull TextView tvName, @NonNull TextView tvPatentState,
      @NonNull TextView tvPatentType, @NonNull TextView tvPublishNumber,
      @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.tvApplicantName = tvApplicantName;
    this.tvApplicantNumber = tvApplicantNumber;
    this.tvApplicantTime = tvApplicantTime;
    this.tvApplicationCountryCode = tvApplicationCountryCode;
    this.tvInventorName = tvInventorName;
    this.tvName = tvName;
    this.tvPatentState = tvPatentState;
    this.tvPatentType = tvPatentType;
    this.tvPublishNumber = tvPublishNumber;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPatentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, for a root that the caller places later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPatentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root rather than the parent, and lets the
    // parent supply layout params. When attachToParent is true, addView needs a non-null parent or
    // it throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_patent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPatentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // Each id is checked before the next one, so a layout missing several views reports only the
      // earliest one in this order.
      id = R.id.tv_applicant_name;
      TextView tvApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantName == null) {
        break missingId;
      }

      id = R.id.tv_applicant_number;
      TextView tvApplicantNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantNumber == null) {
        break missingId;
      }

      id = R.id.tv_applicant_time;
      TextView tvApplicantTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantTime == null) {
        break missingId;
      }

      id = R.id.tv_application_country_code;
      TextView tvApplicationCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_inventor_name;
      TextView tvInventorName = ViewBindings.findChildViewById(rootView, id);
      if (tvInventorName == null) {
        break missingId;
      }

      // tv_name is resolved sixth here, so a layout missing both tv_name and tv_patent_state
      // reports tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_patent_state;
      TextView tvPatentState = ViewBindings.findChildViewById(rootView, id);
      if (tvPatentState == null) {
        break missingId;
      }

      id = R.id.tv_patent_type;
      TextView tvPatentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPatentType == null) {
        break missingId;
      }

      id = R.id.tv_publish_number;
      TextView tvPublishNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishNumber == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a FrameLayout.
      return new ItemSearchPatentBinding((FrameLayout) rootView, tvApplicantName, tvApplicantNumber,
          tvApplicantTime, tvApplicationCountryCode, tvInventorName, tvName, tvPatentState,
          tvPatentType, tvPublishNumber, tvPublishTime);
    }
    // Example: if the first five lookups succeed and tv_name is absent, id holds R.id.tv_name,
    // getResourceName gives its package:type/entry form, and the last four lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
