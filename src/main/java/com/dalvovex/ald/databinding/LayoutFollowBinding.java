/*
 * Binds the views of the layout_follow resource to typed, final fields so callers reach them
 * without their own id lookups or casts. Both inflate overloads build the view tree and pass it to
 * bind, and bind can also be used alone on a tree inflated elsewhere. bind fetches seven required
 * children in a fixed order and wraps the two included sub-layouts in their own binding classes.
 * It builds an instance only when every lookup succeeds; otherwise it throws, naming the first id
 * it could not find.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvovex.ald.R;

public final class LayoutFollowBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This is not a View but the binding of the included view_search sub-layout, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutTopSearchBaseBinding viewSearch;

  /**
   * Like viewSearch, this holds the binding of the included view_title sub-layout rather than the
   * View itself.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewTitle;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTabLayout, @NonNull TabLayout tabLayout, @NonNull View viewLine1,
      @NonNull ViewPager2 viewPager, @NonNull LayoutTopSearchBaseBinding viewSearch,
      @NonNull LayoutHeadTitleWhiteBinding viewTitle, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.llTabLayout = llTabLayout;
    this.tabLayout = tabLayout;
    this.viewLine1 = viewLine1;
    this.viewPager = viewPager;
    this.viewSearch = viewSearch;
    this.viewTitle = viewTitle;
    this.viewUp = viewUp;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root as a
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false even when attachToParent is true, so parent only supplies layout
    // params here and the add happens explicitly below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent only the first is reported. For
      // example, a missing tab_layout stops the block there, before view_pager is ever checked.
      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }
      // The included layout is wrapped right after it is found, before view_title is looked up.
      LayoutTopSearchBaseBinding binding_viewSearch = LayoutTopSearchBaseBinding.bind(viewSearch);

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      LayoutHeadTitleWhiteBinding binding_viewTitle = LayoutHeadTitleWhiteBinding.bind(viewTitle);

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast requires the tree's root
      // to be a ConstraintLayout.
      return new LayoutFollowBinding((ConstraintLayout) rootView, llTabLayout, tabLayout, viewLine1,
          viewPager, binding_viewSearch, binding_viewTitle, viewUp);
    }
    // Turns the numeric id into its full resource name (package, type and entry) for the message,
    // so a missing tab_layout yields a message ending in its id/tab_layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
