/*
 * Binds the views of the layout_search_medical_org resource to typed, final fields. Next to the
 * search field, history and popular lists, it carries four filter groups, a result list and a
 * SmartRefreshLayout. Callers inflate the layout through either inflate method, both of which end
 * in bind, or pass an inflated root straight to bind. bind checks twenty-nine child ids in a fixed
 * order and builds the object only when every view is present. Otherwise it throws
 * NullPointerException naming the first id that was missing. Apart from the view references it
 * holds no state.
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
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class LayoutSearchMedicalOrgBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed ConstraintLayout because bind casts
   * the inflated root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor and is never null, since bind returns nothing
   * until all twenty-nine lookups succeed. The declared class must agree with the layout, or the
   * cast on assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout btnBack;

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

  /**
   * filter1 through filter4 are LinearLayouts paired with the TextViews tvFilter1 through
   * tvFilter4; this class only holds them and sets no listeners or text.
   */
  @NonNull
  public final LinearLayout filter3;

  @NonNull
  public final LinearLayout filter4;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listPopular;

  /**
   * listResult, like listHistory and listPopular, arrives here without an adapter or layout
   * manager; the caller sets those up.
   */
  @NonNull
  public final RecyclerView listResult;

  /**
   * SmartRefreshLayout comes from the com.scwang library; bind resolves it like any other view, so
   * the layout must declare that class under the refreshLayout id.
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
  public final TextView tvFilter4;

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

  @NonNull
  public final FrameLayout viewOptions;

  @NonNull
  public final ConstraintLayout viewPopular;

  @NonNull
  public final ConstraintLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Private, so bind is the only way to get an instance. With twenty-nine parameters, eleven of
   * them TextView-typed, the order here must match the call in bind exactly, because a swap
   * between views of the same type would compile and silently mismatch fields.
   */
  private LayoutSearchMedicalOrgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull View btnHistoryDelete, @NonNull TextView btnSearch,
      @NonNull ConstraintLayout constraintLayout5, @NonNull EditText etSearch,
      @NonNull LinearLayout filter1, @NonNull LinearLayout filter2, @NonNull LinearLayout filter3,
      @NonNull LinearLayout filter4, @NonNull RecyclerView listHistory,
      @NonNull RecyclerView listPopular, @NonNull RecyclerView listResult,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView tvCount, @NonNull TextView tvFilter1,
      @NonNull TextView tvFilter2, @NonNull TextView tvFilter3, @NonNull TextView tvFilter4,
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
    this.filter4 = filter4;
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
    this.tvFilter4 = tvFilter4;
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
    // Returns the exact view that bind received; every field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static LayoutSearchMedicalOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are left unresolved and the
    // view is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchMedicalOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to create layout
    // parameters and returns the layout's root, which bind needs. Attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.layout_search_medical_org, parent, false);
    // attachToParent set to true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before bind checks the ids, so on a missing id the exception is thrown
    // while the view stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSearchMedicalOrgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each break exits with id set to the id that just failed; normal completion is impossible
    // because the block ends in a return.
    missingId: {
      // The order of lookups fixes the reported id. For example, with both filter_3 and
      // list_result absent, the eighth lookup (filter_3) fails before the twelfth (list_result),
      // so only filter_3 is named.
      id = R.id.btn_back;
      // findChildViewById searches under the root and returns a generic view that is cast to the
      // declared type; a view of another class under this id throws ClassCastException rather than
      // reaching the null check.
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

      // filter_3 and filter_4 are checked right after filter_1 and filter_2; a layout that defines
      // only the first two fails here.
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

      id = R.id.tv_filter_4;
      TextView tvFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter4 == null) {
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

      // The root is cast only at this point, after every lookup has passed; a root of any other
      // class throws ClassCastException here, not the missing-view error.
      return new LayoutSearchMedicalOrgBinding((ConstraintLayout) rootView, btnBack,
          btnHistoryDelete, btnSearch, constraintLayout5, etSearch, filter1, filter2, filter3,
          filter4, listHistory, listPopular, listResult, refreshLayout, textView15, textView16,
          tvCount, tvFilter1, tvFilter2, tvFilter3, tvFilter4, tvTitle, view18, viewEmpty,
          viewFilter, viewHistory, viewOptions, viewPopular, viewSearch, viewUp);
    }
    // The numeric id is turned into its resource name so the message identifies the view; the same
    // name is used whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
