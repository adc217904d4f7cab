/*
 * Wraps the item_buy_combo layout, rooted in a ConstraintLayout, in six final references: a nested
 * ConstraintLayout, an ImageView, a LinearLayout and three TextViews. Both inflate overloads end
 * in bind. bind checks each id in turn and throws a NullPointerException naming the first missing
 * one, so a returned binding never holds a null field.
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

public final class ItemBuyComboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found inside the root, separate from the private rootView that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView imgItemSelectBottom;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipPrize;

  @NonNull
  public final TextView tvVipTitle;

  private ItemBuyComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView imgItemSelectBottom,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvVipDesc,
      @NonNull TextView tvVipPrize, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.imgItemSelectBottom = imgItemSelectBottom;
    this.linearLayout = linearLayout;
    this.tvVipDesc = tvVipDesc;
    this.tvVipPrize = tvVipPrize;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The next step calls addView on parent, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_buy_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyComboBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cl_item, img_item_select_bottom, linearLayout, then the three text
    // views. If both img_item_select_bottom and tv_vip_title are missing, the exception names
    // img_item_select_bottom because it is checked first.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.img_item_select_bottom;
      ImageView imgItemSelectBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgItemSelectBottom == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_prize;
      TextView tvVipPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrize == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemBuyComboBinding((ConstraintLayout) rootView, clItem, imgItemSelectBottom,
          linearLayout, tvVipDesc, tvVipPrize, tvVipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
