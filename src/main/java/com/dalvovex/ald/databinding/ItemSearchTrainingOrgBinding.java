/*
 * Binds the item_search_training_org layout, a LinearLayout root holding a RecyclerView and eight
 * TextViews. The inflate overloads inflate without attaching, add the root to a parent only on
 * request, and then call bind. bind checks nine ids in a fixed order, from list_tag to
 * tv_operName, and stops at the first one it cannot find. A layout change that drops several views
 * therefore reports only the earliest. Every public field is final and non-null once construction
 * succeeds.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchTrainingOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView, so the view with id list_tag must be a RecyclerView or a subclass; any
   * other type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final TextView tvActualCapi;

  @NonNull
  public final TextView tvBusinessModel;

  @NonNull
  public final TextView tvDate;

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

  /**
   * Takes the views in the same order bind finds them; the constructor does no checks of its own.
   */
  private ItemSearchTrainingOrgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listTag, @NonNull TextView tvActualCapi,
      @NonNull TextView tvBusinessModel, @NonNull TextView tvDate, @NonNull TextView tvHospitalLevel,
      @NonNull TextView tvHospitalTypes, @NonNull TextView tvIcon, @NonNull TextView tvName,
      @NonNull TextView tvOperName) {
    this.rootView = rootView;
    this.listTag = listTag;
    this.tvActualCapi = tvActualCapi;
    this.tvBusinessModel = tvBusinessModel;
    this.tvDate = tvDate;
    this.tvHospitalLevel = tvHospitalLevel;
    this.tvHospitalTypes = tvHospitalTypes;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvOperName = tvOperName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTrainingOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params for the root's XML attributes are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTrainingOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; true would hand back the
    // parent instead of the item.
    View root = inflater.inflate(R.layout.item_search_training_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTrainingOrgBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still set.
    int id;
    missingId: {
      // Example: if tv_date and tv_name are both missing, tv_date is checked first, so the message
      // names com.dalvovex.ald:id/tv_date.
      id = R.id.list_tag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // Reached only when all nine lookups returned a view; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ItemSearchTrainingOrgBinding((LinearLayout) rootView, listTag, tvActualCapi,
          tvBusinessModel, tvDate, tvHospitalLevel, tvHospitalTypes, tvIcon, tvName, tvOperName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
