/*
 * Binds an inflated item_contact_max tree to typed fields. inflate creates the tree without
 * attaching it, optionally adds it to parent, and hands it to bind. bind looks up the contact
 * button, icon and name by id, and it is also the entry point for a view inflated elsewhere, such
 * as a recycled list row. A missing view stops binding with a NullPointerException that names the
 * resource, so a call either returns a fully filled binding or throws.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_contact_max. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemContactMaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnContactPhone;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvName;

  private ItemContactMaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnContactPhone, @NonNull ImageView icon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnContactPhone = btnContactPhone;
    this.icon = icon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_width and layout_height are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView still gives the root parent's
    // LayoutParams, and bind receives the item root. Inflating with true would return parent
    // instead.
    View root = inflater.inflate(R.layout.item_contact_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactMaxBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.btn_contact_phone;
      LinearLayout btnContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnContactPhone == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemContactMaxBinding((ConstraintLayout) rootView, btnContactPhone, icon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
