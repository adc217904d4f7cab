/*
 * Binds layout_monitor_list_more_dialog, a ConstraintLayout tree with three TextViews. Unlike the
 * other bindings here, the top view is stored twice: privately as root for getRoot, and publicly
 * as rootView so callers can reach it as a field. bind casts the root first, then checks the three
 * ids and throws for the first missing one.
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

public final class LayoutMonitorListMoreDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Not found by id: bind fills it with the cast top view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddRelate;

  @NonNull
  public final TextView tvMonitorDelete;

  @NonNull
  public final TextView tvMonitorGroup;

  private LayoutMonitorListMoreDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvAddRelate,
      @NonNull TextView tvMonitorDelete, @NonNull TextView tvMonitorGroup) {
    this.root = root;
    this.rootView = rootView;
    this.tvAddRelate = tvAddRelate;
    this.tvMonitorDelete = tvMonitorDelete;
    this.tvMonitorGroup = tvMonitorGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMonitorListMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorListMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_monitor_list_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast runs before any lookup, so a top view that is not a ConstraintLayout throws
   * ClassCastException even if all three TextViews exist.
   */
  @NonNull
  public static LayoutMonitorListMoreDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_add_relate;
      TextView tvAddRelate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRelate == null) {
        break missingId;
      }

      id = R.id.tv_monitor_delete;
      TextView tvMonitorDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorDelete == null) {
        break missingId;
      }

      id = R.id.tv_monitor_group;
      TextView tvMonitorGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorGroup == null) {
        break missingId;
      }

      // Passes the top view twice, as root and as the public rootView; both are the same object.
      return new LayoutMonitorListMoreDialogBinding((ConstraintLayout) rootView, rootView_,
          tvAddRelate, tvMonitorDelete, tvMonitorGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
