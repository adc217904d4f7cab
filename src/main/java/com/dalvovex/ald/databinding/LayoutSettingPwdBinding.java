/*
 * Gives typed access to the views of the layout_setting_pwd layout, so callers do not look each
 * one up by ID themselves. A caller either passes a LayoutInflater to inflate, which builds the
 * view tree and hands it to bind, or passes an existing tree straight to bind. bind resolves the
 * twelve child IDs in a fixed order and builds the object only when every one is found. Otherwise
 * it throws, naming the first ID that was missing. The object then holds these views for its whole
 * life, and getRoot returns the top ConstraintLayout.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class LayoutSettingPwdBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etPwd;

  /**
   * Declared as a plain View, so code that needs a more specific type must cast it.
   */
  @NonNull
  public final View iconEye1;

  @NonNull
  public final View iconEye2;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutSettingPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull AppCompatButton btnSubmit,
      @NonNull EditText etCode, @NonNull EditText etConfirm, @NonNull EditText etPwd,
      @NonNull View iconEye1, @NonNull View iconEye2, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle, @NonNull TextView tvVerify, @NonNull NestedScrollView viewContent,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etConfirm = etConfirm;
    this.etPwd = etPwd;
    this.iconEye1 = iconEye1;
    this.iconEye2 = iconEye2;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
    this.viewContent = viewContent;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the caller must add
    // it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but always with attachToRoot false. The parent can still supply
    // layout params, and attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.layout_setting_pwd, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree whose root is a ConstraintLayout. Only the root's descendants are searched by
   * ID, never the root itself.
   */
  @NonNull
  public static LayoutSettingPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still holding the ID that failed. For
    // example, if btn_back is found but btn_submit is not, id equals R.id.btn_submit when the
    // error path runs.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_confirm;
      EditText etConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.icon_eye_1;
      View iconEye1 = ViewBindings.findChildViewById(rootView, id);
      if (iconEye1 == null) {
        break missingId;
      }

      id = R.id.icon_eye_2;
      View iconEye2 = ViewBindings.findChildViewById(rootView, id);
      if (iconEye2 == null) {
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

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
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

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutSettingPwdBinding((ConstraintLayout) rootView, btnBack, btnSubmit, etCode,
          etConfirm, etPwd, iconEye1, iconEye2, tvPhone, tvTitle, tvVerify, viewContent, viewUp);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the exception message
    // names the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
