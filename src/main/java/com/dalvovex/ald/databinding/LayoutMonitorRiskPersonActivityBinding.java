/*
 * Binds the risk person layout to one object of seventeen final child references, among them a
 * TabLayout, a ViewPager2 and an included top bar held as a nested binding. The inflate overloads
 * create the tree without attaching it during inflation, then hand the root to bind. bind resolves
 * every child by id in the same order as the fields. It returns a binding only when all seventeen
 * are found, and otherwise throws with the first missing id's resource name.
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

public final class LayoutMonitorRiskPersonActivityBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. The constructor is private as well, so every
   * instance comes from bind and has all fields set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bntAddMonitor;

  @NonNull
  public final CommonTopBackTitleBinding commonTopBackTitle;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llEntInfo;

  @NonNull
  public final LinearLayout llMonitorDate;

  @NonNull
  public final LinearLayout llReport;

  /**
   * bind only locates the pager. Any adapter, and any link between it and tabLayout, has to be set
   * up by the caller.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * tvGroupName and tvGroupname are two separate views, found under tv_group_name and
   * tv_groupname. Their Java names differ only in letter case, so check which one a caller uses
   * before changing either.
   */
  @NonNull
  public final TextView tvGroupName;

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

  private LayoutMonitorRiskPersonActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bntAddMonitor,
      @NonNull CommonTopBackTitleBinding commonTopBackTitle, @NonNull ImageView imgIcon,
      @NonNull LinearLayout llEntInfo, @NonNull LinearLayout llMonitorDate,
      @NonNull LinearLayout llReport, @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupname, @NonNull TextView tvIcon,
      @NonNull TextView tvMonitorDate, @NonNull TextView tvMonitorUpdateDate,
      @NonNull TextView tvName, @NonNull TextView tvReport, @NonNull TextView tvRiskindex,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.bntAddMonitor = bntAddMonitor;
    this.commonTopBackTitle = commonTopBackTitle;
    this.imgIcon = imgIcon;
    this.llEntInfo = llEntInfo;
    this.llMonitorDate = llMonitorDate;
    this.llReport = llReport;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tvGroupName = tvGroupName;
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

  @NonNull
  public static LayoutMonitorRiskPersonActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The returned root has no layout
    // params from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorRiskPersonActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added by hand
    // right after, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.layout_monitor_risk_person_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorRiskPersonActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id pointing at the view that was not found.
    // The statements after the block turn it into the exception message.
    missingId: {
      id = R.id.bnt_add_monitor;
      LinearLayout bntAddMonitor = ViewBindings.findChildViewById(rootView, id);
      if (bntAddMonitor == null) {
        break missingId;
      }

      id = R.id.common_top_back_title;
      View commonTopBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBackTitle == null) {
        break missingId;
      }
      // The included top bar is found as a plain View and then wrapped. If this call throws, its
      // exception propagates, and the remaining lookups from img_icon onward never run.
      CommonTopBackTitleBinding binding_commonTopBackTitle = CommonTopBackTitleBinding.bind(commonTopBackTitle);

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
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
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

      id = R.id.tv_riskindex;
      TextView tvRiskindex = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskindex == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutMonitorRiskPersonActivityBinding((ConstraintLayout) rootView, bntAddMonitor,
          binding_commonTopBackTitle, imgIcon, llEntInfo, llMonitorDate, llReport, pager, tabLayout,
          tvGroupName, tvGroupname, tvIcon, tvMonitorDate, tvMonitorUpdateDate, tvName, tvReport,
          tvRiskindex, viewEmpty);
    }
    // Example: if only view_empty is absent, the first sixteen lookups pass and the break comes
    // from the last check. id is R.id.view_empty, and the message ends with id/view_empty, since
    // getResourceName gives a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
