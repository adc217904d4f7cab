/*
 * Binds the monitor setting dialog layout, whose ConstraintLayout root holds four text entries.
 * Unlike the sibling bindings, the root is stored twice: a private field returned by getRoot and a
 * public rootView field. Both receive the same object from bind. The root is cast before any child
 * lookup, then the four children are found by id in a fixed order. The first one missing raises a
 * NullPointerException naming its resource.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutMonitorSettingDialogBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout as rootView; this private copy is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Public handle to the root, identical to the object getRoot returns, since bind passes the one
   * cast layout for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMonitorDelete;

  @NonNull
  public final TextView tvMonitorGroup;

  @NonNull
  public final TextView tvMonitorList;

  @NonNull
  public final TextView tvMonitorSetting;

  private LayoutMonitorSettingDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvMonitorDelete,
      @NonNull TextView tvMonitorGroup, @NonNull TextView tvMonitorList,
      @NonNull TextView tvMonitorSetting) {
    this.root = root;
    this.rootView = rootView;
    this.tvMonitorDelete = tvMonitorDelete;
    this.tvMonitorGroup = tvMonitorGroup;
    this.tvMonitorList = tvMonitorList;
    this.tvMonitorSetting = tvMonitorSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMonitorSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below is the only place the root is
    // attached.
    View root = inflater.inflate(R.layout.layout_monitor_setting_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorSettingDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before a missing child could be reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_monitor_delete;
      // Lookups run delete, group, list, setting; the first null stops the search and leaves id on
      // that view.
      TextView tvMonitorDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorDelete == null) {
        break missingId;
      }

      id = R.id.tv_monitor_group;
      TextView tvMonitorGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorGroup == null) {
        break missingId;
      }

      id = R.id.tv_monitor_list;
      TextView tvMonitorList = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorList == null) {
        break missingId;
      }

      id = R.id.tv_monitor_setting;
      TextView tvMonitorSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorSetting == null) {
        break missingId;
      }

      // The same layout object fills both root parameters, so getRoot() and rootView always refer
      // to one view.
      return new LayoutMonitorSettingDialogBinding(rootLayout, rootLayout,
          tvMonitorDelete, tvMonitorGroup, tvMonitorList, tvMonitorSetting);
    }
    // If tv_monitor_delete and tv_monitor_group exist but tv_monitor_list does not, the message
    // names tv_monitor_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
