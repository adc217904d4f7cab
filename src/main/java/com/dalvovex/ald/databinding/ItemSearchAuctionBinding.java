/*
 * Wraps the item_search_auction layout, a LinearLayout root with six text views exposed as public
 * final fields. An instance is built only through bind, which is reached directly or from either
 * inflate overload. The constructor is private, so no binding can exist with a view missing. The
 * one-argument inflate passes a null parent and no attaching, so its root gets no layout
 * parameters from a parent.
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

public final class ItemSearchAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDealer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPriceStart;

  @NonNull
  public final TextView tvRelative;

  @NonNull
  public final TextView tvTime;

  private ItemSearchAuctionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDealer,
      @NonNull TextView tvName, @NonNull TextView tvNo, @NonNull TextView tvPriceStart,
      @NonNull TextView tvRelative, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDealer = tvDealer;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPriceStart = tvPriceStart;
    this.tvRelative = tvRelative;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root itself, which bind needs. With true it
    // would return parent. Attaching is done separately below, and that step requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_search_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAuctionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left with break at the first child not found. The six lookups run in
    // declared order and stop there, so only the earliest missing ID is reported even when several
    // are absent. Falling out of the block is the only way to reach the throw.
    missingId: {
      id = R.id.tv_dealer;
      TextView tvDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvDealer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_price_start;
      TextView tvPriceStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStart == null) {
        break missingId;
      }

      id = R.id.tv_relative;
      TextView tvRelative = ViewBindings.findChildViewById(rootView, id);
      if (tvRelative == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout for this cast
      // to pass.
      return new ItemSearchAuctionBinding((LinearLayout) rootView, tvDealer, tvName, tvNo,
          tvPriceStart, tvRelative, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
