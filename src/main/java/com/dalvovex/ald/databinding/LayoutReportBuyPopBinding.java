/*
 * Binds the views of layout_report_buy_pop to typed fields: FrameLayout, ConstraintLayout, View
 * and TextView children inside a ConstraintLayout root. inflate creates the tree from the layout
 * resource and always hands it to bind. bind looks up each required child by ID, reports the first
 * one it cannot find, and otherwise builds the binding with the private constructor. Its fields
 * are final and all point into the one tree returned by getRoot.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutReportBuyPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnClose;

  /**
   * btnMinus and btnPlus are bound as bare View, so only base View behaviour, such as click
   * handling, is reachable through them.
   */
  @NonNull
  public final View btnMinus;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * btnPayAlipay and btnPayWx are ConstraintLayouts found below the root, so neither can be the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout btnPayAlipay;

  @NonNull
  public final ConstraintLayout btnPayWx;

  @NonNull
  public final View btnPlus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceMath;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Only stores references; it is reachable only from bind, which has already checked that each
   * argument is non-null.
   */
  private LayoutReportBuyPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnClose, @NonNull View btnMinus, @NonNull AppCompatButton btnOk,
      @NonNull ConstraintLayout btnPayAlipay, @NonNull ConstraintLayout btnPayWx,
      @NonNull View btnPlus, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceMath,
      @NonNull TextView tvPriceTotal, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMinus = btnMinus;
    this.btnOk = btnOk;
    this.btnPayAlipay = btnPayAlipay;
    this.btnPayWx = btnPayWx;
    this.btnPlus = btnPlus;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceMath = tvPriceMath;
    this.tvPriceTotal = tvPriceTotal;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportBuyPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportBuyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's root; attaching, if
    // asked for, happens next by hand.
    View root = inflater.inflate(R.layout.layout_report_buy_pop, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportBuyPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order, and each stores its ID in id first. A null result breaks
    // straight to the throw, so if btn_ok and tv_price are both missing, the message reports
    // btn_ok, and views later in the order are not searched.
    missingId: {
      id = R.id.btn_close;
      FrameLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      View btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when no break fired. Casting rootView to ConstraintLayout assumes the
      // layout's top element is one; any other root type fails here with ClassCastException.
      return new LayoutReportBuyPopBinding((ConstraintLayout) rootView, btnClose, btnMinus, btnOk,
          btnPayAlipay, btnPayWx, btnPlus, tvCount, tvDesc, tvName, tvPrice, tvPriceMath,
          tvPriceTotal, viewContent);
    }
    // getResourceName turns the numeric ID back into its package:type/name string, giving a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
