/*
 * Binds the list row R.layout.item_add_clue_search_list_adapter, a LinearLayout root with a
 * company group under cl_company and a person group under cl_person. Each group has an icon card
 * with image and text, name text, and a pair of add and added containers, and the person group
 * also has a position text. inflate creates the tree and hands it to bind, which resolves fifteen
 * children in a fixed order. bind constructs the binding only when all fifteen are present,
 * otherwise it throws naming the first missing ID.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * 新增clue--搜索后 ---实体列表
 */
public final class ItemAddClueSearchListAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final ConstraintLayout clPerson;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIconPerson;

  @NonNull
  public final LinearLayout llClueAdd;

  @NonNull
  public final LinearLayout llClueAddPerson;

  @NonNull
  public final LinearLayout llClueAdded;

  @NonNull
  public final LinearLayout llClueAddedPerson;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIconPerson;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPersonPosition;

  @NonNull
  public final CardView viewIcon;

  @NonNull
  public final CardView viewIconPerson;

  /**
   * Stores references only; it inflates nothing and changes no view state.
   */
  private ItemAddClueSearchListAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCompany, @NonNull ConstraintLayout clPerson,
      @NonNull ImageView imgIcon, @NonNull ImageView imgIconPerson,
      @NonNull LinearLayout llClueAdd, @NonNull LinearLayout llClueAddPerson,
      @NonNull LinearLayout llClueAdded, @NonNull LinearLayout llClueAddedPerson,
      @NonNull TextView tvCompanyName, @NonNull TextView tvIcon, @NonNull TextView tvIconPerson,
      @NonNull TextView tvPersonName, @NonNull TextView tvPersonPosition, @NonNull CardView viewIcon,
      @NonNull CardView viewIconPerson) {
    this.rootView = rootView;
    this.clCompany = clCompany;
    this.clPerson = clPerson;
    this.imgIcon = imgIcon;
    this.imgIconPerson = imgIconPerson;
    this.llClueAdd = llClueAdd;
    this.llClueAddPerson = llClueAddPerson;
    this.llClueAdded = llClueAdded;
    this.llClueAddedPerson = llClueAddedPerson;
    this.tvCompanyName = tvCompanyName;
    this.tvIcon = tvIcon;
    this.tvIconPerson = tvIconPerson;
    this.tvPersonName = tvPersonName;
    this.tvPersonPosition = tvPersonPosition;
    this.viewIcon = viewIcon;
    this.viewIconPerson = viewIconPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddClueSearchListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddClueSearchListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's LinearLayout root, not the
    // parent; a non-null parent still provides its layout params.
    View root = inflater.inflate(R.layout.item_add_clue_search_list_adapter, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddClueSearchListAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Order sets the error: if only tv_person_position and view_icon are missing,
      // tv_person_position is reported because it is checked earlier.
      id = R.id.cl_company;
      ConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
      if (clCompany == null) {
        break missingId;
      }

      id = R.id.cl_person;
      ConstraintLayout clPerson = ViewBindings.findChildViewById(rootView, id);
      if (clPerson == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_icon_person;
      ImageView imgIconPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgIconPerson == null) {
        break missingId;
      }

      id = R.id.ll_clue_add;
      LinearLayout llClueAdd = ViewBindings.findChildViewById(rootView, id);
      if (llClueAdd == null) {
        break missingId;
      }

      id = R.id.ll_clue_add_person;
      LinearLayout llClueAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (llClueAddPerson == null) {
        break missingId;
      }

      id = R.id.ll_clue_added;
      LinearLayout llClueAdded = ViewBindings.findChildViewById(rootView, id);
      if (llClueAdded == null) {
        break missingId;
      }

      id = R.id.ll_clue_added_person;
      LinearLayout llClueAddedPerson = ViewBindings.findChildViewById(rootView, id);
      if (llClueAddedPerson == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_icon_person;
      TextView tvIconPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvIconPerson == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_person_position;
      TextView tvPersonPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonPosition == null) {
        break missingId;
      }

      id = R.id.view_icon;
      CardView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.view_icon_person;
      CardView viewIconPerson = ViewBindings.findChildViewById(rootView, id);
      if (viewIconPerson == null) {
        break missingId;
      }

      // Only path that creates an instance, and it is reached with all fifteen children non-null.
      return new ItemAddClueSearchListAdapterBinding((LinearLayout) rootView, clCompany, clPerson,
          imgIcon, imgIconPerson, llClueAdd, llClueAddPerson, llClueAdded, llClueAddedPerson,
          tvCompanyName, tvIcon, tvIconPerson, tvPersonName, tvPersonPosition, viewIcon,
          viewIconPerson);
    }
    // For example, when cl_company is absent the message ends in com.dalvovex.ald:id/cl_company.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
