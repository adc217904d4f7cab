/*
 * Gives typed access to the views of the layout_search_risk_fragment_base layout. The two inflate
 * overloads both inflate the tree and pass its root to bind. bind checks 21 required IDs one after
 * another, throws a NullPointerException naming the first one missing, and otherwise builds an
 * object whose final fields point at those views. Several IDs, such as list_history and
 * view_popular, are the same R.id constants that LayoutSearchRiskBinding uses. Each binding
 * searches only the tree it was given, so neither picks up the other's views.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvovex.ald.R;

/**
 * Only bind creates instances, because the constructor is private; each inflate overload delegates
 * to bind.
 */
public final class LayoutSearchRiskFragmentBaseBinding implements ViewBinding {
  /**
   * Root of the bound tree, hidden behind getRoot as the ViewBinding contract expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying btn_history_delete satisfies bind; the other
   * View-typed fields work the same way.
   */
  @NonNull
  public final View btnHistoryDelete;

  @NonNull
  public final View btnHistoryLookDelete;

  @NonNull
  public final RecyclerView functionList;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listHistoryLook;

  @NonNull
  public final RecyclerView listPopular;

  @NonNull
  public final LinearLayout llTopTab;

  /**
   * Typed as the androidx NestedScrollView, so a different scrolling view under this ID makes bind
   * throw ClassCastException at the assignment.
   */
  @NonNull
  public final NestedScrollView searchBaseViewFirst;

  @NonNull
  public final RelativeLayout searchBaseViewSecond;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final ConstraintLayout viewHistory;

  @NonNull
  public final ConstraintLayout viewHistoryLook;

  @NonNull
  public final ConstraintLayout viewPopular;

  /**
   * Typed as ViewPager2, so the view under this ID must be a ViewPager2 or a subclass of it, or
   * bind fails when assigning it.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Copies each argument into its field as given; bind, the only caller, has already ensured none
   * of them is null.
   */
  private LayoutSearchRiskFragmentBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnHistoryDelete, @NonNull View btnHistoryLookDelete,
      @NonNull RecyclerView functionList, @NonNull View lineView1, @NonNull View lineView2,
      @NonNull View lineView3, @NonNull RecyclerView listHistory,
      @NonNull RecyclerView listHistoryLook, @NonNull RecyclerView listPopular,
      @NonNull LinearLayout llTopTab, @NonNull NestedScrollView searchBaseViewFirst,
      @NonNull RelativeLayout searchBaseViewSecond, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView tvEnterprise,
      @NonNull TextView tvPerson, @NonNull ConstraintLayout viewHistory,
      @NonNull ConstraintLayout viewHistoryLook, @NonNull ConstraintLayout viewPopular,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnHistoryLookDelete = btnHistoryLookDelete;
    this.functionList = functionList;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.listHistory = listHistory;
    this.listHistoryLook = listHistoryLook;
    this.listPopular = listPopular;
    this.llTopTab = llTopTab;
    this.searchBaseViewFirst = searchBaseViewFirst;
    this.searchBaseViewSecond = searchBaseViewSecond;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.tvEnterprise = tvEnterprise;
    this.tvPerson = tvPerson;
    this.viewHistory = viewHistory;
    this.viewHistoryLook = viewHistoryLook;
    this.viewPopular = viewPopular;
    this.viewpager = viewpager;
  }

  /**
   * Hands back the ConstraintLayout that bind received, with the covariant return type sparing
   * callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes that need a container's LayoutParams are dropped;
   * the caller adds the view to a parent itself.
   */
  @NonNull
  public static LayoutSearchRiskFragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchRiskFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate LayoutParams for the root, and attachment is done
    // separately below, so both paths bind an identical tree.
    View root = inflater.inflate(R.layout.layout_search_risk_fragment_base, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a ConstraintLayout, since the constructor call casts it; another class
   * throws ClassCastException only after every lookup has passed.
   */
  @NonNull
  public static LayoutSearchRiskFragmentBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id holding the ID just searched, skipping the return and
    // reaching the error path; the order of lookups decides which ID is reported.
    missingId: {
      id = R.id.btn_history_delete;
      // findChildViewById yields null when the ID is not found under rootView, and its result is
      // inferred as this local's declared type.
      View btnHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryDelete == null) {
        break missingId;
      }

      id = R.id.btn_history_look_delete;
      View btnHistoryLookDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryLookDelete == null) {
        break missingId;
      }

      id = R.id.function_list;
      RecyclerView functionList = ViewBindings.findChildViewById(rootView, id);
      if (functionList == null) {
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

      id = R.id.list_history;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.list_history_look;
      RecyclerView listHistoryLook = ViewBindings.findChildViewById(rootView, id);
      if (listHistoryLook == null) {
        break missingId;
      }

      id = R.id.list_popular;
      RecyclerView listPopular = ViewBindings.findChildViewById(rootView, id);
      if (listPopular == null) {
        break missingId;
      }

      id = R.id.ll_top_tab;
      LinearLayout llTopTab = ViewBindings.findChildViewById(rootView, id);
      if (llTopTab == null) {
        break missingId;
      }

      id = R.id.search_base_view_first;
      NestedScrollView searchBaseViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (searchBaseViewFirst == null) {
        break missingId;
      }

      id = R.id.search_base_view_second;
      RelativeLayout searchBaseViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (searchBaseViewSecond == null) {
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

      id = R.id.tv_enterprise;
      TextView tvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.view_history;
      ConstraintLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.view_history_look;
      ConstraintLayout viewHistoryLook = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryLook == null) {
        break missingId;
      }

      id = R.id.view_popular;
      ConstraintLayout viewPopular = ViewBindings.findChildViewById(rootView, id);
      if (viewPopular == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all 21 lookups produced non-null views.
      return new LayoutSearchRiskFragmentBaseBinding((ConstraintLayout) rootView, btnHistoryDelete,
          btnHistoryLookDelete, functionList, lineView1, lineView2, lineView3, listHistory,
          listHistoryLook, listPopular, llTopTab, searchBaseViewFirst, searchBaseViewSecond,
          textView15, textView16, textView17, tvEnterprise, tvPerson, viewHistory, viewHistoryLook,
          viewPopular, viewpager);
    }
    // getResourceName gives the ID's full package:type/entry name. A tree lacking only
    // function_list stops at the third lookup, and the message ends in id/function_list.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller ever holds a binding with a missing view; later missing IDs go
    // unreported until the first is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
