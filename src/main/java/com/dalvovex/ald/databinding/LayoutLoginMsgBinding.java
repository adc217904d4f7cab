/*
 * Gives typed access to eighteen views inside a ConstraintLayout-rooted layout: eight TextViews,
 * four RelativeLayouts, two ImageViews, two plain Views, one EditText and one LinearLayout. Either
 * inflate overload builds the tree and passes its root to bind, and bind may also be called on a
 * tree inflated elsewhere. bind checks the IDs in field order and builds the object only when all
 * are present. Otherwise it throws an exception naming the first absent ID.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutLoginMsgBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only access, and it returns this view as ConstraintLayout rather
   * than the View declared by the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final RelativeLayout btnPwd;

  @NonNull
  public final RelativeLayout btnVerify;

  /**
   * An ImageView, like imgLogo. bind checks only that the ID resolves, so a view of another type
   * under this ID would fail at the assignment with ClassCastException.
   */
  @NonNull
  public final ImageView btnWxlogin;

  @NonNull
  public final RelativeLayout checkTerms;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final View line;

  /**
   * The container is exposed next to etNumber, which bind finds by its own ID anywhere under the
   * root, whether or not it sits inside this LinearLayout.
   */
  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvTerms1;

  @NonNull
  public final TextView tvTerms2;

  /**
   * Private, so bind is the only caller and no field can be stored null.
   */
  private LayoutLoginMsgBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull RelativeLayout btnClose, @NonNull RelativeLayout btnPwd,
      @NonNull RelativeLayout btnVerify, @NonNull ImageView btnWxlogin,
      @NonNull RelativeLayout checkTerms, @NonNull EditText etNumber, @NonNull ImageView imgLogo,
      @NonNull View line, @NonNull LinearLayout llNumber, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView tvLogo, @NonNull TextView tvTerms1,
      @NonNull TextView tvTerms2) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnClose = btnClose;
    this.btnPwd = btnPwd;
    this.btnVerify = btnVerify;
    this.btnWxlogin = btnWxlogin;
    this.checkTerms = checkTerms;
    this.etNumber = etNumber;
    this.imgLogo = imgLogo;
    this.line = line;
    this.llNumber = llNumber;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.tvLogo = tvLogo;
    this.tvTerms1 = tvTerms1;
    this.tvTerms2 = tvTerms2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflater builds no LayoutParams for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done next, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_login_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error path, with
    // id still naming the lookup that failed.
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

      id = R.id.btn_pwd;
      RelativeLayout btnPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnPwd == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      RelativeLayout btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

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

      // IDs like et_number also appear in other layouts; that does not clash because the search
      // covers only the views under this rootView.
      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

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

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_terms1;
      TextView tvTerms1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms1 == null) {
        break missingId;
      }

      // Example: if only tv_terms2 is missing, all seventeen earlier lookups succeed, id ends as
      // R.id.tv_terms2, and the exception names that last ID.
      id = R.id.tv_terms2;
      TextView tvTerms2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms2 == null) {
        break missingId;
      }

      // Reached only with every lookup non-null; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new LayoutLoginMsgBinding((ConstraintLayout) rootView, bg, btnClose, btnPwd,
          btnVerify, btnWxlogin, checkTerms, etNumber, imgLogo, line, llNumber, text1, text2, text3,
          text4, text5, tvLogo, tvTerms1, tvTerms2);
    }
    // getResourceName converts the numeric ID to its package:type/entry form so the message is
    // readable; an ID unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
