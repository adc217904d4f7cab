/*
 * Provides typed references to the ten views that bind finds in the
 * layout_setting_unregister_verify layout. The inflate overloads create the tree and finish in
 * bind, and bind can also be given a tree built elsewhere. Lookups run in a fixed order, from
 * btn_back through view_up, and the first absent ID stops the process with a NullPointerException.
 * Two of the fields whose names start with btn are ConstraintLayout containers, not button
 * widgets.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutSettingUnregisterVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Stored as a ConstraintLayout, so callers receive a layout container under this name rather
   * than a Button.
   */
  @NonNull
  public final ConstraintLayout btnPwd;

  @NonNull
  public final ConstraintLayout btnUnregister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final LinearLayout viewBtn;

  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutSettingUnregisterVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnConfirm, @NonNull ConstraintLayout btnPwd,
      @NonNull ConstraintLayout btnUnregister, @NonNull TextView tvTitle,
      @NonNull TextView tvVerify, @NonNull LinearLayout viewBtn,
      @NonNull NestedScrollView viewContent, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnPwd = btnPwd;
    this.btnUnregister = btnUnregister;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
    this.viewBtn = viewBtn;
    this.viewContent = viewContent;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingUnregisterVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingUnregisterVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only shapes the layout params, and
    // attaching is the job of the check below.
    View root = inflater.inflate(R.layout.layout_setting_unregister_verify, parent, false);
    if (attachToParent) {
      // Calls addView without checking for null, so attachToParent set to true requires a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingUnregisterVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it still names the view that was not
    // found. If btn_pwd is absent, for instance, the message reports btn_pwd even though the three
    // earlier views were found.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_pwd;
      ConstraintLayout btnPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnPwd == null) {
        break missingId;
      }

      id = R.id.btn_unregister;
      ConstraintLayout btnUnregister = ViewBindings.findChildViewById(rootView, id);
      if (btnUnregister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.view_btn;
      LinearLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_content;
      NestedScrollView viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only when all ten views exist. The root must be a ConstraintLayout, or the cast
      // throws.
      return new LayoutSettingUnregisterVerifyBinding((ConstraintLayout) rootView, btnBack,
          btnCancel, btnConfirm, btnPwd, btnUnregister, tvTitle, tvVerify, viewBtn, viewContent,
          viewUp);
    }
    // Converts the failed ID into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
