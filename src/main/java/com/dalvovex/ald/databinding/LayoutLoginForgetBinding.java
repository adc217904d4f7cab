/*
 * Gives typed access to twelve views inside a ConstraintLayout-rooted layout: three EditTexts, two
 * RelativeLayouts, two TextViews and five plain Views. Callers get an instance through an inflate
 * overload or directly through bind. bind looks each ID up in a fixed order, stops at the first
 * one absent and reports it by resource name, so an instance only exists with every field filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutLoginForgetBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose ConstraintLayout return type narrows ViewBinding's
   * View so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held only as View, as are btnSwitchPwd and the three line fields, so the caller needs a cast
   * to use widget-specific methods.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final View btnSwitchPwd;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView text1;

  /**
   * Only bind calls this, after checking that each argument is non-null.
   */
  private LayoutLoginForgetBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull RelativeLayout btnClose, @NonNull TextView btnCode,
      @NonNull RelativeLayout btnSubmit, @NonNull View btnSwitchPwd, @NonNull EditText etCode,
      @NonNull EditText etNumber, @NonNull EditText etPwd, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull TextView text1) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnClose = btnClose;
    this.btnCode = btnCode;
    this.btnSubmit = btnSubmit;
    this.btnSwitchPwd = btnSwitchPwd;
    this.etCode = etCode;
    this.etNumber = etNumber;
    this.etPwd = etPwd;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so no LayoutParams are
    // built for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_login_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginForgetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and reach the shared
    // error path below, with id still set to the failing ID.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if bg and btn_close are found but btn_code is not, id
      // holds R.id.btn_code at the break and the remaining nine views are never searched.
      id = R.id.btn_code;
      TextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_switch_pwd;
      View btnSwitchPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchPwd == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutLoginForgetBinding((ConstraintLayout) rootView, bg, btnClose, btnCode,
          btnSubmit, btnSwitchPwd, etCode, etNumber, etPwd, line, line2, line3, text1);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name for the message, and
    // throws Resources.NotFoundException instead if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
