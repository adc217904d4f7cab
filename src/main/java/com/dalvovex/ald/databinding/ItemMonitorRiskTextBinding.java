/*
 * Binds item_monitor_risk_text, a LinearLayout with two TextViews, tv1 and tv2. inflate builds the
 * layout and passes the root to bind. bind looks up tv1 and then tv2, builds the binding only when
 * both exist, and otherwise throws with the name of the first missing id.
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
 * View binding for item_monitor_risk_text. Every view with an id is required, and the root must be a
 * LinearLayout.
 */
public final class ItemMonitorRiskTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private: instances come only from bind, which has already checked that tv1 and tv2 are
   * non-null.
   */
  private ItemMonitorRiskTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorRiskTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attachment and then added with addView when attachToParent is
   * true; that branch requires a non-null parent.
   */
  @NonNull
  public static ItemMonitorRiskTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_monitor_risk_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorRiskTextBinding bind(@NonNull View rootView) {
    // id always holds the id last searched for, so a break carries the missing view's id to the
    // error. If tv1 is absent, tv2 is never looked up.
    int id;
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemMonitorRiskTextBinding((LinearLayout) rootView, tv1, tv2);
    }
    // Runs only after a break; the full resource name of id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
