/*
 * Binds the item_monitor_risk_first_list layout, whose ConstraintLayout root holds two plain Views
 * (lineDown and point), the LinearLayout llMoreList, the RecyclerView rvRiskFirst and the TextView
 * tvRiskListMore. inflate creates the layout and calls bind. bind checks the five IDs in order and
 * throws on the first that has no view; otherwise it returns a binding with every field set.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemMonitorRiskFirstListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any view class with ID line_down satisfies bind.
   */
  @NonNull
  public final View lineDown;

  @NonNull
  public final LinearLayout llMoreList;

  @NonNull
  public final View point;

  @NonNull
  public final RecyclerView rvRiskFirst;

  @NonNull
  public final TextView tvRiskListMore;

  private ItemMonitorRiskFirstListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineDown, @NonNull LinearLayout llMoreList, @NonNull View point,
      @NonNull RecyclerView rvRiskFirst, @NonNull TextView tvRiskListMore) {
    this.rootView = rootView;
    this.lineDown = lineDown;
    this.llMoreList = llMoreList;
    this.point = point;
    this.rvRiskFirst = rvRiskFirst;
    this.tvRiskListMore = tvRiskListMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorRiskFirstListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorRiskFirstListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent giving only layout params; the manual addView below runs
    // when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_monitor_risk_first_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorRiskFirstListBinding bind(@NonNull View rootView) {
    int id;
    // Order is line_down, ll_more_list, point, rv_risk_first, tv_risk_list_more. id is reassigned
    // before each search, so at a break it names the view that was not found, and later IDs go
    // unchecked.
    missingId: {
      id = R.id.line_down;
      View lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = R.id.ll_more_list;
      LinearLayout llMoreList = ViewBindings.findChildViewById(rootView, id);
      if (llMoreList == null) {
        break missingId;
      }

      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.rv_risk_first;
      RecyclerView rvRiskFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvRiskFirst == null) {
        break missingId;
      }

      id = R.id.tv_risk_list_more;
      TextView tvRiskListMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskListMore == null) {
        break missingId;
      }

      // Reached with all five views found; the cast can still fail if the root is not a
      // ConstraintLayout.
      return new ItemMonitorRiskFirstListBinding((ConstraintLayout) rootView, lineDown, llMoreList,
          point, rvRiskFirst, tvRiskListMore);
    }
    // id holds the ID that broke the block, turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
