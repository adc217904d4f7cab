/*
 * Holds typed references to the views of the item_monitor_list_person layout, so callers reach its
 * nineteen named children without repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds each child by ID and only then calls the private
 * constructor, so every instance has all references set. If the layout lacks any of the IDs, bind
 * throws a NullPointerException naming that ID. The root must be a ConstraintLayout, and getRoot
 * returns it unchanged.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemMonitorListPersonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once from bind's lookups and never reassigned, and none can be null
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final FrameLayout btnMonitoring;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clLabels;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llNewestRisk;

  @NonNull
  public final LinearLayout llRelative;

  @NonNull
  public final RecyclerView rvCountList;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvMonitorLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewestRisk;

  @NonNull
  public final TextView tvRelative;

  @NonNull
  public final TextView tvRiskNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final CardView viewIcon;

  /**
   * Only stores the references; all checking happens in bind, its only caller.
   */
  private ItemMonitorListPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnMonitoring, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clLabels, @NonNull ImageView imgIcon, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llNewestRisk, @NonNull LinearLayout llRelative,
      @NonNull RecyclerView rvCountList, @NonNull TextView tvCreatetime,
      @NonNull TextView tvCustomer, @NonNull TextView tvGroup, @NonNull TextView tvIcon,
      @NonNull TextView tvMonitorLabel, @NonNull TextView tvName, @NonNull TextView tvNewestRisk,
      @NonNull TextView tvRelative, @NonNull TextView tvRiskNum, @NonNull TextView tvStatus,
      @NonNull CardView viewIcon) {
    this.rootView = rootView;
    this.btnMonitoring = btnMonitoring;
    this.clBottom = clBottom;
    this.clLabels = clLabels;
    this.imgIcon = imgIcon;
    this.llCount = llCount;
    this.llNewestRisk = llNewestRisk;
    this.llRelative = llRelative;
    this.rvCountList = rvCountList;
    this.tvCreatetime = tvCreatetime;
    this.tvCustomer = tvCustomer;
    this.tvGroup = tvGroup;
    this.tvIcon = tvIcon;
    this.tvMonitorLabel = tvMonitorLabel;
    this.tvName = tvName;
    this.tvNewestRisk = tvNewestRisk;
    this.tvRelative = tvRelative;
    this.tvRiskNum = tvRiskNum;
    this.tvStatus = tvStatus;
    this.viewIcon = viewIcon;
  }

  /**
   * Returns the same root object that was passed to bind, so adding it to a parent carries every
   * bound child with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater does not apply the XML root's layout_ attributes; the view
   * gets layout params only when some parent later adds it.
   */
  @NonNull
  public static ItemMonitorListPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorListPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout_ attributes become params for that parent, but
    // with attachToRoot false so the layout's own root is returned rather than parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_monitor_list_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Checks IDs in a fixed order and stops at the first missing one: if both tv_group and tv_status
   * are absent, only tv_group is reported because it is checked first. Even when every child is
   * found, a root that is not a ConstraintLayout makes the final cast throw ClassCastException.
   */
  @NonNull
  public static ItemMonitorListPersonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out past the return, so the single error path after this block
    // serves all nineteen checks.
    missingId: {
      id = R.id.btn_monitoring;
      // findChildViewById returns null rather than throwing when no view under rootView has the
      // ID; a view of another class with this ID fails with ClassCastException at this typed
      // assignment.
      FrameLayout btnMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (btnMonitoring == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_labels;
      ConstraintLayout clLabels = ViewBindings.findChildViewById(rootView, id);
      if (clLabels == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_newest_risk;
      LinearLayout llNewestRisk = ViewBindings.findChildViewById(rootView, id);
      if (llNewestRisk == null) {
        break missingId;
      }

      id = R.id.ll_relative;
      LinearLayout llRelative = ViewBindings.findChildViewById(rootView, id);
      if (llRelative == null) {
        break missingId;
      }

      id = R.id.rv_count_list;
      RecyclerView rvCountList = ViewBindings.findChildViewById(rootView, id);
      if (rvCountList == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_monitor_label;
      TextView tvMonitorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_newest_risk;
      TextView tvNewestRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestRisk == null) {
        break missingId;
      }

      id = R.id.tv_relative;
      TextView tvRelative = ViewBindings.findChildViewById(rootView, id);
      if (tvRelative == null) {
        break missingId;
      }

      id = R.id.tv_risk_num;
      TextView tvRiskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_icon;
      CardView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new ItemMonitorListPersonBinding((ConstraintLayout) rootView, btnMonitoring,
          clBottom, clLabels, imgIcon, llCount, llNewestRisk, llRelative, rvCountList, tvCreatetime,
          tvCustomer, tvGroup, tvIcon, tvMonitorLabel, tvName, tvNewestRisk, tvRelative, tvRiskNum,
          tvStatus, viewIcon);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, such as one ending in
    // id/tv_status, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
