/*
 * Gives typed access to the five children of the layout_item_single_buy_list_adapter layout, one
 * ConstraintLayout and four TextViews, with no nested bindings. The inflate overloads create the
 * tree and pass it to bind. bind checks every id in order and only then builds the instance;
 * otherwise it throws with the first missing id.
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

public final class LayoutItemSingleBuyListAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final TextView tvAllUnit;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvType;

  private LayoutItemSingleBuyListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAmount, @NonNull TextView tvAllUnit, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clAmount = clAmount;
    this.tvAllUnit = tvAllUnit;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSingleBuyListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSingleBuyListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; when a parent is given, it is used
    // only for layout params until addView below.
    View root = inflater.inflate(R.layout.layout_item_single_buy_list_adapter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSingleBuyListAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_amount;
      // Returns null if no child of rootView has the id; a child with this id whose type is not
      // ConstraintLayout throws ClassCastException on assignment.
      ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.tv_all_unit;
      TextView tvAllUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAllUnit == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new LayoutItemSingleBuyListAdapterBinding((ConstraintLayout) rootView, clAmount,
          tvAllUnit, tvAmount, tvAmountUnit, tvType);
    }
    // Example: if only tv_type is absent, all four earlier checks pass and id is R.id.tv_type
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
