/*
 * Gives typed access to the views of layout_group_follow_activity, whose root is a
 * ConstraintLayout holding a tab row, a ViewPager2 and an included title header. Inflation goes
 * through bind, which checks six child ids in order and turns the header view into a
 * LayoutHeadTitleWhiteBinding. The first absent id aborts the process with a NullPointerException
 * naming it.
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

public final class LayoutGroupFollowActivityBinding implements ViewBinding {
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
   * Included header exposed as its own binding rather than as a View.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewTitle;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutGroupFollowActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTabLayout, @NonNull TabLayout tabLayout, @NonNull View viewLine1,
      @NonNull ViewPager2 viewPager, @NonNull LayoutHeadTitleWhiteBinding viewTitle,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.llTabLayout = llTabLayout;
    this.tabLayout = tabLayout;
    this.viewLine1 = viewLine1;
    this.viewPager = viewPager;
    this.viewTitle = viewTitle;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupFollowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static LayoutGroupFollowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; parent only informs its layout params.
    View root = inflater.inflate(R.layout.layout_group_follow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupFollowActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // At a break, id is the one whose lookup returned null, and the ids after it are not tried.
    missingId: {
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

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // The header's own views are resolved here, before view_up is checked.
      LayoutHeadTitleWhiteBinding binding_viewTitle = LayoutHeadTitleWhiteBinding.bind(viewTitle);

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new LayoutGroupFollowActivityBinding((ConstraintLayout) rootView, llTabLayout,
          tabLayout, viewLine1, viewPager, binding_viewTitle, viewUp);
    }
    // Looking up the resource name makes the exception message readable instead of showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
