/*
 * Binds the views of R.layout.layout_clue_monitor_frame to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and a root that is already
 * inflated can be passed to bind directly. bind looks up each required child by id and throws a
 * NullPointerException naming the first one it cannot find, so a finished binding never holds a
 * null field. The header child is held as a nested LayoutHeadTitleWhiteBinding, not as a raw view.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvovex.ald.R;

public final class LayoutClueMonitorFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAddClueMonitor;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The nested binding is built over the view_head_top child, so that child's inner views are
   * reached through it and not through this class.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewHeadTop;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutClueMonitorFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAddClueMonitor, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout, @NonNull LayoutHeadTitleWhiteBinding viewHeadTop,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.flAddClueMonitor = flAddClueMonitor;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.viewHeadTop = viewHeadTop;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClueMonitorFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClueMonitorFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, so the parent only supplies layout params; attaching is
    // then done by hand. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_clue_monitor_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClueMonitorFrameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after any break id names the view that was absent.
    // Lookups run in a fixed order, so if both fl_add_clue_monitor and pager are missing, only
    // fl_add_clue_monitor is reported.
    missingId: {
      id = R.id.fl_add_clue_monitor;
      FrameLayout flAddClueMonitor = ViewBindings.findChildViewById(rootView, id);
      if (flAddClueMonitor == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_head_top;
      View viewHeadTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadTop == null) {
        break missingId;
      }
      LayoutHeadTitleWhiteBinding binding_viewHeadTop = LayoutHeadTitleWhiteBinding.bind(viewHeadTop);

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and it runs only after every
      // child was found.
      return new LayoutClueMonitorFrameBinding((ConstraintLayout) rootView, flAddClueMonitor,
          pager, tabLayout, binding_viewHeadTop, viewUp);
    }
    // Example: with no pager child, id still holds R.id.pager, and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
