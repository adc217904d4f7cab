/*
 * Gives typed access to the eight child views of the layout_enterprise_info layout, a
 * ConstraintLayout root that holds among others a TabLayout and a ViewPager2. Inflation goes
 * through the inflate overloads into bind, or a caller passes an existing tree to bind directly.
 * bind checks each id in declaration order and constructs the binding only when all eight are
 * found. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvovex.ald.R;

public final class LayoutEnterpriseInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting its argument to ConstraintLayout, so any other
   * root type raises ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitleName;

  /**
   * viewLogo, viewMore and viewTopSearch are held as plain View, so widget-specific calls on them
   * need a cast.
   */
  @NonNull
  public final View viewLogo;

  @NonNull
  public final View viewMore;

  @NonNull
  public final View viewTopSearch;

  @NonNull
  public final ConstraintLayout viewUp;

  @NonNull
  public final ViewPager2 viewpager;

  private LayoutEnterpriseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull TabLayout tabLayout, @NonNull TextView tvTitleName,
      @NonNull View viewLogo, @NonNull View viewMore, @NonNull View viewTopSearch,
      @NonNull ConstraintLayout viewUp, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tabLayout = tabLayout;
    this.tvTitleName = tvTitleName;
    this.viewLogo = viewLogo;
    this.viewMore = viewMore;
    this.viewTopSearch = viewTopSearch;
    this.viewUp = viewUp;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so layout attributes on the root tag are not resolved against
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the same bind call serves both the attached and the detached
    // case.
    View root = inflater.inflate(R.layout.layout_enterprise_info, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterpriseInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups follow field order. A layout lacking both tab_layout and viewpager fails on
      // tab_layout, and the later ids are not checked.
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.view_logo;
      View viewLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewLogo == null) {
        break missingId;
      }

      id = R.id.view_more;
      View viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.view_top_search;
      View viewTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSearch == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups came back null.
      return new LayoutEnterpriseInfoBinding((ConstraintLayout) rootView, btnBack, tabLayout,
          tvTitleName, viewLogo, viewMore, viewTopSearch, viewUp, viewpager);
    }
    // getResourceName turns the numeric id into a readable name such as
    // "com.dalvovex.ald:id/viewpager", so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
