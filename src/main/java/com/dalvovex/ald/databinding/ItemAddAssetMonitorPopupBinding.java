/*
 * Gives typed access to the views of the item_add_asset_monitor_popup layout: an icon image, a
 * nested LinearLayout, three text views and a plain View, all under a LinearLayout root. inflate
 * builds the view tree and passes its root to bind. bind looks up the six IDs in a fixed order and
 * stops at the first one that is missing. The finished holder has only final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemAddAssetMonitorPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final LinearLayout llStated;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vCheck;

  private ItemAddAssetMonitorPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImg, @NonNull LinearLayout llStated, @NonNull TextView tvIcon,
      @NonNull TextView tvLabel, @NonNull TextView tvName, @NonNull View vCheck) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.llStated = llStated;
    this.tvIcon = tvIcon;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.vCheck = vCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAssetMonitorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAssetMonitorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_asset_monitor_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAssetMonitorPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon_img, ll_stated, tv_icon, tv_label, tv_name, then v_check. id is reassigned
    // before each one, so a break leaves it on the missing view.
    missingId: {
      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.ll_stated;
      LinearLayout llStated = ViewBindings.findChildViewById(rootView, id);
      if (llStated == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_check;
      // v_check is fetched as a plain View, so any view type with that ID satisfies the lookup.
      View vCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCheck == null) {
        break missingId;
      }

      return new ItemAddAssetMonitorPopupBinding((LinearLayout) rootView, iconImg, llStated, tvIcon,
          tvLabel, tvName, vCheck);
    }
    // Example: if the first four are found but tv_name is absent, id is R.id.tv_name and the
    // message ends with its package:id/tv_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
