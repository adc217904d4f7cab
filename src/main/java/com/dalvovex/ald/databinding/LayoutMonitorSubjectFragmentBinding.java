/*
 * Binds the views of the layout_monitor_subject_fragment layout to typed final fields so callers
 * skip repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which resolves thirteen child views in a fixed order and stops at the first absent one
 * with a NullPointerException naming that id. A successful bind yields an instance whose fields
 * never change, and getRoot returns the LinearLayout the tree was built from.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;

/**
 * The constructor is private, so instances come only from bind; each instance holds views owned by
 * the inflated tree, and keeping a binding keeps that tree reachable.
 */
public final class LayoutMonitorSubjectFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEmptyAdd;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final FrameLayout flMonitor;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout viewAddMonitor;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewMonitoring;

  @NonNull
  public final FrameLayout viewOptions;

  /**
   * Stores references only; every null check has already happened in bind, so none of these
   * arguments can be null here.
   */
  private LayoutMonitorSubjectFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEmptyAdd, @NonNull CardView cardIcon, @NonNull FrameLayout flMonitor,
      @NonNull ImageView imgIcon, @NonNull RecyclerView list, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvEmpty, @NonNull TextView tvIcon, @NonNull TextView tvName,
      @NonNull LinearLayout viewAddMonitor, @NonNull LinearLayout viewEmpty,
      @NonNull LinearLayout viewMonitoring, @NonNull FrameLayout viewOptions) {
    this.rootView = rootView;
    this.btnEmptyAdd = btnEmptyAdd;
    this.cardIcon = cardIcon;
    this.flMonitor = flMonitor;
    this.imgIcon = imgIcon;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.viewAddMonitor = viewAddMonitor;
    this.viewEmpty = viewEmpty;
    this.viewMonitoring = viewMonitoring;
    this.viewOptions = viewOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorSubjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root has no parent and the
    // layout_ attributes on the XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorSubjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated root as the return value, whereas attaching
    // here would return the parent instead; attaching is done separately below, so when
    // attachToParent is true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_monitor_subject_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorSubjectFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so on a break id names exactly the absent view; for
    // example, if btn_empty_add and card_icon are found but fl_monitor is not, id is left as
    // R.id.fl_monitor and the later ten views are never searched.
    missingId: {
      id = R.id.btn_empty_add;
      // findChildViewById searches only the descendants of rootView, not rootView itself, so an id
      // placed on the root element would not be found by these lookups.
      TextView btnEmptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyAdd == null) {
        break missingId;
      }

      id = R.id.card_icon;
      CardView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.fl_monitor;
      FrameLayout flMonitor = ViewBindings.findChildViewById(rootView, id);
      if (flMonitor == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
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

      id = R.id.view_add_monitor;
      LinearLayout viewAddMonitor = ViewBindings.findChildViewById(rootView, id);
      if (viewAddMonitor == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_monitoring;
      LinearLayout viewMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (viewMonitoring == null) {
        break missingId;
      }

      id = R.id.view_options;
      FrameLayout viewOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewOptions == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException for any other root type.
      return new LayoutMonitorSubjectFragmentBinding((LinearLayout) rootView, btnEmptyAdd, cardIcon,
          flMonitor, imgIcon, list, refreshLayout, tvEmpty, tvIcon, tvName, viewAddMonitor,
          viewEmpty, viewMonitoring, viewOptions);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // with something like id/fl_monitor rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
