/*
 * Inflates or wraps the item_more_type1 layout and exposes eight of its views, among them a
 * ConstraintLayout and a LinearLayout section, two RecyclerViews, a RelativeLayout and three text
 * views. The inflate overloads lead to bind, which finds each view by id in a fixed order and
 * returns a binding only if all eight exist; otherwise it throws, naming the first id absent.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_more_type1. Every view with an id is required, and the root must be a
 * LinearLayout.
 */
public final class ItemMoreType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemType1;

  @NonNull
  public final LinearLayout llItemType3;

  /**
   * Both RecyclerViews are bound bare; this class sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final RecyclerView optionsListType3;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Nine arguments in a fixed order that the call in bind must match; adding a view to the layout
   * means a new field, parameter, assignment and lookup.
   */
  private ItemMoreType1Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemType1, @NonNull LinearLayout llItemType3,
      @NonNull RecyclerView optionsList, @NonNull RecyclerView optionsListType3,
      @NonNull RelativeLayout rlDate, @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.clItemType1 = clItemType1;
    this.llItemType3 = llItemType3;
    this.optionsList = optionsList;
    this.optionsListType3 = optionsListType3;
    this.rlDate = rlDate;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned unattached and with no layout params built by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root rather than the parent;
    // attaching is done by hand below and needs parent non-null.
    View root = inflater.inflate(R.layout.item_more_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreType1Binding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.cl_item_type1;
      // The generic lookup casts at this assignment, so a view with id cl_item_type1 that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout clItemType1 = ViewBindings.findChildViewById(rootView, id);
      if (clItemType1 == null) {
        break missingId;
      }

      id = R.id.ll_item_type3;
      LinearLayout llItemType3 = ViewBindings.findChildViewById(rootView, id);
      if (llItemType3 == null) {
        break missingId;
      }

      id = R.id.options_list;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.options_list_type3;
      RecyclerView optionsListType3 = ViewBindings.findChildViewById(rootView, id);
      if (optionsListType3 == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemMoreType1Binding((LinearLayout) rootView, clItemType1, llItemType3,
          optionsList, optionsListType3, rlDate, tvDateEnd, tvDateStart, tvItemTitle);
    }
    // Example: the first four lookups succeed and rl_date is absent, so id holds R.id.rl_date, the
    // three text views are never searched, and the message carries the full resource name of
    // rl_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
