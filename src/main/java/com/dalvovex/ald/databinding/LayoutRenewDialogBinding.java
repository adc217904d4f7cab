/*
 * Binds the views of layout_renew_dialog to typed fields: an AppCompatCheckBox, a RelativeLayout,
 * a RecyclerView and many TextViews in a ConstraintLayout tree. Creation always goes through bind,
 * either directly on an existing tree or via inflate, which builds the tree first. bind resolves
 * every required child by ID before the private constructor runs, so a returned instance never has
 * a null field. Callers read views through the public fields and the root through getRoot.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutRenewDialogBinding implements ViewBinding {
  /**
   * The tree's top view, seen by callers only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so its checked state comes from the CompoundButton API; like every
   * field here, it is final and non-null once bind succeeds.
   */
  @NonNull
  public final AppCompatCheckBox btnAgreement;

  @NonNull
  public final RelativeLayout btnPurchase;

  @NonNull
  public final RecyclerView listCombo;

  @NonNull
  public final LinearLayout llAgreement;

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
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAmount;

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
  public final TextView tvTeam;

  /**
   * Typed only as View, so callers get just the base View API, such as click listeners and
   * visibility.
   */
  @NonNull
  public final View viewClose;

  /**
   * A ConstraintLayout found below the root by ID, so it is a nested one and never the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout viewGroup;

  @NonNull
  public final View viewTitleImg;

  /**
   * Private so that instances come only from bind, after all lookups have passed; it only stores
   * the references.
   */
  private LayoutRenewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox btnAgreement, @NonNull RelativeLayout btnPurchase,
      @NonNull RecyclerView listCombo, @NonNull LinearLayout llAgreement,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull TextView textView26, @NonNull TextView tvAccount, @NonNull TextView tvAgreement,
      @NonNull TextView tvAmount, @NonNull TextView tvBuyPrize, @NonNull TextView tvBuyPrize0,
      @NonNull TextView tvBuyPrize2, @NonNull TextView tvExpire, @NonNull TextView tvPriceCalc,
      @NonNull TextView tvPriceTotal, @NonNull TextView tvTeam, @NonNull View viewClose,
      @NonNull ConstraintLayout viewGroup, @NonNull View viewTitleImg) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnPurchase = btnPurchase;
    this.listCombo = listCombo;
    this.llAgreement = llAgreement;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.tvAccount = tvAccount;
    this.tvAgreement = tvAgreement;
    this.tvAmount = tvAmount;
    this.tvBuyPrize = tvBuyPrize;
    this.tvBuyPrize0 = tvBuyPrize0;
    this.tvBuyPrize2 = tvBuyPrize2;
    this.tvExpire = tvExpire;
    this.tvPriceCalc = tvPriceCalc;
    this.tvPriceTotal = tvPriceTotal;
    this.tvTeam = tvTeam;
    this.viewClose = viewClose;
    this.viewGroup = viewGroup;
    this.viewTitleImg = viewTitleImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRenewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, which leaves placing
    // the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRenewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root, not parent; a
    // non-null parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_renew_dialog, parent, false);
    if (attachToParent) {
      // Manual attach; when attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    // The fresh tree goes through the same lookups as any other root, so a layout that lacks one
    // of the IDs fails here.
    return bind(root);
  }

  @NonNull
  public static LayoutRenewDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before searching and breaks out on a null result, skipping the return
    // below. id therefore holds the first ID in this order that could not be found: if tv_account
    // and view_close are both missing, the message names tv_account.
    missingId: {
      id = R.id.btn_agreement;
      AppCompatCheckBox btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      RelativeLayout btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.list_combo;
      // Found only as a RecyclerView by ID; no adapter or layout manager is set on it here.
      RecyclerView listCombo = ViewBindings.findChildViewById(rootView, id);
      if (listCombo == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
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

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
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

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_group;
      ConstraintLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.view_title_img;
      View viewTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleImg == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires rootView to be a
      // ConstraintLayout, since ViewBindings.findChildViewById searches only the root's
      // descendants and never checks the root itself.
      return new LayoutRenewDialogBinding((ConstraintLayout) rootView, btnAgreement, btnPurchase,
          listCombo, llAgreement, textView22, textView23, textView24, textView26, tvAccount,
          tvAgreement, tvAmount, tvBuyPrize, tvBuyPrize0, tvBuyPrize2, tvExpire, tvPriceCalc,
          tvPriceTotal, tvTeam, viewClose, viewGroup, viewTitleImg);
    }
    // Only reached through a break; the numeric ID is turned into its resource name so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
