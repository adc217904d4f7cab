/*
 * Gives typed access to five children of the layout_equity_page layout, whose root must be a
 * FrameLayout. inflate builds the tree and passes it to bind. bind looks up each required id in
 * turn and either returns a filled binding or throws with the name of the first missing id.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutEquityPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView even though the name suggests a button, so only TextView methods are
   * available through this field without a cast.
   */
  @NonNull
  public final TextView btnBuyNow;

  /**
   * Only the RecyclerView itself is held here; setting its adapter and layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView listEquity;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  private LayoutEquityPageBinding(@NonNull FrameLayout rootView, @NonNull TextView btnBuyNow,
      @NonNull RecyclerView listEquity, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.listEquity = listEquity;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEquityPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEquityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent resolves the root's layout params without being attached by the inflater; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_equity_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEquityPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Ids are checked as btn_buy_now, list_equity, title_1, title_2, title_3; if list_equity and
      // title_3 are both absent, the message names list_equity.
      id = R.id.btn_buy_now;
      TextView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.list_equity;
      RecyclerView listEquity = ViewBindings.findChildViewById(rootView, id);
      if (listEquity == null) {
        break missingId;
      }

      // title_1 to title_3 are separate lookups, so each one must exist on its own; finding one
      // says nothing about the others.
      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // Reached only after all five lookups pass; a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new LayoutEquityPageBinding((FrameLayout) rootView, btnBuyNow, listEquity, title1,
          title2, title3);
    }
    // id still holds the value of the lookup that broke out, and its full resource name is put
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
