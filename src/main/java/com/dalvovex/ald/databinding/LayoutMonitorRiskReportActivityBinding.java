/*
 * Binds the risk report layout to five final references: a nested top-bar binding, an info row,
 * two text views and a McWebViewScroll. inflate builds the tree and defers to bind. bind finds
 * each child by id and either returns the binding or throws a NullPointerException naming the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;
import com.dalvovex.ald.widget.McWebViewScroll;

public final class LayoutMonitorRiskReportActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTopBackTitleBinding commonTopBackTitle;

  @NonNull
  public final LinearLayout llEntInfo;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The view found under the webView id is assigned to this type without a check in bind. If the
   * layout declares a different class there, the assignment fails with ClassCastException.
   */
  @NonNull
  public final McWebViewScroll webView;

  private LayoutMonitorRiskReportActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTopBackTitleBinding commonTopBackTitle, @NonNull LinearLayout llEntInfo,
      @NonNull TextView tvIcon, @NonNull TextView tvName, @NonNull McWebViewScroll webView) {
    this.rootView = rootView;
    this.commonTopBackTitle = commonTopBackTitle;
    this.llEntInfo = llEntInfo;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorRiskReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment. The caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorRiskReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the view is added manually afterwards. attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_monitor_risk_report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorRiskReportActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. A break thus leaves the missing view's id
    // for the message built below.
    missingId: {
      id = R.id.common_top_back_title;
      View commonTopBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBackTitle == null) {
        break missingId;
      }
      CommonTopBackTitleBinding binding_commonTopBackTitle = CommonTopBackTitleBinding.bind(commonTopBackTitle);

      id = R.id.ll_ent_info;
      LinearLayout llEntInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEntInfo == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This id is written webView in the layout rather than in underscore form. Renaming it in
      // the layout requires the same change in the R.id reference here.
      id = R.id.webView;
      McWebViewScroll webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new LayoutMonitorRiskReportActivityBinding((ConstraintLayout) rootView,
          binding_commonTopBackTitle, llEntInfo, tvIcon, tvName, webView);
    }
    // Example: if ll_ent_info is absent, the top bar is still bound first. The break then leaves
    // id at R.id.ll_ent_info, and the message ends with id/ll_ent_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
