/*
 * Exposes the eleven child views of the item_monitor_risk_event_back layout, which has a
 * ConstraintLayout root, as public final fields. These are four plain Views (lineDown, lineUp,
 * point, viewNext), a RecyclerView, four TextViews, a FrameLayout and a LinearLayout. Instances
 * come from inflate, which inflates the layout and delegates to bind, or from bind on an existing
 * view. bind either finds all eleven views or throws for the first missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemMonitorRiskEventBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so bind accepts any view class under the ID line_down; callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View lineDown;

  @NonNull
  public final View lineUp;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View point;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final FrameLayout viewEnd;

  @NonNull
  public final View viewNext;

  @NonNull
  public final LinearLayout viewNormal;

  /**
   * Stores references without checks; bind is the only caller and has already confirmed that each
   * one is non-null.
   */
  private ItemMonitorRiskEventBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineDown, @NonNull View lineUp, @NonNull RecyclerView list, @NonNull View point,
      @NonNull TextView tvDate, @NonNull TextView tvEnd, @NonNull TextView tvTopic,
      @NonNull TextView tvType, @NonNull FrameLayout viewEnd, @NonNull View viewNext,
      @NonNull LinearLayout viewNormal) {
    this.rootView = rootView;
    this.lineDown = lineDown;
    this.lineUp = lineUp;
    this.list = list;
    this.point = point;
    this.tvDate = tvDate;
    this.tvEnd = tvEnd;
    this.tvTopic = tvTopic;
    this.tvType = tvType;
    this.viewEnd = viewEnd;
    this.viewNext = viewNext;
    this.viewNormal = viewNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorRiskEventBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is not attached and gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorRiskEventBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached on purpose. parent still shapes the root's layout params, and attaching
    // happens only below when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_monitor_risk_event_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorRiskEventBackBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing ID survives the break.
    int id;
    // For example, with line_down, line_up, list and point present but tv_date absent, the fifth
    // check breaks out with id set to R.id.tv_date, and tv_end through view_normal are never
    // looked up.
    missingId: {
      id = R.id.line_down;
      View lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = R.id.line_up;
      View lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_end;
      FrameLayout viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_next;
      View viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.view_normal;
      LinearLayout viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      // All eleven lookups passed. The cast to ConstraintLayout is the last check, and a root of
      // another type throws ClassCastException here rather than the missing-view exception.
      return new ItemMonitorRiskEventBackBinding((ConstraintLayout) rootView, lineDown, lineUp,
          list, point, tvDate, tvEnd, tvTopic, tvType, viewEnd, viewNext, viewNormal);
    }
    // The exception text carries the resource name of the first ID not found, not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
