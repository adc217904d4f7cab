/*
 * Binds layout_monitor_list_group_popup, a FrameLayout tree with the same four child ids as the
 * group popup layout above but loaded from its own resource. The two inflate overloads load it and
 * call bind. bind returns a binding only when all four views exist and otherwise throws for the
 * first missing id.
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

public final class LayoutMonitorListGroupPopupBinding implements ViewBinding {
  /**
   * Private top view; getRoot hands it out typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnGroup;

  @NonNull
  public final TextView btnUnmonitor;

  @NonNull
  public final LinearLayout viewContent;

  private LayoutMonitorListGroupPopupBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnGroup, @NonNull TextView btnUnmonitor,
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

  /**
   * Shortcut with no parent and no attaching; the root is not placed in any hierarchy.
   */
  @NonNull
  public static LayoutMonitorListGroupPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorListGroupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is always the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.layout_monitor_list_group_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned to id before its lookup, so after a break id is exactly the id that was
   * not found. For example, a missing btn_group leaves btn_close found and reports btn_group.
   */
  @NonNull
  public static LayoutMonitorListGroupPopupBinding bind(@NonNull View rootView) {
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

      return new LayoutMonitorListGroupPopupBinding((FrameLayout) rootView, btnClose, btnGroup,
          btnUnmonitor, viewContent);
    }
    // getResourceName gives package:type/entry text for the message instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
