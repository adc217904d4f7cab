/*
 * Holds typed references to the views in the clue home fragment layout. These include the search
 * field and button, the history, browse and popular sections with their RecyclerViews, a TabLayout
 * and a ViewPager2, divider views, and a nested white head-title binding. inflate builds the tree
 * from layout_clue_home_fragment and forwards its root to bind. bind looks up twenty-four children
 * by id in a fixed order and either returns a populated instance or throws, naming the first id it
 * could not find. Every field is final and assigned once in the private constructor, so the
 * references never change after bind returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvovex.ald.R;

public final class LayoutClueHomeFragmentBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, whose ConstraintLayout return type spares
   * callers a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnHistoryDelete;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listBrowse;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final NestedScrollView svHistory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final View view18;

  @NonNull
  public final ConstraintLayout viewBrowse;

  /**
   * This field is a binding rather than a View. The child found under view_head_top is passed to
   * LayoutHeadTitleWhiteBinding.bind, and that layout's own children are reached through this
   * object.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewHeadTop;

  @NonNull
  public final ConstraintLayout viewHistory;

  @NonNull
  public final ConstraintLayout viewPopular;

  @NonNull
  public final ConstraintLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling it.
   */
  private LayoutClueHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnHistoryDelete, @NonNull TextView btnSearch,
      @NonNull ConstraintLayout constraintLayout5, @NonNull EditText etSearch,
      @NonNull View lineView1, @NonNull View lineView2, @NonNull View lineView3,
      @NonNull RecyclerView list, @NonNull RecyclerView listBrowse,
      @NonNull RecyclerView listHistory, @NonNull LinearLayout llTabLayout,
      @NonNull ViewPager2 pager, @NonNull NestedScrollView svHistory, @NonNull TabLayout tabLayout,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull View view18, @NonNull ConstraintLayout viewBrowse,
      @NonNull LayoutHeadTitleWhiteBinding viewHeadTop, @NonNull ConstraintLayout viewHistory,
      @NonNull ConstraintLayout viewPopular, @NonNull ConstraintLayout viewSearch,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnSearch = btnSearch;
    this.constraintLayout5 = constraintLayout5;
    this.etSearch = etSearch;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.list = list;
    this.listBrowse = listBrowse;
    this.listHistory = listHistory;
    this.llTabLayout = llTabLayout;
    this.pager = pager;
    this.svHistory = svHistory;
    this.tabLayout = tabLayout;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.view18 = view18;
    this.viewBrowse = viewBrowse;
    this.viewHeadTop = viewHeadTop;
    this.viewHistory = viewHistory;
    this.viewPopular = viewPopular;
    this.viewSearch = viewSearch;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClueHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClueHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards means bind always receives the layout's
    // own root. Passing true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_clue_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClueHomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block is the only failure path. id still holds the value set
    // just before the failed lookup, so the code after the block can report exactly that view.
    missingId: {
      id = R.id.btn_history_delete;
      // findChildViewById searches the descendants of rootView by looking inside each of its
      // children, so rootView's own id is never matched.
      View btnHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryDelete == null) {
        break missingId;
      }

      id = R.id.btn_search;
      // The generic result is assigned to the declared type, so a view with this id that is not a
      // TextView throws ClassCastException here instead of reaching the missing-id path.
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      // Lookups run in declaration order. If both et_search and list are absent, the message names
      // et_search, because the break happens at the first miss and list is never searched.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_browse;
      RecyclerView listBrowse = ViewBindings.findChildViewById(rootView, id);
      if (listBrowse == null) {
        break missingId;
      }

      id = R.id.list_history;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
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

      id = R.id.sv_history;
      NestedScrollView svHistory = ViewBindings.findChildViewById(rootView, id);
      if (svHistory == null) {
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

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view_browse;
      ConstraintLayout viewBrowse = ViewBindings.findChildViewById(rootView, id);
      if (viewBrowse == null) {
        break missingId;
      }

      id = R.id.view_head_top;
      View viewHeadTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadTop == null) {
        break missingId;
      }
      // The nested bind runs before view_history and the later ids are checked. Any exception it
      // raises propagates from this call, not from the missingId path.
      LayoutHeadTitleWhiteBinding binding_viewHeadTop = LayoutHeadTitleWhiteBinding.bind(viewHeadTop);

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

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The cast requires the layout root to
      // be a ConstraintLayout, or ClassCastException is thrown.
      return new LayoutClueHomeFragmentBinding((ConstraintLayout) rootView, btnHistoryDelete,
          btnSearch, constraintLayout5, etSearch, lineView1, lineView2, lineView3, list, listBrowse,
          listHistory, llTabLayout, pager, svHistory, tabLayout, textView15, textView16,
          textView17, view18, viewBrowse, binding_viewHeadTop, viewHistory, viewPopular, viewSearch,
          viewUp);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, a missing
    // view_up gives a message ending in id/view_up.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw is reachable only through a break, so each call either returns a complete binding
    // or throws, and no partly filled instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
