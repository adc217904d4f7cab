/*
 * Binds the item_special_service layout, whose root LinearLayout is exposed a second time as
 * itemBg, along with two TextViews found by id beneath it. inflate builds the tree and passes it
 * to bind. bind either returns a complete instance or throws, naming the resource of the first
 * child it could not find.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSpecialServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view: bind casts the root itself instead of searching for
   * it, so any change made through itemBg, such as to its background, changes the root.
   */
  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  private ItemSpecialServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBg,
      @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; the parent only supplies layout params unless attachToParent
    // asks for addView.
    View root = inflater.inflate(R.layout.item_special_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      // No lookup happens here, so this step never records an id or breaks out of the block; a
      // root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout itemBg = (LinearLayout) rootView;

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSpecialServiceBinding((LinearLayout) rootView, itemBg, tvDes, tvName);
    }
    // id holds the last value assigned before the break: R.id.tv_des if that lookup failed,
    // otherwise R.id.tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
