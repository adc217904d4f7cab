/*
 * Wraps the item_bond_sales layout, rooted in a ConstraintLayout, in five final view references:
 * three TextViews and two plain Views. inflate builds the tree and passes it to bind. bind
 * resolves the ids in declaration order and throws on the first one absent, so the private
 * constructor only ever receives non-null views.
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
 * Layout 主体，作为sales发售列表的item
 */
public final class ItemBondSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bondSalesName;

  /**
   * This field and bondSalesNumView are typed as plain View, so only generic View methods apply to
   * them without a cast.
   */
  @NonNull
  public final View bondSalesNameView;

  @NonNull
  public final TextView bondSalesNum;

  @NonNull
  public final View bondSalesNumView;

  @NonNull
  public final TextView bondSalesTotal;

  private ItemBondSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bondSalesName, @NonNull View bondSalesNameView,
      @NonNull TextView bondSalesNum, @NonNull View bondSalesNumView,
      @NonNull TextView bondSalesTotal) {
    this.rootView = rootView;
    this.bondSalesName = bondSalesName;
    this.bondSalesNameView = bondSalesNameView;
    this.bondSalesNum = bondSalesNum;
    this.bondSalesNumView = bondSalesNumView;
    this.bondSalesTotal = bondSalesTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBondSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBondSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build LayoutParams for the root. Attaching is done separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bond_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBondSalesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bond_sales_name;
      TextView bondSalesName = ViewBindings.findChildViewById(rootView, id);
      if (bondSalesName == null) {
        break missingId;
      }

      id = R.id.bond_sales_name_view;
      View bondSalesNameView = ViewBindings.findChildViewById(rootView, id);
      if (bondSalesNameView == null) {
        break missingId;
      }

      // These two resource entries use a capital N (bond_sales_Num, bond_sales_Num_view), and the
      // R.id names must match the layout exactly for the lookup to find the views.
      id = R.id.bond_sales_Num;
      TextView bondSalesNum = ViewBindings.findChildViewById(rootView, id);
      if (bondSalesNum == null) {
        break missingId;
      }

      id = R.id.bond_sales_Num_view;
      View bondSalesNumView = ViewBindings.findChildViewById(rootView, id);
      if (bondSalesNumView == null) {
        break missingId;
      }

      id = R.id.bond_sales_total;
      TextView bondSalesTotal = ViewBindings.findChildViewById(rootView, id);
      if (bondSalesTotal == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires the layout root to
      // be a ConstraintLayout.
      return new ItemBondSalesBinding((ConstraintLayout) rootView, bondSalesName,
          bondSalesNameView, bondSalesNum, bondSalesNumView, bondSalesTotal);
    }
    // For example, if bond_sales_total is the only view missing, the four earlier lookups pass, id
    // still holds R.id.bond_sales_total, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
