/*
 * Binds the monitor setting screen layout: after inflating R.layout.layout_monitor_setting, or
 * taking a given root, bind looks up twelve child views by id. They include the back button, three
 * clickable rows, header images, name texts and container layouts. The lookups run one after
 * another in a fixed order; the first null ends the search and turns into a NullPointerException
 * naming that id. Only when all twelve are found is the root cast to ConstraintLayout and passed,
 * with the children, to the private constructor.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutMonitorSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ConstraintLayout btnGroup;

  @NonNull
  public final ConstraintLayout btnMsg;

  @NonNull
  public final ConstraintLayout btnWx;

  @NonNull
  public final View diver;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final CardView viewHead;

  @NonNull
  public final ConstraintLayout viewInfo;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Arguments arrive in the same order bind finds them, and each is stored unchanged in the
   * matching final field.
   */
  private LayoutMonitorSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull ConstraintLayout btnGroup,
      @NonNull ConstraintLayout btnMsg, @NonNull ConstraintLayout btnWx, @NonNull View diver,
      @NonNull ImageView iconVip, @NonNull ImageView imgHead, @NonNull TextView tvName,
      @NonNull TextView tvWx, @NonNull CardView viewHead, @NonNull ConstraintLayout viewInfo,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGroup = btnGroup;
    this.btnMsg = btnMsg;
    this.btnWx = btnWx;
    this.diver = diver;
    this.iconVip = iconVip;
    this.imgHead = imgHead;
    this.tvName = tvName;
    this.tvWx = tvWx;
    this.viewHead = viewHead;
    this.viewInfo = viewInfo;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching, if wanted, is done by the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.layout_monitor_setting, parent, false);
    // The one-argument inflate passes null and false and so never attaches; the three-argument
    // form needs a non-null parent when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorSettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Twelve lookups run in sequence, and any null jumps past the return to the error path with id
    // naming the missing view.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_group;
      ConstraintLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      ConstraintLayout btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      ConstraintLayout btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so its lookup accepts any widget with this id.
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

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.view_head;
      // The header is expected as a CardView; a view of another class with this id would fail the
      // assignment rather than return null.
      CardView viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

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

      // The root cast happens only here, so a non-ConstraintLayout root fails after all twelve
      // lookups have succeeded.
      return new LayoutMonitorSettingBinding((ConstraintLayout) rootView, btnBack, btnGroup, btnMsg,
          btnWx, diver, iconVip, imgHead, tvName, tvWx, viewHead, viewInfo, viewUp);
    }
    // With every view through btn_wx found but diver absent, id holds R.id.diver, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
