/*
 * Binds the ten child views of the item_clue_monitor_list_adapter layout, whose root is a
 * LinearLayout, to final fields. inflate builds the layout and passes its root to bind, while bind
 * alone works on a tree inflated elsewhere. Either path returns a binding only when every child id
 * resolves; otherwise it throws an exception naming the first id that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * Instances come only from inflate or bind, since the constructor is private and all fields are
 * final.
 */
public final class ItemClueMonitorListAdapterBinding implements ViewBinding {
  /**
   * Exposed as a LinearLayout through getRoot, so the layout file's root element must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llEnterpriseClue;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvClueCount;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTagRelattion;

  /**
   * Called only from bind, once every lookup has returned a non-null view.
   */
  private ItemClueMonitorListAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull ImageView imgMore, @NonNull RecyclerView list,
      @NonNull LinearLayout llEnterpriseClue, @NonNull LinearLayout llMore,
      @NonNull TextView tvClueCount, @NonNull TextView tvIcon, @NonNull TextView tvName,
      @NonNull TextView tvPosition, @NonNull TextView tvTagRelattion) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgMore = imgMore;
    this.list = list;
    this.llEnterpriseClue = llEnterpriseClue;
    this.llMore = llMore;
    this.tvClueCount = tvClueCount;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvTagRelattion = tvTagRelattion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueMonitorListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the layout_* attributes of the XML root until a parent
    // later assigns its own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueMonitorListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching LayoutParams, because attachToRoot is false.
    // Attaching happens below, so this call returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_clue_monitor_list_adapter, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueMonitorListAdapterBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, and each one searches only the descendants of rootView;
      // the first id that is absent ends the block.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_enterprise_clue;
      LinearLayout llEnterpriseClue = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseClue == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_clue_count;
      TextView tvClueCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClueCount == null) {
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

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_tag_relattion;
      TextView tvTagRelattion = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRelattion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, after all ten
      // lookups have already succeeded.
      return new ItemClueMonitorListAdapterBinding((LinearLayout) rootView, imgIcon, imgMore, list,
          llEnterpriseClue, llMore, tvClueCount, tvIcon, tvName, tvPosition, tvTagRelattion);
    }
    // The message carries the full package:type/entry name, for example ending in ":id/img_more"
    // when only img_more is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
