/*
 * Gives callers typed references to the views in R.layout.layout_combo_popup so they don't need
 * their own findViewById calls. Both inflate overloads build the view tree and pass its root to
 * bind. bind can also be called directly on a tree inflated elsewhere. bind looks up each child id
 * in a fixed sequence and stops at the first one it cannot find, throwing a NullPointerException
 * that names that id. A binding never changes once built: every field is final, and getRoot
 * returns the outermost ConstraintLayout.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * Implements ViewBinding, whose one required method is getRoot. Because the constructor is
 * private, the only way to get an instance is bind, either directly or through inflate.
 */
public final class LayoutComboPopupBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the incoming root to ConstraintLayout, so the
   * layout's outermost element must be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAgreement;

  @NonNull
  public final FrameLayout btnClose;

  /**
   * Typed as plain View, like btnPlus, checkAgreement, iconAlipay, iconWx and line, so these
   * fields expose only View methods; anything widget-specific needs a cast by the caller.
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
  public final View iconAlipay;

  @NonNull
  public final View iconWx;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listCombo;

  /**
   * tab1, tab2 and tab3 are separate fields with no array or list tying them together, so code
   * that treats them as a group must gather them itself.
   */
  @NonNull
  public final ConstraintLayout tab1;

  @NonNull
  public final ConstraintLayout tab2;

  @NonNull
  public final ConstraintLayout tab3;

  /**
   * Each field name mirrors an id in the layout, such as R.id.textView22 to textView22 or
   * R.id.tv_account to tvAccount, so renaming an id in the layout renames the field here.
   */
  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuyPrize;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvPriceCalc;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final ConstraintLayout viewGroup;

  @NonNull
  public final LinearLayout viewPayType;

  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final LinearLayout viewTab;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * constructed binding is ever null.
   */
  private LayoutComboPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAgreement, @NonNull FrameLayout btnClose, @NonNull View btnMinus,
      @NonNull RelativeLayout btnPayAlipay, @NonNull RelativeLayout btnPayWx,
      @NonNull View btnPlus, @NonNull RelativeLayout btnPurchase, @NonNull View checkAgreement,
      @NonNull View iconAlipay, @NonNull View iconWx, @NonNull ImageView ivTitle, @NonNull View line,
      @NonNull RecyclerView listCombo, @NonNull ConstraintLayout tab1,
      @NonNull ConstraintLayout tab2, @NonNull ConstraintLayout tab3, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView26,
      @NonNull TextView tvAccount, @NonNull TextView tvAmount, @NonNull TextView tvBuyPrize,
      @NonNull TextView tvDesc, @NonNull TextView tvExpire, @NonNull TextView tvPriceCalc,
      @NonNull TextView tvPriceTotal, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull ConstraintLayout viewContent,
      @NonNull ConstraintLayout viewGroup, @NonNull LinearLayout viewPayType,
      @NonNull NestedScrollView viewScroll, @NonNull LinearLayout viewTab) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnClose = btnClose;
    this.btnMinus = btnMinus;
    this.btnPayAlipay = btnPayAlipay;
    this.btnPayWx = btnPayWx;
    this.btnPlus = btnPlus;
    this.btnPurchase = btnPurchase;
    this.checkAgreement = checkAgreement;
    this.iconAlipay = iconAlipay;
    this.iconWx = iconWx;
    this.ivTitle = ivTitle;
    this.line = line;
    this.listCombo = listCombo;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvBuyPrize = tvBuyPrize;
    this.tvDesc = tvDesc;
    this.tvExpire = tvExpire;
    this.tvPriceCalc = tvPriceCalc;
    this.tvPriceTotal = tvPriceTotal;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.viewContent = viewContent;
    this.viewGroup = viewGroup;
    this.viewPayType = viewPayType;
    this.viewScroll = viewScroll;
    this.viewTab = viewTab;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowing the View return type of
   * ViewBinding so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent leaves the inflater nothing to build LayoutParams from, so the root's
   * own layout_ width and height attributes are dropped until the view is added to a container
   * that supplies params.
   */
  @NonNull
  public static LayoutComboPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComboPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false, so the root still gets
    // LayoutParams matching the parent's type, and attaching is done separately just below. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_combo_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree whose descendants carry every id below and whose root is a ConstraintLayout.
   * Each lookup searches the tree again, and the first miss ends the call, so a partially filled
   * binding is never returned.
   */
  @NonNull
  public static LayoutComboPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned just before every lookup, so when a break leaves this block it still holds
    // the id that came back null. For example, if btn_agreement is found but btn_close is not, id
    // equals R.id.btn_close at the break and no later lookup runs.
    missingId: {
      id = R.id.btn_agreement;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when nothing matches, which is what the null checks rely on.
      LinearLayout btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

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

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_combo;
      RecyclerView listCombo = ViewBindings.findChildViewById(rootView, id);
      if (listCombo == null) {
        break missingId;
      }

      id = R.id.tab_1;
      ConstraintLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      ConstraintLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      ConstraintLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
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

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_buy_prize;
      TextView tvBuyPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrize == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_group;
      ConstraintLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.view_pay_type;
      LinearLayout viewPayType = ViewBindings.findChildViewById(rootView, id);
      if (viewPayType == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.view_tab;
      LinearLayout viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast of rootView happens last, so a root of the
      // wrong type still lets every child search run before it throws ClassCastException.
      return new LayoutComboPopupBinding((ConstraintLayout) rootView, btnAgreement, btnClose,
          btnMinus, btnPayAlipay, btnPayWx, btnPlus, btnPurchase, checkAgreement, iconAlipay,
          iconWx, ivTitle, line, listCombo, tab1, tab2, tab3, textView22, textView23, textView24,
          textView26, tvAccount, tvAmount, tvBuyPrize, tvDesc, tvExpire, tvPriceCalc, tvPriceTotal,
          tvTab1, tvTab2, tvTab3, viewContent, viewGroup, viewPayType, viewScroll, viewTab);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry; in
    // the btn_close example the name ends in id/btn_close, so the message names the view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends here, so callers get either a fully filled binding or this
    // exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
