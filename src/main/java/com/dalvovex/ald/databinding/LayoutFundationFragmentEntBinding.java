/*
 * Keeps typed references to the views of this fragment layout: three numbered sets of a
 * LinearLayout, a TextView and an expand View, plus a RecyclerView, a SmartRefreshLayout, a count
 * TextView and several containers. Views come from inflate, which ends in bind, or from bind
 * called on an already inflated view. bind looks up sixteen children by id in a fixed order and
 * throws on the first one missing. llListFragment is not looked up; it is the root itself, so it
 * and getRoot return the same LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;

public final class LayoutFundationFragmentEntBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filter1;

  @NonNull
  public final LinearLayout filter2;

  @NonNull
  public final LinearLayout filter3;

  @NonNull
  public final View filterLine;

  @NonNull
  public final RecyclerView listResult;

  /**
   * Same object as rootView; bind fills it with the cast root, not with a lookup.
   */
  @NonNull
  public final LinearLayout llListFragment;

  /**
   * Found by ViewBindings.findChildViewById like the other children, so it must sit below the root
   * rather than be the root.
   */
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

  /**
   * The three expand views are typed as plain View, so any view class carrying the matching id
   * satisfies them.
   */
  @NonNull
  public final View vExpand1;

  @NonNull
  public final View vExpand2;

  @NonNull
  public final View vExpand3;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final FrameLayout viewOptions;

  /**
   * Private so that every instance comes from bind after all sixteen lookups have succeeded.
   */
  private LayoutFundationFragmentEntBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filter1, @NonNull LinearLayout filter2,
      @NonNull LinearLayout filter3, @NonNull View filterLine, @NonNull RecyclerView listResult,
      @NonNull LinearLayout llListFragment, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCount, @NonNull TextView tvFilter1, @NonNull TextView tvFilter2,
      @NonNull TextView tvFilter3, @NonNull View vExpand1, @NonNull View vExpand2,
      @NonNull View vExpand3, @NonNull View viewEmpty, @NonNull LinearLayout viewFilter,
      @NonNull FrameLayout viewOptions) {
    this.rootView = rootView;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.filter3 = filter3;
    this.filterLine = filterLine;
    this.listResult = listResult;
    this.llListFragment = llListFragment;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.vExpand1 = vExpand1;
    this.vExpand2 = vExpand2;
    this.vExpand3 = vExpand3;
    this.viewEmpty = viewEmpty;
    this.viewFilter = viewFilter;
    this.viewOptions = viewOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFundationFragmentEntBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFundationFragmentEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_fundation_fragment_ent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFundationFragmentEntBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and on a break it still holds the id that failed. Because the
    // lookups run in order, only the first missing view is reported.
    missingId: {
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

      id = R.id.filter_line;
      View filterLine = ViewBindings.findChildViewById(rootView, id);
      if (filterLine == null) {
        break missingId;
      }

      id = R.id.list_result;
      RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
      if (listResult == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot be missing and id still holds
      // R.id.list_result at this point. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llListFragment = (LinearLayout) rootView;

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

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_filter;
      LinearLayout viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.view_options;
      FrameLayout viewOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewOptions == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and llListFragment are one
      // object. The argument order must follow the constructor, since several parameters share a
      // type and a swap would still compile.
      return new LayoutFundationFragmentEntBinding((LinearLayout) rootView, filter1, filter2,
          filter3, filterLine, listResult, llListFragment, refreshLayout, tvCount, tvFilter1,
          tvFilter2, tvFilter3, vExpand1, vExpand2, vExpand3, viewEmpty, viewFilter, viewOptions);
    }
    // getResourceName gives a readable package:id/entry name, for example one ending in
    // id/view_options when only that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
