/*
 * Wraps the views of the layout_search_listed layout so callers reach each one as a typed,
 * non-null field instead of looking it up by id. Callers either use one of the two inflate
 * overloads, which both end in bind, or hand an already inflated view straight to bind. bind
 * resolves every required id under the root, stops at the first one it cannot find and throws, and
 * only when all are present builds the instance through the private constructor. The instance
 * holds no other state: its fields are final references into the same view tree that getRoot
 * returns.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;

public final class LayoutSearchListedBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout. It is kept private
   * and exposed only through getRoot, so it is the top of the tree that every public field points
   * into.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  /**
   * Typed as plain View, so bind accepts any widget class under btn_history_delete. The narrower
   * fields instead throw ClassCastException in bind if the layout uses an incompatible class for
   * their id.
   */
  @NonNull
  public final View btnHistoryDelete;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout filter1;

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
  public final RecyclerView listContent;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listPopular;

  @NonNull
  public final LinearLayout llSubFilter;

  /**
   * Typed to the SmartRefreshLayout widget class, so the layout must declare that class or a
   * subclass under the refreshLayout id for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFilterSubList;

  @NonNull
  public final TextView textView15;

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
  public final TextView tvFilter5;

  @NonNull
  public final TextView tvFilter6;

  @NonNull
  public final TextView tvFilter7;

  @NonNull
  public final TextView tvFilter8;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view18;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final ConstraintLayout viewHistory;

  /**
   * Declared as FrameLayout here, while LayoutSearchLvsuoBinding binds the same view_options id as
   * a ScrollView. Each binding therefore matches only its own layout file and cannot be swapped
   * for the other.
   */
  @NonNull
  public final FrameLayout viewOptions;

  @NonNull
  public final ConstraintLayout viewPopular;

  @NonNull
  public final ConstraintLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Private, so bind (reached directly or through inflate) is the only way to get an instance.
   * That guarantees each argument was found in the tree, because the constructor itself does no
   * checks.
   */
  private LayoutSearchListedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull View btnHistoryDelete, @NonNull TextView btnSearch,
      @NonNull ConstraintLayout constraintLayout5, @NonNull EditText etSearch,
      @NonNull LinearLayout filter1, @NonNull LinearLayout filter2, @NonNull LinearLayout filter3,
      @NonNull LinearLayout filter4, @NonNull LinearLayout filter5, @NonNull LinearLayout filter6,
      @NonNull LinearLayout filter7, @NonNull LinearLayout filter8,
      @NonNull RecyclerView listContent, @NonNull RecyclerView listHistory,
      @NonNull RecyclerView listPopular, @NonNull LinearLayout llSubFilter,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFilterSubList,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView tvCount,
      @NonNull TextView tvFilter1, @NonNull TextView tvFilter2, @NonNull TextView tvFilter3,
      @NonNull TextView tvFilter4, @NonNull TextView tvFilter5, @NonNull TextView tvFilter6,
      @NonNull TextView tvFilter7, @NonNull TextView tvFilter8, @NonNull TextView tvTitle,
      @NonNull View view18, @NonNull View viewEmpty, @NonNull LinearLayout viewFilter,
      @NonNull ConstraintLayout viewHistory, @NonNull FrameLayout viewOptions,
      @NonNull ConstraintLayout viewPopular, @NonNull ConstraintLayout viewSearch,
      @NonNull ConstraintLayout viewUp) {
    // Stores every argument as given, with no copying or null checks, so the @NonNull promise on
    // the fields rests entirely on the lookups in bind.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnSearch = btnSearch;
    this.constraintLayout5 = constraintLayout5;
    this.etSearch = etSearch;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.filter3 = filter3;
    this.filter4 = filter4;
    this.filter5 = filter5;
    this.filter6 = filter6;
    this.filter7 = filter7;
    this.filter8 = filter8;
    this.listContent = listContent;
    this.listHistory = listHistory;
    this.listPopular = listPopular;
    this.llSubFilter = llSubFilter;
    this.refreshLayout = refreshLayout;
    this.rvFilterSubList = rvFilterSubList;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvCount = tvCount;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
    this.tvFilter5 = tvFilter5;
    this.tvFilter6 = tvFilter6;
    this.tvFilter7 = tvFilter7;
    this.tvFilter8 = tvFilter8;
    this.tvTitle = tvTitle;
    this.view18 = view18;
    this.viewEmpty = viewEmpty;
    this.viewFilter = viewFilter;
    this.viewHistory = viewHistory;
    this.viewOptions = viewOptions;
    this.viewPopular = viewPopular;
    this.viewSearch = viewSearch;
    this.viewUp = viewUp;
  }

  /**
   * Returns the view that bind received, which is the top of the tree all fields point into.
   * Showing the layout means adding this view, not any individual field, to a parent or window.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The inflated root therefore gets no layout
   * params generated from a parent, and the caller has to attach the result itself.
   */
  @NonNull
  public static LayoutSearchListedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attachToRoot forced to false, so a non-null parent is used only to
   * build the root's layout params, and attaches it with addView only when asked. This keeps the
   * returned view the layout root rather than the parent, which is what bind needs. Passing
   * attachToParent true with a null parent throws NullPointerException at parent.addView.
   */
  @NonNull
  public static LayoutSearchListedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_listed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and all of them must succeed. The first null ends the scan, so
   * if both filter_3 and tv_count are absent the error names only filter_3. Each result is
   * assigned to a typed local, so a view of an incompatible class throws ClassCastException at
   * that step rather than the missing-view error.
   */
  @NonNull
  public static LayoutSearchListedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches beneath rootView, not rootView itself. It returns null instead
      // of throwing when no view carries the id, and a view that is GONE is still found.
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_history_delete;
      View btnHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryDelete == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.list_history;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.list_popular;
      RecyclerView listPopular = ViewBindings.findChildViewById(rootView, id);
      if (listPopular == null) {
        break missingId;
      }

      id = R.id.ll_sub_filter;
      LinearLayout llSubFilter = ViewBindings.findChildViewById(rootView, id);
      if (llSubFilter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_filter_sub_list;
      RecyclerView rvFilterSubList = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterSubList == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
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

      id = R.id.view_history;
      ConstraintLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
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

      id = R.id.view_search;
      ConstraintLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the root view
      // itself to be a ConstraintLayout; any other root type throws ClassCastException here even
      // though all children were found.
      return new LayoutSearchListedBinding((ConstraintLayout) rootView, btnBack, btnHistoryDelete,
          btnSearch, constraintLayout5, etSearch, filter1, filter2, filter3, filter4, filter5,
          filter6, filter7, filter8, listContent, listHistory, listPopular, llSubFilter,
          refreshLayout, rvFilterSubList, textView15, textView16, tvCount, tvFilter1, tvFilter2,
          tvFilter3, tvFilter4, tvFilter5, tvFilter6, tvFilter7, tvFilter8, tvTitle, view18,
          viewEmpty, viewFilter, viewHistory, viewOptions, viewPopular, viewSearch, viewUp);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the full package:type/entry form, for example ending in id/tv_count when tv_count is the
    // first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so a caller never holds an instance with some fields
    // left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
