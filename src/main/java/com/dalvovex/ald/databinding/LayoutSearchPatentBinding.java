/*
 * Binds the views of the layout_search_patent layout to 33 typed final fields, so callers reach
 * them without their own id lookups. inflate inflates the layout and hands its root to bind, and
 * bind may also be called on a root inflated by other means. bind resolves every id in a fixed
 * order, and the object is constructed only when all of them are present, so every field of a
 * binding is non-null. Views shared in name with layout_search_park do not always share a type:
 * view_search here is a LinearLayout, not a ConstraintLayout.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * Implements ViewBinding, so generic code can obtain the root through getRoot without depending on
 * this concrete class.
 */
public final class LayoutSearchPatentBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot, which returns it as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three arrow fields are plain View references, so calls specific to a subclass need a cast
   * by the caller.
   */
  @NonNull
  public final View arrowDate;

  @NonNull
  public final View arrowFile;

  @NonNull
  public final View arrowRegion;

  /**
   * The four category buttons and btnSearch are TextViews, not Button instances; they take click
   * listeners like any View.
   */
  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnAppearance;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final TextView btnFunction;

  /**
   * A plain View, so only View-level calls such as setOnClickListener or setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View btnHistoryDelete;

  @NonNull
  public final TextView btnInvent;

  @NonNull
  public final TextView btnSearch;

  /**
   * The only editable text field bound here; its content is read and written through the EditText
   * API.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * The three filter fields are LinearLayouts, so filter content placed inside them follows linear
   * ordering.
   */
  @NonNull
  public final LinearLayout filterAuthority;

  @NonNull
  public final LinearLayout filterDate;

  @NonNull
  public final LinearLayout filterStatus;

  @NonNull
  public final View iconSearch;

  /**
   * None of the four RecyclerView fields shows items until the caller attaches an adapter and a
   * layout manager, because the binding attaches neither.
   */
  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listOptions;

  @NonNull
  public final RecyclerView listPopular;

  @NonNull
  public final RecyclerView listResult;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * A TextView bound by id; the binding sets no text on it.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * A HorizontalScrollView, which accepts only one direct child, so several children have to go
   * inside a single container.
   */
  @NonNull
  public final HorizontalScrollView viewCategory;

  @NonNull
  public final LinearLayout viewEdit;

  /**
   * Declared as plain View, so only View-level operations such as visibility changes are available
   * without a cast.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final ConstraintLayout viewHistory;

  @NonNull
  public final ScrollView viewOptions;

  @NonNull
  public final ConstraintLayout viewPopular;

  @NonNull
  public final LinearLayout viewResult;

  /**
   * Typed as LinearLayout here, while view_search is a ConstraintLayout in
   * LayoutSearchParkBinding, so code written against one binding cannot rely on the same type in
   * the other.
   */
  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Private so that only bind creates instances, after each argument has been checked for null;
   * the constructor itself stores them unchecked.
   */
  private LayoutSearchPatentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View arrowDate, @NonNull View arrowFile, @NonNull View arrowRegion,
      @NonNull TextView btnAll, @NonNull TextView btnAppearance, @NonNull RelativeLayout btnBack,
      @NonNull TextView btnFunction, @NonNull View btnHistoryDelete, @NonNull TextView btnInvent,
      @NonNull TextView btnSearch, @NonNull EditText etSearch,
      @NonNull LinearLayout filterAuthority, @NonNull LinearLayout filterDate,
      @NonNull LinearLayout filterStatus, @NonNull View iconSearch,
      @NonNull RecyclerView listHistory, @NonNull RecyclerView listOptions,
      @NonNull RecyclerView listPopular, @NonNull RecyclerView listResult,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView tvCount,
      @NonNull TextView tvTitle, @NonNull HorizontalScrollView viewCategory,
      @NonNull LinearLayout viewEdit, @NonNull View viewEmpty, @NonNull LinearLayout viewFilter,
      @NonNull ConstraintLayout viewHistory, @NonNull ScrollView viewOptions,
      @NonNull ConstraintLayout viewPopular, @NonNull LinearLayout viewResult,
      @NonNull LinearLayout viewSearch, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.arrowDate = arrowDate;
    this.arrowFile = arrowFile;
    this.arrowRegion = arrowRegion;
    this.btnAll = btnAll;
    this.btnAppearance = btnAppearance;
    this.btnBack = btnBack;
    this.btnFunction = btnFunction;
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnInvent = btnInvent;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.filterAuthority = filterAuthority;
    this.filterDate = filterDate;
    this.filterStatus = filterStatus;
    this.iconSearch = iconSearch;
    this.listHistory = listHistory;
    this.listOptions = listOptions;
    this.listPopular = listPopular;
    this.listResult = listResult;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.viewCategory = viewCategory;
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

  /**
   * Returns the root given to bind; with attachToParent false, that root has no parent until the
   * caller adds it to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchPatentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot resolve the layout_ attributes of the layout's root
    // element, so they are dropped and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchPatentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout's own root rather than the parent,
    // while a non-null parent still supplies the layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_search_patent, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the same root goes to bind, so both paths produce an identical
    // binding.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast only once every lookup has succeeded;
   * a root of another type passes all 33 lookups and then fails with ClassCastException.
   */
  @NonNull
  public static LayoutSearchPatentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id the error names: if both arrow_file and view_up are
    // missing, only arrow_file is reported, and view_up appears only after arrow_file is restored.
    missingId: {
      id = R.id.arrow_date;
      // Searches the descendants of the root and returns null when no view below it has the id;
      // the root itself is not matched.
      View arrowDate = ViewBindings.findChildViewById(rootView, id);
      if (arrowDate == null) {
        break missingId;
      }

      id = R.id.arrow_file;
      View arrowFile = ViewBindings.findChildViewById(rootView, id);
      if (arrowFile == null) {
        break missingId;
      }

      id = R.id.arrow_region;
      View arrowRegion = ViewBindings.findChildViewById(rootView, id);
      if (arrowRegion == null) {
        break missingId;
      }

      id = R.id.btn_all;
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_appearance;
      TextView btnAppearance = ViewBindings.findChildViewById(rootView, id);
      if (btnAppearance == null) {
        break missingId;
      }

      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_function;
      TextView btnFunction = ViewBindings.findChildViewById(rootView, id);
      if (btnFunction == null) {
        break missingId;
      }

      id = R.id.btn_history_delete;
      View btnHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryDelete == null) {
        break missingId;
      }

      id = R.id.btn_invent;
      TextView btnInvent = ViewBindings.findChildViewById(rootView, id);
      if (btnInvent == null) {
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

      id = R.id.filter_authority;
      LinearLayout filterAuthority = ViewBindings.findChildViewById(rootView, id);
      if (filterAuthority == null) {
        break missingId;
      }

      id = R.id.filter_date;
      LinearLayout filterDate = ViewBindings.findChildViewById(rootView, id);
      if (filterDate == null) {
        break missingId;
      }

      id = R.id.filter_status;
      LinearLayout filterStatus = ViewBindings.findChildViewById(rootView, id);
      if (filterStatus == null) {
        break missingId;
      }

      id = R.id.icon_search;
      View iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.list_history;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.list_options;
      RecyclerView listOptions = ViewBindings.findChildViewById(rootView, id);
      if (listOptions == null) {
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

      // An absent tv_count stops binding as completely as an absent structural container would,
      // because every id here is required.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_category;
      HorizontalScrollView viewCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewCategory == null) {
        break missingId;
      }

      id = R.id.view_edit;
      LinearLayout viewEdit = ViewBindings.findChildViewById(rootView, id);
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
      ScrollView viewOptions = ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the arguments follow the constructor's
      // parameter order, which has to stay aligned with it.
      return new LayoutSearchPatentBinding((ConstraintLayout) rootView, arrowDate, arrowFile,
          arrowRegion, btnAll, btnAppearance, btnBack, btnFunction, btnHistoryDelete, btnInvent,
          btnSearch, etSearch, filterAuthority, filterDate, filterStatus, iconSearch, listHistory,
          listOptions, listPopular, listResult, textView15, textView16, tvCount, tvTitle,
          viewCategory, viewEdit, viewEmpty, viewFilter, viewHistory, viewOptions, viewPopular,
          viewResult, viewSearch, viewUp);
    }
    // Reached only through a break, so id holds the last id assigned, which is the missing one,
    // and getResourceName renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so callers are not forced to handle it; a layout missing any of these 33
    // ids cannot be bound at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
