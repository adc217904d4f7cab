/*
 * Exposes the fourteen child views of one inflated layout as final fields set by a single private
 * constructor. inflate creates the tree against an optional parent, attaches it only on request,
 * and hands the root to bind. bind looks up every child by id, aborting with a
 * NullPointerException that names the first absent id; only when all are found does it build the
 * instance. The class keeps no mutable state, so a binding stays valid for as long as its view
 * tree lives.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutMonitorOpinionBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; its ConstraintLayout type rests on the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bntLoginReg;

  @NonNull
  public final LinearLayout btnEmptyAdd;

  @NonNull
  public final LinearLayout filter1;

  @NonNull
  public final LinearLayout filter2;

  @NonNull
  public final LinearLayout filter3;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvFilter4;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final FrameLayout viewOptions;

  /**
   * Each argument is assigned once and never changed, so the public fields are safe to read at any
   * time after bind returns.
   */
  private LayoutMonitorOpinionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bntLoginReg, @NonNull LinearLayout btnEmptyAdd,
      @NonNull LinearLayout filter1, @NonNull LinearLayout filter2, @NonNull LinearLayout filter3,
      @NonNull RecyclerView list, @NonNull TextView tvEmpty, @NonNull TextView tvFilter1,
      @NonNull TextView tvFilter2, @NonNull TextView tvFilter4, @NonNull TextView tvTotal,
      @NonNull LinearLayout viewEmpty, @NonNull LinearLayout viewFilter,
      @NonNull FrameLayout viewOptions) {
    this.rootView = rootView;
    this.bntLoginReg = bntLoginReg;
    this.btnEmptyAdd = btnEmptyAdd;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.filter3 = filter3;
    this.list = list;
    this.tvEmpty = tvEmpty;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter4 = tvFilter4;
    this.tvTotal = tvTotal;
    this.viewEmpty = viewEmpty;
    this.viewFilter = viewFilter;
    this.viewOptions = viewOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container-derived layout params for the root and no attachment.
   */
  @NonNull
  public static LayoutMonitorOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's root instead of the parent,
    // which is the view bind must receive; the parent, if any, is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_monitor_opinion, parent, false);
    // When this is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains all fourteen ids and has a ConstraintLayout root, however it
   * was inflated.
   */
  @NonNull
  public static LayoutMonitorOpinionBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first failure, so when several views are missing
    // only the earliest one is reported; for example, if filter_2 and tv_total are both absent,
    // the message names filter_2.
    missingId: {
      id = R.id.bnt_login_reg;
      TextView bntLoginReg = ViewBindings.findChildViewById(rootView, id);
      if (bntLoginReg == null) {
        break missingId;
      }

      id = R.id.btn_empty_add;
      LinearLayout btnEmptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyAdd == null) {
        break missingId;
      }

      id = R.id.filter_1;
      LinearLayout filter1 = ViewBindings.findChildViewById(rootView, id);
      if (filter1 == null) {
        break missingId;
      }

      id = R.id.filter_2;
      LinearLayout filter2 = ViewBindings.findChildViewById(rootView, id);
      if (filter2 == null) {
        break missingId;
      }

      id = R.id.filter_3;
      LinearLayout filter3 = ViewBindings.findChildViewById(rootView, id);
      if (filter3 == null) {
        break missingId;
      }

      // Each lookup's declared variable type sets the expected class; a view with this id but
      // another class throws ClassCastException at this assignment.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_filter_1;
      TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_filter_2;
      TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id.tv_filter_4;
      TextView tvFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter4 == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_filter;
      LinearLayout viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.view_options;
      FrameLayout viewOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewOptions == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutMonitorOpinionBinding((ConstraintLayout) rootView, bntLoginReg,
          btnEmptyAdd, filter1, filter2, filter3, list, tvEmpty, tvFilter1, tvFilter2, tvFilter4,
          tvTotal, viewEmpty, viewFilter, viewOptions);
    }
    // getResourceName returns the full package:type/entry form of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
