/*
 * Gives typed access to seventeen views inside a ConstraintLayout-rooted layout: six TextViews,
 * four RelativeLayouts, four plain Views, two EditTexts and one ImageView. The inflate overloads
 * build the tree and hand its root to bind. bind searches the IDs in the same order as the fields
 * and constructs the object only once all seventeen are found. Otherwise it throws, naming just
 * the first missing ID.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutLoginPwdBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, whose ConstraintLayout return type narrows ViewBinding's View so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final TextView btnForget;

  @NonNull
  public final RelativeLayout btnLogin;

  @NonNull
  public final RelativeLayout btnMsg;

  /**
   * Declared as a plain View, like bg and the two line fields, so callers must cast it to use
   * anything beyond View methods.
   */
  @NonNull
  public final View btnSwitchPwd;

  @NonNull
  public final ImageView btnWxlogin;

  @NonNull
  public final RelativeLayout checkTerms;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView tvTerms1;

  @NonNull
  public final TextView tvTerms2;

  /**
   * Private, so every instance comes from bind with all seventeen arguments already checked
   * non-null.
   */
  private LayoutLoginPwdBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull RelativeLayout btnClose, @NonNull TextView btnForget,
      @NonNull RelativeLayout btnLogin, @NonNull RelativeLayout btnMsg,
      @NonNull View btnSwitchPwd, @NonNull ImageView btnWxlogin,
      @NonNull RelativeLayout checkTerms, @NonNull EditText etNumber, @NonNull EditText etPwd,
      @NonNull View line, @NonNull View line2, @NonNull TextView text1, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView tvTerms1, @NonNull TextView tvTerms2) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnClose = btnClose;
    this.btnForget = btnForget;
    this.btnLogin = btnLogin;
    this.btnMsg = btnMsg;
    this.btnSwitchPwd = btnSwitchPwd;
    this.btnWxlogin = btnWxlogin;
    this.checkTerms = checkTerms;
    this.etNumber = etNumber;
    this.etPwd = etPwd;
    this.line = line;
    this.line2 = line2;
    this.text1 = text1;
    this.text4 = text4;
    this.text5 = text5;
    this.tvTerms1 = tvTerms1;
    this.tvTerms2 = tvTerms2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no LayoutParams are built for the root from
    // its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens next, and attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: breaking skips the constructor and
    // leaves id set to the ID that was not found.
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

      id = R.id.btn_forget;
      TextView btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.btn_login;
      RelativeLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      RelativeLayout btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_switch_pwd;
      View btnSwitchPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchPwd == null) {
        break missingId;
      }

      // If the view found under this ID were not an ImageView, the assignment would throw
      // ClassCastException rather than take the missing-view path.
      id = R.id.btn_wxlogin;
      ImageView btnWxlogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWxlogin == null) {
        break missingId;
      }

      id = R.id.check_terms;
      RelativeLayout checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      // The same et_number ID is used by other layouts; there is no clash because only views under
      // this rootView are searched.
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

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Example: with text1 present but text4 absent, id holds R.id.text4 at the break, the last
      // three lookups never run, and the message names text4.
      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.tv_terms1;
      TextView tvTerms1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms1 == null) {
        break missingId;
      }

      id = R.id.tv_terms2;
      TextView tvTerms2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutLoginPwdBinding((ConstraintLayout) rootView, bg, btnClose, btnForget,
          btnLogin, btnMsg, btnSwitchPwd, btnWxlogin, checkTerms, etNumber, etPwd, line, line2,
          text1, text4, text5, tvTerms1, tvTerms2);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message;
    // an ID unknown to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
