/*
 * Gives direct access to the eleven text views of the item_search_bond_introduce layout, each
 * field named after its id. The inflate overloads inflate that layout and pass its root to bind.
 * bind performs eleven ordered lookups, alphabetical by id, and calls the private constructor only
 * after all have been found. A missing view stops the lookups and raises an exception naming that
 * view, so a binding with null fields is never returned.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_search_bond_introduce. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemSearchBondIntroduceBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ConstraintLayout; it is the same object the eleven
   * child views were found under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBondTimeLimit;

  @NonNull
  public final TextView tvBondTradeTime;

  @NonNull
  public final TextView tvBondType;

  @NonNull
  public final TextView tvEscrowAgent;

  @NonNull
  public final TextView tvFaceInterestRate;

  @NonNull
  public final TextView tvName;

  /**
   * The field name keeps the trailing 1 from its id, tv_newest_bond_rating1.
   */
  @NonNull
  public final TextView tvNewestBondRating1;

  @NonNull
  public final TextView tvPlanIssuedQuantity;

  @NonNull
  public final TextView tvPublishExpireTime;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvPublisherName;

  /**
   * Private, so a binding can only be obtained through bind, which guarantees every argument is
   * non-null.
   */
  private ItemSearchBondIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBondTimeLimit, @NonNull TextView tvBondTradeTime,
      @NonNull TextView tvBondType, @NonNull TextView tvEscrowAgent,
      @NonNull TextView tvFaceInterestRate, @NonNull TextView tvName,
      @NonNull TextView tvNewestBondRating1, @NonNull TextView tvPlanIssuedQuantity,
      @NonNull TextView tvPublishExpireTime, @NonNull TextView tvPublishTime,
      @NonNull TextView tvPublisherName) {
    this.rootView = rootView;
    this.tvBondTimeLimit = tvBondTimeLimit;
    this.tvBondTradeTime = tvBondTradeTime;
    this.tvBondType = tvBondType;
    this.tvEscrowAgent = tvEscrowAgent;
    this.tvFaceInterestRate = tvFaceInterestRate;
    this.tvName = tvName;
    this.tvNewestBondRating1 = tvNewestBondRating1;
    this.tvPlanIssuedQuantity = tvPlanIssuedQuantity;
    this.tvPublishExpireTime = tvPublishExpireTime;
    this.tvPublishTime = tvPublishTime;
    this.tvPublisherName = tvPublisherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBondIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBondIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root itself; a given parent only lends
    // layout params, and addView attaches the root afterwards if asked. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_search_bond_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBondIntroduceBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    // The eleven checks run top to bottom; when several views are missing, only the earliest in
    // this order, starting from tv_bond_time_limit, is reported.
    missingId: {
      id = R.id.tv_bond_time_limit;
      TextView tvBondTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvBondTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_bond_trade_time;
      TextView tvBondTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBondTradeTime == null) {
        break missingId;
      }

      id = R.id.tv_bond_type;
      TextView tvBondType = ViewBindings.findChildViewById(rootView, id);
      if (tvBondType == null) {
        break missingId;
      }

      id = R.id.tv_escrow_agent;
      TextView tvEscrowAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvEscrowAgent == null) {
        break missingId;
      }

      id = R.id.tv_face_interest_rate;
      TextView tvFaceInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceInterestRate == null) {
        break missingId;
      }

      // Reached only after the five preceding views were found; a missing tv_name ends the search
      // here with id set to tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_newest_bond_rating1;
      TextView tvNewestBondRating1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestBondRating1 == null) {
        break missingId;
      }

      id = R.id.tv_plan_issued_quantity;
      TextView tvPlanIssuedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanIssuedQuantity == null) {
        break missingId;
      }

      id = R.id.tv_publish_expire_time;
      TextView tvPublishExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // The last lookup: getting past it means all eleven fields are set and the return below
      // runs.
      id = R.id.tv_publisher_name;
      TextView tvPublisherName = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisherName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemSearchBondIntroduceBinding((ConstraintLayout) rootView, tvBondTimeLimit,
          tvBondTradeTime, tvBondType, tvEscrowAgent, tvFaceInterestRate, tvName,
          tvNewestBondRating1, tvPlanIssuedQuantity, tvPublishExpireTime, tvPublishTime,
          tvPublisherName);
    }
    // Converts the int id to its full resource name, so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
