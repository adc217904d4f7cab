/*
 * Wraps the account-settings layout: a back button, four ConstraintLayout entries named as buttons
 * (phone, password, logout, unregister), a phone text view, a title, and a NestedScrollView
 * content area. inflate builds the tree from R.layout.layout_setting_account and hands its root to
 * bind. bind resolves all nine ids in a fixed order and constructs only when every lookup
 * succeeds; otherwise it throws NullPointerException naming the first missing id. The private
 * constructor sets each public final field once.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutSettingAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  /**
   * Declared as ConstraintLayout, so the layout element with this id must be one. The generic
   * result of findChildViewById is checked against this type when assigned, and a different widget
   * class raises ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout btnLogout;

  @NonNull
  public final ConstraintLayout btnPhone;

  @NonNull
  public final ConstraintLayout btnPwd;

  @NonNull
  public final ConstraintLayout btnUnregister;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Scrolling container. findChildViewById searches the whole tree below the root, so views nested
   * inside this container are still found by bind.
   */
  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutSettingAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull ConstraintLayout btnLogout,
      @NonNull ConstraintLayout btnPhone, @NonNull ConstraintLayout btnPwd,
      @NonNull ConstraintLayout btnUnregister, @NonNull TextView tvPhone, @NonNull TextView tvTitle,
      @NonNull NestedScrollView viewContent, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLogout = btnLogout;
    this.btnPhone = btnPhone;
    this.btnPwd = btnPwd;
    this.btnUnregister = btnUnregister;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that bind receives
    // this layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_setting_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingAccountBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    // Example: if the layout lacked both tv_phone and view_content, the checks stop at tv_phone.
    // That leaves id equal to R.id.tv_phone, and the message names only that view.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      ConstraintLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      ConstraintLayout btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here instead of the missing-view error.
      return new LayoutSettingAccountBinding((ConstraintLayout) rootView, btnBack, btnLogout,
          btnPhone, btnPwd, btnUnregister, tvPhone, tvTitle, viewContent, viewUp);
    }
    // Only a failed lookup reaches this point; getResourceName turns the numeric id into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
