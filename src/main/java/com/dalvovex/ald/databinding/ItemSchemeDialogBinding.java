/*
 * Binds the item_scheme_dialog row, a ConstraintLayout holding a selection indicator and a name
 * TextView. inflate creates the tree and calls bind. bind looks up icon_select and then tv_name,
 * and it throws with the first missing ID's resource name if either is absent.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSchemeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with ID icon_select is accepted and can never fail a type
   * cast.
   */
  @NonNull
  public final View iconSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind calls it, after both lookups succeed.
   */
  private ItemSchemeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View iconSelect,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iconSelect = iconSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row, not the parent, is bound; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_scheme_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // If icon_select is missing, tv_name is never searched, and icon_select is the ID reported.
    missingId: {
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

      // Requires a ConstraintLayout root element; anything else throws ClassCastException here.
      return new ItemSchemeDialogBinding((ConstraintLayout) rootView, iconSelect, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
