/*
 * Binds the scheme list screen layout: R.layout.layout_monitor_scheme_list is inflated, or a given
 * root is used, and five child views are looked up by id and kept in public final fields. Lookups
 * run in a fixed order and stop at the first one that fails. The exception then names that id, so
 * a layout with several missing views reports only the earliest in the order below.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutMonitorSchemeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAdd;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final View icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutMonitorSchemeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAdd, @NonNull RelativeLayout btnBack, @NonNull View icon,
      @NonNull RecyclerView list, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.icon = icon;
    this.list = list;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorSchemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorSchemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing false here and calling addView below keeps
    // inflation and attaching as two separate steps.
    View root = inflater.inflate(R.layout.layout_monitor_scheme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorSchemeListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Reaching the constructor call requires all five lookups to succeed; a single null skips
    // straight to the error path.
    missingId: {
      id = R.id.btn_add;
      ConstraintLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.icon;
      // The icon is typed as a plain View, so any kind of view carrying this id satisfies the
      // lookup.
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children are found.
      return new LayoutMonitorSchemeListBinding((ConstraintLayout) rootView, btnAdd, btnBack, icon,
          list, viewUp);
    }
    // With btn_add and btn_back present but icon absent, the lookup stops at icon and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
