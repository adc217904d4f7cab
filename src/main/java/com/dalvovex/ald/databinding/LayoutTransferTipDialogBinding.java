/*
 * Binds the transfer tip dialog layout: a phone number EditText, a bottom button row, cancel and
 * confirm texts, and four further text views under a ConstraintLayout root. The inflate overloads
 * build the tree and hand it to bind, which can also take a root inflated elsewhere. bind resolves
 * all eight children in a fixed order and throws, naming the id, at the first one it cannot find.
 * Because the constructor is private and only reached after every lookup succeeds, callers can use
 * each field without null checks.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutTransferTipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etTransferPhone;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvPartment;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private so bind, which verifies every view first, is the only way to build an instance.
   */
  private LayoutTransferTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTransferPhone, @NonNull LinearLayout llBottomBtn,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvIcon,
      @NonNull TextView tvMember, @NonNull TextView tvPartment, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.etTransferPhone = etTransferPhone;
    this.llBottomBtn = llBottomBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvIcon = tvIcon;
    this.tvMember = tvMember;
    this.tvPartment = tvPartment;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes the root's layout parameters;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_transfer_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup control jumps past the block with id still holding the missing view's
    // id.
    missingId: {
      id = R.id.et_transfer_phone;
      EditText etTransferPhone = ViewBindings.findChildViewById(rootView, id);
      if (etTransferPhone == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_partment;
      TextView tvPartment = ViewBindings.findChildViewById(rootView, id);
      if (tvPartment == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutTransferTipDialogBinding((ConstraintLayout) rootView, etTransferPhone,
          llBottomBtn, tvCancel, tvConfirm, tvIcon, tvMember, tvPartment, tvTopTitle);
    }
    // Example: with tv_icon absent, the first four lookups pass, the fifth breaks out, and the
    // message ends with the full resource name of tv_icon; later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
