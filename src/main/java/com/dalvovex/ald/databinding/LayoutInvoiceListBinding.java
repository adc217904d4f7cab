/*
 * Gives typed access to the children of the layout_invoice_list layout. Both inflate overloads
 * build the view tree and end in bind. bind checks each required child by id in a fixed order and
 * builds the instance only if all are found; otherwise it throws, naming the first one missing.
 * The header child is wrapped in its own LayoutHeadTitleWhiteBinding, reached through
 * viewHeadTitle.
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

public final class LayoutInvoiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutHeadTitleWhiteBinding viewHeadTitle;

  @NonNull
  public final ConstraintLayout viewUp;

  @NonNull
  public final ViewPager2 viewpager;

  private LayoutInvoiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTabLayout, @NonNull TabLayout tabLayout,
      @NonNull LayoutHeadTitleWhiteBinding viewHeadTitle, @NonNull ConstraintLayout viewUp,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.llTabLayout = llTabLayout;
    this.tabLayout = tabLayout;
    this.viewHeadTitle = viewHeadTitle;
    this.viewUp = viewUp;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent, not the layout
    // root, and bind would then search the wrong tree; the parent only supplies layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.layout_invoice_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvoiceListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view just sought, which
    // the message after the block names.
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

      id = R.id.view_head_title;
      View viewHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadTitle == null) {
        break missingId;
      }
      LayoutHeadTitleWhiteBinding binding_viewHeadTitle = LayoutHeadTitleWhiteBinding.bind(viewHeadTitle);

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

      return new LayoutInvoiceListBinding((ConstraintLayout) rootView, llTabLayout, tabLayout,
          binding_viewHeadTitle, viewUp, viewpager);
    }
    // Example: if ll_tab_layout is found but tab_layout is not, id is R.id.tab_layout here, and
    // getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
