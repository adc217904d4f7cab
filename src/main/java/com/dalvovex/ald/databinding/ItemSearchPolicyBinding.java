/*
 * Wraps the item_search_policy layout so callers reach its root ConstraintLayout and six text
 * views as typed fields instead of looking each up by id. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds each required child in a fixed order and either
 * returns a filled binding or throws, naming the first id it could not find.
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

public final class ItemSearchPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is assigned once in the constructor and cannot be null, because bind throws
   * before construction when any lookup fails.
   */
  @NonNull
  public final TextView tvBondTimeLimit;

  @NonNull
  public final TextView tvBondType;

  @NonNull
  public final TextView tvEscrowAgent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewestBondRating1;

  @NonNull
  public final TextView tvPublishTime;

  private ItemSearchPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBondTimeLimit, @NonNull TextView tvBondType,
      @NonNull TextView tvEscrowAgent, @NonNull TextView tvName,
      @NonNull TextView tvNewestBondRating1, @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.tvBondTimeLimit = tvBondTimeLimit;
    this.tvBondType = tvBondType;
    this.tvEscrowAgent = tvEscrowAgent;
    this.tvName = tvName;
    this.tvNewestBondRating1 = tvNewestBondRating1;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can turn the root's layout_ attributes into layout
    // params, while false makes it return the inflated root instead of parent; attaching then
    // happens by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPolicyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it holding the view that failed; with
    // several views absent, only the first in this order is reported.
    missingId: {
      id = R.id.tv_bondTimeLimit;
      TextView tvBondTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvBondTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_bond_type;
      TextView tvBondType = ViewBindings.findChildViewById(rootView, id);
      if (tvBondType == null) {
        break missingId;
      }

      id = R.id.tv_escrowAgent;
      TextView tvEscrowAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvEscrowAgent == null) {
        break missingId;
      }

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

      id = R.id.tv_publishTime;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      return new ItemSearchPolicyBinding((ConstraintLayout) rootView, tvBondTimeLimit, tvBondType,
          tvEscrowAgent, tvName, tvNewestBondRating1, tvPublishTime);
    }
    // Example: if tv_bond_type is absent, id still holds R.id.tv_bond_type and the message ends
    // with a name of the form package:id/tv_bond_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
