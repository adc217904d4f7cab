/*
 * Binds the item_report_owned_item layout, whose ConstraintLayout root holds three AppCompatButton
 * fields, two plain View fields, five TextView fields and a LinearLayout. inflate produces the
 * root and forwards it to bind. bind walks the eleven ids in declaration order and throws a
 * NullPointerException naming the first id not found; otherwise it passes every view to the
 * private constructor. The resulting fields are final, so each binding keeps the views found when
 * it was created.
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

public final class ItemReportOwnedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCheck;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final AppCompatButton btnEmail;

  /**
   * Typed as plain View, so bind accepts any widget class under line1.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWorking;

  @NonNull
  public final LinearLayout viewBtns;

  private ItemReportOwnedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCheck, @NonNull AppCompatButton btnDownload,
      @NonNull AppCompatButton btnEmail, @NonNull View line1, @NonNull View line2,
      @NonNull TextView tv1, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvWorking, @NonNull LinearLayout viewBtns) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnDownload = btnDownload;
    this.btnEmail = btnEmail;
    this.line1 = line1;
    this.line2 = line2;
    this.tv1 = tv1;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWorking = tvWorking;
    this.viewBtns = viewBtns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, so the root keeps no container layout
   * parameters.
   */
  @NonNull
  public static ItemReportOwnedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so the returned view is the layout root
   * that bind needs. The separate addView then attaches it, which requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ItemReportOwnedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_owned_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing child. For example, with btn_email absent the block is left
   * while id equals R.id.btn_email, and the later ids line1 through view_btns are never looked up.
   */
  @NonNull
  public static ItemReportOwnedItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_check;
      AppCompatButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_download;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_email;
      AppCompatButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_working;
      TextView tvWorking = ViewBindings.findChildViewById(rootView, id);
      if (tvWorking == null) {
        break missingId;
      }

      id = R.id.view_btns;
      LinearLayout viewBtns = ViewBindings.findChildViewById(rootView, id);
      if (viewBtns == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemReportOwnedItemBinding((ConstraintLayout) rootView, btnCheck, btnDownload,
          btnEmail, line1, line2, tv1, tvName, tvTime, tvType, tvWorking, viewBtns);
    }
    // Looks up the resource name of the missing id and wraps it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
