/*
 * Wraps an inflated search-screen layout in an object whose public final fields point at its
 * required child views, so callers read typed fields instead of searching by ID. The two inflate
 * methods build the tree from R.layout.layout_search_fragment_base and hand its root to bind. bind
 * can also be called directly on a tree that already exists. bind resolves every ID in turn and
 * calls the private constructor only when all of them are found; the first absent ID ends the
 * search with a NullPointerException naming it. Once built, the binding holds no other state and
 * its references never change.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;
import com.dalvovex.ald.widget.CustomRecyclerView;

/**
 * Implements ViewBinding so code that works with any binding can reach the layout through getRoot;
 * an instance exists only for a view tree in which every lookup in bind succeeded.
 */
public final class LayoutSearchFragmentBaseBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the view it receives to that
   * class; it is handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor from a reference bind has
   * already checked for null, so code holding a binding can use the fields without null checks.
   */
  @NonNull
  public final View btnHistoryDelete;

  @NonNull
  public final View btnHistoryLookDelete;

  @NonNull
  public final ConstraintLayout clPerson;

  @NonNull
  public final LinearLayout filter1;

  @NonNull
  public final LinearLayout filter2;

  @NonNull
  public final LinearLayout filter3;

  @NonNull
  public final LinearLayout filter4;

  @NonNull
  public final RecyclerView functionList;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listHistoryLook;

  @NonNull
  public final RecyclerView listPopular;

  @NonNull
  public final RecyclerView listResult;

  /**
   * Declared as the app's CustomRecyclerView rather than RecyclerView, so the lookup in bind must
   * return that class for this ID or the assignment there fails with a ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView listResultPerson;

  /**
   * Typed as SmartRefreshLayout from the com.scwang refresh library, which bind requires for the
   * refreshLayout ID.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final NestedScrollView searchBaseViewFirst;

  @NonNull
  public final RelativeLayout searchBaseViewSecond;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountPerson;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvFilter3;

  @NonNull
  public final TextView tvFilter4;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTogoPerson;

  @NonNull
  public final View vExpand1;

  @NonNull
  public final View vExpand2;

  @NonNull
  public final View vExpand3;

  @NonNull
  public final View vExpand4;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final ConstraintLayout viewHistory;

  @NonNull
  public final ConstraintLayout viewHistoryLook;

  @NonNull
  public final FrameLayout viewOptions;

  @NonNull
  public final ConstraintLayout viewPopular;

  /**
   * Private, so bind is the only way to obtain an instance and the non-null guarantee of the
   * fields cannot be bypassed.
   */
  private LayoutSearchFragmentBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnHistoryDelete, @NonNull View btnHistoryLookDelete,
      @NonNull ConstraintLayout clPerson, @NonNull LinearLayout filter1,
      @NonNull LinearLayout filter2, @NonNull LinearLayout filter3, @NonNull LinearLayout filter4,
      @NonNull RecyclerView functionList, @NonNull View lineView1, @NonNull View lineView2,
      @NonNull View lineView3, @NonNull RecyclerView listHistory, @NonNull RecyclerView listHistoryLook,
      @NonNull RecyclerView listPopular, @NonNull RecyclerView listResult,
      @NonNull CustomRecyclerView listResultPerson, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlCount, @NonNull NestedScrollView searchBaseViewFirst,
      @NonNull RelativeLayout searchBaseViewSecond, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView tvCount,
      @NonNull TextView tvCountPerson, @NonNull TextView tvFilter1, @NonNull TextView tvFilter2,
      @NonNull TextView tvFilter3, @NonNull TextView tvFilter4, @NonNull TextView tvPage,
      @NonNull TextView tvTogoPerson, @NonNull View vExpand1, @NonNull View vExpand2,
      @NonNull View vExpand3, @NonNull View vExpand4, @NonNull LinearLayout viewEmpty,
      @NonNull LinearLayout viewFilter, @NonNull ConstraintLayout viewHistory,
      @NonNull ConstraintLayout viewHistoryLook, @NonNull FrameLayout viewOptions,
      @NonNull ConstraintLayout viewPopular) {
    // Many neighbouring parameters share a type, such as the runs of TextView and View, so
    // swapping two arguments here or at the call in bind still compiles but binds the wrong views;
    // any added view must sit at the same position in the field list, this parameter list and the
    // bind call.
    this.rootView = rootView;
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnHistoryLookDelete = btnHistoryLookDelete;
    this.clPerson = clPerson;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.filter3 = filter3;
    this.filter4 = filter4;
    this.functionList = functionList;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.listHistory = listHistory;
    this.listHistoryLook = listHistoryLook;
    this.listPopular = listPopular;
    this.listResult = listResult;
    this.listResultPerson = listResultPerson;
    this.refreshLayout = refreshLayout;
    this.rlCount = rlCount;
    this.searchBaseViewFirst = searchBaseViewFirst;
    this.searchBaseViewSecond = searchBaseViewSecond;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.tvCount = tvCount;
    this.tvCountPerson = tvCountPerson;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
    this.tvPage = tvPage;
    this.tvTogoPerson = tvTogoPerson;
    this.vExpand1 = vExpand1;
    this.vExpand2 = vExpand2;
    this.vExpand3 = vExpand3;
    this.vExpand4 = vExpand4;
    this.viewEmpty = viewEmpty;
    this.viewFilter = viewFilter;
    this.viewHistory = viewHistory;
    this.viewHistoryLook = viewHistoryLook;
    this.viewOptions = viewOptions;
    this.viewPopular = viewPopular;
  }

  /**
   * Returns the same view that was passed to bind, not a parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater builds no layout params for the root from its
   * layout_ attributes and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static LayoutSearchFragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to LayoutInflater only so the root receives layout params
   * suited to it; attaching afterwards through addView keeps the value handed to bind the layout's
   * own root rather than the parent LayoutInflater returns when it attaches.
   */
  @NonNull
  public static LayoutSearchFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_fragment_base, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly and a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a ConstraintLayout; a root of another class
   * can pass every lookup but then fails the cast before the constructor runs.
   */
  @NonNull
  public static LayoutSearchFragmentBaseBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup came back null.
    int id;
    // A labelled block replaces a chain of nested ifs: each failed lookup breaks out to the error
    // path below, while reaching the end of the block returns the finished binding.
    missingId: {
      // The ID is stored before each lookup because the error path reads it; lookups run in this
      // fixed order, so if both tv_page and view_empty were absent, tv_page would be the one
      // reported.
      id = R.id.btn_history_delete;
      // A plain View local accepts whatever class the layout uses for this ID, so only its
      // presence is checked.
      View btnHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryDelete == null) {
        break missingId;
      }

      id = R.id.btn_history_look_delete;
      View btnHistoryLookDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryLookDelete == null) {
        break missingId;
      }

      id = R.id.cl_person;
      // findChildViewById is generic, so its result is cast to the declared local type at this
      // assignment; a view of the wrong class under this ID throws ClassCastException rather than
      // breaking out to the missing-ID path.
      ConstraintLayout clPerson = ViewBindings.findChildViewById(rootView, id);
      if (clPerson == null) {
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

      id = R.id.function_list;
      RecyclerView functionList = ViewBindings.findChildViewById(rootView, id);
      if (functionList == null) {
        break missingId;
      }

      id = R.id.line_view_1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view_2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.line_view_3;
      View lineView3 = ViewBindings.findChildViewById(rootView, id);
      if (lineView3 == null) {
        break missingId;
      }

      id = R.id.list_history;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.list_history_look;
      RecyclerView listHistoryLook = ViewBindings.findChildViewById(rootView, id);
      if (listHistoryLook == null) {
        break missingId;
      }

      id = R.id.list_popular;
      RecyclerView listPopular = ViewBindings.findChildViewById(rootView, id);
      if (listPopular == null) {
        break missingId;
      }

      id = R.id.list_result;
      RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
      if (listResult == null) {
        break missingId;
      }

      id = R.id.list_result_person;
      CustomRecyclerView listResultPerson = ViewBindings.findChildViewById(rootView, id);
      if (listResultPerson == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_count;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.search_base_view_first;
      NestedScrollView searchBaseViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (searchBaseViewFirst == null) {
        break missingId;
      }

      id = R.id.search_base_view_second;
      RelativeLayout searchBaseViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (searchBaseViewSecond == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_person;
      TextView tvCountPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPerson == null) {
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

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_togo_person;
      TextView tvTogoPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTogoPerson == null) {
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

      id = R.id.view_history;
      ConstraintLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.view_history_look;
      ConstraintLayout viewHistoryLook = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryLook == null) {
        break missingId;
      }

      id = R.id.view_options;
      FrameLayout viewOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewOptions == null) {
        break missingId;
      }

      id = R.id.view_popular;
      ConstraintLayout viewPopular = ViewBindings.findChildViewById(rootView, id);
      if (viewPopular == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the cast of rootView to ConstraintLayout
      // is the one check here not covered by the null tests.
      return new LayoutSearchFragmentBaseBinding((ConstraintLayout) rootView, btnHistoryDelete,
          btnHistoryLookDelete, clPerson, filter1, filter2, filter3, filter4, functionList,
          lineView1, lineView2, lineView3, listHistory, listHistoryLook, listPopular, listResult,
          listResultPerson, refreshLayout, rlCount, searchBaseViewFirst, searchBaseViewSecond,
          textView15, textView16, textView17, tvCount, tvCountPerson, tvFilter1, tvFilter2,
          tvFilter3, tvFilter4, tvPage, tvTogoPerson, vExpand1, vExpand2, vExpand3, vExpand4,
          viewEmpty, viewFilter, viewHistory, viewHistoryLook, viewOptions, viewPopular);
    }
    // getResourceName turns the stored integer into the qualified form package:id/name, for
    // example ending in :id/tv_page, so the message names the missing view as the layout spells
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked and escapes bind and both inflate methods unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
