/*
 * Holds typed references to the eleven child views of one inflated layout, fixed once at
 * construction. inflate builds the view tree, optionally adds it to a parent, and always ends in
 * bind. bind looks up each child by id beneath the root and passes the results to the private
 * constructor. Because all fields are final and non-null, a caller holding an instance can use any
 * of them without checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutMonitorMsgDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast makes a ConstraintLayout root element a requirement of the
   * layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ConstraintLayout btnHigh;

  @NonNull
  public final ConstraintLayout btnHint;

  @NonNull
  public final ConstraintLayout btnLow;

  @NonNull
  public final RecyclerView listType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewInfo;

  @NonNull
  public final LinearLayout viewLevel;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Only bind calls this, and only after all eleven lookups succeed.
   */
  private LayoutMonitorMsgDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull AppCompatButton btnConfirm,
      @NonNull ConstraintLayout btnHigh, @NonNull ConstraintLayout btnHint,
      @NonNull ConstraintLayout btnLow, @NonNull RecyclerView listType, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewInfo, @NonNull LinearLayout viewLevel, @NonNull View viewLine,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnHigh = btnHigh;
    this.btnHint = btnHint;
    this.btnLow = btnLow;
    this.listType = listType;
    this.tvTitle = tvTitle;
    this.viewInfo = viewInfo;
    this.viewLevel = viewLevel;
    this.viewLine = viewLine;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static LayoutMonitorMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, since
    // inflate would otherwise return the parent; layout params still come from the parent when one
    // is given.
    View root = inflater.inflate(R.layout.layout_monitor_msg_detail, parent, false);
    // A null parent with attachToParent true fails on addView, so callers that attach must supply
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws; no partially bound instance can escape.
   */
  @NonNull
  public static LayoutMonitorMsgDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this label skips the return, so the code after the block runs only for a
    // missing view, with id naming it; for example, if view_info is absent, lookups stop there and
    // view_level and later ids are never searched.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_high;
      ConstraintLayout btnHigh = ViewBindings.findChildViewById(rootView, id);
      if (btnHigh == null) {
        break missingId;
      }

      id = R.id.btn_hint;
      ConstraintLayout btnHint = ViewBindings.findChildViewById(rootView, id);
      if (btnHint == null) {
        break missingId;
      }

      id = R.id.btn_low;
      ConstraintLayout btnLow = ViewBindings.findChildViewById(rootView, id);
      if (btnLow == null) {
        break missingId;
      }

      id = R.id.list_type;
      RecyclerView listType = ViewBindings.findChildViewById(rootView, id);
      if (listType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_info;
      ConstraintLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_level;
      LinearLayout viewLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewLevel == null) {
        break missingId;
      }

      // Declared as plain View, so any widget carrying this id satisfies the lookup.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The cast assumes the root element of the layout is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LayoutMonitorMsgDetailBinding((ConstraintLayout) rootView, btnBack, btnConfirm,
          btnHigh, btnHint, btnLow, listType, tvTitle, viewInfo, viewLevel, viewLine, viewUp);
    }
    // Converts the failing numeric id into its resource name so the exception shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
