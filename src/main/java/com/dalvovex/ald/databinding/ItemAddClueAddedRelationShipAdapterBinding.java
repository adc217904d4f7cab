/*
 * Binds the item_add_clue_added_relation_ship_adapter layout: a ConstraintLayout root with a clear
 * image, an icon image, three text views and a CardView. inflate builds the views and passes the
 * root to bind. bind resolves the six IDs in a fixed order and either returns an immutable holder
 * or throws, naming the first ID it could not find.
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

public final class ItemAddClueAddedRelationShipAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClean;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView positionName;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CardView viewIcon;

  private ItemAddClueAddedRelationShipAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClean, @NonNull ImageView imgIcon, @NonNull TextView positionName,
      @NonNull TextView tvIcon, @NonNull TextView tvName, @NonNull CardView viewIcon) {
    this.rootView = rootView;
    this.imgClean = imgClean;
    this.imgIcon = imgIcon;
    this.positionName = positionName;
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
  public static ItemAddClueAddedRelationShipAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddClueAddedRelationShipAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent only shapes the layout
    // params, and the explicit addView below needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_add_clue_added_relation_ship_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddClueAddedRelationShipAdapterBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup just tried, which is what the failure path reports.
    int id;
    missingId: {
      id = R.id.img_clean;
      ImageView imgClean = ViewBindings.findChildViewById(rootView, id);
      if (imgClean == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.position_name;
      TextView positionName = ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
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
      // The view with ID view_icon must be a CardView; a view of another type makes this
      // assignment throw ClassCastException.
      CardView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout root must be one.
      return new ItemAddClueAddedRelationShipAdapterBinding((ConstraintLayout) rootView, imgClean,
          imgIcon, positionName, tvIcon, tvName, viewIcon);
    }
    // Example: if img_clean, img_icon and position_name are found but tv_icon is not, id is
    // R.id.tv_icon and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
