/*
 * Gives typed access to the views of the item_search_state_enterprises layout, whose root is a
 * LinearLayout holding fifteen TextViews found by id. Callers can inflate the layout, which passes
 * the new root to bind, or pass a root they inflated themselves straight to bind. bind looks up
 * every id in a fixed order and calls the private constructor only after all lookups succeed, so
 * every instance it returns has every field set. The first id that cannot be found stops the
 * lookups and raises a NullPointerException that names that id.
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

/**
 * Instances never change once built: every field is final and is set once in the constructor.
 */
public final class ItemSearchStateEnterprisesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is how ViewBinding callers reach the whole hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view below is the child found under the matching R.id in bind, and none can be
   * null because bind refuses to build the binding otherwise.
   */
  @NonNull
  public final TextView tvActualCapi;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCorpPhone;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvInvestInfo;

  @NonNull
  public final TextView tvInvestInfoCount;

  @NonNull
  public final TextView tvKeyPerson;

  @NonNull
  public final TextView tvKeyPersonCount;

  @NonNull
  public final TextView tvManagementLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperName;

  @NonNull
  public final TextView tvShareholderInfo;

  @NonNull
  public final TextView tvShareholderInfoCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTermStart;

  /**
   * Private, so bind is the only way to create an instance, which is what guarantees the non-null
   * fields.
   */
  private ItemSearchStateEnterprisesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActualCapi, @NonNull TextView tvAddress, @NonNull TextView tvCorpPhone,
      @NonNull TextView tvIcon, @NonNull TextView tvInvestInfo,
      @NonNull TextView tvInvestInfoCount, @NonNull TextView tvKeyPerson,
      @NonNull TextView tvKeyPersonCount, @NonNull TextView tvManagementLevel,
      @NonNull TextView tvName, @NonNull TextView tvOperName, @NonNull TextView tvShareholderInfo,
      @NonNull TextView tvShareholderInfoCount, @NonNull TextView tvStatus,
      @NonNull TextView tvTermStart) {
    this.rootView = rootView;
    this.tvActualCapi = tvActualCapi;
    this.tvAddress = tvAddress;
    this.tvCorpPhone = tvCorpPhone;
    this.tvIcon = tvIcon;
    this.tvInvestInfo = tvInvestInfo;
    this.tvInvestInfoCount = tvInvestInfoCount;
    this.tvKeyPerson = tvKeyPerson;
    this.tvKeyPersonCount = tvKeyPersonCount;
    this.tvManagementLevel = tvManagementLevel;
    this.tvName = tvName;
    this.tvOperName = tvOperName;
    this.tvShareholderInfo = tvShareholderInfo;
    this.tvShareholderInfoCount = tvShareholderInfoCount;
    this.tvStatus = tvStatus;
    this.tvTermStart = tvTermStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemSearchStateEnterprisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchStateEnterprisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams that fit it. attachToRoot
    // stays false because with true the inflater would return the parent rather than this layout's
    // root, which bind needs.
    View root = inflater.inflate(R.layout.item_search_state_enterprises, parent, false);
    // Attaching is done by hand instead. With attachToParent true and a null parent, the addView
    // call throws a NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all fifteen ids, or the cast before the constructor
   * call throws ClassCastException.
   */
  @NonNull
  public static ItemSearchStateEnterprisesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block is the single exit for any failed lookup: a break skips the remaining
    // lookups and the return, and lands on the throw below with id still holding the id that
    // failed.
    missingId: {
      id = R.id.tv_actual_capi;
      // findChildViewById returns null when no view with that id exists, and that null is the only
      // failure checked here.
      TextView tvActualCapi = ViewBindings.findChildViewById(rootView, id);
      if (tvActualCapi == null) {
        break missingId;
      }

      // The fixed order decides what gets reported. If both tv_address and tv_status are absent,
      // the lookups stop at tv_address and only that name appears in the message.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_corp_phone;
      TextView tvCorpPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCorpPhone == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_invest_info;
      TextView tvInvestInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestInfo == null) {
        break missingId;
      }

      id = R.id.tv_invest_info_count;
      TextView tvInvestInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestInfoCount == null) {
        break missingId;
      }

      id = R.id.tv_key_person;
      TextView tvKeyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyPerson == null) {
        break missingId;
      }

      id = R.id.tv_key_person_count;
      TextView tvKeyPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyPersonCount == null) {
        break missingId;
      }

      id = R.id.tv_management_level;
      TextView tvManagementLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvManagementLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_oper_name;
      TextView tvOperName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperName == null) {
        break missingId;
      }

      id = R.id.tv_shareholder_info;
      TextView tvShareholderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareholderInfo == null) {
        break missingId;
      }

      id = R.id.tv_shareholder_info_count;
      TextView tvShareholderInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareholderInfoCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_term_start;
      TextView tvTermStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTermStart == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views, so every constructor argument is
      // non-null.
      return new ItemSearchStateEnterprisesBinding((LinearLayout) rootView, tvActualCapi, tvAddress,
          tvCorpPhone, tvIcon, tvInvestInfo, tvInvestInfoCount, tvKeyPerson, tvKeyPersonCount,
          tvManagementLevel, tvName, tvOperName, tvShareholderInfo, tvShareholderInfoCount,
          tvStatus, tvTermStart);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/tv_term_start when the last lookup failed, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a half-bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
