/*
 * Binds item_monitor_risk_out, a LinearLayout holding a title TextView and a value TextView.
 * inflate creates the views and forwards the root to bind. bind resolves tv_title, then tv_value,
 * and either returns a binding holding both or throws naming the first view it could not find.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_monitor_risk_out. Every view with an id is required, and the root must be a
 * LinearLayout.
 */
public final class ItemMonitorRiskOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemMonitorRiskOutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params declared on the XML root are not applied, and nothing is
   * attached.
   */
  @NonNull
  public static ItemMonitorRiskOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorRiskOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent is still used for layout params;
    // attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_monitor_risk_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorRiskOutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it on the missing view. For example, a
    // layout lacking tv_value exits at the second check with id equal to R.id.tv_value.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemMonitorRiskOutBinding((LinearLayout) rootView, tvTitle, tvValue);
    }
    // Resolves the id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
