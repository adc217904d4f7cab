/*
 * Holds typed references to the views of layout_fundation_main_layout: a search bar, history and
 * popular lists, and a tab row with a ViewPager2 pager. Both inflate overloads funnel into bind,
 * which resolves each required id in turn. For the fundation_top entry, bind hands the found view
 * to LayoutHeadTitleWhiteBinding.bind, so the header is exposed as its own binding object. A
 * missing id stops bind with a NullPointerException naming that id, so a returned binding never
 * carries a null field.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvovex.ald.R;

public final class LayoutFundationMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnHistoryDelete;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final EditText etSearch;

  /**
   * Nested binding for the included header rather than a raw View; the header's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding fundationTop;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listPopular;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final View view18;

  @NonNull
  public final ConstraintLayout viewHistory;

  @NonNull
  public final ConstraintLayout viewPopular;

  @NonNull
  public final ConstraintLayout viewSearch;

  /**
   * Private so that bind is the only way to create an instance; it takes the already resolved
   * header binding rather than the header's root view.
   */
  private LayoutFundationMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View btnHistoryDelete, @NonNull TextView btnSearch,
      @NonNull ConstraintLayout constraintLayout5, @NonNull EditText etSearch,
      @NonNull LayoutHeadTitleWhiteBinding fundationTop, @NonNull RecyclerView listHistory,
      @NonNull RecyclerView listPopular, @NonNull LinearLayout llTabLayout,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull View view18, @NonNull ConstraintLayout viewHistory,
      @NonNull ConstraintLayout viewPopular, @NonNull ConstraintLayout viewSearch) {
    this.rootView = rootView;
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnSearch = btnSearch;
    this.constraintLayout5 = constraintLayout5;
    this.etSearch = etSearch;
    this.fundationTop = fundationTop;
    this.listHistory = listHistory;
    this.listPopular = listPopular;
    this.llTabLayout = llTabLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.view18 = view18;
    this.viewHistory = viewHistory;
    this.viewPopular = viewPopular;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment.
   */
  @NonNull
  public static LayoutFundationMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so callers that attach must supply
   * the container.
   */
  @NonNull
  public static LayoutFundationMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate, so here the parent is used only to derive layout params
    // for the root.
    View root = inflater.inflate(R.layout.layout_fundation_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a bind failure leaves the inflated root already added
    // to parent.
    return bind(root);
  }

  /**
   * Resolves the sixteen child entries in a fixed order and casts the root to LinearLayout when
   * building the result.
   */
  @NonNull
  public static LayoutFundationMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so at a break it still holds the id whose view came
    // back null, which the code after the block reports.
    missingId: {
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

      id = R.id.fundation_top;
      // The header is first looked up as a plain View, and only when it exists is it passed on for
      // nested binding.
      View fundationTop = ViewBindings.findChildViewById(rootView, id);
      if (fundationTop == null) {
        break missingId;
      }
      // Only the nested binding is kept and the raw fundationTop view is not stored; the header's
      // own lookups happen here, before the remaining ids below are checked.
      LayoutHeadTitleWhiteBinding binding_fundationTop = LayoutHeadTitleWhiteBinding.bind(fundationTop);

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

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view_history;
      ConstraintLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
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

      // Reached only if all lookups succeeded; the header argument is the nested binding built
      // above.
      return new LayoutFundationMainLayoutBinding((LinearLayout) rootView, btnHistoryDelete,
          btnSearch, constraintLayout5, etSearch, binding_fundationTop, listHistory, listPopular,
          llTabLayout, pager, tabLayout, textView15, textView16, view18, viewHistory, viewPopular,
          viewSearch);
    }
    // Converts the failing id into its resource name, e.g. a missing et_search is reported by name
    // rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
