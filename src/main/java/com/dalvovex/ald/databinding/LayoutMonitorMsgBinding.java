/*
 * Wraps one inflated layout and exposes its twelve named child views as final public fields, so
 * callers can reach them without repeated lookups. Both inflate overloads lead to bind. The
 * one-argument form passes a null parent and no attachment. The three-argument form inflates
 * against the parent without attaching, then adds the root itself only when asked. bind resolves
 * each child by id and passes them all to the private constructor, which is the only place the
 * fields are set. Instances share no state; each call builds a fresh binding over the view tree it
 * is given.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutMonitorMsgBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot; bind casts the view it is given
   * to ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ConstraintLayout btnPublicSentiment;

  @NonNull
  public final ConstraintLayout btnRisk;

  @NonNull
  public final SwitchCompat swPush;

  @NonNull
  public final SwitchCompat swReport;

  @NonNull
  public final SwitchCompat swWechat;

  @NonNull
  public final TextView tvGap;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private LayoutMonitorMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull ConstraintLayout btnPublicSentiment,
      @NonNull ConstraintLayout btnRisk, @NonNull SwitchCompat swPush,
      @NonNull SwitchCompat swReport, @NonNull SwitchCompat swWechat, @NonNull TextView tvGap,
      @NonNull TextView tvPush, @NonNull TextView tvTime, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeStart, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPublicSentiment = btnPublicSentiment;
    this.btnRisk = btnRisk;
    this.swPush = swPush;
    this.swReport = swReport;
    this.swWechat = swWechat;
    this.tvGap = tvGap;
    this.tvPush = tvPush;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container, and nothing is attached.
   */
  @NonNull
  public static LayoutMonitorMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from that
    // parent while leaving the root detached; it also makes inflate return the layout's own root
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_monitor_msg, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as every id below exists under it and its
   * root is a ConstraintLayout; otherwise the cast at the end throws ClassCastException.
   */
  @NonNull
  public static LayoutMonitorMsgBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed;
    // checks run in field order, so if both sw_push and tv_gap are absent, the message names
    // sw_push.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_public_sentiment;
      ConstraintLayout btnPublicSentiment = ViewBindings.findChildViewById(rootView, id);
      if (btnPublicSentiment == null) {
        break missingId;
      }

      id = R.id.btn_risk;
      ConstraintLayout btnRisk = ViewBindings.findChildViewById(rootView, id);
      if (btnRisk == null) {
        break missingId;
      }

      id = R.id.sw_push;
      SwitchCompat swPush = ViewBindings.findChildViewById(rootView, id);
      if (swPush == null) {
        break missingId;
      }

      id = R.id.sw_report;
      SwitchCompat swReport = ViewBindings.findChildViewById(rootView, id);
      if (swReport == null) {
        break missingId;
      }

      id = R.id.sw_wechat;
      SwitchCompat swWechat = ViewBindings.findChildViewById(rootView, id);
      if (swWechat == null) {
        break missingId;
      }

      id = R.id.tv_gap;
      TextView tvGap = ViewBindings.findChildViewById(rootView, id);
      if (tvGap == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new LayoutMonitorMsgBinding((ConstraintLayout) rootView, btnBack, btnPublicSentiment,
          btnRisk, swPush, swReport, swWechat, tvGap, tvPush, tvTime, tvTimeEnd, tvTimeStart,
          viewUp);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
