/*
 * Wraps the views of the item_report_detail_manager layout so callers reach them as typed fields
 * instead of repeated lookups. Callers either inflate, which builds the layout and hands its root
 * to bind, or call bind on a root they already have. bind finds each required child and passes
 * them to the private constructor, which stores them. The root must be a ConstraintLayout and all
 * five child ids must be present, otherwise bind throws.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemReportDetailManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View iconCheck;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final CardView viewIcon;

  private ItemReportDetailManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View iconCheck, @NonNull TextView tvIcon, @NonNull TextView tvName,
      @NonNull TextView tvRole, @NonNull CardView viewIcon) {
    this.rootView = rootView;
    this.iconCheck = iconCheck;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDetailManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false still lets parent supply layout parameters. The view is then
   * added by hand only when attachToParent is true, which needs a non-null parent or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ItemReportDetailManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_detail_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five children in a fixed order and stops at the first one that is absent. For
   * example, if icon_check exists but tv_icon does not, id still holds R.id.tv_icon when the block
   * is left, so the message names tv_icon.
   */
  @NonNull
  public static ItemReportDetailManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_check;
      View iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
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

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.view_icon;
      CardView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemReportDetailManagerBinding((ConstraintLayout) rootView, iconCheck, tvIcon,
          tvName, tvRole, viewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
