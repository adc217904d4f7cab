/*
 * Wraps the item_search_bank layout, a LinearLayout root holding a RecyclerView and ten text
 * views, all required. Either inflate overload inflates the layout without attaching it and hands
 * the root to bind. bind finds each child by ID in a fixed order and stops at the first one
 * missing. Only when all eleven are present does it call the private constructor. The resulting
 * fields are final and non-null, so one binding gives every view of one inflated item.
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

/**
 * Each field is assigned once in the constructor and never changes, so the binding and its view
 * tree share a lifetime.
 */
public final class ItemSearchBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final TextView tvActualCapi;

  @NonNull
  public final TextView tvCreattime;

  @NonNull
  public final TextView tvDistrictName;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIncomeTotal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetProfit;

  @NonNull
  public final TextView tvOperName;

  @NonNull
  public final TextView tvTotalAssets;

  @NonNull
  public final TextView tvYear;

  /**
   * Takes the children in the same order bind resolves them. bind is its only caller, so each
   * argument has already been checked to be non-null.
   */
  private ItemSearchBankBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listTag, @NonNull TextView tvActualCapi,
      @NonNull TextView tvCreattime, @NonNull TextView tvDistrictName,
      @NonNull TextView tvIcon, @NonNull TextView tvIncomeTotal, @NonNull TextView tvName,
      @NonNull TextView tvNetProfit, @NonNull TextView tvOperName,
      @NonNull TextView tvTotalAssets, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.listTag = listTag;
    this.tvActualCapi = tvActualCapi;
    this.tvCreattime = tvCreattime;
    this.tvDistrictName = tvDistrictName;
    this.tvIcon = tvIcon;
    this.tvIncomeTotal = tvIncomeTotal;
    this.tvName = tvName;
    this.tvNetProfit = tvNetProfit;
    this.tvOperName = tvOperName;
    this.tvTotalAssets = tvTotalAssets;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root itself, not parent, so bind receives the view
    // that holds the children. Parent still shapes the layout parameters, and attaching by hand
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBankBinding bind(@NonNull View rootView) {
    // The lookups start with list_tag and follow the order below. For example, if list_tag is
    // absent, none of the text views are checked, and the NullPointerException names list_tag
    // through its resource name.
    int id;
    missingId: {
      id = R.id.list_tag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      // The resource IDs mix styles, such as tv_actualCapi beside tv_income_total. Each must match
      // the layout's ID exactly, case included, or the lookup returns null and bind throws.
      id = R.id.tv_actualCapi;
      TextView tvActualCapi = ViewBindings.findChildViewById(rootView, id);
      if (tvActualCapi == null) {
        break missingId;
      }

      id = R.id.tv_creattime;
      TextView tvCreattime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreattime == null) {
        break missingId;
      }

      id = R.id.tv_districtName;
      TextView tvDistrictName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictName == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_income_total;
      TextView tvIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTotal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_net_profit;
      TextView tvNetProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvNetProfit == null) {
        break missingId;
      }

      id = R.id.tv_operName;
      TextView tvOperName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperName == null) {
        break missingId;
      }

      id = R.id.tv_total_assets;
      TextView tvTotalAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAssets == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root must be a LinearLayout for the cast to
      // pass.
      return new ItemSearchBankBinding((LinearLayout) rootView, listTag, tvActualCapi,
          tvCreattime, tvDistrictName, tvIcon, tvIncomeTotal, tvName, tvNetProfit, tvOperName,
          tvTotalAssets, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
