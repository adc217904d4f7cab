/*
 * Gives typed access to the eight TextViews of the item_search_investment_org_bak layout. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each child id
 * in a fixed order and builds the object only when all of them are found. bind can also wrap a
 * tree that was inflated elsewhere. Each instance only holds these view references, which the
 * private constructor sets once.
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

public final class ItemSearchInvestmentOrgBakBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given root to LinearLayout, and getRoot returns
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActualCapi;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvInvestArea;

  @NonNull
  public final TextView tvInvestIntroduction;

  @NonNull
  public final TextView tvInvestName;

  @NonNull
  public final TextView tvInvestShortname;

  @NonNull
  public final TextView tvInvestUrl;

  @NonNull
  public final TextView tvOperName;

  /**
   * Reached only from bind after every lookup has succeeded, so each NonNull field holds a real
   * view.
   */
  private ItemSearchInvestmentOrgBakBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActualCapi, @NonNull TextView tvCreateTime,
      @NonNull TextView tvInvestArea, @NonNull TextView tvInvestIntroduction,
      @NonNull TextView tvInvestName, @NonNull TextView tvInvestShortname,
      @NonNull TextView tvInvestUrl, @NonNull TextView tvOperName) {
    this.rootView = rootView;
    this.tvActualCapi = tvActualCapi;
    this.tvCreateTime = tvCreateTime;
    this.tvInvestArea = tvInvestArea;
    this.tvInvestIntroduction = tvInvestIntroduction;
    this.tvInvestName = tvInvestName;
    this.tvInvestShortname = tvInvestShortname;
    this.tvInvestUrl = tvInvestUrl;
    this.tvOperName = tvOperName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchInvestmentOrgBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchInvestmentOrgBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never left to attach the root. parent is still passed so the root gets
    // layout params built for it, and attaching happens below.
    View root = inflater.inflate(R.layout.item_search_investment_org_bak, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchInvestmentOrgBakBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_actualCapi;
      TextView tvActualCapi = ViewBindings.findChildViewById(rootView, id);
      if (tvActualCapi == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_invest_area;
      TextView tvInvestArea = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestArea == null) {
        break missingId;
      }

      id = R.id.tv_invest_introduction;
      TextView tvInvestIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_invest_name;
      TextView tvInvestName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestName == null) {
        break missingId;
      }

      id = R.id.tv_invest_shortname;
      TextView tvInvestShortname = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestShortname == null) {
        break missingId;
      }

      id = R.id.tv_invest_url;
      TextView tvInvestUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestUrl == null) {
        break missingId;
      }

      id = R.id.tv_operName;
      TextView tvOperName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example a root from
      // another layout.
      return new ItemSearchInvestmentOrgBakBinding((LinearLayout) rootView, tvActualCapi,
          tvCreateTime, tvInvestArea, tvInvestIntroduction, tvInvestName, tvInvestShortname,
          tvInvestUrl, tvOperName);
    }
    // Example: if tv_create_time is absent, id still holds R.id.tv_create_time, so the message
    // ends with that resource's full name. The ids after it are never checked, so only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
