/*
 * Wraps the item_bond_rate layout, whose root is a LinearLayout, in final references to fourteen
 * views inside it. Both inflate overloads build the view tree and pass it to bind. bind can also
 * wrap a root that was inflated elsewhere. It looks up every required id in a fixed order and
 * calls the private constructor only after all of them are found. A missing view stops the lookups
 * at the first gap and throws a NullPointerException naming that id, so a returned binding never
 * holds a null reference.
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
 * Layout 主体，作为评级列表的item
 */
public final class ItemBondRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bondRateBcpj;

  @NonNull
  public final TextView bondRateFilterTag1;

  @NonNull
  public final TextView bondRateFilterTag2;

  @NonNull
  public final TextView bondRateGsmc;

  @NonNull
  public final LinearLayout bondRateLlGsmc;

  @NonNull
  public final LinearLayout bondRateLlLspj;

  /**
   * Typed as a plain View rather than a widget subclass, so only generic View methods apply to it
   * without a cast.
   */
  @NonNull
  public final View bondRateMiddleView;

  @NonNull
  public final TextView bondRateNameTv;

  @NonNull
  public final TextView bondRateNumber;

  @NonNull
  public final TextView bondRatePjgs;

  @NonNull
  public final TextView bondRatePjrq;

  @NonNull
  public final TextView bondRatePjzw;

  @NonNull
  public final TextView bondRatePlrq;

  @NonNull
  public final LinearLayout bondRateTag;

  private ItemBondRateBinding(@NonNull LinearLayout rootView, @NonNull TextView bondRateBcpj,
      @NonNull TextView bondRateFilterTag1, @NonNull TextView bondRateFilterTag2,
      @NonNull TextView bondRateGsmc, @NonNull LinearLayout bondRateLlGsmc,
      @NonNull LinearLayout bondRateLlLspj, @NonNull View bondRateMiddleView,
      @NonNull TextView bondRateNameTv, @NonNull TextView bondRateNumber,
      @NonNull TextView bondRatePjgs, @NonNull TextView bondRatePjrq,
      @NonNull TextView bondRatePjzw, @NonNull TextView bondRatePlrq,
      @NonNull LinearLayout bondRateTag) {
    this.rootView = rootView;
    this.bondRateBcpj = bondRateBcpj;
    this.bondRateFilterTag1 = bondRateFilterTag1;
    this.bondRateFilterTag2 = bondRateFilterTag2;
    this.bondRateGsmc = bondRateGsmc;
    this.bondRateLlGsmc = bondRateLlGsmc;
    this.bondRateLlLspj = bondRateLlLspj;
    this.bondRateMiddleView = bondRateMiddleView;
    this.bondRateNameTv = bondRateNameTv;
    this.bondRateNumber = bondRateNumber;
    this.bondRatePjgs = bondRatePjgs;
    this.bondRatePjrq = bondRatePjrq;
    this.bondRatePjzw = bondRatePjzw;
    this.bondRatePlrq = bondRatePlrq;
    this.bondRateTag = bondRateTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent ViewGroup to build
   * LayoutParams from; the three-argument form lets a parent supply them.
   */
  @NonNull
  public static ItemBondRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBondRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching LayoutParams for the root.
    // Attachment is always false here and is done below, so the inflated root is returned, not the
    // parent.
    View root = inflater.inflate(R.layout.item_bond_rate, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBondRateBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, assigned before each lookup, so after a break it names exactly
    // the view that was not found.
    int id;
    // A lookup that returns null breaks out of this labeled block, skipping the constructor and
    // falling through to the error path below. The order of lookups decides which id is reported
    // when several are missing.
    missingId: {
      id = R.id.bond_rate_bcpj;
      TextView bondRateBcpj = ViewBindings.findChildViewById(rootView, id);
      if (bondRateBcpj == null) {
        break missingId;
      }

      id = R.id.bond_rate_filter_tag1;
      TextView bondRateFilterTag1 = ViewBindings.findChildViewById(rootView, id);
      if (bondRateFilterTag1 == null) {
        break missingId;
      }

      id = R.id.bond_rate_filter_tag2;
      TextView bondRateFilterTag2 = ViewBindings.findChildViewById(rootView, id);
      if (bondRateFilterTag2 == null) {
        break missingId;
      }

      id = R.id.bond_rate_gsmc;
      TextView bondRateGsmc = ViewBindings.findChildViewById(rootView, id);
      if (bondRateGsmc == null) {
        break missingId;
      }

      id = R.id.bond_rate_ll_gsmc;
      LinearLayout bondRateLlGsmc = ViewBindings.findChildViewById(rootView, id);
      if (bondRateLlGsmc == null) {
        break missingId;
      }

      id = R.id.bond_rate_ll_lspj;
      LinearLayout bondRateLlLspj = ViewBindings.findChildViewById(rootView, id);
      if (bondRateLlLspj == null) {
        break missingId;
      }

      id = R.id.bond_rate_middle_view;
      View bondRateMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (bondRateMiddleView == null) {
        break missingId;
      }

      id = R.id.bond_rate_name_tv;
      TextView bondRateNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bondRateNameTv == null) {
        break missingId;
      }

      id = R.id.bond_rate_number;
      TextView bondRateNumber = ViewBindings.findChildViewById(rootView, id);
      if (bondRateNumber == null) {
        break missingId;
      }

      id = R.id.bond_rate_pjgs;
      TextView bondRatePjgs = ViewBindings.findChildViewById(rootView, id);
      if (bondRatePjgs == null) {
        break missingId;
      }

      id = R.id.bond_rate_pjrq;
      TextView bondRatePjrq = ViewBindings.findChildViewById(rootView, id);
      if (bondRatePjrq == null) {
        break missingId;
      }

      id = R.id.bond_rate_pjzw;
      TextView bondRatePjzw = ViewBindings.findChildViewById(rootView, id);
      if (bondRatePjzw == null) {
        break missingId;
      }

      id = R.id.bond_rate_plrq;
      TextView bondRatePlrq = ViewBindings.findChildViewById(rootView, id);
      if (bondRatePlrq == null) {
        break missingId;
      }

      id = R.id.bond_rate_tag;
      LinearLayout bondRateTag = ViewBindings.findChildViewById(rootView, id);
      if (bondRateTag == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; it runs only after all fourteen
      // children were found.
      return new ItemBondRateBinding((LinearLayout) rootView, bondRateBcpj, bondRateFilterTag1,
          bondRateFilterTag2, bondRateGsmc, bondRateLlGsmc, bondRateLlLspj, bondRateMiddleView,
          bondRateNameTv, bondRateNumber, bondRatePjgs, bondRatePjrq, bondRatePjzw, bondRatePlrq,
          bondRateTag);
    }
    // getResourceName turns the numeric id into its package:id/entry form. For example, a layout
    // lacking bond_rate_gsmc passes the three earlier lookups and then fails with a message ending
    // in id/bond_rate_gsmc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
