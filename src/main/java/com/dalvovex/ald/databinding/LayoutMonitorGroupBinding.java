/*
 * Binds layout_monitor_group, whose top view is a ConstraintLayout, to five typed child views.
 * inflate creates the tree and calls bind. bind checks each id in turn and either builds the
 * binding through the private constructor or throws for the first view it cannot find.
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

public final class LayoutMonitorGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAdd is typed ConstraintLayout and btnBack RelativeLayout, so the layout must declare those
   * classes or subclasses, or the assignments in bind fail with ClassCastException.
   */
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

  private LayoutMonitorGroupBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutMonitorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the root is added after inflation so the
   * method always returns a binding for the layout's own root.
   */
  @NonNull
  public static LayoutMonitorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_monitor_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in the order btn_add, btn_back, icon, list, view_up. The id left in id when a
   * lookup returns null is the one named in the error; for example, a missing icon yields a
   * message ending in id/icon.
   */
  @NonNull
  public static LayoutMonitorGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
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

      return new LayoutMonitorGroupBinding((ConstraintLayout) rootView, btnAdd, btnBack, icon, list,
          viewUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
