/*
 * Inflates or wraps the layout_search_state_enterprises layout and finds each of its 27 required
 * child views by id, holding them in final fields for the search screen's callers. Both inflate
 * overloads hand the inflated root to bind, which looks up every id in a fixed order before
 * calling the private constructor that stores them. A missing id makes bind throw, so an instance
 * never exists with a null field. The field set and lookup order match the social-organization
 * binding; only the layout resource differs. The root must be a ConstraintLayout because bind
 * casts it.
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

/**
 * The constructor is private, so bind is the only way to build an instance; final fields tie each
 * binding to one view tree.
 */
public final class LayoutSearchStateEnterprisesBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  /**
   * Declared as plain View, so only View methods such as setOnClickListener and setVisibility are
   * available without a cast.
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
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listPopular;

  @NonNull
  public final RecyclerView listResult;

  /**
   * SmartRefreshLayout container; bind treats it as required, so the layout must contain the
   * refreshLayout id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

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
  public final TextView tvTitle;

  @NonNull
  public final View view18;

  /**
   * A plain View like view18, usable for visibility toggling or clicks but with no widget-specific
   * methods.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final ConstraintLayout viewHistory;

  @NonNull
  public final FrameLayout viewOptions;

  @NonNull
  public final ConstraintLayout viewPopular;

  @NonNull
  public final ConstraintLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Stores the references unchecked, relying on bind having already rejected every missing view.
   */
  private LayoutSearchStateEnterprisesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull View btnHistoryDelete, @NonNull TextView btnSearch,
      @NonNull ConstraintLayout constraintLayout5, @NonNull EditText etSearch,
      @NonNull LinearLayout filter1, @NonNull LinearLayout filter2, @NonNull LinearLayout filter3,
      @NonNull RecyclerView listHistory, @NonNull RecyclerView listPopular,
      @NonNull RecyclerView listResult, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView tvCount,
      @NonNull TextView tvFilter1, @NonNull TextView tvFilter2, @NonNull TextView tvFilter3,
      @NonNull TextView tvTitle, @NonNull View view18, @NonNull View viewEmpty,
      @NonNull LinearLayout viewFilter, @NonNull ConstraintLayout viewHistory,
      @NonNull FrameLayout viewOptions, @NonNull ConstraintLayout viewPopular,
      @NonNull ConstraintLayout viewSearch, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnSearch = btnSearch;
    this.constraintLayout5 = constraintLayout5;
    this.etSearch = etSearch;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.filter3 = filter3;
    this.listHistory = listHistory;
    this.listPopular = listPopular;
    this.listResult = listResult;
    this.refreshLayout = refreshLayout;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvCount = tvCount;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the ConstraintLayout bind received, suitable for setContentView or a fragment's
    // onCreateView.
    return rootView;
  }

  @NonNull
  public static LayoutSearchStateEnterprisesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must place the returned root into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchStateEnterprisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater derive layout params from it;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_search_state_enterprises, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree that contains these ids, because lookups are limited to
   * views inside rootView.
   */
  @NonNull
  public static LayoutSearchStateEnterprisesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of checks is fixed, so with several views missing only the first one reached is
      // named.
      id = R.id.btn_back;
      // The lookup's type comes from the variable; a view with this id but another class fails
      // with a ClassCastException instead of the missing-view error.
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

      id = R.id.list_result;
      RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
      if (listResult == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      // Arguments of the same type, such as the TextViews and ConstraintLayouts, could be swapped
      // and still compile, so this order must follow the constructor's parameters.
      return new LayoutSearchStateEnterprisesBinding((ConstraintLayout) rootView, btnBack,
          btnHistoryDelete, btnSearch, constraintLayout5, etSearch, filter1, filter2, filter3,
          listHistory, listPopular, listResult, refreshLayout, textView15, textView16, tvCount,
          tvFilter1, tvFilter2, tvFilter3, tvTitle, view18, viewEmpty, viewFilter, viewHistory,
          viewOptions, viewPopular, viewSearch, viewUp);
    }
    // Example: if every id up to tv_title is found but view18 is not, id holds R.id.view18 at the
    // exit and getResourceName yields a name of the form package:id/view18.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
