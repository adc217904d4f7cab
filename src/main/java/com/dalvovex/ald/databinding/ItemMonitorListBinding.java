/*
 * Binds the item_monitor_list layout, the largest of these: a ConstraintLayout root with sixteen
 * required children, including a nested ConstraintLayout, two LinearLayouts, a RecyclerView, an
 * ImageView, ten TextViews, a FrameLayout and a CardView. inflate creates the tree from
 * item_monitor_list, attaches it to parent only on request, and passes it to bind. bind runs
 * sixteen lookups in field order and builds an instance only when all of them succeed; the first
 * missing id ends the lookups and is reported by resource name in a NullPointerException. The
 * fields are public and final and are set once, so callers read the views directly through the
 * binding kept with the row. Some ids, such as btn_monitoring, tv_group and tv_status, also appear
 * in item_monitor_list_back, but each lookup searches only under its own root.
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

@SuppressWarnings("all")
public final class ItemMonitorListBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnMonitoring;

  /**
   * A second ConstraintLayout nested inside the root; like every field, it must exist in the
   * layout or bind throws.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llNewestRisk;

  /**
   * bind only finds this list; it sets no adapter or layout manager, so the caller must attach
   * both before items appear.
   */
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
  public final TextView tvRiskNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final CardView viewIcon;

  /**
   * Seventeen positional parameters, with ten of them of type TextView: any reordering here must
   * be mirrored in the call at the end of bind, or text views would be silently swapped.
   */
  private ItemMonitorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnMonitoring, @NonNull ConstraintLayout clBottom,
      @NonNull ImageView imgIcon, @NonNull LinearLayout llCount, @NonNull LinearLayout llNewestRisk,
      @NonNull RecyclerView rvCountList, @NonNull TextView tvCreatetime,
      @NonNull TextView tvCustomer, @NonNull TextView tvGroup, @NonNull TextView tvIcon,
      @NonNull TextView tvMonitorLabel, @NonNull TextView tvName, @NonNull TextView tvNewestRisk,
      @NonNull TextView tvRiskNum, @NonNull TextView tvStatus, @NonNull CardView viewIcon) {
    this.rootView = rootView;
    this.btnMonitoring = btnMonitoring;
    this.clBottom = clBottom;
    this.imgIcon = imgIcon;
    this.llCount = llCount;
    this.llNewestRisk = llNewestRisk;
    this.rvCountList = rvCountList;
    this.tvCreatetime = tvCreatetime;
    this.tvCustomer = tvCustomer;
    this.tvGroup = tvGroup;
    this.tvIcon = tvIcon;
    this.tvMonitorLabel = tvMonitorLabel;
    this.tvName = tvName;
    this.tvNewestRisk = tvNewestRisk;
    this.tvRiskNum = tvRiskNum;
    this.tvStatus = tvStatus;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row with no parent layout params; to get those params, use the
    // three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind
    // requires, rather than the parent.
    View root = inflater.inflate(R.layout.item_monitor_list, parent, false);
    // A true flag with a null parent fails on addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorListBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // With sixteen lookups, only the first missing id in this order is reported; after it is
    // restored, a later one may surface on the next run.
    missingId: {
      id = R.id.btn_monitoring;
      // btn_monitoring is the same id constant item_monitor_list_back uses; the lookup is scoped
      // to this rootView, so the two layouts do not interfere.
      FrameLayout btnMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (btnMonitoring == null) {
        break missingId;
      }

      // The lookup searches below rootView, so this finds the nested ConstraintLayout, not the
      // root that shares its type.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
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

      // A view with this id of any type other than RecyclerView would fail the typed assignment at
      // run time.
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

      // Passes the sixteen found views in the same order as the constructor's parameters; the cast
      // requires bind's argument to be a ConstraintLayout.
      return new ItemMonitorListBinding((ConstraintLayout) rootView, btnMonitoring, clBottom,
          imgIcon, llCount, llNewestRisk, rvCountList, tvCreatetime, tvCustomer, tvGroup, tvIcon,
          tvMonitorLabel, tvName, tvNewestRisk, tvRiskNum, tvStatus, viewIcon);
    }
    // Converts the failing id to its resource name, so the message identifies which of the sixteen
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
