/*
 * Binds the views of the layout_login_verify layout to typed, non-null public fields, so callers
 * reach each child without their own lookups. The two inflate methods build the view tree and hand
 * its root to bind. bind finds all nineteen children, builds the instance through the private
 * constructor, and stops at the first child that is absent. getRoot returns the root that bind
 * received, typed as a ConstraintLayout. An instance holds no other state, so each binding belongs
 * to the one view tree it was built from.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutLoginVerifyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final RelativeLayout box1;

  @NonNull
  public final RelativeLayout box2;

  @NonNull
  public final RelativeLayout box3;

  @NonNull
  public final RelativeLayout box4;

  @NonNull
  public final RelativeLayout box5;

  @NonNull
  public final RelativeLayout box6;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final TextView code1;

  @NonNull
  public final TextView code2;

  @NonNull
  public final TextView code3;

  @NonNull
  public final TextView code4;

  @NonNull
  public final TextView code5;

  @NonNull
  public final TextView code6;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewCode;

  /**
   * Private, so instances come only from bind, which passes every argument already null-checked
   * and in field order.
   */
  private LayoutLoginVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull RelativeLayout box1, @NonNull RelativeLayout box2, @NonNull RelativeLayout box3,
      @NonNull RelativeLayout box4, @NonNull RelativeLayout box5, @NonNull RelativeLayout box6,
      @NonNull RelativeLayout btnBack, @NonNull TextView code1, @NonNull TextView code2,
      @NonNull TextView code3, @NonNull TextView code4, @NonNull TextView code5,
      @NonNull TextView code6, @NonNull EditText etInput, @NonNull TextView tvCountdown,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull LinearLayout viewCode) {
    this.rootView = rootView;
    this.bg = bg;
    this.box1 = box1;
    this.box2 = box2;
    this.box3 = box3;
    this.box4 = box4;
    this.box5 = box5;
    this.box6 = box6;
    this.btnBack = btnBack;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.code6 = code6;
    this.etInput = etInput;
    this.tvCountdown = tvCountdown;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewCode = viewCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, LayoutInflater does not create
   * layout params from the root's layout_ attributes, so the caller must supply them when it adds
   * the root somewhere.
   */
  @NonNull
  public static LayoutLoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true, LayoutInflater would return the parent rather than the new
    // root, and bind needs the root. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_login_verify, parent, false);
    // Attaching is done by hand instead, so a true flag with a null parent ends in a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree shaped like this layout, not only one made by inflate; the root must be
   * a ConstraintLayout or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static LayoutLoginVerifyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so when a break leaves the labeled block it still holds the ID
    // that failed. The order of the lookups therefore decides which ID is reported: with box3 and
    // code1 both absent, the message names box3.
    missingId: {
      id = R.id.bg;
      // findChildViewById searches the views below rootView, not rootView itself. The result type
      // comes from the assignment, so a view of another class under this ID throws
      // ClassCastException here.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.box1;
      RelativeLayout box1 = ViewBindings.findChildViewById(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.box2;
      RelativeLayout box2 = ViewBindings.findChildViewById(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.box3;
      RelativeLayout box3 = ViewBindings.findChildViewById(rootView, id);
      if (box3 == null) {
        break missingId;
      }

      id = R.id.box4;
      RelativeLayout box4 = ViewBindings.findChildViewById(rootView, id);
      if (box4 == null) {
        break missingId;
      }

      id = R.id.box5;
      RelativeLayout box5 = ViewBindings.findChildViewById(rootView, id);
      if (box5 == null) {
        break missingId;
      }

      id = R.id.box6;
      RelativeLayout box6 = ViewBindings.findChildViewById(rootView, id);
      if (box6 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.code1;
      TextView code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      TextView code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      TextView code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code4;
      TextView code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.code5;
      TextView code5 = ViewBindings.findChildViewById(rootView, id);
      if (code5 == null) {
        break missingId;
      }

      id = R.id.code6;
      TextView code6 = ViewBindings.findChildViewById(rootView, id);
      if (code6 == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_code;
      LinearLayout viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast after them, so a
      // missing child is reported before a wrong root type.
      return new LayoutLoginVerifyBinding((ConstraintLayout) rootView, bg, box1, box2, box3, box4,
          box5, box6, btnBack, code1, code2, code3, code4, code5, code6, etInput, tvCountdown,
          tvSubtitle, tvTitle, viewCode);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
