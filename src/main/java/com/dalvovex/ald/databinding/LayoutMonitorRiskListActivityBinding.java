/*
 * Gives typed access to the views of layout_monitor_risk_list_activity, including a RecyclerView,
 * a SmartRefreshLayout and a header included through CommonTopBackTitleBinding. The inflate
 * overloads create the tree and pass its root to bind. bind looks up seventeen children in
 * constructor-parameter order, wraps the header view in its own binding, and constructs the
 * instance only when all are present. Otherwise it throws a NullPointerException carrying the
 * first missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;

public final class LayoutMonitorRiskListActivityBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bntAddMonitor;

  /**
   * Holds the header's binding, not the header view, so header children are accessed through it.
   */
  @NonNull
  public final CommonTopBackTitleBinding commonTopBackTitle;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llEntInfo;

  @NonNull
  public final LinearLayout llReport;

  /**
   * Typed as the SmartRefreshLayout library class; the lookup casts to it, so the layout must use
   * that class under this id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGroupname;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvLabel;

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

  /**
   * Private and called only from bind, which guarantees every argument is non-null.
   */
  private LayoutMonitorRiskListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bntAddMonitor,
      @NonNull CommonTopBackTitleBinding commonTopBackTitle, @NonNull ImageView imgIcon,
      @NonNull RecyclerView listView, @NonNull LinearLayout llDate, @NonNull LinearLayout llEntInfo,
      @NonNull LinearLayout llReport, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCount, @NonNull TextView tvGroupname, @NonNull TextView tvIcon,
      @NonNull TextView tvLabel, @NonNull TextView tvMonitorDate,
      @NonNull TextView tvMonitorUpdateDate, @NonNull TextView tvName, @NonNull TextView tvReport,
      @NonNull TextView tvRiskindex) {
    this.rootView = rootView;
    this.bntAddMonitor = bntAddMonitor;
    this.commonTopBackTitle = commonTopBackTitle;
    this.imgIcon = imgIcon;
    this.listView = listView;
    this.llDate = llDate;
    this.llEntInfo = llEntInfo;
    this.llReport = llReport;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
    this.tvGroupname = tvGroupname;
    this.tvIcon = tvIcon;
    this.tvLabel = tvLabel;
    this.tvMonitorDate = tvMonitorDate;
    this.tvMonitorUpdateDate = tvMonitorUpdateDate;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvRiskindex = tvRiskindex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorRiskListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so parent-dependent layout attributes on the root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorRiskListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Letting the inflater attach would return the
    // parent instead of the layout root bind needs.
    View root = inflater.inflate(R.layout.layout_monitor_risk_list_activity, parent, false);
    // attachToParent true demands a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: lookups search beneath it and it is cast to
   * ConstraintLayout at the end.
   */
  @NonNull
  public static LayoutMonitorRiskListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break leaves id on the failed one. For example, if the
    // first lookup already fails, id is R.id.bnt_add_monitor and that name is reported.
    missingId: {
      id = R.id.bnt_add_monitor;
      LinearLayout bntAddMonitor = ViewBindings.findChildViewById(rootView, id);
      if (bntAddMonitor == null) {
        break missingId;
      }

      id = R.id.common_top_back_title;
      // Fetched as a plain View because only the CommonTopBackTitleBinding built from it is kept.
      View commonTopBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBackTitle == null) {
        break missingId;
      }
      // The header is wrapped as soon as it is found, before the remaining lookups run.
      CommonTopBackTitleBinding binding_commonTopBackTitle = CommonTopBackTitleBinding.bind(commonTopBackTitle);

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_ent_info;
      LinearLayout llEntInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEntInfo == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      // This id is in camel case, unlike the underscored ids around it, and must match the layout
      // exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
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

      // tv_Riskindex carries a capital R and must be spelled this way in the layout.
      id = R.id.tv_Riskindex;
      TextView tvRiskindex = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskindex == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the rootView cast is the final check.
      return new LayoutMonitorRiskListActivityBinding((ConstraintLayout) rootView, bntAddMonitor,
          binding_commonTopBackTitle, imgIcon, listView, llDate, llEntInfo, llReport, refreshLayout,
          tvCount, tvGroupname, tvIcon, tvLabel, tvMonitorDate, tvMonitorUpdateDate, tvName,
          tvReport, tvRiskindex);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing, never by returning null, so callers may rely on
    // every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
