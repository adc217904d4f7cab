/*
 * Holds typed references to the clue list layout, whose root is a LinearLayout. The layout has a
 * head area with the white title binding, and four filter groups, each a LinearLayout with a
 * TextView and a separate View. It also has a count TextView, a SmartRefreshLayout, result and
 * popular RecyclerViews, and several empty-state containers. inflate creates the tree from
 * layout_clue_list and hands its root to bind. bind checks twenty-nine ids in a fixed order and
 * either builds the instance or throws, naming the first id it could not find. References are
 * final and assigned only in the private constructor.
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

public final class LayoutClueListBinding implements ViewBinding {

  /**
   * Unlike the other two clue bindings, the root type here is LinearLayout, and getRoot returns
   * that type directly.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so if bnt_chart is absent the error names it even when later ids are
   * also missing.
   */
  @NonNull
  public final LinearLayout bntChart;

  @NonNull
  public final ConstraintLayout clViewEmpty;

  /**
   * The filter, tvFilter and vExpand fields share suffixes 1 to 4, but bind resolves each family
   * of four in turn. So a missing filter_3 is reported before any tv_filter or v_expand id is
   * examined.
   */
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

  @NonNull
  public final RecyclerView popularList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView16;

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
  public final LinearLayout viewEmptyFirst;

  @NonNull
  public final LinearLayout viewEmptySeconed;

  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final ConstraintLayout viewHead;

  /**
   * This field is a binding, not a View. The child found under view_head_top goes through
   * LayoutHeadTitleWhiteBinding.bind, so that included layout's views are reached via this object.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewHeadTop;

  @NonNull
  public final ConstraintLayout viewPopular;

  @NonNull
  public final ConstraintLayout viewResult;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Private, so the only way to get an instance is bind, which has resolved all twenty-nine
   * arguments before calling it.
   */
  private LayoutClueListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bntChart,
      @NonNull ConstraintLayout clViewEmpty, @NonNull LinearLayout filter1,
      @NonNull LinearLayout filter2, @NonNull LinearLayout filter3, @NonNull LinearLayout filter4,
      @NonNull RecyclerView listResult, @NonNull RecyclerView popularList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView16,
      @NonNull TextView tvCount, @NonNull TextView tvFilter1, @NonNull TextView tvFilter2,
      @NonNull TextView tvFilter3, @NonNull TextView tvFilter4, @NonNull View vExpand1,
      @NonNull View vExpand2, @NonNull View vExpand3, @NonNull View vExpand4,
      @NonNull View vFilterLine, @NonNull LinearLayout viewEmpty,
      @NonNull LinearLayout viewEmptyFirst, @NonNull LinearLayout viewEmptySeconed,
      @NonNull LinearLayout viewFilter, @NonNull ConstraintLayout viewHead,
      @NonNull LayoutHeadTitleWhiteBinding viewHeadTop, @NonNull ConstraintLayout viewPopular,
      @NonNull ConstraintLayout viewResult, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.bntChart = bntChart;
    this.clViewEmpty = clViewEmpty;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.filter3 = filter3;
    this.filter4 = filter4;
    this.listResult = listResult;
    this.popularList = popularList;
    this.refreshLayout = refreshLayout;
    this.textView16 = textView16;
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
    this.viewEmptyFirst = viewEmptyFirst;
    this.viewEmptySeconed = viewEmptySeconed;
    this.viewFilter = viewFilter;
    this.viewHead = viewHead;
    this.viewHeadTop = viewHeadTop;
    this.viewPopular = viewPopular;
    this.viewResult = viewResult;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClueListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the layout's root rather than the parent.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_clue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClueListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id still set to the value just searched.
    // The code after the block depends on that to report which view is missing.
    missingId: {
      id = R.id.bnt_chart;
      LinearLayout bntChart = ViewBindings.findChildViewById(rootView, id);
      if (bntChart == null) {
        break missingId;
      }

      id = R.id.cl_view_empty;
      ConstraintLayout clViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clViewEmpty == null) {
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

      id = R.id.popular_list;
      RecyclerView popularList = ViewBindings.findChildViewById(rootView, id);
      if (popularList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic lookup result is assigned to SmartRefreshLayout, so a view with this id of
      // another class throws ClassCastException here rather than a missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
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

      id = R.id.view_empty_first;
      LinearLayout viewEmptyFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyFirst == null) {
        break missingId;
      }

      // This lookup and the two around it are separate ids. Each must be present, even though only
      // one empty container might be shown at a time.
      id = R.id.view_empty_seconed;
      LinearLayout viewEmptySeconed = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptySeconed == null) {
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
      View viewHeadTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadTop == null) {
        break missingId;
      }
      // Runs before view_popular, view_result and view_up are checked. Any exception from the
      // nested bind surfaces here and those later ids are never searched.
      LayoutHeadTitleWhiteBinding binding_viewHeadTop = LayoutHeadTitleWhiteBinding.bind(viewHeadTop);

      id = R.id.view_popular;
      ConstraintLayout viewPopular = ViewBindings.findChildViewById(rootView, id);
      if (viewPopular == null) {
        break missingId;
      }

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

      // Reached only when all twenty-nine lookups succeed. The cast needs the layout root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new LayoutClueListBinding((LinearLayout) rootView, bntChart, clViewEmpty, filter1,
          filter2, filter3, filter4, listResult, popularList, refreshLayout, textView16, tvCount,
          tvFilter1, tvFilter2, tvFilter3, tvFilter4, vExpand1, vExpand2, vExpand3, vExpand4,
          vFilterLine, viewEmpty, viewEmptyFirst, viewEmptySeconed, viewFilter, viewHead,
          binding_viewHeadTop, viewPopular, viewResult, viewUp);
    }
    // Converts the last attempted id into its package:type/name string; for example, a missing
    // view_result yields a message ending in id/view_result.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this throw, so callers receive either a fully populated binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
