/*
 * Gives one item_order_list row direct handles to its nineteen child views: two buttons, layout
 * groups for email, number, pay way, time and amount, several text fields, a divider and a nested
 * pay area. The two inflate methods create the layout and funnel into bind. bind is the only
 * caller of the private constructor, so every holder has all nineteen references filled. The
 * fields are public and final, so a caller can read them but cannot repoint them to another view
 * tree.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCountdownPay;

  @NonNull
  public final AppCompatButton btnCountdownPublic;

  @NonNull
  public final View iconStatus;

  @NonNull
  public final LinearLayout llOrderEmail;

  @NonNull
  public final LinearLayout llOrderNumber;

  @NonNull
  public final LinearLayout llOrderPayway;

  @NonNull
  public final LinearLayout llOrderTime;

  @NonNull
  public final LinearLayout llPayamount;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvEntityName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderDelete;

  @NonNull
  public final TextView tvOrderEmail;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPayway;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final ConstraintLayout viewPay;

  private ItemOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCountdownPay, @NonNull AppCompatButton btnCountdownPublic,
      @NonNull View iconStatus, @NonNull LinearLayout llOrderEmail,
      @NonNull LinearLayout llOrderNumber, @NonNull LinearLayout llOrderPayway,
      @NonNull LinearLayout llOrderTime, @NonNull LinearLayout llPayamount,
      @NonNull TextView tvCountdown, @NonNull TextView tvEntityName, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderDelete, @NonNull TextView tvOrderEmail, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderPayway, @NonNull TextView tvOrderTime, @NonNull TextView tvTitle,
      @NonNull View viewLine1, @NonNull ConstraintLayout viewPay) {
    this.rootView = rootView;
    this.btnCountdownPay = btnCountdownPay;
    this.btnCountdownPublic = btnCountdownPublic;
    this.iconStatus = iconStatus;
    this.llOrderEmail = llOrderEmail;
    this.llOrderNumber = llOrderNumber;
    this.llOrderPayway = llOrderPayway;
    this.llOrderTime = llOrderTime;
    this.llPayamount = llPayamount;
    this.tvCountdown = tvCountdown;
    this.tvEntityName = tvEntityName;
    this.tvMoney = tvMoney;
    this.tvOrderDelete = tvOrderDelete;
    this.tvOrderEmail = tvOrderEmail;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPayway = tvOrderPayway;
    this.tvOrderTime = tvOrderTime;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewPay = viewPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row's own root rather than the parent, and bind
    // needs that root. When attaching is asked for, it follows through addView, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the row root in both cases, so the returned holder never points at the
    // parent's other children.
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nineteen lookups run in field order inside one labeled block. Each writes its id to id
    // first, and any null result breaks straight to the error below, so later ids are not
    // searched. If ll_order_payway were absent, the first five lookups succeed, id holds
    // ll_order_payway, and the exception names it.
    missingId: {
      id = R.id.btn_countdown_pay;
      // findChildViewById returns the view cast to the local's declared class. A child of a
      // different widget type under this id would therefore fail with a ClassCastException rather
      // than a null.
      AppCompatButton btnCountdownPay = ViewBindings.findChildViewById(rootView, id);
      if (btnCountdownPay == null) {
        break missingId;
      }

      id = R.id.btn_countdown_public;
      AppCompatButton btnCountdownPublic = ViewBindings.findChildViewById(rootView, id);
      if (btnCountdownPublic == null) {
        break missingId;
      }

      id = R.id.icon_status;
      View iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.ll_order_email;
      LinearLayout llOrderEmail = ViewBindings.findChildViewById(rootView, id);
      if (llOrderEmail == null) {
        break missingId;
      }

      id = R.id.ll_order_number;
      LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNumber == null) {
        break missingId;
      }

      id = R.id.ll_order_payway;
      LinearLayout llOrderPayway = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPayway == null) {
        break missingId;
      }

      id = R.id.ll_order_time;
      LinearLayout llOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTime == null) {
        break missingId;
      }

      id = R.id.ll_payamount;
      LinearLayout llPayamount = ViewBindings.findChildViewById(rootView, id);
      if (llPayamount == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_entity_name;
      TextView tvEntityName = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_delete;
      TextView tvOrderDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDelete == null) {
        break missingId;
      }

      id = R.id.tv_order_email;
      TextView tvOrderEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEmail == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_payway;
      TextView tvOrderPayway = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayway == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_pay;
      ConstraintLayout viewPay = ViewBindings.findChildViewById(rootView, id);
      if (viewPay == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ItemOrderListBinding((ConstraintLayout) rootView, btnCountdownPay,
          btnCountdownPublic, iconStatus, llOrderEmail, llOrderNumber, llOrderPayway, llOrderTime,
          llPayamount, tvCountdown, tvEntityName, tvMoney, tvOrderDelete, tvOrderEmail, tvOrderNum,
          tvOrderPayway, tvOrderTime, tvTitle, viewLine1, viewPay);
    }
    // getResourceName turns the recorded int id into its package-qualified name, so the message is
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view thus fails at bind time, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
