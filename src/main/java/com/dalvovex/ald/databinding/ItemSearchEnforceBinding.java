/*
 * Holds direct references to the child views of the item_search_enforce layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind; bind can also take a view inflated elsewhere. bind finds six required children by ID and
 * gives them to the private constructor. A missing child stops binding with an exception, so every
 * public field is non-null once an instance exists.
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

public final class ItemSearchEnforceBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind casts the supplied view to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View iconNext;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCourt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchEnforceBinding(@NonNull ConstraintLayout rootView, @NonNull View iconNext,
      @NonNull TextView tvAmount, @NonNull TextView tvCourt, @NonNull TextView tvDate,
      @NonNull TextView tvNo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconNext = iconNext;
    this.tvAmount = tvAmount;
    this.tvCourt = tvCourt;
    this.tvDate = tvDate;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEnforceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEnforceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // unattached; attaching happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_search_enforce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEnforceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id at the first
    // child not found; if tv_court is absent, the search stops there and the message names
    // tv_court, not the later tv_date.
    missingId: {
      id = R.id.icon_next;
      View iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_court;
      TextView tvCourt = ViewBindings.findChildViewById(rootView, id);
      if (tvCourt == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchEnforceBinding((ConstraintLayout) rootView, iconNext, tvAmount, tvCourt,
          tvDate, tvNo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
