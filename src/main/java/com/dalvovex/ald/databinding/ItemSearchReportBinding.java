/*
 * Wraps the item_search_report layout: a ConstraintLayout root holding a report button text, an
 * icon image and icon text inside a card, and a name text. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each child by ID and returns a binding only when all
 * five are present. Callers then reach the children through the public final fields and the root
 * through getRoot.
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

public final class ItemSearchReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CardView viewIcon;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemSearchReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReport,
      @NonNull ImageView imgIcon, @NonNull TextView tvIcon, @NonNull TextView tvName,
      @NonNull CardView viewIcon) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.imgIcon = imgIcon;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout parameters. The
    // false keeps the root detached, so attaching is decided only by the attachToParent check
    // below.
    View root = inflater.inflate(R.layout.item_search_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchReportBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first view not found.
    // For example, with btn_report present and img_icon absent, the second check breaks with id
    // still R.id.img_icon.
    missingId: {
      id = R.id.btn_report;
      TextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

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

      id = R.id.view_icon;
      CardView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type ends
      // here with a ClassCastException.
      return new ItemSearchReportBinding((ConstraintLayout) rootView, btnReport, imgIcon, tvIcon,
          tvName, viewIcon);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
