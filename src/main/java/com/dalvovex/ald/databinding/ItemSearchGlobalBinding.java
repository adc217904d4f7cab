/*
 * Wraps one item_search_global row: a LinearLayout llNumber and six TextViews for address, area,
 * date, enterprise status, name and number. inflate loads the layout detached, optionally adds it
 * to a parent, and hands the root to bind. bind resolves each child by id in a fixed order and
 * constructs the binding only when all seven are found. Otherwise it throws a NullPointerException
 * naming the first id it could not find. Callers then work through the public final fields and
 * getRoot.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_search_global. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemSearchGlobalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container rather than a TextView, so callers can show, hide or restyle the group around
   * tvNumber as one unit.
   */
  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnterpriseStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private ItemSearchGlobalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNumber, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvDate, @NonNull TextView tvEnterpriseStatus, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.llNumber = llNumber;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvDate = tvDate;
    this.tvEnterpriseStatus = tvEnterpriseStatus;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not resolved against any container,
    // and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, so it returns the layout root rather than
    // parent. attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_search_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGlobalBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.ll_number;
      // findChildViewById is generic, so a view with id ll_number that is not a LinearLayout fails
      // here with ClassCastException instead of taking the missing-view path.
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_status;
      TextView tvEnterpriseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemSearchGlobalBinding((ConstraintLayout) rootView, llNumber, tvAddress, tvArea,
          tvDate, tvEnterpriseStatus, tvName, tvNumber);
    }
    // The full name takes the form package:id/entry. For example, if ll_number through tv_date are
    // present but tv_enterprise_status is missing, the message ends in id/tv_enterprise_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
