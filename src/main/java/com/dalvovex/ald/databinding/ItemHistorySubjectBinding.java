/*
 * Binds the item_history_subject layout to typed fields for five children under a ConstraintLayout
 * root. It looks up the same img_icon, tv_icon, tv_name and view_icon IDs as
 * ItemHistorySaerchBaseBinding, with tv_time in place of tv_date, so each binding needs its own
 * matching layout. Both inflate paths end in bind, which resolves the children in order and throws
 * a NullPointerException naming the first ID it cannot find.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemHistorySubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The one child that ItemHistorySaerchBaseBinding does not have; that class has tv_date instead.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CardView viewIcon;

  private ItemHistorySubjectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvIcon, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull CardView viewIcon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind needs; the optional
    // attach follows and calls addView on parent.
    View root = inflater.inflate(R.layout.item_history_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySubjectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the five lookups in order; any null breaks out with id still naming
    // that view, so the constructor below is never reached with a missing child.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_icon;
      CardView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // Runs only when all five views were found, and casts the root to ConstraintLayout, which
      // the layout must provide.
      return new ItemHistorySubjectBinding((ConstraintLayout) rootView, imgIcon, tvIcon, tvName,
          tvTime, viewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
