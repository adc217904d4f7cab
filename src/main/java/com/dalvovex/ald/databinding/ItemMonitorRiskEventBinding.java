/*
 * Wraps the item_monitor_risk_event layout: a ConstraintLayout root holding the FrameLayout
 * btnNext, the RecyclerView rvTextList, three TextViews and the LinearLayout viewNormal. It shares
 * the tv_date, tv_type and view_normal IDs with ItemMonitorRiskEventBackBinding. bind works on any
 * view with a ConstraintLayout root that has all six IDs below it, whichever layout that view came
 * from. inflate and bind are the two entry points, and bind does every ID check.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemMonitorRiskEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final RecyclerView rvTextList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout viewNormal;

  /**
   * Private; bind calls it only after every lookup returned a view, so no field is ever null.
   */
  private ItemMonitorRiskEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnNext, @NonNull RecyclerView rvTextList, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvType, @NonNull LinearLayout viewNormal) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rvTextList = rvTextList;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvType = tvType;
    this.viewNormal = viewNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorRiskEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorRiskEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, because attachment is done by hand on the
    // next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_monitor_risk_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorRiskEventBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in order: btn_next, rv_text_list, tv_date, tv_name, tv_type, view_normal. If
    // rv_text_list is missing, the break happens at the second check, and the error names
    // rv_text_list even if tv_name is missing too.
    missingId: {
      id = R.id.btn_next;
      FrameLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rv_text_list;
      RecyclerView rvTextList = ViewBindings.findChildViewById(rootView, id);
      if (rvTextList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_normal;
      LinearLayout viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      // The root cast is the final step; a non-ConstraintLayout root throws ClassCastException
      // after all IDs were found.
      return new ItemMonitorRiskEventBinding((ConstraintLayout) rootView, btnNext, rvTextList,
          tvDate, tvName, tvType, viewNormal);
    }
    // Resolves the stored ID to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
