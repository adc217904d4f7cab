/*
 * Gives typed access to the root and twenty-three child views of R.layout.layout_org_extra_member.
 * The inflate overloads produce a view tree and pass it to bind. bind resolves each required ID in
 * declaration order and stops at the first one absent, throwing a NullPointerException that
 * carries that ID's resource name. When every lookup succeeds it builds an immutable holder
 * through the private constructor, whose getRoot returns the ConstraintLayout root.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutOrgExtraMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox btnAgreement;

  @NonNull
  public final AppCompatButton btnClose;

  /**
   * Typed as plain View, like btnPlus, iconAlipay, iconWx and viewTitle; callers need their own
   * cast to use anything beyond View methods on these.
   */
  @NonNull
  public final View btnMinus;

  @NonNull
  public final RelativeLayout btnPayAlipay;

  @NonNull
  public final RelativeLayout btnPayWx;

  @NonNull
  public final View btnPlus;

  @NonNull
  public final AppCompatButton btnPurchase;

  @NonNull
  public final View iconAlipay;

  @NonNull
  public final View iconWx;

  @NonNull
  public final LinearLayout llAgreement;

  /**
   * tv11 through tv41 come from the IDs tv_1_1 through tv_4_1; the field names drop the
   * underscores of those IDs.
   */
  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCount;

  /**
   * tvCurrent, tvDate and tvPriceTotal come from camel-case IDs, so R.id.tvCurrent and the others
   * keep that form, unlike the snake_case IDs around them.
   */
  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final ConstraintLayout viewInfo;

  @NonNull
  public final ConstraintLayout viewMain;

  @NonNull
  public final ConstraintLayout viewPayType;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so bind is the only way to create an instance. Argument order must match the call in
   * bind exactly, since many parameters share the types TextView and View and a swap would still
   * compile.
   */
  private LayoutOrgExtraMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox btnAgreement, @NonNull AppCompatButton btnClose,
      @NonNull View btnMinus, @NonNull RelativeLayout btnPayAlipay,
      @NonNull RelativeLayout btnPayWx, @NonNull View btnPlus, @NonNull AppCompatButton btnPurchase,
      @NonNull View iconAlipay, @NonNull View iconWx, @NonNull LinearLayout llAgreement,
      @NonNull TextView tv11, @NonNull TextView tv21, @NonNull TextView tv31, @NonNull TextView tv41,
      @NonNull TextView tvAgreement, @NonNull TextView tvCount, @NonNull TextView tvCurrent,
      @NonNull TextView tvDate, @NonNull TextView tvPriceTotal, @NonNull ConstraintLayout viewInfo,
      @NonNull ConstraintLayout viewMain, @NonNull ConstraintLayout viewPayType,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnClose = btnClose;
    this.btnMinus = btnMinus;
    this.btnPayAlipay = btnPayAlipay;
    this.btnPayWx = btnPayWx;
    this.btnPlus = btnPlus;
    this.btnPurchase = btnPurchase;
    this.iconAlipay = iconAlipay;
    this.iconWx = iconWx;
    this.llAgreement = llAgreement;
    this.tv11 = tv11;
    this.tv21 = tv21;
    this.tv31 = tv31;
    this.tv41 = tv41;
    this.tvAgreement = tvAgreement;
    this.tvCount = tvCount;
    this.tvCurrent = tvCurrent;
    this.tvDate = tvDate;
    this.tvPriceTotal = tvPriceTotal;
    this.viewInfo = viewInfo;
    this.viewMain = viewMain;
    this.viewPayType = viewPayType;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the root stored by bind, so it is the same view that inflate created or that the
   * caller passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrgExtraMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root therefore has no layout params from
    // a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrgExtraMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true, so that addView below is the
    // single place the view joins parent.
    View root = inflater.inflate(R.layout.layout_org_extra_member, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrgExtraMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Order decides which ID the error names when several are absent. For example, if both
      // btn_close and tvDate are missing, the loop of checks breaks at btn_close, and tvDate is
      // never looked up.
      id = R.id.btn_agreement;
      AppCompatCheckBox btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      View btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_pay_alipay;
      RelativeLayout btnPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnPayAlipay == null) {
        break missingId;
      }

      id = R.id.btn_pay_wx;
      RelativeLayout btnPayWx = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWx == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      View btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      AppCompatButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.icon_alipay;
      View iconAlipay = ViewBindings.findChildViewById(rootView, id);
      if (iconAlipay == null) {
        break missingId;
      }

      id = R.id.icon_wx;
      View iconWx = ViewBindings.findChildViewById(rootView, id);
      if (iconWx == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_1_1;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_2_1;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_3_1;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv_4_1;
      TextView tv41 = ViewBindings.findChildViewById(rootView, id);
      if (tv41 == null) {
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

      id = R.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPriceTotal;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.view_info;
      ConstraintLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_main;
      ConstraintLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.view_pay_type;
      ConstraintLayout viewPayType = ViewBindings.findChildViewById(rootView, id);
      if (viewPayType == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned non-null, so every public field of
      // the new binding is set.
      return new LayoutOrgExtraMemberBinding((ConstraintLayout) rootView, btnAgreement, btnClose,
          btnMinus, btnPayAlipay, btnPayWx, btnPlus, btnPurchase, iconAlipay, iconWx, llAgreement,
          tv11, tv21, tv31, tv41, tvAgreement, tvCount, tvCurrent, tvDate, tvPriceTotal, viewInfo,
          viewMain, viewPayType, viewTitle);
    }
    // id holds the last ID assigned before the break. For example, a layout lacking only tvDate
    // yields "Missing required view with ID: com.dalvovex.ald:id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
