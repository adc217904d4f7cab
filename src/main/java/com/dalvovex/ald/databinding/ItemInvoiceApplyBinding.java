/*
 * Inflates or wraps the item_invoice_apply layout and exposes its select icon, four text views and
 * the end view as typed final fields. Every path runs through bind: the one-argument inflate
 * delegates to the three-argument one, which inflates and optionally attaches before binding, and
 * bind either returns a complete binding or throws.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_invoice_apply. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemInvoiceApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewEnd;

  /**
   * Argument order must match the call in bind; a view added to the layout needs a field, a
   * parameter here and a lookup there.
   */
  private ItemInvoiceApplyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconSelect,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull View viewEnd) {
    this.rootView = rootView;
    this.iconSelect = iconSelect;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.viewEnd = viewEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent, so bind gets
    // the layout root; attaching is done separately and needs parent non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_invoice_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceApplyBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.icon_select;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // of another type under icon_select throws ClassCastException rather than the missing-view
      // error.
      ImageView iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemInvoiceApplyBinding((ConstraintLayout) rootView, iconSelect, tvName, tvNum,
          tvPrice, tvTime, viewEnd);
    }
    // Example: with icon_select, tv_name and tv_num present but tv_price absent, id is
    // R.id.tv_price, the thrown message names it, and tv_time and view_end are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
