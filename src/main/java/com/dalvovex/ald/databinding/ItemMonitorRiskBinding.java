/*
 * Gives typed access to the seven views inside the item_monitor_risk layout. These include the
 * tv_caseType, tv_monitoritemname and tv_riskTime text views, which ItemMonitorRiskBackBinding
 * does not have. Callers get an instance from inflate or bind, and both routes run the same ID
 * checks in bind. bind either returns a binding with every field set or throws, naming the first
 * absent view. getRoot returns the LinearLayout at the top.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemMonitorRiskBinding implements ViewBinding {
  /**
   * Stored as LinearLayout, so bind's cast fails for a view whose root is of another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvCaseType;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvMonitoritemname;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRiskTime;

  private ItemMonitorRiskBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnNext,
      @NonNull RecyclerView list, @NonNull TextView tvCaseType, @NonNull TextView tvIcon,
      @NonNull TextView tvMonitoritemname, @NonNull TextView tvName, @NonNull TextView tvRiskTime) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.list = list;
    this.tvCaseType = tvCaseType;
    this.tvIcon = tvIcon;
    this.tvMonitoritemname = tvMonitoritemname;
    this.tvName = tvName;
    this.tvRiskTime = tvRiskTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to resolve against and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_monitor_risk, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorRiskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_next, list, tv_caseType, tv_icon, tv_monitoritemname, tv_name,
    // tv_riskTime. If both list and tv_name were missing, only list is reported, because the first
    // null breaks out before later IDs are tried.
    missingId: {
      id = R.id.btn_next;
      FrameLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_caseType;
      TextView tvCaseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseType == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_monitoritemname;
      TextView tvMonitoritemname = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitoritemname == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_riskTime;
      TextView tvRiskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskTime == null) {
        break missingId;
      }

      // Built only after all seven views were found; the root cast can still throw if the top view
      // is not a LinearLayout.
      return new ItemMonitorRiskBinding((LinearLayout) rootView, btnNext, list, tvCaseType, tvIcon,
          tvMonitoritemname, tvName, tvRiskTime);
    }
    // id still holds the last ID tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
