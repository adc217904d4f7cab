/*
 * Holds typed references to ten children of the layout_base_search tree, among them an EditText, a
 * TabLayout and a ViewPager2, so callers can reach them without searching. inflate builds the tree
 * and hands its root to bind. bind finds each child by id in declaration order, then either
 * returns a complete binding through the private constructor or throws on the first id it cannot
 * find. Every field is final and non-null once an instance exists, and the root itself must be a
 * ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvovex.ald.R;

public final class LayoutBaseSearchBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after its cast; getRoot is the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found under the matching id, e.g. btnSearch from
   * R.id.btn_search and viewLine2 from R.id.view_line_2.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view18;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout viewSearch;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private LayoutBaseSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSearch, @NonNull ConstraintLayout constraintLayout5,
      @NonNull EditText etSearch, @NonNull LinearLayout llTabLayout, @NonNull TabLayout tabLayout,
      @NonNull View view18, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout viewSearch) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.constraintLayout5 = constraintLayout5;
    this.etSearch = etSearch;
    this.llTabLayout = llTabLayout;
    this.tabLayout = tabLayout;
    this.view18 = view18;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewPager = viewPager;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root's layout_ attributes get no parent to build params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attaching happens separately below so that
    // bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.layout_base_search, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With ten lookups, a missing et_search ends the block after two successful ones and leaves
    // the other seven untried.
    missingId: {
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

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Assignment to TabLayout means a differently typed view under tab_layout throws
      // ClassCastException here instead of reaching the null check.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_search;
      ConstraintLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-ConstraintLayout root fails with
      // ClassCastException after all children are found.
      return new LayoutBaseSearchBinding((ConstraintLayout) rootView, btnSearch, constraintLayout5,
          etSearch, llTabLayout, tabLayout, view18, viewLine, viewLine2, viewPager, viewSearch);
    }
    // getResourceName turns the numeric id into package:type/name form, such as
    // com.dalvovex.ald:id/view_pager, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
