/*
 * Exposes the views of the layout_search_enforce layout, including a ViewPager2 and two
 * RelativeLayout entries, as typed fields. The inflate overloads create the tree from the layout
 * resource and delegate to bind; bind can also take a tree that already exists. bind checks each
 * required id in a fixed order and builds the object only when every id is present; otherwise it
 * reports the first id that failed. The root is cast to ConstraintLayout, so the layout must use
 * that class at its top level.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dalvovex.ald.R;

/**
 * Only bind can create an instance, through the private constructor, so a binding whose required
 * views were not all found never exists.
 */
public final class LayoutSearchEnforceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listPopular;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout tab1;

  @NonNull
  public final RelativeLayout tab2;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view18;

  @NonNull
  public final ConstraintLayout viewHistory;

  @NonNull
  public final ConstraintLayout viewPopular;

  @NonNull
  public final ConstraintLayout viewSearch;

  @NonNull
  public final LinearLayout viewTab;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Takes the views exactly as bind found them; it does no validation of its own.
   */
  private LayoutSearchEnforceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull View btnHistoryDelete, @NonNull TextView btnSearch,
      @NonNull ConstraintLayout constraintLayout5, @NonNull EditText etSearch,
      @NonNull RecyclerView listHistory, @NonNull RecyclerView listPopular,
      @NonNull ViewPager2 pager, @NonNull RelativeLayout tab1, @NonNull RelativeLayout tab2,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView tvTitle,
      @NonNull View view18, @NonNull ConstraintLayout viewHistory,
      @NonNull ConstraintLayout viewPopular, @NonNull ConstraintLayout viewSearch,
      @NonNull LinearLayout viewTab, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnSearch = btnSearch;
    this.constraintLayout5 = constraintLayout5;
    this.etSearch = etSearch;
    this.listHistory = listHistory;
    this.listPopular = listPopular;
    this.pager = pager;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvTitle = tvTitle;
    this.view18 = view18;
    this.viewHistory = viewHistory;
    this.viewPopular = viewPopular;
    this.viewSearch = viewSearch;
    this.viewTab = viewTab;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutSearchEnforceBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to supply layout parameters and attaches nothing; the caller must add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchEnforceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the addView below is the only way the root
    // joins parent. Passing true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_search_enforce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so when an id is missing the exception comes after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEnforceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id first, so a break carries the failing id out of the block. The
    // order runs from btn_back to view_up; if pager and tab1 are both missing, pager is the one
    // reported.
    missingId: {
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

      id = R.id.pager;
      // The generic lookup is cast to ViewPager2 on assignment, so a view of a different class
      // with this id raises ClassCastException rather than being treated as missing.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab1;
      RelativeLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      RelativeLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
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

      id = R.id.view_tab;
      LinearLayout viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a ConstraintLayout, even though every
      // child lookup succeeded.
      return new LayoutSearchEnforceBinding((ConstraintLayout) rootView, btnBack, btnHistoryDelete,
          btnSearch, constraintLayout5, etSearch, listHistory, listPopular, pager, tab1, tab2,
          textView15, textView16, tvTitle, view18, viewHistory, viewPopular, viewSearch, viewTab,
          viewUp);
    }
    // Reached only through a break. It converts the failing numeric id to its resource name, of
    // the form package:type/entry, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
