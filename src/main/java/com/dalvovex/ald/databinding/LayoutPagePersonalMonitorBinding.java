/*
 * Wraps one inflated page layout so callers get direct, typed references to its root
 * RelativeLayout and 26 named child views instead of calling findViewById themselves. The inflate
 * overloads build the view tree from R.layout.layout_page_personal_monitor and then always go
 * through bind. bind looks up every child id in a fixed order and either builds the binding from
 * the results or throws at the first id it cannot find. Once built, the binding holds only final
 * references, so later code reads the same views every time.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutPagePersonalMonitorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout
   * because bind casts the root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned once by the private constructor, so a binding
   * never points at a different view later; all of them were found under the same root in bind.
   */
  @NonNull
  public final ConstraintLayout bannerVip;

  @NonNull
  public final ConstraintLayout clMineAboutUs;

  @NonNull
  public final ConstraintLayout clMineSeting;

  @NonNull
  public final ConstraintLayout clMineUserAgreement;

  @NonNull
  public final ConstraintLayout clMineUserManager;

  @NonNull
  public final RelativeLayout group1;

  @NonNull
  public final View iconVip;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvBannerVip;

  @NonNull
  public final TextView tvNameOrg;

  @NonNull
  public final TextView tvOrgManage;

  @NonNull
  public final TextView tvReportDesc;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipBonus;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvWatchDesc;

  @NonNull
  public final TextView tvWatchTitle;

  @NonNull
  public final FrameLayout userIcon;

  @NonNull
  public final LinearLayout viewBannerVip;

  @NonNull
  public final RelativeLayout viewMonitor;

  @NonNull
  public final FrameLayout viewRank;

  @NonNull
  public final LinearLayout viewRankOrg;

  @NonNull
  public final LinearLayout viewRankPerson;

  @NonNull
  public final RelativeLayout viewReport;

  @NonNull
  public final View viewSlash;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field here can hold
   * null; the parameter order must match the argument order in the call at the end of bind, since
   * several neighbours share a type and a swap would still compile.
   */
  private LayoutPagePersonalMonitorBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bannerVip, @NonNull ConstraintLayout clMineAboutUs,
      @NonNull ConstraintLayout clMineSeting, @NonNull ConstraintLayout clMineUserAgreement,
      @NonNull ConstraintLayout clMineUserManager, @NonNull RelativeLayout group1,
      @NonNull View iconVip, @NonNull ImageView ivBg, @NonNull TextView tvBannerVip,
      @NonNull TextView tvNameOrg, @NonNull TextView tvOrgManage, @NonNull TextView tvReportDesc,
      @NonNull TextView tvReportTitle, @NonNull TextView tvUsername, @NonNull TextView tvVipBonus,
      @NonNull TextView tvVipName, @NonNull TextView tvWatchDesc, @NonNull TextView tvWatchTitle,
      @NonNull FrameLayout userIcon, @NonNull LinearLayout viewBannerVip,
      @NonNull RelativeLayout viewMonitor, @NonNull FrameLayout viewRank,
      @NonNull LinearLayout viewRankOrg, @NonNull LinearLayout viewRankPerson,
      @NonNull RelativeLayout viewReport, @NonNull View viewSlash) {
    this.rootView = rootView;
    this.bannerVip = bannerVip;
    this.clMineAboutUs = clMineAboutUs;
    this.clMineSeting = clMineSeting;
    this.clMineUserAgreement = clMineUserAgreement;
    this.clMineUserManager = clMineUserManager;
    this.group1 = group1;
    this.iconVip = iconVip;
    this.ivBg = ivBg;
    this.tvBannerVip = tvBannerVip;
    this.tvNameOrg = tvNameOrg;
    this.tvOrgManage = tvOrgManage;
    this.tvReportDesc = tvReportDesc;
    this.tvReportTitle = tvReportTitle;
    this.tvUsername = tvUsername;
    this.tvVipBonus = tvVipBonus;
    this.tvVipName = tvVipName;
    this.tvWatchDesc = tvWatchDesc;
    this.tvWatchTitle = tvWatchTitle;
    this.userIcon = userIcon;
    this.viewBannerVip = viewBannerVip;
    this.viewMonitor = viewMonitor;
    this.viewRank = viewRank;
    this.viewRankOrg = viewRankOrg;
    this.viewRankPerson = viewRankPerson;
    this.viewReport = viewReport;
    this.viewSlash = viewSlash;
  }

  /**
   * Returns the exact view passed to bind, so callers can add it to a parent or hand it to a
   * screen as the page's content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root has no
   * parent and the caller must add it somewhere.
   */
  @NonNull
  public static LayoutPagePersonalMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagePersonalMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting a non-null
    // parent supply layout params; attaching is done by hand below so both paths end in the same
    // bind call.
    View root = inflater.inflate(R.layout.layout_page_personal_monitor, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagePersonalMonitorBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id still in "id".
    int id;
    // Reaching the return at the end of this block means all 26 lookups succeeded; any break skips
    // it and falls through to the throw below.
    missingId: {
      // Lookups run in field order, so the reported id is always the first missing one in that
      // order: if both banner_vip and view_slash are absent, the error names banner_vip and never
      // reaches view_slash.
      id = R.id.banner_vip;
      // findChildViewById searches the root's children and their descendants for the id; the
      // result is assigned without a check, so a view with a matching id but a different class
      // fails with a ClassCastException, not the missing-view error.
      ConstraintLayout bannerVip = ViewBindings.findChildViewById(rootView, id);
      if (bannerVip == null) {
        break missingId;
      }

      id = R.id.cl_mine_about_us;
      ConstraintLayout clMineAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (clMineAboutUs == null) {
        break missingId;
      }

      id = R.id.cl_mine_seting;
      ConstraintLayout clMineSeting = ViewBindings.findChildViewById(rootView, id);
      if (clMineSeting == null) {
        break missingId;
      }

      id = R.id.cl_mine_user_agreement;
      ConstraintLayout clMineUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clMineUserAgreement == null) {
        break missingId;
      }

      id = R.id.cl_mine_user_manager;
      ConstraintLayout clMineUserManager = ViewBindings.findChildViewById(rootView, id);
      if (clMineUserManager == null) {
        break missingId;
      }

      id = R.id.group1;
      RelativeLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.icon_vip;
      View iconVip = ViewBindings.findChildViewById(rootView, id);
      if (iconVip == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_banner_vip;
      TextView tvBannerVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerVip == null) {
        break missingId;
      }

      id = R.id.tv_name_org;
      TextView tvNameOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOrg == null) {
        break missingId;
      }

      id = R.id.tv_org_manage;
      TextView tvOrgManage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgManage == null) {
        break missingId;
      }

      id = R.id.tv_report_desc;
      TextView tvReportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDesc == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_vip_bonus;
      TextView tvVipBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBonus == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_watch_desc;
      TextView tvWatchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchDesc == null) {
        break missingId;
      }

      id = R.id.tv_watch_title;
      TextView tvWatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchTitle == null) {
        break missingId;
      }

      id = R.id.user_icon;
      FrameLayout userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.view_banner_vip;
      LinearLayout viewBannerVip = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerVip == null) {
        break missingId;
      }

      id = R.id.view_monitor;
      RelativeLayout viewMonitor = ViewBindings.findChildViewById(rootView, id);
      if (viewMonitor == null) {
        break missingId;
      }

      id = R.id.view_rank;
      FrameLayout viewRank = ViewBindings.findChildViewById(rootView, id);
      if (viewRank == null) {
        break missingId;
      }

      id = R.id.view_rank_org;
      LinearLayout viewRankOrg = ViewBindings.findChildViewById(rootView, id);
      if (viewRankOrg == null) {
        break missingId;
      }

      id = R.id.view_rank_person;
      LinearLayout viewRankPerson = ViewBindings.findChildViewById(rootView, id);
      if (viewRankPerson == null) {
        break missingId;
      }

      id = R.id.view_report;
      RelativeLayout viewReport = ViewBindings.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }

      // This is the last required view; once it is found, the block ends in the constructor call
      // rather than a break.
      id = R.id.view_slash;
      View viewSlash = ViewBindings.findChildViewById(rootView, id);
      if (viewSlash == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root class throws
      // ClassCastException here even though every child was found.
      return new LayoutPagePersonalMonitorBinding((RelativeLayout) rootView, bannerVip,
          clMineAboutUs, clMineSeting, clMineUserAgreement, clMineUserManager, group1, iconVip,
          ivBg, tvBannerVip, tvNameOrg, tvOrgManage, tvReportDesc, tvReportTitle, tvUsername,
          tvVipBonus, tvVipName, tvWatchDesc, tvWatchTitle, userIcon, viewBannerVip, viewMonitor,
          viewRank, viewRankOrg, viewRankPerson, viewReport, viewSlash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this class fails here. getResourceName gives the full name,
    // e.g. "com.dalvovex.ald:id/view_slash" if only the last lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
