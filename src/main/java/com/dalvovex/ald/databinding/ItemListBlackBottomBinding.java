/*
 * Binds the item_list_black_bottom layout, which has one image and one text view under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, which resolves both ids in
 * order, throws if either is absent, and only then builds the binding.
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

public final class ItemListBlackBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBlackItem;

  @NonNull
  public final TextView tvBlackItem;

  /**
   * Private, so every instance comes from bind with both views resolved.
   */
  private ItemListBlackBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBlackItem, @NonNull TextView tvBlackItem) {
    this.rootView = rootView;
    this.imgBlackItem = imgBlackItem;
    this.tvBlackItem = tvBlackItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBlackBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBlackBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_list_black_bottom, parent, false);
    // parent must be non-null when this is true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBlackBottomBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Looked up first, so if both views are missing the message names img_black_item.
      id = R.id.img_black_item;
      ImageView imgBlackItem = ViewBindings.findChildViewById(rootView, id);
      if (imgBlackItem == null) {
        break missingId;
      }

      id = R.id.tv_black_item;
      TextView tvBlackItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackItem == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ItemListBlackBottomBinding((ConstraintLayout) rootView, imgBlackItem,
          tvBlackItem);
    }
    // Reached only by a break; getResourceName turns the failing id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
