/*
 * Gives typed access to the ten required children of the layout_invoice_title_create layout,
 * including six EditText fields and a nested header binding. inflate builds the tree and hands it
 * to bind. bind checks the children one by one in the order of its steps and constructs the
 * instance only after the last check passes; otherwise it throws with the name of the first
 * missing id.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutInvoiceTitleCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayout checkDefault;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LayoutHeadTitleWhiteBinding viewHeadTitle;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutInvoiceTitleCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull LinearLayout checkDefault,
      @NonNull EditText etAddress, @NonNull EditText etBank, @NonNull EditText etBankAccount,
      @NonNull EditText etName, @NonNull EditText etNumber, @NonNull EditText etPhone,
      @NonNull LayoutHeadTitleWhiteBinding viewHeadTitle, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkDefault = checkDefault;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etBankAccount = etBankAccount;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.viewHeadTitle = viewHeadTitle;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceTitleCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceTitleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching so the returned view is the layout root itself, which bind
    // needs; the parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.layout_invoice_title_create, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvoiceTitleCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById returns null when no child of rootView carries the id; the assignment
      // casts to AppCompatButton, so a view of another class with this id throws
      // ClassCastException instead of reaching the null check.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.check_default;
      LinearLayout checkDefault = ViewBindings.findChildViewById(rootView, id);
      if (checkDefault == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_bank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      EditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.view_head_title;
      // Fetched as a plain View because only its nested binding is kept; the wrapping waits until
      // this presence check has passed.
      View viewHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadTitle == null) {
        break missingId;
      }
      LayoutHeadTitleWhiteBinding binding_viewHeadTitle = LayoutHeadTitleWhiteBinding.bind(viewHeadTitle);

      // view_up is checked after the header is bound, so a missing view_up is reported only after
      // that binding has been built.
      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      return new LayoutInvoiceTitleCreateBinding((ConstraintLayout) rootView, btnConfirm,
          checkDefault, etAddress, etBank, etBankAccount, etName, etNumber, etPhone,
          binding_viewHeadTitle, viewUp);
    }
    // Example: with btn_confirm through et_address present and et_bank absent, the block was left
    // with id equal to R.id.et_bank, so the message names et_bank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
