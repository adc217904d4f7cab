/*
 * Binds the views of the layout_search_nearby layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated view straight to bind. bind
 * looks up thirty required child IDs in a fixed order. On the first ID that is absent, it throws a
 * NullPointerException naming that ID. It calls the private constructor only when every lookup
 * succeeds, so a returned binding never holds a null field. The root must be a ConstraintLayout,
 * because bind casts it to one.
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

import com.amap.api.maps2d.MapView;
import com.dalvovex.ald.R;

public final class LayoutSearchNearbyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * arrow1, arrow2, bgOptions, btnHistoryDelete and btnLocate are typed as plain View, so bind
   * accepts any widget under those IDs and callers get only the View API for them.
   */
  @NonNull
  public final View arrow1;

  @NonNull
  public final View arrow2;

  @NonNull
  public final View bgOptions;

  /**
   * Typed as RelativeLayout. If the view under btn_back is some other class, the assignment in
   * bind fails with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final View btnHistoryDelete;

  @NonNull
  public final View btnLocate;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout filter1;

  @NonNull
  public final LinearLayout filter2;

  /**
   * Four separate RecyclerViews. bind attaches no adapter or layout manager to any of them, so
   * each must have them set by the caller before it can show items.
   */
  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listOptions;

  @NonNull
  public final RecyclerView listPopular;

  @NonNull
  public final RecyclerView listResult;

  /**
   * Map view class from com.amap.api.maps2d. bind only looks it up and does nothing else with it,
   * so any setup it needs is left to whoever holds the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewEdit;

  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final ConstraintLayout viewHistory;

  @NonNull
  public final LinearLayout viewLocation;

  @NonNull
  public final FrameLayout viewOptions;

  @NonNull
  public final ConstraintLayout viewPopular;

  @NonNull
  public final ConstraintLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed a
   * null check there. Arguments are stored one to one with no further validation.
   */
  private LayoutSearchNearbyBinding(@NonNull ConstraintLayout rootView, @NonNull View arrow1,
      @NonNull View arrow2, @NonNull View bgOptions, @NonNull RelativeLayout btnBack,
      @NonNull View btnHistoryDelete, @NonNull View btnLocate, @NonNull TextView btnSearch,
      @NonNull EditText etSearch, @NonNull LinearLayout filter1, @NonNull LinearLayout filter2,
      @NonNull RecyclerView listHistory, @NonNull RecyclerView listOptions,
      @NonNull RecyclerView listPopular, @NonNull RecyclerView listResult,
      @NonNull MapView mapView, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView tvAddress, @NonNull TextView tvCount, @NonNull TextView tvFilter1,
      @NonNull TextView tvFilter2, @NonNull TextView tvTitle, @NonNull LinearLayout viewEdit,
      @NonNull LinearLayout viewFilter, @NonNull ConstraintLayout viewHistory,
      @NonNull LinearLayout viewLocation, @NonNull FrameLayout viewOptions,
      @NonNull ConstraintLayout viewPopular, @NonNull ConstraintLayout viewSearch,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.bgOptions = bgOptions;
    this.btnBack = btnBack;
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnLocate = btnLocate;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.listHistory = listHistory;
    this.listOptions = listOptions;
    this.listPopular = listPopular;
    this.listResult = listResult;
    this.mapView = mapView;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvTitle = tvTitle;
    this.viewEdit = viewEdit;
    this.viewFilter = viewFilter;
    this.viewHistory = viewHistory;
    this.viewLocation = viewLocation;
    this.viewOptions = viewOptions;
    this.viewPopular = viewPopular;
    this.viewSearch = viewSearch;
    this.viewUp = viewUp;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * API on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is not attached
   * anywhere; the caller must add it to a view tree itself.
   */
  @NonNull
  public static LayoutSearchNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so parent only shapes the root's layout parameters, then adds the
   * root by hand when asked. If attachToParent is true, parent must be non-null or addView throws
   * NullPointerException. Because bind receives root, getRoot returns the inflated layout, not
   * parent.
   */
  @NonNull
  public static LayoutSearchNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required ID in the order written and stops at the first absent one. Example: if
   * both arrow_1 and btn_back are missing, arrow_1 is checked first and is the one reported, and
   * btn_back is never looked up.
   */
  @NonNull
  public static LayoutSearchNearbyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: every break jumps past the return to the failure code below, so leaving the
    // block at all means a required view was missing.
    missingId: {
      id = R.id.arrow_1;
      // A null result means no view with this ID was found under rootView, which ends the whole
      // bind.
      View arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow_2;
      View arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.bg_options;
      View bgOptions = ViewBindings.findChildViewById(rootView, id);
      if (bgOptions == null) {
        break missingId;
      }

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

      id = R.id.btn_locate;
      View btnLocate = ViewBindings.findChildViewById(rootView, id);
      if (btnLocate == null) {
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

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.view_edit;
      LinearLayout viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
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

      id = R.id.view_location;
      LinearLayout viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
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

      // Reached only when all thirty lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, even though every child was already found.
      return new LayoutSearchNearbyBinding((ConstraintLayout) rootView, arrow1, arrow2, bgOptions,
          btnBack, btnHistoryDelete, btnLocate, btnSearch, etSearch, filter1, filter2, listHistory,
          listOptions, listPopular, listResult, mapView, textView15, textView16, tvAddress, tvCount,
          tvFilter1, tvFilter2, tvTitle, viewEdit, viewFilter, viewHistory, viewLocation,
          viewOptions, viewPopular, viewSearch, viewUp);
    }
    // Only reached after a break. getResourceName turns the numeric ID into its full name, e.g.
    // "com.dalvovex.ald:id/arrow_1", so the failure names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, with the resource name appended, points at the layout itself rather than at
    // later code that would trip over a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
