/*
 * Binds layout_monitor_group_popup, a FrameLayout tree with three TextViews and a LinearLayout, to
 * typed fields. Instances are built only through bind, called directly or through either inflate
 * overload. bind checks all four ids and throws for the first one absent.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutMonitorGroupPopupBinding implements ViewBinding {
  /**
   * Top view, typed FrameLayout; bind's cast requires the layout to start with one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnGroup;

  @NonNull
  public final TextView btnUnmonitor;

  /**
   * A LinearLayout looked up after the three TextViews, so it is reported missing only when those
   * exist.
   */
  @NonNull
  public final LinearLayout viewContent;

  private LayoutMonitorGroupPopupBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnGroup, @NonNull TextView btnUnmonitor,
      @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGroup = btnGroup;
    this.btnUnmonitor = btnUnmonitor;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorGroupPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static LayoutMonitorGroupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_monitor_group_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btn_unmonitor is missing, btn_close and btn_group are found first, id is left at
   * R.id.btn_unmonitor, and view_content is never searched before the exception.
   */
  @NonNull
  public static LayoutMonitorGroupPopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_group;
      TextView btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_unmonitor;
      TextView btnUnmonitor = ViewBindings.findChildViewById(rootView, id);
      if (btnUnmonitor == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // All four lookups succeeded here, so every field is non-null as its annotation claims.
      return new LayoutMonitorGroupPopupBinding((FrameLayout) rootView, btnClose, btnGroup,
          btnUnmonitor, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
