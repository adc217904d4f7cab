/*
 * Wraps the item_search_private_fund_pro layout, giving typed access to its LinearLayout root and
 * eight text views. The inflate overloads produce the tree and delegate to bind. bind checks each
 * child in turn and returns a binding only when all eight exist. Otherwise it throws with the
 * resource name of the first id not found.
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

public final class ItemSearchPrivateFundProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are fixed at construction and never null, because construction only happens after
   * every lookup has succeeded.
   */
  @NonNull
  public final TextView tvFoundedDate;

  @NonNull
  public final TextView tvFundManagerName;

  @NonNull
  public final TextView tvFundType;

  @NonNull
  public final TextView tvManageType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecordDate;

  @NonNull
  public final TextView tvRunStatus;

  @NonNull
  public final TextView tvTrusteeName;

  private ItemSearchPrivateFundProBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFoundedDate, @NonNull TextView tvFundManagerName,
      @NonNull TextView tvFundType, @NonNull TextView tvManageType, @NonNull TextView tvName,
      @NonNull TextView tvRecordDate, @NonNull TextView tvRunStatus,
      @NonNull TextView tvTrusteeName) {
    this.rootView = rootView;
    this.tvFoundedDate = tvFoundedDate;
    this.tvFundManagerName = tvFundManagerName;
    this.tvFundType = tvFundType;
    this.tvManageType = tvManageType;
    this.tvName = tvName;
    this.tvRecordDate = tvRecordDate;
    this.tvRunStatus = tvRunStatus;
    this.tvTrusteeName = tvTrusteeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPrivateFundProBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout params until a
    // container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPrivateFundProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build the root's layout params; with false the inflater returns the
    // item root, and attaching is done below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_private_fund_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPrivateFundProBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step writes id before searching, so on a break id identifies the view that was absent;
    // steps after it are not run.
    missingId: {
      id = R.id.tv_founded_date;
      TextView tvFoundedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundedDate == null) {
        break missingId;
      }

      id = R.id.tv_fund_manager_name;
      TextView tvFundManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundManagerName == null) {
        break missingId;
      }

      id = R.id.tv_fund_type;
      TextView tvFundType = ViewBindings.findChildViewById(rootView, id);
      if (tvFundType == null) {
        break missingId;
      }

      id = R.id.tv_manage_type;
      TextView tvManageType = ViewBindings.findChildViewById(rootView, id);
      if (tvManageType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_record_date;
      TextView tvRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDate == null) {
        break missingId;
      }

      id = R.id.tv_run_status;
      TextView tvRunStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRunStatus == null) {
        break missingId;
      }

      id = R.id.tv_trustee_name;
      TextView tvTrusteeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrusteeName == null) {
        break missingId;
      }

      // The cast fixes the required root type to LinearLayout.
      return new ItemSearchPrivateFundProBinding((LinearLayout) rootView, tvFoundedDate,
          tvFundManagerName, tvFundType, tvManageType, tvName, tvRecordDate, tvRunStatus,
          tvTrusteeName);
    }
    // Example: if tv_run_status and tv_trustee_name are both absent, the loop-free sequence breaks
    // at tv_run_status, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
