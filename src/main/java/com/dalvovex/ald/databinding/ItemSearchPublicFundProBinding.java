/*
 * Wraps the item_search_public_fund_pro layout, giving typed access to its LinearLayout root and
 * ten text views. Both inflate overloads build the tree and delegate to bind. bind finds each
 * child in a fixed order and returns a binding only when all ten exist. Otherwise it throws with
 * the resource name of the first id it could not resolve. bind can also be used on a root inflated
 * by other code, provided it has the same ids and root type.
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

public final class ItemSearchPublicFundProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is set once and never null, because the constructor is only reached after all ten
   * lookups succeed.
   */
  @NonNull
  public final TextView tvFundDate;

  @NonNull
  public final TextView tvFundScale;

  @NonNull
  public final TextView tvFundState;

  @NonNull
  public final TextView tvFundType;

  @NonNull
  public final TextView tvLockDate;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvMistake;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRiskLevel;

  @NonNull
  public final TextView tvTarget;

  private ItemSearchPublicFundProBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFundDate, @NonNull TextView tvFundScale, @NonNull TextView tvFundState,
      @NonNull TextView tvFundType, @NonNull TextView tvLockDate, @NonNull TextView tvManager,
      @NonNull TextView tvMistake, @NonNull TextView tvName, @NonNull TextView tvRiskLevel,
      @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.tvFundDate = tvFundDate;
    this.tvFundScale = tvFundScale;
    this.tvFundState = tvFundState;
    this.tvFundType = tvFundType;
    this.tvLockDate = tvLockDate;
    this.tvManager = tvManager;
    this.tvMistake = tvMistake;
    this.tvName = tvName;
    this.tvRiskLevel = tvRiskLevel;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPublicFundProBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPublicFundProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind, and parent is used only for
    // layout params; attachToParent true adds the view by hand and so requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_public_fund_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPublicFundProBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is assigned just before each lookup, so whatever step breaks leaves its own id for the
    // message. The remaining steps are skipped.
    missingId: {
      id = R.id.tv_fund_date;
      TextView tvFundDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFundDate == null) {
        break missingId;
      }

      id = R.id.tv_fund_scale;
      TextView tvFundScale = ViewBindings.findChildViewById(rootView, id);
      if (tvFundScale == null) {
        break missingId;
      }

      id = R.id.tv_fund_state;
      TextView tvFundState = ViewBindings.findChildViewById(rootView, id);
      if (tvFundState == null) {
        break missingId;
      }

      id = R.id.tv_fund_type;
      TextView tvFundType = ViewBindings.findChildViewById(rootView, id);
      if (tvFundType == null) {
        break missingId;
      }

      id = R.id.tv_lock_date;
      TextView tvLockDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLockDate == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_mistake;
      TextView tvMistake = ViewBindings.findChildViewById(rootView, id);
      if (tvMistake == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_risk_level;
      TextView tvRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSearchPublicFundProBinding((LinearLayout) rootView, tvFundDate, tvFundScale,
          tvFundState, tvFundType, tvLockDate, tvManager, tvMistake, tvName, tvRiskLevel, tvTarget);
    }
    // Example: if tv_lock_date and tv_target are both absent, the fifth lookup breaks first, so
    // the message names package:id/tv_lock_date and tv_target is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
