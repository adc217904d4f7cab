/*
 * Binds the views of the layout_vip_buy_fragment layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.layout_vip_buy_fragment and passes its root to bind. bind looks up every required id
 * beneath that root in a fixed order and hands the results to the private constructor. If any id
 * is absent, bind throws a NullPointerException naming the first missing one, so a binding exists
 * only when every field refers to a real view. getRoot returns the ConstraintLayout root for the
 * caller to attach or use as content.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvovex.ald.R;

public final class LayoutVipBuyFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to ConstraintLayout, so a root of any
   * other class throws ClassCastException before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAgreement;

  /**
   * Declared as plain View rather than a widget subclass, as are btnPlus, checkAgreement, diver,
   * iconAlipay, iconWx and viewBgGap, so only View methods are available on these fields without a
   * cast.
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
  public final RelativeLayout btnPurchase;

  @NonNull
  public final View checkAgreement;

  @NonNull
  public final ConstraintLayout clTeamTab;

  @NonNull
  public final View diver;

  /**
   * One of three EditText fields, with etReferralCode and tvAmount, that accept typed input; the
   * other text fields are TextView references.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final View iconAlipay;

  @NonNull
  public final View iconWx;

  @NonNull
  public final ImageView imgReadme;

  @NonNull
  public final ImageView ivFeature;

  /**
   * This class sets no adapter or layout manager on it, so it shows no rows until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView listCombo;

  @NonNull
  public final LinearLayout llAddMember;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llReadme;

  /**
   * This class gives it no adapter either, so its pages come entirely from the caller.
   */
  @NonNull
  public final ViewPager2 pagerPrerogative;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Typed EditText, unlike the TextView fields around it. bind assigns the looked-up view to this
   * type, so a layout that declares tv_amount as another class fails with ClassCastException
   * inside bind.
   */
  @NonNull
  public final EditText tvAmount;

  @NonNull
  public final TextView tvBuyPrize;

  @NonNull
  public final TextView tvBuyPrize0;

  @NonNull
  public final TextView tvBuyPrize2;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvPriceCalc;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvReadme;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final View viewBgGap;

  @NonNull
  public final LinearLayout viewBottom;

  /**
   * Found by id beneath the root, so this ConstraintLayout is a descendant and a different object
   * from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewGroup;

  @NonNull
  public final LinearLayout viewMore;

  @NonNull
  public final LinearLayout viewReadme;

  /**
   * Private, so bind is the only way to create a binding. It receives only views that bind has
   * already checked for null, which is what makes the NonNull markers on the fields hold.
   */
  private LayoutVipBuyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAgreement, @NonNull View btnMinus,
      @NonNull RelativeLayout btnPayAlipay, @NonNull RelativeLayout btnPayWx,
      @NonNull View btnPlus, @NonNull RelativeLayout btnPurchase, @NonNull View checkAgreement,
      @NonNull ConstraintLayout clTeamTab, @NonNull View diver, @NonNull EditText etPhone,
      @NonNull EditText etReferralCode, @NonNull View iconAlipay, @NonNull View iconWx,
      @NonNull ImageView imgReadme, @NonNull ImageView ivFeature, @NonNull RecyclerView listCombo,
      @NonNull LinearLayout llAddMember, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llReadme, @NonNull ViewPager2 pagerPrerogative,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull TextView textView4, @NonNull TextView tvAccount, @NonNull TextView tvAgreement,
      @NonNull EditText tvAmount, @NonNull TextView tvBuyPrize, @NonNull TextView tvBuyPrize0,
      @NonNull TextView tvBuyPrize2, @NonNull TextView tvExpire, @NonNull TextView tvPriceCalc,
      @NonNull TextView tvPriceTotal, @NonNull TextView tvReadme, @NonNull TextView tvTeam1,
      @NonNull TextView tvTeam2, @NonNull View viewBgGap, @NonNull LinearLayout viewBottom,
      @NonNull ConstraintLayout viewGroup, @NonNull LinearLayout viewMore,
      @NonNull LinearLayout viewReadme) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnMinus = btnMinus;
    this.btnPayAlipay = btnPayAlipay;
    this.btnPayWx = btnPayWx;
    this.btnPlus = btnPlus;
    this.btnPurchase = btnPurchase;
    this.checkAgreement = checkAgreement;
    this.clTeamTab = clTeamTab;
    this.diver = diver;
    this.etPhone = etPhone;
    this.etReferralCode = etReferralCode;
    this.iconAlipay = iconAlipay;
    this.iconWx = iconWx;
    this.imgReadme = imgReadme;
    this.ivFeature = ivFeature;
    this.listCombo = listCombo;
    this.llAddMember = llAddMember;
    this.llAmount = llAmount;
    this.llReadme = llReadme;
    this.pagerPrerogative = pagerPrerogative;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView4 = textView4;
    this.tvAccount = tvAccount;
    this.tvAgreement = tvAgreement;
    this.tvAmount = tvAmount;
    this.tvBuyPrize = tvBuyPrize;
    this.tvBuyPrize0 = tvBuyPrize0;
    this.tvBuyPrize2 = tvBuyPrize2;
    this.tvExpire = tvExpire;
    this.tvPriceCalc = tvPriceCalc;
    this.tvPriceTotal = tvPriceTotal;
    this.tvReadme = tvReadme;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.viewBgGap = viewBgGap;
    this.viewBottom = viewBottom;
    this.viewGroup = viewGroup;
    this.viewMore = viewMore;
    this.viewReadme = viewReadme;
  }

  /**
   * Returns the same root object stored at construction on every call, never a new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout parameters and the
   * root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutVipBuyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, parent may be null and only shapes the root's layout parameters.
   */
  @NonNull
  public static LayoutVipBuyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from
    // parent's type while still returning the inflated root rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.layout_vip_buy_fragment, parent, false);
    // addView appends root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from either inflate overload or any view tree of this layout the caller already
   * holds; it does not inflate anything itself.
   */
  @NonNull
  public static LayoutVipBuyFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores the id before its lookup so that, on a break, id still names the view
      // that failed. With btn_agreement present but btn_minus missing, the break happens at the
      // second check with id equal to R.id.btn_minus, and no later ids are tried.
      id = R.id.btn_agreement;
      // findChildViewById searches the descendants of rootView and does not match rootView itself.
      // Its result is assigned to the declared type, so a view found under this id with a
      // different class throws ClassCastException instead of breaking out.
      LinearLayout btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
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
      RelativeLayout btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      View checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.cl_team_tab;
      ConstraintLayout clTeamTab = ViewBindings.findChildViewById(rootView, id);
      if (clTeamTab == null) {
        break missingId;
      }

      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_referral_code;
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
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

      id = R.id.img_readme;
      ImageView imgReadme = ViewBindings.findChildViewById(rootView, id);
      if (imgReadme == null) {
        break missingId;
      }

      id = R.id.iv_feature;
      ImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.list_combo;
      RecyclerView listCombo = ViewBindings.findChildViewById(rootView, id);
      if (listCombo == null) {
        break missingId;
      }

      id = R.id.ll_add_member;
      LinearLayout llAddMember = ViewBindings.findChildViewById(rootView, id);
      if (llAddMember == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_readme;
      LinearLayout llReadme = ViewBindings.findChildViewById(rootView, id);
      if (llReadme == null) {
        break missingId;
      }

      id = R.id.pager_prerogative;
      ViewPager2 pagerPrerogative = ViewBindings.findChildViewById(rootView, id);
      if (pagerPrerogative == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      EditText tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_buy_prize;
      TextView tvBuyPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrize == null) {
        break missingId;
      }

      id = R.id.tv_buy_prize_0;
      TextView tvBuyPrize0 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrize0 == null) {
        break missingId;
      }

      id = R.id.tv_buy_prize_2;
      TextView tvBuyPrize2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrize2 == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_price_calc;
      TextView tvPriceCalc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCalc == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_readme;
      TextView tvReadme = ViewBindings.findChildViewById(rootView, id);
      if (tvReadme == null) {
        break missingId;
      }

      id = R.id.tv_team_1;
      TextView tvTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_team_2;
      TextView tvTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2 == null) {
        break missingId;
      }

      id = R.id.view_bg_gap;
      View viewBgGap = ViewBindings.findChildViewById(rootView, id);
      if (viewBgGap == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_group;
      ConstraintLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.view_more;
      LinearLayout viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every id in the sequence was found.
      id = R.id.view_readme;
      LinearLayout viewReadme = ViewBindings.findChildViewById(rootView, id);
      if (viewReadme == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and fails at this point with ClassCastException.
      return new LayoutVipBuyFragmentBinding((ConstraintLayout) rootView, btnAgreement, btnMinus,
          btnPayAlipay, btnPayWx, btnPlus, btnPurchase, checkAgreement, clTeamTab, diver, etPhone,
          etReferralCode, iconAlipay, iconWx, imgReadme, ivFeature, listCombo, llAddMember,
          llAmount, llReadme, pagerPrerogative, textView22, textView23, textView24, textView25,
          textView26, textView27, textView4, tvAccount, tvAgreement, tvAmount, tvBuyPrize,
          tvBuyPrize0, tvBuyPrize2, tvExpire, tvPriceCalc, tvPriceTotal, tvReadme, tvTeam1, tvTeam2,
          viewBgGap, viewBottom, viewGroup, viewMore, viewReadme);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads as an id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view ends the call with an exception: no binding is returned and the caller
    // never sees a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
