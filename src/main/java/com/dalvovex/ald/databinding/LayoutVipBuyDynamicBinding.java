/*
 * Wraps the layout_vip_buy_dynamic views in a typed holder. It uses the same seven ids, view types
 * and lookup order as LayoutVipBuyBinding, so the two differ only in which layout resource inflate
 * loads. bind accepts any ConstraintLayout root containing these ids with matching types. It
 * builds an instance only if all are found, otherwise it throws naming the first absent id. The
 * fields are final and assigned once by the private constructor, so each public view is non-null
 * for the holder's lifetime.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvovex.ald.R;

/**
 * View binding for layout_vip_buy_dynamic. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class LayoutVipBuyDynamicBinding implements ViewBinding {
  /**
   * Private, handed back by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack2;

  @NonNull
  public final TextView btnContact;

  @NonNull
  public final ImageView checkMsg;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvOrgGit;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Invoked only from bind after every required view was found.
   */
  private LayoutVipBuyDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack2, @NonNull TextView btnContact, @NonNull ImageView checkMsg,
      @NonNull EditText etPhone, @NonNull TabLayout tabLayout, @NonNull TextView tvOrgGit,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnBack2 = btnBack2;
    this.btnContact = btnContact;
    this.checkMsg = checkMsg;
    this.etPhone = etPhone;
    this.tabLayout = tabLayout;
    this.tvOrgGit = tvOrgGit;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipBuyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipBuyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params. addView attaches
    // afterwards, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vip_buy_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipBuyDynamicBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.btn_back2;
      ImageView btnBack2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack2 == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      TextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.check_msg;
      ImageView checkMsg = ViewBindings.findChildViewById(rootView, id);
      if (checkMsg == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_org_git;
      TextView tvOrgGit = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgGit == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // A view under this id that is not a ViewPager2 fails the cast here with ClassCastException.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new LayoutVipBuyDynamicBinding((ConstraintLayout) rootView, btnBack2, btnContact,
          checkMsg, etPhone, tabLayout, tvOrgGit, viewpager);
    }
    // For example, with tab_layout missing, the first four views were found and id is
    // R.id.tab_layout. Its full resource name ends the message, and tv_org_git and viewpager are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
