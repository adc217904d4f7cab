/*
 * Inflates or wraps item_monitor_scheme_type and holds the select button, its icon and the name
 * text as final fields. Construction goes only through bind, reached directly or via either
 * inflate overload, which returns a complete binding or throws.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_monitor_scheme_type. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemMonitorSchemeTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn_select must be a FrameLayout; another type fails with ClassCastException at its assignment
   * in bind.
   */
  @NonNull
  public final FrameLayout btnSelect;

  /**
   * Typed as plain View, so whatever view carries icon_select is accepted without a type check.
   */
  @NonNull
  public final View iconSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind calls it, after every lookup returned non-null.
   */
  private ItemMonitorSchemeTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnSelect, @NonNull View iconSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.iconSelect = iconSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorSchemeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorSchemeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind; attachToParent true then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_monitor_scheme_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorSchemeTypeBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.btn_select;
      FrameLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.icon_select;
      View iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemMonitorSchemeTypeBinding((ConstraintLayout) rootView, btnSelect, iconSelect,
          tvName);
    }
    // Example: btn_select found, icon_select missing: id is R.id.icon_select, tv_name is never
    // searched, and the message carries icon_select's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
