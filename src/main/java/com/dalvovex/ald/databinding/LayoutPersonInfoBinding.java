/*
 * Gives typed access to the views of R.layout.layout_person_info, whose root is a ConstraintLayout
 * holding eight required children, among them a TabLayout and a ViewPager2. The inflate overloads
 * create the tree and pass it to bind, which finds each child by id in a fixed order and builds
 * the binding or throws naming the first id it could not find.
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

public final class LayoutPersonInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitleName;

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

  /**
   * Private, so a binding exists only after bind has found all eight views; arguments must follow
   * the field order used in the call at the end of bind.
   */
  private LayoutPersonInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; a non-null parent only supplies layout params,
    // and attaching happens in the next step when requested, so a null parent with attachToParent
    // true fails on addView.
    View root = inflater.inflate(R.layout.layout_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonInfoBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id still in "id".
    int id;
    // The break exits here and skips the return, so the throw after the block runs only when a
    // lookup returned null.
    missingId: {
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

      // The root must be a ConstraintLayout or this cast throws; the returned object keeps the
      // same root view that was passed in.
      return new LayoutPersonInfoBinding((ConstraintLayout) rootView, btnBack, tabLayout,
          tvTitleName, viewLogo, viewMore, viewTopSearch, viewUp, viewpager);
    }
    // For example, if only viewpager is missing, all seven earlier lookups pass and the message
    // names the viewpager id in its full resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
