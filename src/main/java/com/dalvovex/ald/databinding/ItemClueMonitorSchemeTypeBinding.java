/*
 * Binds the three child views of the item_clue_monitor_scheme_type layout to final fields, through
 * inflate, which inflates the layout and then calls bind, or through bind alone on an existing
 * tree. bind returns an instance only when all three ids resolve under a ConstraintLayout root,
 * and otherwise throws.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * The constructor is private, so the static factory methods are the only way to get an instance.
 */
public final class ItemClueMonitorSchemeTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnSelect;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final TextView tvName;

  private ItemClueMonitorSchemeTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnSelect, @NonNull ImageView iconSelect, @NonNull TextView tvName) {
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
  public static ItemClueMonitorSchemeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_* attributes are ignored when the view is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueMonitorSchemeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root; the parent only supplies
    // LayoutParams, and attaching is done below when asked.
    View root = inflater.inflate(R.layout.item_clue_monitor_scheme_type, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueMonitorSchemeTypeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Checked in the order btn_select, icon_select, tv_name, so the first missing one is the id
      // that gets reported.
      id = R.id.btn_select;
      FrameLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.icon_select;
      ImageView iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemClueMonitorSchemeTypeBinding((ConstraintLayout) rootView, btnSelect,
          iconSelect, tvName);
    }
    // Produces a name such as one ending in ":id/tv_name", in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
