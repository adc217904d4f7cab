/*
 * Gives typed, final references to the views of the layout_single_purchase layout, so callers read
 * fields instead of searching the tree by id. Both inflate overloads build the tree from that
 * resource with attachToRoot false, optionally add it to a parent, and pass the root to bind. bind
 * looks up 18 children in a fixed order. It throws a NullPointerException naming the first id it
 * cannot find, and otherwise hands every view to the private constructor. The root serves twice,
 * as the value of getRoot and as the viewContent field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * Instances come only from the static factories, since the constructor is private; getRoot meets
 * the ViewBinding contract by returning the LinearLayout root.
 */
public final class LayoutSinglePurchaseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very object also stored in viewContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAgreement;

  /**
   * Declared as plain View, as are btnPlus and checkAgreement, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View btnMinus;

  @NonNull
  public final ImageView btnMonthMinus;

  @NonNull
  public final ImageView btnMonthPlus;

  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final ConstraintLayout btnPayAlipay;

  @NonNull
  public final ConstraintLayout btnPayWx;

  @NonNull
  public final View btnPlus;

  @NonNull
  public final View checkAgreement;

  @NonNull
  public final LinearLayout llBuyVip;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPriceMath;

  @NonNull
  public final TextView tvPriceTotal;

  /**
   * Holds the same view as rootView, so reading it and calling getRoot give one object.
   */
  @NonNull
  public final LinearLayout viewContent;

  /**
   * Every argument reaching here has passed a null check in bind, which is what lets the fields
   * carry NonNull.
   */
  private LayoutSinglePurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAgreement, @NonNull View btnMinus, @NonNull ImageView btnMonthMinus,
      @NonNull ImageView btnMonthPlus, @NonNull LinearLayout btnOk,
      @NonNull ConstraintLayout btnPayAlipay, @NonNull ConstraintLayout btnPayWx,
      @NonNull View btnPlus, @NonNull View checkAgreement, @NonNull LinearLayout llBuyVip,
      @NonNull TextView tvAgreement, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvMonth, @NonNull TextView tvName, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPriceMath, @NonNull TextView tvPriceTotal,
      @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnMinus = btnMinus;
    this.btnMonthMinus = btnMonthMinus;
    this.btnMonthPlus = btnMonthPlus;
    this.btnOk = btnOk;
    this.btnPayAlipay = btnPayAlipay;
    this.btnPayWx = btnPayWx;
    this.btnPlus = btnPlus;
    this.checkAgreement = checkAgreement;
    this.llBuyVip = llBuyVip;
    this.tvAgreement = tvAgreement;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvPayMoney = tvPayMoney;
    this.tvPriceMath = tvPriceMath;
    this.tvPriceTotal = tvPriceTotal;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams and
   * nothing is attached.
   */
  @NonNull
  public static LayoutSinglePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSinglePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, which bind
    // needs; a non-null parent still supplies LayoutParams for it, and attaching, if asked for, is
    // done by addView below.
    View root = inflater.inflate(R.layout.layout_single_purchase, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSinglePurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing view; with
    // btn_minus and tv_name both absent, the message names btn_minus, the earlier one.
    missingId: {
      id = R.id.btn_agreement;
      // The generic result is cast to LinearLayout, so a view with this id but of another class
      // throws ClassCastException rather than yielding null.
      LinearLayout btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      View btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_month_minus;
      ImageView btnMonthMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthMinus == null) {
        break missingId;
      }

      id = R.id.btn_month_plus;
      ImageView btnMonthPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthPlus == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_pay_alipay;
      ConstraintLayout btnPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnPayAlipay == null) {
        break missingId;
      }

      id = R.id.btn_pay_wx;
      ConstraintLayout btnPayWx = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWx == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      View btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      View checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.ll_buy_vip;
      LinearLayout llBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (llBuyVip == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_price_math;
      TextView tvPriceMath = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMath == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      // viewContent is not looked up, because it is the root itself rather than a descendant; the
      // cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout viewContent = (LinearLayout) rootView;

      // Reached only after all 18 lookups succeed; rootView is passed twice, as the root and as
      // viewContent.
      return new LayoutSinglePurchaseBinding((LinearLayout) rootView, btnAgreement, btnMinus,
          btnMonthMinus, btnMonthPlus, btnOk, btnPayAlipay, btnPayWx, btnPlus, checkAgreement,
          llBuyVip, tvAgreement, tvCount, tvDesc, tvMonth, tvName, tvPayMoney, tvPriceMath,
          tvPriceTotal, viewContent);
    }
    // getResourceName gives the full name, such as "com.dalvovex.ald:id/btn_ok", so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also escapes inflate, so a layout that lacks one of these ids fails when the
    // binding is made, before any field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
