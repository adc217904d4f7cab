/*
 * Binds the views of the layout_search_global layout to typed, non-null fields so callers reach
 * them without their own lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up twenty-three child ids in a fixed order and calls the private constructor
 * only after all of them are found, so every instance holds all of its views. A caller that
 * already has an inflated tree can call bind directly. The instance keeps only references: it adds
 * no listeners, and getRoot returns the same root that bind received.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Implements ViewBinding so generic code can ask for the root, with getRoot narrowing the return
 * type to ConstraintLayout.
 */
public final class LayoutSearchGlobalBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor; bind fills it by casting the view it was given, so
   * the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, and bind passes a non-null
   * value for each, so callers need no null checks.
   */
  @NonNull
  public final RelativeLayout btnBack;

  /**
   * Typed as plain View, so code that needs a subclass method must cast it first.
   */
  @NonNull
  public final View btnHistoryDelete;

  @NonNull
  public final ConstraintLayout btnRegion;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView listContinents;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listPopular;

  @NonNull
  public final RecyclerView listRegions;

  @NonNull
  public final RecyclerView listResult;

  /**
   * Typed with the SmartRefreshLayout library class, so that library must stay on the build path
   * for this binding to compile.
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
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vFilterPopup;

  @NonNull
  public final LinearLayout viewEdit;

  @NonNull
  public final ConstraintLayout viewHistory;

  @NonNull
  public final LinearLayout viewOptions;

  @NonNull
  public final ConstraintLayout viewPopular;

  @NonNull
  public final ConstraintLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Private, so instances come only from bind or the inflate overloads that call it; adding a view
   * means changing the fields, these parameters, the assignments and the call in bind together.
   */
  private LayoutSearchGlobalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull View btnHistoryDelete,
      @NonNull ConstraintLayout btnRegion, @NonNull TextView btnSearch, @NonNull EditText etSearch,
      @NonNull RecyclerView listContinents, @NonNull RecyclerView listHistory,
      @NonNull RecyclerView listPopular, @NonNull RecyclerView listRegions,
      @NonNull RecyclerView listResult, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView tvCount,
      @NonNull TextView tvRegion, @NonNull TextView tvTitle, @NonNull View vFilterPopup,
      @NonNull LinearLayout viewEdit, @NonNull ConstraintLayout viewHistory,
      @NonNull LinearLayout viewOptions, @NonNull ConstraintLayout viewPopular,
      @NonNull ConstraintLayout viewSearch, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnRegion = btnRegion;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.listContinents = listContinents;
    this.listHistory = listHistory;
    this.listPopular = listPopular;
    this.listRegions = listRegions;
    this.listResult = listResult;
    this.refreshLayout = refreshLayout;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvCount = tvCount;
    this.tvRegion = tvRegion;
    this.tvTitle = tvTitle;
    this.vFilterPopup = vFilterPopup;
    this.viewEdit = viewEdit;
    this.viewHistory = viewHistory;
    this.viewOptions = viewOptions;
    this.viewPopular = viewPopular;
    this.viewSearch = viewSearch;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes have no container to resolve against, and
   * nothing is attached; the caller adds getRoot() to a view tree itself.
   */
  @NonNull
  public static LayoutSearchGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while forcing
    // attachToRoot false makes inflate return the layout root instead of parent, which is what
    // bind needs; the attach is then done by hand below.
    View root = inflater.inflate(R.layout.layout_search_global, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run below rootView, so it must be the layout root itself; a missing view throws
   * instead of returning a partly filled binding.
   */
  @NonNull
  public static LayoutSearchGlobalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // id is set before each search, so after a break it still names the view that was not found.
      // Example: if btn_back is found but btn_history_delete is not, the block exits with id equal
      // to R.id.btn_history_delete and the later lookups never run.
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_history_delete;
      View btnHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryDelete == null) {
        break missingId;
      }

      id = R.id.btn_region;
      ConstraintLayout btnRegion = ViewBindings.findChildViewById(rootView, id);
      if (btnRegion == null) {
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

      id = R.id.list_continents;
      RecyclerView listContinents = ViewBindings.findChildViewById(rootView, id);
      if (listContinents == null) {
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

      id = R.id.list_regions;
      RecyclerView listRegions = ViewBindings.findChildViewById(rootView, id);
      if (listRegions == null) {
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

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_filter_popup;
      View vFilterPopup = ViewBindings.findChildViewById(rootView, id);
      if (vFilterPopup == null) {
        break missingId;
      }

      id = R.id.view_edit;
      LinearLayout viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
        break missingId;
      }

      id = R.id.view_history;
      ConstraintLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.view_options;
      LinearLayout viewOptions = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all twenty-three lookups succeed; the cast throws ClassCastException if
      // the layout root is some other type.
      return new LayoutSearchGlobalBinding((ConstraintLayout) rootView, btnBack, btnHistoryDelete,
          btnRegion, btnSearch, etSearch, listContinents, listHistory, listPopular, listRegions,
          listResult, refreshLayout, textView15, textView16, tvCount, tvRegion, tvTitle,
          vFilterPopup, viewEdit, viewHistory, viewOptions, viewPopular, viewSearch, viewUp);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message ends in
    // id/btn_history_delete for the example above; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
