/*
 * Maps the invoice-title dialog layout onto typed fields. inflate loads the layout and can add it
 * to a parent, then passes the root to bind. bind looks up each required child by id, in a fixed
 * order, and throws on the first one it cannot find. Once built, the binding never changes, and
 * every field points into that one inflated tree. A caller either inflates a new tree or calls
 * bind on a tree it already holds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for layout_detail_invoice_title_dialog. Every view with an id is required, and the root must be a
 * LinearLayout.
 */
public final class LayoutDetailInvoiceTitleDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same reference that was passed to bind, narrowed by a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, it is assigned once in the constructor. It is never null,
   * because bind builds no instance until every lookup has succeeded.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvEntityAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTaxpayerId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance. It stores its arguments as given and
   * checks nothing.
   */
  private LayoutDetailInvoiceTitleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm, @NonNull TextView tvBank,
      @NonNull TextView tvBankAccount, @NonNull TextView tvEntityAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTaxpayerId, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvBank = tvBank;
    this.tvBankAccount = tvBankAccount;
    this.tvEntityAddress = tvEntityAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTaxpayerId = tvTaxpayerId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent. LayoutInflater then ignores the root's layout attributes for sizing,
   * so whoever adds the root to a container later must give it LayoutParams.
   */
  @NonNull
  public static LayoutDetailInvoiceTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attachToRoot false, so the inflater returns the layout's own root rather than
   * the parent. That root is what bind expects. When attachToParent is true, parent must not be
   * null, because addView is called on it.
   */
  @NonNull
  public static LayoutDetailInvoiceTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_detail_invoice_title_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is attached. If a view is missing, the exception is thrown while
    // the tree is already inside parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id. If the root is not a LinearLayout, the
   * final cast throws ClassCastException instead.
   */
  @NonNull
  public static LayoutDetailInvoiceTitleDialogBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      // The order matters for error reports. If both btn_close and tv_title are missing, only
      // btn_close is named, because the lookup stops at the first failure.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_entity_address;
      TextView tvEntityAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_taxpayer_id;
      TextView tvTaxpayerId = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxpayerId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new LayoutDetailInvoiceTitleDialogBinding((LinearLayout) rootView, btnClose,
          btnConfirm, tvBank, tvBankAccount, tvEntityAddress, tvName, tvPhone, tvTaxpayerId,
          tvTitle);
    }
    // getResourceName returns a package:type/entry string. If tv_bank is the first lookup to fail,
    // the message ends with ":id/tv_bank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
