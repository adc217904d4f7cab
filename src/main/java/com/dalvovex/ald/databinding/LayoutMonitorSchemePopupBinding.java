/*
 * Binds the scheme popup layout, whose root is a FrameLayout holding four text buttons and a
 * content container. The inflate overloads feed into bind, which finds the five children by id in
 * a fixed order and passes them to the private constructor. A missing child stops the lookup at
 * once and raises a NullPointerException with that child's resource name. A root of the wrong type
 * fails only after every child has been found.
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

public final class LayoutMonitorSchemePopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnConfig;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnRename;

  @NonNull
  public final LinearLayout viewContent;

  private LayoutMonitorSchemePopupBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnConfig, @NonNull TextView btnDelete,
      @NonNull TextView btnRename, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfig = btnConfig;
    this.btnDelete = btnDelete;
    this.btnRename = btnRename;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorSchemePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorSchemePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only to build layout params, so the root is never
    // attached twice.
    View root = inflater.inflate(R.layout.layout_monitor_scheme_popup, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorSchemePopupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id naming the failed view; only a full pass reaches the
    // constructor call.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_config;
      TextView btnConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_rename;
      TextView btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a FrameLayout throws ClassCastException even
      // when every child exists.
      return new LayoutMonitorSchemePopupBinding((FrameLayout) rootView, btnClose, btnConfig,
          btnDelete, btnRename, viewContent);
    }
    // If btn_close and btn_config are found but btn_delete is not, id holds R.id.btn_delete, and
    // that full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
