/*
 * Gives typed references to the child views of the layout_search_laolai layout, so callers can
 * reach them without repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up 25 required children by id in a fixed order and builds the
 * instance only when every one is found; otherwise it throws, naming the first id it failed to
 * find. The instance holds nothing but final view references, so it mirrors exactly one inflated
 * tree, and getRoot returns the top ConstraintLayout that callers place on screen.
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

import com.dalvovex.ald.R;

/**
 * Each public field is a child view found under the root by id. All are final and non-null once
 * built, so a binding describes one inflated tree for its whole life.
 */
public final class LayoutSearchLaolaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final View btnHistoryDelete;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout filter1;

  @NonNull
  public final LinearLayout filter2;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listPopular;

  @NonNull
  public final RecyclerView listResult;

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
  public final TextView tvTitle;

  @NonNull
  public final View view18;

  @NonNull
  public final ConstraintLayout viewEdit;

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
  public final LinearLayout viewResult;

  @NonNull
  public final ConstraintLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match bind's
   * call exactly: many parameters share a type, so a swap would still compile and point fields at
   * the wrong views.
   */
  private LayoutSearchLaolaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull View btnHistoryDelete, @NonNull TextView btnSearch,
      @NonNull EditText etSearch, @NonNull LinearLayout filter1, @NonNull LinearLayout filter2,
      @NonNull RecyclerView listHistory, @NonNull RecyclerView listPopular,
      @NonNull RecyclerView listResult, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView tvCount, @NonNull TextView tvFilter1, @NonNull TextView tvFilter2,
      @NonNull TextView tvTitle, @NonNull View view18, @NonNull ConstraintLayout viewEdit,
      @NonNull View viewEmpty, @NonNull LinearLayout viewFilter,
      @NonNull ConstraintLayout viewHistory, @NonNull FrameLayout viewOptions,
      @NonNull ConstraintLayout viewPopular, @NonNull LinearLayout viewResult,
      @NonNull ConstraintLayout viewSearch, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.listHistory = listHistory;
    this.listPopular = listPopular;
    this.listResult = listResult;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvCount = tvCount;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvTitle = tvTitle;
    this.view18 = view18;
    this.viewEdit = viewEdit;
    this.viewEmpty = viewEmpty;
    this.viewFilter = viewFilter;
    this.viewHistory = viewHistory;
    this.viewOptions = viewOptions;
    this.viewPopular = viewPopular;
    this.viewResult = viewResult;
    this.viewSearch = viewSearch;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that inflate created or that was passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutSearchLaolaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without a parent's layout params and is not
    // attached anywhere; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchLaolaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachment is wanted, so the call returns the
    // layout's own root rather than the parent, which is what bind needs; the parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.layout_search_laolai, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is used directly here.
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing child throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate. rootView must itself be a
   * ConstraintLayout holding every required id, or the call throws.
   */
  @NonNull
  public static LayoutSearchLaolaiBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the reported id is the
      // earliest absent one. For example, if both btn_back and et_search are missing, the message
      // names btn_back.
      id = R.id.btn_back;
      // The generic lookup result is cast to the declared type on assignment. A child with the
      // right id but another view class therefore fails with ClassCastException rather than the
      // missing-view error.
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_history_delete;
      // Declared as plain View, so any view class with this id is accepted.
      View btnHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryDelete == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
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

      id = R.id.list_history;
      // The three RecyclerViews are only located here; adapters and layout managers are left for
      // the caller to set.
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

      id = R.id.view_edit;
      ConstraintLayout viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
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

      id = R.id.view_result;
      LinearLayout viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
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

      // Reached only when every lookup above found its view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutSearchLaolaiBinding((ConstraintLayout) rootView, btnBack, btnHistoryDelete,
          btnSearch, etSearch, filter1, filter2, listHistory, listPopular, listResult, textView15,
          textView16, tvCount, tvFilter1, tvFilter2, tvTitle, view18, viewEdit, viewEmpty,
          viewFilter, viewHistory, viewOptions, viewPopular, viewResult, viewSearch, viewUp);
    }
    // Turns the numeric id held in id into its full resource name for the message, in the
    // package:type/entry form Android resources use.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of this @NonNull method never get a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
