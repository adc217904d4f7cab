/*
 * Binds the views of the layout_search_brand layout to typed fields so callers can reach them
 * without repeated ID lookups. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up twenty-eight child IDs in a fixed order and checks that each one is present. Only then does
 * it build the object through the private constructor, so every public field is non-null for as
 * long as the binding lives. The root itself must be a ConstraintLayout, which getRoot hands back.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class LayoutSearchBrandBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast; the same
   * holds for the other View-typed fields.
   */
  @NonNull
  public final View arrowDate;

  @NonNull
  public final View arrowFile;

  @NonNull
  public final View arrowRegion;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final View btnHistoryDelete;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout filterDate;

  @NonNull
  public final LinearLayout filterStatus;

  @NonNull
  public final LinearLayout filterType;

  @NonNull
  public final View iconSearch;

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

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewEdit;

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

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Private so that bind is the only way to create an instance, which keeps every argument
   * non-null. The parameter order must match the call in bind: many neighbouring parameters share
   * a type, so swapping two of them would still compile and would bind the wrong views.
   */
  private LayoutSearchBrandBinding(@NonNull ConstraintLayout rootView, @NonNull View arrowDate,
      @NonNull View arrowFile, @NonNull View arrowRegion, @NonNull RelativeLayout btnBack,
      @NonNull View btnHistoryDelete, @NonNull TextView btnSearch, @NonNull EditText etSearch,
      @NonNull LinearLayout filterDate, @NonNull LinearLayout filterStatus,
      @NonNull LinearLayout filterType, @NonNull View iconSearch, @NonNull RecyclerView listHistory,
      @NonNull RecyclerView listOptions, @NonNull RecyclerView listPopular,
      @NonNull RecyclerView listResult, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView tvCount, @NonNull TextView tvTitle, @NonNull LinearLayout viewEdit,
      @NonNull View viewEmpty, @NonNull LinearLayout viewFilter,
      @NonNull ConstraintLayout viewHistory, @NonNull ScrollView viewOptions,
      @NonNull ConstraintLayout viewPopular, @NonNull LinearLayout viewResult,
      @NonNull LinearLayout viewSearch, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.arrowDate = arrowDate;
    this.arrowFile = arrowFile;
    this.arrowRegion = arrowRegion;
    this.btnBack = btnBack;
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.filterDate = filterDate;
    this.filterStatus = filterStatus;
    this.filterType = filterType;
    this.iconSearch = iconSearch;
    this.listHistory = listHistory;
    this.listOptions = listOptions;
    this.listPopular = listPopular;
    this.listResult = listResult;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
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
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static LayoutSearchBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for that container.
    // Attaching is done separately below, so the inflater always returns the layout's own root
    // rather than the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.layout_search_brand, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups and checks as a direct bind call, so a layout missing an ID fails here
    // with the same exception.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. For example, if the layout lacked view_filter, the lookups
   * up to view_empty succeed, the break leaves id set to R.id.view_filter, and the exception names
   * that resource. Checks run in the order written, so when several IDs are missing only the first
   * one is reported.
   */
  @NonNull
  public static LayoutSearchBrandBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.arrow_date;
      // id is assigned before every lookup, so when control leaves the block it holds the ID of
      // the check that failed.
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

      id = R.id.btn_back;
      // The generic return is cast to the variable's declared type, so a view with this ID but a
      // different class throws ClassCastException instead of reaching the break.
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

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.filter_type;
      LinearLayout filterType = ViewBindings.findChildViewById(rootView, id);
      if (filterType == null) {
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

      // Reached only when all twenty-eight lookups found a view. The cast still requires the root
      // itself to be a ConstraintLayout and throws ClassCastException otherwise, even though every
      // child was present.
      return new LayoutSearchBrandBinding((ConstraintLayout) rootView, arrowDate, arrowFile,
          arrowRegion, btnBack, btnHistoryDelete, btnSearch, etSearch, filterDate, filterStatus,
          filterType, iconSearch, listHistory, listOptions, listPopular, listResult, textView15,
          textView16, tvCount, tvTitle, viewEdit, viewEmpty, viewFilter, viewHistory, viewOptions,
          viewPopular, viewResult, viewSearch, viewUp);
    }
    // Turns the failing numeric ID into its full resource name, in the package:type/entry form, so
    // the message identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
