/*
 * Binds the item_search_medical_org layout, a LinearLayout root with seven TextViews stored as
 * public final fields. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up each id in field order, from tv_actualCapi to tv_operName, and calls the private
 * constructor only when every lookup returns a view. Otherwise it stops at the first missing id
 * and throws a NullPointerException naming that resource.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchMedicalOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field corresponds to the id that bind looks up for it; for example, tvActualCapi comes
   * from tv_actualCapi and tvOperName from tv_operName.
   */
  @NonNull
  public final TextView tvActualCapi;

  @NonNull
  public final TextView tvBusinessModel;

  @NonNull
  public final TextView tvHospitalLevel;

  @NonNull
  public final TextView tvHospitalTypes;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperName;

  private ItemSearchMedicalOrgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActualCapi, @NonNull TextView tvBusinessModel,
      @NonNull TextView tvHospitalLevel, @NonNull TextView tvHospitalTypes,
      @NonNull TextView tvIcon, @NonNull TextView tvName, @NonNull TextView tvOperName) {
    this.rootView = rootView;
    this.tvActualCapi = tvActualCapi;
    this.tvBusinessModel = tvBusinessModel;
    this.tvHospitalLevel = tvHospitalLevel;
    this.tvHospitalTypes = tvHospitalTypes;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvOperName = tvOperName;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, typed narrowly so callers can add it
   * to a parent without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMedicalOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMedicalOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the LinearLayout root that bind casts; parent,
    // if given, provides layout params for it.
    View root = inflater.inflate(R.layout.item_search_medical_org, parent, false);
    // Attach only with a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMedicalOrgBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the failed id out. For example, if
    // tv_actualCapi and tv_business_model resolve but tv_hospital_level does not, id equals
    // R.id.tv_hospital_level and the remaining four ids are never looked up.
    missingId: {
      id = R.id.tv_actualCapi;
      TextView tvActualCapi = ViewBindings.findChildViewById(rootView, id);
      if (tvActualCapi == null) {
        break missingId;
      }

      id = R.id.tv_business_model;
      TextView tvBusinessModel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessModel == null) {
        break missingId;
      }

      id = R.id.tv_hospital_level;
      TextView tvHospitalLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalLevel == null) {
        break missingId;
      }

      id = R.id.tv_hospital_types;
      TextView tvHospitalTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalTypes == null) {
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

      id = R.id.tv_operName;
      TextView tvOperName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ItemSearchMedicalOrgBinding((LinearLayout) rootView, tvActualCapi, tvBusinessModel,
          tvHospitalLevel, tvHospitalTypes, tvIcon, tvName, tvOperName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
