/*
 * Binds the views of R.layout.layout_clue_monitor_setting to typed final fields. The layout holds
 * two clickable ConstraintLayout rows, a divider, a header card with an image, an icon and a name,
 * and a nested title binding. Both inflate overloads end in bind, which checks the children one by
 * one in a fixed order. It throws a NullPointerException naming the first missing id, so a
 * returned binding has every field set.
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

public final class LayoutClueMonitorSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCollect and btnSetting are ConstraintLayouts, not Button widgets, so click handling is set
   * on the layouts themselves.
   */
  @NonNull
  public final ConstraintLayout btnCollect;

  @NonNull
  public final ConstraintLayout btnSetting;

  /**
   * The divider is bound from the id diver, spelled as it stands; the field and the id must keep
   * that same spelling.
   */
  @NonNull
  public final View diver;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvName;

  /**
   * viewHead is a CardView, and imgHead and iconVip are separate ImageViews bound by their own
   * ids, whatever their nesting in the layout.
   */
  @NonNull
  public final CardView viewHead;

  /**
   * Holds the nested binding built over the view_head_top child rather than the child view, so its
   * inner views are reached through it.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewHeadTop;

  @NonNull
  public final ConstraintLayout viewInfo;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutClueMonitorSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCollect, @NonNull ConstraintLayout btnSetting,
      @NonNull View diver, @NonNull ImageView iconVip, @NonNull ImageView imgHead,
      @NonNull TextView tvName, @NonNull CardView viewHead,
      @NonNull LayoutHeadTitleWhiteBinding viewHeadTop, @NonNull ConstraintLayout viewInfo,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnSetting = btnSetting;
    this.diver = diver;
    this.iconVip = iconVip;
    this.imgHead = imgHead;
    this.tvName = tvName;
    this.viewHead = viewHead;
    this.viewHeadTop = viewHeadTop;
    this.viewInfo = viewInfo;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClueMonitorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClueMonitorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the parent only lends layout params; the
    // root is added by hand afterwards. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_clue_monitor_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClueMonitorSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. The lookup order
    // decides which id is reported when several are absent.
    missingId: {
      id = R.id.btn_collect;
      ConstraintLayout btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ConstraintLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.icon_vip;
      ImageView iconVip = ViewBindings.findChildViewById(rootView, id);
      if (iconVip == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_head;
      CardView viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.view_head_top;
      View viewHeadTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadTop == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, so any failure inside it
      // surfaces before view_info or view_up are checked.
      LayoutHeadTitleWhiteBinding binding_viewHeadTop = LayoutHeadTitleWhiteBinding.bind(viewHeadTop);

      id = R.id.view_info;
      ConstraintLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and it is reached only after
      // all ten children were found.
      return new LayoutClueMonitorSettingBinding((ConstraintLayout) rootView, btnCollect,
          btnSetting, diver, iconVip, imgHead, tvName, viewHead, binding_viewHeadTop, viewInfo,
          viewUp);
    }
    // Example: with no tv_name child, id holds R.id.tv_name, and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
