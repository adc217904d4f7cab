/*
 * Holds typed references to the children of the layout_clue_collect_activity layout, whose root is
 * a ConstraintLayout. inflate passes the new root to bind, which finds each of 24 required
 * children by id in a fixed order. If a child is absent, bind throws a NullPointerException naming
 * the first one missing. view_head_top is not stored as a raw view: bind passes it to
 * LayoutHeadTitleWhiteBinding.bind and keeps the resulting nested binding, so callers reach that
 * header's children through viewHeadTop. All fields are final and set once by the private
 * constructor.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;

public final class LayoutClueCollectActivityBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts its argument to ConstraintLayout, so binding a
   * view of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bntChart;

  @NonNull
  public final LinearLayout filter1;

  @NonNull
  public final LinearLayout filter2;

  @NonNull
  public final LinearLayout filter3;

  @NonNull
  public final LinearLayout filter4;

  @NonNull
  public final RecyclerView listResult;

  /**
   * A separate LinearLayout from viewFilter; the two are looked up under distinct ids, ll_filter
   * and view_filter.
   */
  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvFilter3;

  @NonNull
  public final TextView tvFilter4;

  @NonNull
  public final View vExpand1;

  @NonNull
  public final View vExpand2;

  @NonNull
  public final View vExpand3;

  @NonNull
  public final View vExpand4;

  @NonNull
  public final View vFilterLine;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final ConstraintLayout viewHead;

  /**
   * A nested binding built from the view found under id view_head_top, not that view itself.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewHeadTop;

  @NonNull
  public final ConstraintLayout viewResult;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutClueCollectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bntChart, @NonNull LinearLayout filter1, @NonNull LinearLayout filter2,
      @NonNull LinearLayout filter3, @NonNull LinearLayout filter4,
      @NonNull RecyclerView listResult, @NonNull LinearLayout llFilter,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCount,
      @NonNull TextView tvFilter1, @NonNull TextView tvFilter2, @NonNull TextView tvFilter3,
      @NonNull TextView tvFilter4, @NonNull View vExpand1, @NonNull View vExpand2,
      @NonNull View vExpand3, @NonNull View vExpand4, @NonNull View vFilterLine,
      @NonNull LinearLayout viewEmpty, @NonNull LinearLayout viewFilter,
      @NonNull ConstraintLayout viewHead, @NonNull LayoutHeadTitleWhiteBinding viewHeadTop,
      @NonNull ConstraintLayout viewResult, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.bntChart = bntChart;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.filter3 = filter3;
    this.filter4 = filter4;
    this.listResult = listResult;
    this.llFilter = llFilter;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
    this.vExpand1 = vExpand1;
    this.vExpand2 = vExpand2;
    this.vExpand3 = vExpand3;
    this.vExpand4 = vExpand4;
    this.vFilterLine = vFilterLine;
    this.viewEmpty = viewEmpty;
    this.viewFilter = viewFilter;
    this.viewHead = viewHead;
    this.viewHeadTop = viewHeadTop;
    this.viewResult = viewResult;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClueCollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is created detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach branch calls addView on
   * it.
   */
  @NonNull
  public static LayoutClueCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params and the call returns
    // the inflated root instead of parent.
    View root = inflater.inflate(R.layout.layout_clue_collect_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView and are assigned to typed locals, so a child with a listed id
   * but the wrong class fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static LayoutClueCollectActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view still held in id.
    int id;
    // The labeled block sends every failed lookup past the constructor to the error path, with id
    // still naming the failed lookup.
    missingId: {
      id = R.id.bnt_chart;
      LinearLayout bntChart = ViewBindings.findChildViewById(rootView, id);
      if (bntChart == null) {
        break missingId;
      }

      id = R.id.filter_1;
      LinearLayout filter1 = ViewBindings.findChildViewById(rootView, id);
      if (filter1 == null) {
        break missingId;
      }

      id = R.id.filter_2;
      LinearLayout filter2 = ViewBindings.findChildViewById(rootView, id);
      if (filter2 == null) {
        break missingId;
      }

      id = R.id.filter_3;
      LinearLayout filter3 = ViewBindings.findChildViewById(rootView, id);
      if (filter3 == null) {
        break missingId;
      }

      id = R.id.filter_4;
      LinearLayout filter4 = ViewBindings.findChildViewById(rootView, id);
      if (filter4 == null) {
        break missingId;
      }

      id = R.id.list_result;
      RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
      if (listResult == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_filter_1;
      TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_filter_2;
      TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id.tv_filter_3;
      TextView tvFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter3 == null) {
        break missingId;
      }

      id = R.id.tv_filter_4;
      TextView tvFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter4 == null) {
        break missingId;
      }

      id = R.id.v_expand_1;
      View vExpand1 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand1 == null) {
        break missingId;
      }

      id = R.id.v_expand_2;
      View vExpand2 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand2 == null) {
        break missingId;
      }

      id = R.id.v_expand_3;
      View vExpand3 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand3 == null) {
        break missingId;
      }

      id = R.id.v_expand_4;
      View vExpand4 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand4 == null) {
        break missingId;
      }

      id = R.id.v_filter_line;
      View vFilterLine = ViewBindings.findChildViewById(rootView, id);
      if (vFilterLine == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_filter;
      LinearLayout viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.view_head;
      ConstraintLayout viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.view_head_top;
      // Looked up as a plain View, because the field keeps the nested binding built from it rather
      // than this view.
      View viewHeadTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadTop == null) {
        break missingId;
      }
      // Runs before view_result and view_up are checked, so an exception thrown by the nested bind
      // surfaces ahead of a missing-view error for those two ids.
      LayoutHeadTitleWhiteBinding binding_viewHeadTop = LayoutHeadTitleWhiteBinding.bind(viewHeadTop);

      id = R.id.view_result;
      ConstraintLayout viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Passes binding_viewHeadTop in the viewHeadTop slot, and casts rootView to ConstraintLayout
      // to match getRoot.
      return new LayoutClueCollectActivityBinding((ConstraintLayout) rootView, bntChart, filter1,
          filter2, filter3, filter4, listResult, llFilter, refreshLayout, tvCount, tvFilter1,
          tvFilter2, tvFilter3, tvFilter4, vExpand1, vExpand2, vExpand3, vExpand4, vFilterLine,
          viewEmpty, viewFilter, viewHead, binding_viewHeadTop, viewResult, viewUp);
    }
    // Worked case: if only view_up is missing, the 23 earlier lookups and the nested bind succeed,
    // id still holds R.id.view_up, and the message names view_up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller receives a binding with null @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
