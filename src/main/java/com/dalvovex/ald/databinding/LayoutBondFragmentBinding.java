/*
 * Holds typed references to the views of layout_bond_fragment: a LinearLayout root with thirteen
 * numbered filter groups, a filter line, a RecyclerView inside a SmartRefreshLayout, a count text,
 * an empty view and two container views. inflate builds the tree from the layout resource and
 * passes its root to bind. bind resolves every child by ID in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException with that ID's resource name. The root
 * itself is not looked up; it is cast and stored twice, as rootView and as llListFragment. All
 * fields are final and set only by the private constructor.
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

public final class LayoutBondFragmentBinding implements ViewBinding {
  /**
   * Refers to the same LinearLayout object as llListFragment, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of thirteen LinearLayouts, filter1 to filter13. Each index n pairs with tvFilterN and
   * vExpandN, found by the IDs filter_n, tv_filter_n and v_expand_n.
   */
  @NonNull
  public final LinearLayout filter1;

  @NonNull
  public final LinearLayout filter10;

  @NonNull
  public final LinearLayout filter11;

  @NonNull
  public final LinearLayout filter12;

  @NonNull
  public final LinearLayout filter13;

  @NonNull
  public final LinearLayout filter2;

  @NonNull
  public final LinearLayout filter3;

  @NonNull
  public final LinearLayout filter4;

  @NonNull
  public final LinearLayout filter5;

  @NonNull
  public final LinearLayout filter6;

  @NonNull
  public final LinearLayout filter7;

  @NonNull
  public final LinearLayout filter8;

  @NonNull
  public final LinearLayout filter9;

  /**
   * Declared as a plain View, so the binding puts no constraint on the widget type used in the
   * layout for filter_line.
   */
  @NonNull
  public final View filterLine;

  /**
   * RecyclerView with ID list_result. bind only finds it; no adapter or layout manager is set
   * here.
   */
  @NonNull
  public final RecyclerView listResult;

  /**
   * Not a separate child: bind fills it by casting the root itself, so it is identical to
   * rootView.
   */
  @NonNull
  public final LinearLayout llListFragment;

  @NonNull
  public final LinearLayout llSalseTitle;

  /**
   * SmartRefreshLayout from the com.scwang.smart.refresh library, found by the ID refreshLayout.
   * Unlike the other IDs in this layout, that ID is written in camelCase rather than with
   * underscores.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * TextView with ID tv_count. Its text is not set here.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * First of thirteen TextViews, tvFilter1 to tvFilter13, each belonging to the filter group with
   * the same number.
   */
  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter10;

  @NonNull
  public final TextView tvFilter11;

  @NonNull
  public final TextView tvFilter12;

  @NonNull
  public final TextView tvFilter13;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvFilter3;

  @NonNull
  public final TextView tvFilter4;

  @NonNull
  public final TextView tvFilter5;

  @NonNull
  public final TextView tvFilter6;

  @NonNull
  public final TextView tvFilter7;

  @NonNull
  public final TextView tvFilter8;

  @NonNull
  public final TextView tvFilter9;

  /**
   * First of thirteen plain Views, vExpand1 to vExpand13, one per filter group, found by the IDs
   * v_expand_1 to v_expand_13.
   */
  @NonNull
  public final View vExpand1;

  @NonNull
  public final View vExpand10;

  @NonNull
  public final View vExpand11;

  @NonNull
  public final View vExpand12;

  @NonNull
  public final View vExpand13;

  @NonNull
  public final View vExpand2;

  @NonNull
  public final View vExpand3;

  @NonNull
  public final View vExpand4;

  @NonNull
  public final View vExpand5;

  @NonNull
  public final View vExpand6;

  @NonNull
  public final View vExpand7;

  @NonNull
  public final View vExpand8;

  @NonNull
  public final View vExpand9;

  /**
   * Typed only as View, so the layout may use any widget for view_empty without breaking the cast
   * in bind.
   */
  @NonNull
  public final View viewEmpty;

  /**
   * LinearLayout with ID view_filter.
   */
  @NonNull
  public final LinearLayout viewFilter;

  /**
   * FrameLayout with ID view_options.
   */
  @NonNull
  public final FrameLayout viewOptions;

  /**
   * Parameters follow the field order, which sorts the numbers as strings, so 10 to 13 come
   * between 1 and 2. Arguments of the same type passed in the wrong position would compile yet
   * bind the wrong views, so the call in bind must keep this exact order.
   */
  private LayoutBondFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filter1, @NonNull LinearLayout filter10,
      @NonNull LinearLayout filter11, @NonNull LinearLayout filter12,
      @NonNull LinearLayout filter13, @NonNull LinearLayout filter2,
      @NonNull LinearLayout filter3, @NonNull LinearLayout filter4,
      @NonNull LinearLayout filter5, @NonNull LinearLayout filter6,
      @NonNull LinearLayout filter7, @NonNull LinearLayout filter8,
      @NonNull LinearLayout filter9, @NonNull View filterLine,
      @NonNull RecyclerView listResult, @NonNull LinearLayout llListFragment,
      @NonNull LinearLayout llSalseTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCount, @NonNull TextView tvFilter1, @NonNull TextView tvFilter10,
      @NonNull TextView tvFilter11, @NonNull TextView tvFilter12, @NonNull TextView tvFilter13,
      @NonNull TextView tvFilter2, @NonNull TextView tvFilter3, @NonNull TextView tvFilter4,
      @NonNull TextView tvFilter5, @NonNull TextView tvFilter6, @NonNull TextView tvFilter7,
      @NonNull TextView tvFilter8, @NonNull TextView tvFilter9, @NonNull View vExpand1,
      @NonNull View vExpand10, @NonNull View vExpand11, @NonNull View vExpand12,
      @NonNull View vExpand13, @NonNull View vExpand2, @NonNull View vExpand3,
      @NonNull View vExpand4, @NonNull View vExpand5, @NonNull View vExpand6,
      @NonNull View vExpand7, @NonNull View vExpand8, @NonNull View vExpand9,
      @NonNull View viewEmpty, @NonNull LinearLayout viewFilter,
      @NonNull FrameLayout viewOptions) {
    this.rootView = rootView;
    this.filter1 = filter1;
    this.filter10 = filter10;
    this.filter11 = filter11;
    this.filter12 = filter12;
    this.filter13 = filter13;
    this.filter2 = filter2;
    this.filter3 = filter3;
    this.filter4 = filter4;
    this.filter5 = filter5;
    this.filter6 = filter6;
    this.filter7 = filter7;
    this.filter8 = filter8;
    this.filter9 = filter9;
    this.filterLine = filterLine;
    this.listResult = listResult;
    this.llListFragment = llListFragment;
    this.llSalseTitle = llSalseTitle;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
    this.tvFilter1 = tvFilter1;
    this.tvFilter10 = tvFilter10;
    this.tvFilter11 = tvFilter11;
    this.tvFilter12 = tvFilter12;
    this.tvFilter13 = tvFilter13;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
    this.tvFilter5 = tvFilter5;
    this.tvFilter6 = tvFilter6;
    this.tvFilter7 = tvFilter7;
    this.tvFilter8 = tvFilter8;
    this.tvFilter9 = tvFilter9;
    this.vExpand1 = vExpand1;
    this.vExpand10 = vExpand10;
    this.vExpand11 = vExpand11;
    this.vExpand12 = vExpand12;
    this.vExpand13 = vExpand13;
    this.vExpand2 = vExpand2;
    this.vExpand3 = vExpand3;
    this.vExpand4 = vExpand4;
    this.vExpand5 = vExpand5;
    this.vExpand6 = vExpand6;
    this.vExpand7 = vExpand7;
    this.vExpand8 = vExpand8;
    this.vExpand9 = vExpand9;
    this.viewEmpty = viewEmpty;
    this.viewFilter = viewFilter;
    this.viewOptions = viewOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, the same object as llListFragment.
    return rootView;
  }

  @NonNull
  public static LayoutBondFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBondFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so LayoutInflater returns the inflated LinearLayout rather than
    // the parent, which bind needs as its search root. The parent, if any, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_bond_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBondFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Checks run in the same string-sorted order as the fields. For example, if filter_10 and
    // filter_3 are both missing, the exception names filter_10, because it is checked first.
    missingId: {
      id = R.id.filter_1;
      LinearLayout filter1 = ViewBindings.findChildViewById(rootView, id);
      if (filter1 == null) {
        break missingId;
      }

      id = R.id.filter_10;
      LinearLayout filter10 = ViewBindings.findChildViewById(rootView, id);
      if (filter10 == null) {
        break missingId;
      }

      id = R.id.filter_11;
      LinearLayout filter11 = ViewBindings.findChildViewById(rootView, id);
      if (filter11 == null) {
        break missingId;
      }

      id = R.id.filter_12;
      LinearLayout filter12 = ViewBindings.findChildViewById(rootView, id);
      if (filter12 == null) {
        break missingId;
      }

      id = R.id.filter_13;
      LinearLayout filter13 = ViewBindings.findChildViewById(rootView, id);
      if (filter13 == null) {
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

      id = R.id.filter_5;
      LinearLayout filter5 = ViewBindings.findChildViewById(rootView, id);
      if (filter5 == null) {
        break missingId;
      }

      id = R.id.filter_6;
      LinearLayout filter6 = ViewBindings.findChildViewById(rootView, id);
      if (filter6 == null) {
        break missingId;
      }

      id = R.id.filter_7;
      LinearLayout filter7 = ViewBindings.findChildViewById(rootView, id);
      if (filter7 == null) {
        break missingId;
      }

      id = R.id.filter_8;
      LinearLayout filter8 = ViewBindings.findChildViewById(rootView, id);
      if (filter8 == null) {
        break missingId;
      }

      id = R.id.filter_9;
      LinearLayout filter9 = ViewBindings.findChildViewById(rootView, id);
      if (filter9 == null) {
        break missingId;
      }

      // filter_line is the first lookup after the thirteen filter containers. From here on the IDs
      // are the single widgets and the text and expand groups.
      id = R.id.filter_line;
      View filterLine = ViewBindings.findChildViewById(rootView, id);
      if (filterLine == null) {
        break missingId;
      }

      // The found view is cast to RecyclerView at this assignment, so a different widget with ID
      // list_result fails with ClassCastException rather than the missing-view exception.
      id = R.id.list_result;
      RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
      if (listResult == null) {
        break missingId;
      }

      // The root is taken by cast instead of lookup, because findChildViewById searches only below
      // rootView and would not return the root's own view. A root that is not a LinearLayout
      // throws ClassCastException here, before the remaining lookups.
      LinearLayout llListFragment = (LinearLayout) rootView;

      // The lookup resumes after the root cast, so a missing ll_salse_title is reported only when
      // every earlier child exists.
      id = R.id.ll_salse_title;
      LinearLayout llSalseTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSalseTitle == null) {
        break missingId;
      }

      // Cast to the library's SmartRefreshLayout type, so the layout must use that class, or a
      // subclass, for the refreshLayout ID.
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

      // Begins the thirteen tv_filter lookups, in the same string-sorted order as the filter
      // containers.
      id = R.id.tv_filter_1;
      TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_filter_10;
      TextView tvFilter10 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter10 == null) {
        break missingId;
      }

      id = R.id.tv_filter_11;
      TextView tvFilter11 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter11 == null) {
        break missingId;
      }

      id = R.id.tv_filter_12;
      TextView tvFilter12 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter12 == null) {
        break missingId;
      }

      id = R.id.tv_filter_13;
      TextView tvFilter13 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter13 == null) {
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

      id = R.id.tv_filter_5;
      TextView tvFilter5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter5 == null) {
        break missingId;
      }

      id = R.id.tv_filter_6;
      TextView tvFilter6 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter6 == null) {
        break missingId;
      }

      id = R.id.tv_filter_7;
      TextView tvFilter7 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter7 == null) {
        break missingId;
      }

      id = R.id.tv_filter_8;
      TextView tvFilter8 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter8 == null) {
        break missingId;
      }

      id = R.id.tv_filter_9;
      TextView tvFilter9 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter9 == null) {
        break missingId;
      }

      // Begins the thirteen v_expand lookups. Since these are typed as View, only a missing ID,
      // never a wrong widget type, can stop them.
      id = R.id.v_expand_1;
      View vExpand1 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand1 == null) {
        break missingId;
      }

      id = R.id.v_expand_10;
      View vExpand10 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand10 == null) {
        break missingId;
      }

      id = R.id.v_expand_11;
      View vExpand11 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand11 == null) {
        break missingId;
      }

      id = R.id.v_expand_12;
      View vExpand12 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand12 == null) {
        break missingId;
      }

      id = R.id.v_expand_13;
      View vExpand13 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand13 == null) {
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

      id = R.id.v_expand_5;
      View vExpand5 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand5 == null) {
        break missingId;
      }

      id = R.id.v_expand_6;
      View vExpand6 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand6 == null) {
        break missingId;
      }

      id = R.id.v_expand_7;
      View vExpand7 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand7 == null) {
        break missingId;
      }

      id = R.id.v_expand_8;
      View vExpand8 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand8 == null) {
        break missingId;
      }

      id = R.id.v_expand_9;
      View vExpand9 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand9 == null) {
        break missingId;
      }

      // The last three lookups cover view_empty, view_filter and view_options. A failure among
      // them means all the numbered groups were found.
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

      // Reached only when all forty-seven child lookups have returned non-null views. The second
      // cast of the root cannot fail, because the earlier cast at llListFragment already succeeded
      // on the same object.
      return new LayoutBondFragmentBinding((LinearLayout) rootView, filter1, filter10, filter11,
          filter12, filter13, filter2, filter3, filter4, filter5, filter6, filter7, filter8,
          filter9, filterLine, listResult, llListFragment, llSalseTitle, refreshLayout, tvCount,
          tvFilter1, tvFilter10, tvFilter11, tvFilter12, tvFilter13, tvFilter2, tvFilter3,
          tvFilter4, tvFilter5, tvFilter6, tvFilter7, tvFilter8, tvFilter9, vExpand1, vExpand10,
          vExpand11, vExpand12, vExpand13, vExpand2, vExpand3, vExpand4, vExpand5, vExpand6,
          vExpand7, vExpand8, vExpand9, viewEmpty, viewFilter, viewOptions);
    }
    // id still holds the ID of the lookup that broke out, so the message names exactly that view.
    // getResourceName can itself throw if that ID is not defined in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
