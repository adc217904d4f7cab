/*
 * Gives typed access to the views of the item_search_stockholder layout. The root is a
 * ConstraintLayout holding a LinearLayout, a plain View, a RecyclerView and three TextViews.
 * inflate builds the tree and delegates to bind, which looks up the six ids in order. bind
 * constructs the binding only when none of them is missing, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchStockholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnFollow;

  /**
   * Kept as a plain View, so any widget type with the icon_follow id passes bind without a class
   * check.
   */
  @NonNull
  public final View iconFollow;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvBtnFollow;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind with all six views already checked for null.
   */
  private ItemSearchStockholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnFollow, @NonNull View iconFollow, @NonNull RecyclerView list,
      @NonNull TextView tvBtnFollow, @NonNull TextView tvIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.iconFollow = iconFollow;
    this.list = list;
    this.tvBtnFollow = tvBtnFollow;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchStockholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchStockholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams. attachToRoot stays false so the inflater returns this
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_search_stockholder, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchStockholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the return and falling
    // through to the throw.
    missingId: {
      id = R.id.btn_follow;
      LinearLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      // No narrower type is needed for this lookup, so only absence can make it fail.
      id = R.id.icon_follow;
      View iconFollow = ViewBindings.findChildViewById(rootView, id);
      if (iconFollow == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_btn_follow;
      TextView tvBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFollow == null) {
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

      // Runs only after all six lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemSearchStockholderBinding((ConstraintLayout) rootView, btnFollow, iconFollow,
          list, tvBtnFollow, tvIcon, tvName);
    }
    // Turns the numeric id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
