/*
 * Binds the thirty-nine required child views of the layout_follow_enterprise_fragment resource,
 * plus its ConstraintLayout root, to final fields so callers use them without id lookups or casts.
 * Either inflate overload creates the tree from that layout and passes it to bind; bind can also
 * be called alone on a tree inflated elsewhere. bind looks up every id in one labelled block, in
 * alphabetical order of the ids, and hands all results to the private constructor only when none
 * is missing. The first missing id instead ends the block and is turned into an exception that
 * names it. Holding a binding therefore guarantees that every public field refers to a view from
 * the same tree.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutFollowEnterpriseFragmentBinding implements ViewBinding {
  /**
   * Root of the tree. It is private and exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both containers are required; bind fails if either id is absent from the layout.
   */
  @NonNull
  public final ConstraintLayout clFollowListView;

  @NonNull
  public final ConstraintLayout clFollowSearchView;

  /**
   * filter1 to filter4 pair by number with tvFilter1 to tvFilter4 and vExpand1 to vExpand4. Each
   * of these twelve is a separate required lookup in bind, so removing or renaming any one id in
   * the layout makes binding fail for the whole screen.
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
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView imgAddGroup;

  @NonNull
  public final ImageView imgSelectAll;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final RecyclerView listOptions;

  /**
   * Typed RelativeLayout while the other ll fields below are LinearLayout. The field type follows
   * the view class in the layout, not the id prefix, so code using it needs RelativeLayout APIs.
   */
  @NonNull
  public final RelativeLayout llBottomAddGroup;

  @NonNull
  public final LinearLayout llBottomMove;

  @NonNull
  public final LinearLayout llBottomSelectAll;

  @NonNull
  public final LinearLayout llBottomUnfollow;

  @NonNull
  public final RelativeLayout rlBottomManager;

  /**
   * selectCountMove and selectCountUnfollow are two separate TextViews, so text set on one does
   * not appear on the other.
   */
  @NonNull
  public final TextView selectCountMove;

  @NonNull
  public final TextView selectCountUnfollow;

  /**
   * The field is a SwitchCompat, so checked state is read and set through that class.
   */
  @NonNull
  public final SwitchCompat swUnfold;

  /**
   * Typed plain RecyclerView, whereas swipRvListSearch below is SwipeRecyclerView.
   * SwipeRecyclerView-specific methods are therefore reachable without a cast only through
   * swipRvListSearch.
   */
  @NonNull
  public final RecyclerView swipRvList;

  @NonNull
  public final SwipeRecyclerView swipRvListSearch;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvFilter3;

  @NonNull
  public final TextView tvFilter4;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvSearchTip;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * vExpand1 to vExpand4 are plain Views, each bound to its own required id.
   */
  @NonNull
  public final View vExpand1;

  @NonNull
  public final View vExpand2;

  @NonNull
  public final View vExpand3;

  @NonNull
  public final View vExpand4;

  /**
   * viewEmpty and viewEmptySearch are distinct required views with separate ids.
   */
  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewEmptySearch;

  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final View viewFilterLine;

  @NonNull
  public final FrameLayout viewOptions;

  /**
   * Last field in declaration order, matching the last id bind looks up.
   */
  @NonNull
  public final ConstraintLayout viewOptionsTime;

  /**
   * Private, so instances come only from bind, which passes non-null views that were all found
   * under the same root.
   */
  private LayoutFollowEnterpriseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFollowListView, @NonNull ConstraintLayout clFollowSearchView,
      @NonNull LinearLayout filter1, @NonNull LinearLayout filter2, @NonNull LinearLayout filter3,
      @NonNull LinearLayout filter4, @NonNull FrameLayout flBottom, @NonNull ImageView imgAddGroup,
      @NonNull ImageView imgSelectAll, @NonNull View lineView1, @NonNull RecyclerView listOptions,
      @NonNull RelativeLayout llBottomAddGroup, @NonNull LinearLayout llBottomMove,
      @NonNull LinearLayout llBottomSelectAll, @NonNull LinearLayout llBottomUnfollow,
      @NonNull RelativeLayout rlBottomManager, @NonNull TextView selectCountMove,
      @NonNull TextView selectCountUnfollow, @NonNull SwitchCompat swUnfold,
      @NonNull RecyclerView swipRvList, @NonNull SwipeRecyclerView swipRvListSearch,
      @NonNull TextView tvFilter1, @NonNull TextView tvFilter2, @NonNull TextView tvFilter3,
      @NonNull TextView tvFilter4, @NonNull TextView tvManager, @NonNull TextView tvSearchTip,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalTitle, @NonNull View vExpand1,
      @NonNull View vExpand2, @NonNull View vExpand3, @NonNull View vExpand4,
      @NonNull LinearLayout viewEmpty, @NonNull LinearLayout viewEmptySearch,
      @NonNull LinearLayout viewFilter, @NonNull View viewFilterLine,
      @NonNull FrameLayout viewOptions, @NonNull ConstraintLayout viewOptionsTime) {
    this.rootView = rootView;
    this.clFollowListView = clFollowListView;
    this.clFollowSearchView = clFollowSearchView;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.filter3 = filter3;
    this.filter4 = filter4;
    this.flBottom = flBottom;
    this.imgAddGroup = imgAddGroup;
    this.imgSelectAll = imgSelectAll;
    this.lineView1 = lineView1;
    this.listOptions = listOptions;
    this.llBottomAddGroup = llBottomAddGroup;
    this.llBottomMove = llBottomMove;
    this.llBottomSelectAll = llBottomSelectAll;
    this.llBottomUnfollow = llBottomUnfollow;
    this.rlBottomManager = rlBottomManager;
    this.selectCountMove = selectCountMove;
    this.selectCountUnfollow = selectCountUnfollow;
    this.swUnfold = swUnfold;
    this.swipRvList = swipRvList;
    this.swipRvListSearch = swipRvListSearch;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
    this.tvManager = tvManager;
    this.tvSearchTip = tvSearchTip;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.vExpand1 = vExpand1;
    this.vExpand2 = vExpand2;
    this.vExpand3 = vExpand3;
    this.vExpand4 = vExpand4;
    this.viewEmpty = viewEmpty;
    this.viewEmptySearch = viewEmptySearch;
    this.viewFilter = viewFilter;
    this.viewFilterLine = viewFilterLine;
    this.viewOptions = viewOptions;
    this.viewOptionsTime = viewOptionsTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes no parent, so the root gets no layout params from a container
   * and is not attached.
   */
  @NonNull
  public static LayoutFollowEnterpriseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowEnterpriseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this step, and parent, when given, only supplies layout params for
    // the new root.
    View root = inflater.inflate(R.layout.layout_follow_enterprise_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, the root is added here after inflation, so a null parent in that
      // case fails at this call.
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through the same checks in bind.
    return bind(root);
  }

  @NonNull
  public static LayoutFollowEnterpriseFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first missing id ends the block, so later ids are never checked and at most one id is
      // reported per failure.
      id = R.id.cl_follow_list_view;
      ConstraintLayout clFollowListView = ViewBindings.findChildViewById(rootView, id);
      if (clFollowListView == null) {
        break missingId;
      }

      id = R.id.cl_follow_search_view;
      ConstraintLayout clFollowSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clFollowSearchView == null) {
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

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.img_add_group;
      ImageView imgAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGroup == null) {
        break missingId;
      }

      id = R.id.img_select_all;
      ImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.line_view_1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.list_options;
      RecyclerView listOptions = ViewBindings.findChildViewById(rootView, id);
      if (listOptions == null) {
        break missingId;
      }

      id = R.id.ll_bottom_add_group;
      RelativeLayout llBottomAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAddGroup == null) {
        break missingId;
      }

      id = R.id.ll_bottom_move;
      LinearLayout llBottomMove = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMove == null) {
        break missingId;
      }

      id = R.id.ll_bottom_select_all;
      LinearLayout llBottomSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom_unfollow;
      LinearLayout llBottomUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (llBottomUnfollow == null) {
        break missingId;
      }

      id = R.id.rl_bottom_manager;
      RelativeLayout rlBottomManager = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomManager == null) {
        break missingId;
      }

      id = R.id.select_count_move;
      TextView selectCountMove = ViewBindings.findChildViewById(rootView, id);
      if (selectCountMove == null) {
        break missingId;
      }

      id = R.id.select_count_unfollow;
      TextView selectCountUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (selectCountUnfollow == null) {
        break missingId;
      }

      id = R.id.sw_unfold;
      // findChildViewById is generic and its result is cast to the declared type at this
      // assignment. A different widget class under this id fails with ClassCastException here, not
      // with the missing-view exception below.
      SwitchCompat swUnfold = ViewBindings.findChildViewById(rootView, id);
      if (swUnfold == null) {
        break missingId;
      }

      id = R.id.swip_rv_list;
      RecyclerView swipRvList = ViewBindings.findChildViewById(rootView, id);
      if (swipRvList == null) {
        break missingId;
      }

      id = R.id.swip_rv_list_search;
      // Same as above: this id must resolve to a SwipeRecyclerView, or the assignment throws
      // ClassCastException.
      SwipeRecyclerView swipRvListSearch = ViewBindings.findChildViewById(rootView, id);
      if (swipRvListSearch == null) {
        break missingId;
      }

      // The four filter labels are checked after the bottom bar and list views because of the
      // alphabetical id order.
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

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_search_tip;
      TextView tvSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTip == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // The four vExpand lookups follow the tv ids in the same alphabetical order.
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

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_empty_search;
      LinearLayout viewEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptySearch == null) {
        break missingId;
      }

      id = R.id.view_filter;
      LinearLayout viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.view_filter_line;
      View viewFilterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterLine == null) {
        break missingId;
      }

      id = R.id.view_options;
      FrameLayout viewOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewOptions == null) {
        break missingId;
      }

      // If only this last id is missing, all thirty-eight earlier lookups have already run before
      // the block is left.
      id = R.id.view_options_time;
      ConstraintLayout viewOptionsTime = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionsTime == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field
      // declaration order; mixing up two of the same type, such as tvFilter1 and tvFilter2, would
      // still compile.
      return new LayoutFollowEnterpriseFragmentBinding((ConstraintLayout) rootView, clFollowListView,
          clFollowSearchView, filter1, filter2, filter3, filter4, flBottom, imgAddGroup,
          imgSelectAll, lineView1, listOptions, llBottomAddGroup, llBottomMove, llBottomSelectAll,
          llBottomUnfollow, rlBottomManager, selectCountMove, selectCountUnfollow, swUnfold,
          swipRvList, swipRvListSearch, tvFilter1, tvFilter2, tvFilter3, tvFilter4, tvManager,
          tvSearchTip, tvTotal, tvTotalTitle, vExpand1, vExpand2, vExpand3, vExpand4, viewEmpty,
          viewEmptySearch, viewFilter, viewFilterLine, viewOptions, viewOptionsTime);
    }
    // getResourceName maps the numeric id back to its package, type and entry name for the
    // message; an id the resources do not know would throw Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a missing view_filter
    // gives a message ending in id/view_filter.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
