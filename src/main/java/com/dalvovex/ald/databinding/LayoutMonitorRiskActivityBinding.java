/*
 * Wraps the layout_monitor_risk_activity layout in an object whose final fields point straight at
 * its views. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up each required child by id in constructor-parameter order and wraps the included header in a
 * LayoutHeadTitleWhiteBinding. Only after every lookup succeeds does it call the private
 * constructor, so an instance never has a null field. A failed lookup instead raises a
 * NullPointerException naming the first missing id.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class LayoutMonitorRiskActivityBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the incoming view to ConstraintLayout, so a root
   * of any other type fails with ClassCastException, but only after every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bntAddMonitor;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Not a view but the nested binding of the header found under common_top_back_title, so the
   * header's children are reached through this object.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding commonTopBackTitle;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llEntInfo;

  @NonNull
  public final LinearLayout llMonitorDate;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvGroupname;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvMonitorDate;

  @NonNull
  public final TextView tvMonitorUpdateDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvRiskindex;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * Private, so bind is the way in, and bind has already checked every argument for null before
   * calling it.
   */
  private LayoutMonitorRiskActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bntAddMonitor, @NonNull ConstraintLayout clTop,
      @NonNull LayoutHeadTitleWhiteBinding commonTopBackTitle, @NonNull ImageView imgIcon,
      @NonNull LinearLayout llEntInfo, @NonNull LinearLayout llMonitorDate,
      @NonNull LinearLayout llReport, @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout,
      @NonNull TextView tvGroupname, @NonNull TextView tvIcon, @NonNull TextView tvMonitorDate,
      @NonNull TextView tvMonitorUpdateDate, @NonNull TextView tvName, @NonNull TextView tvReport,
      @NonNull TextView tvRiskindex, @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.bntAddMonitor = bntAddMonitor;
    this.clTop = clTop;
    this.commonTopBackTitle = commonTopBackTitle;
    this.imgIcon = imgIcon;
    this.llEntInfo = llEntInfo;
    this.llMonitorDate = llMonitorDate;
    this.llReport = llReport;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tvGroupname = tvGroupname;
    this.tvIcon = tvIcon;
    this.tvMonitorDate = tvMonitorDate;
    this.tvMonitorUpdateDate = tvMonitorUpdateDate;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvRiskindex = tvRiskindex;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is attached nowhere, and root layout attributes that
   * depend on a parent's LayoutParams are not applied.
   */
  @NonNull
  public static LayoutMonitorRiskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorRiskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands parent to the inflater only for LayoutParams and never lets it attach. Attaching would
    // make inflate return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.layout_monitor_risk_activity, parent, false);
    // attachToParent true with a null parent throws NullPointerException here; with false, parent
    // may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's own root, not an ancestor. Lookups search below it and the
   * final cast requires a ConstraintLayout.
   */
  @NonNull
  public static LayoutMonitorRiskActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so at the break it still holds the failed one. For
    // example, if bnt_add_monitor is found but cl_top is not, id equals R.id.cl_top and the
    // message reports that name.
    missingId: {
      id = R.id.bnt_add_monitor;
      LinearLayout bntAddMonitor = ViewBindings.findChildViewById(rootView, id);
      if (bntAddMonitor == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.common_top_back_title;
      // Fetched as a plain View because only its binding, built on the next step, is stored.
      View commonTopBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBackTitle == null) {
        break missingId;
      }
      LayoutHeadTitleWhiteBinding binding_commonTopBackTitle = LayoutHeadTitleWhiteBinding.bind(commonTopBackTitle);

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_ent_info;
      LinearLayout llEntInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEntInfo == null) {
        break missingId;
      }

      id = R.id.ll_monitor_date;
      LinearLayout llMonitorDate = ViewBindings.findChildViewById(rootView, id);
      if (llMonitorDate == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.pager;
      // findChildViewById is generic and its result is cast to the assigned type, so a view with
      // this id of another class throws ClassCastException rather than counting as missing.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_groupname;
      TextView tvGroupname = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupname == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_monitor_date;
      TextView tvMonitorDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorDate == null) {
        break missingId;
      }

      id = R.id.tv_monitor_update_date;
      TextView tvMonitorUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorUpdateDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The id is spelled tv_Riskindex with a capital R, unlike its neighbours, and must match the
      // layout exactly.
      id = R.id.tv_Riskindex;
      TextView tvRiskindex = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskindex == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when all seventeen child lookups succeeded; the rootView cast is the last
      // check.
      return new LayoutMonitorRiskActivityBinding((ConstraintLayout) rootView, bntAddMonitor,
          clTop, binding_commonTopBackTitle, imgIcon, llEntInfo, llMonitorDate, llReport, pager,
          tabLayout, tvGroupname, tvIcon, tvMonitorDate, tvMonitorUpdateDate, tvName, tvReport,
          tvRiskindex, viewEmpty);
    }
    // Converts the numeric id into its full package:type/entry resource name so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown, never returned as null, which is what lets every field be marked
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
