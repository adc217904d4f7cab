/*
 * Binds the item_search_bid layout, a FrameLayout root with seven required text views. inflate
 * creates the tree without attaching it, optionally adds it to a parent, and then calls bind. bind
 * resolves the seven children by ID in a set order and throws at the first one missing. Otherwise
 * it returns a binding whose public fields give direct access to every text view.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * All references are final and set once by the private constructor, so a binding always points at
 * the same item view and children.
 */
public final class ItemSearchBidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBidCandidates;

  @NonNull
  public final TextView tvBidEntityNames;

  @NonNull
  public final TextView tvBidType;

  @NonNull
  public final TextView tvFirstType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProxyEntityName;

  @NonNull
  public final TextView tvPublishTime;

  private ItemSearchBidBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBidCandidates, @NonNull TextView tvBidEntityNames,
      @NonNull TextView tvBidType, @NonNull TextView tvFirstType, @NonNull TextView tvName,
      @NonNull TextView tvProxyEntityName, @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.tvBidCandidates = tvBidCandidates;
    this.tvBidEntityNames = tvBidEntityNames;
    this.tvBidType = tvBidType;
    this.tvFirstType = tvFirstType;
    this.tvName = tvName;
    this.tvProxyEntityName = tvProxyEntityName;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of parent, which bind requires. A true
    // attachToParent with a null parent cannot be added and needs a real parent.
    View root = inflater.inflate(R.layout.item_search_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBidBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it holding the missing child's ID.
    // Example: if tv_bid_candidates is found but tv_bid_entity_names is not, the message names
    // tv_bid_entity_names and the other five are not checked.
    int id;
    missingId: {
      id = R.id.tv_bid_candidates;
      TextView tvBidCandidates = ViewBindings.findChildViewById(rootView, id);
      if (tvBidCandidates == null) {
        break missingId;
      }

      id = R.id.tv_bid_entity_names;
      TextView tvBidEntityNames = ViewBindings.findChildViewById(rootView, id);
      if (tvBidEntityNames == null) {
        break missingId;
      }

      id = R.id.tv_bid_type;
      TextView tvBidType = ViewBindings.findChildViewById(rootView, id);
      if (tvBidType == null) {
        break missingId;
      }

      id = R.id.tv_first_type;
      TextView tvFirstType = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_proxy_entity_name;
      TextView tvProxyEntityName = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyEntityName == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new ItemSearchBidBinding((FrameLayout) rootView, tvBidCandidates, tvBidEntityNames,
          tvBidType, tvFirstType, tvName, tvProxyEntityName, tvPublishTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
