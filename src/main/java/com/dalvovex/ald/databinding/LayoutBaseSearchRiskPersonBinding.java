/*
 * Binds the tree inflated from layout_base_search_risk_person and exposes fourteen of its
 * children, among them a SmartRefreshLayout and a RecyclerView, as typed final fields. inflate
 * builds the tree and hands its root to bind. bind searches for each child by id in a fixed order
 * and builds the binding through the private constructor only after all fourteen are found. A
 * missing child ends bind with a NullPointerException naming its id, and the root must be a
 * ConstraintLayout.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;

public final class LayoutBaseSearchRiskPersonBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, typed as ConstraintLayout after the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several ids here, such as filter_1, rl_count and tv_count, are the same R.id constants the
   * enterprise binding uses; bind searches only beneath its own root, so the two layouts do not
   * clash.
   */
  @NonNull
  public final LinearLayout filter1;

  @NonNull
  public final LinearLayout filter2;

  @NonNull
  public final FrameLayout flPerson;

  @NonNull
  public final RecyclerView listResultPerson;

  /**
   * Filled from the id refreshLayout_person, spelled with mixed case as it stands in R.id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutPerson;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final View vExpand1;

  @NonNull
  public final View vExpand2;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final FrameLayout viewOptions;

  /**
   * Only bind calls this, passing fourteen views it has each checked for null.
   */
  private LayoutBaseSearchRiskPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filter1, @NonNull LinearLayout filter2, @NonNull FrameLayout flPerson,
      @NonNull RecyclerView listResultPerson, @NonNull SmartRefreshLayout refreshLayoutPerson,
      @NonNull RelativeLayout rlCount, @NonNull TextView tvCount, @NonNull TextView tvFilter1,
      @NonNull TextView tvFilter2, @NonNull View vExpand1, @NonNull View vExpand2,
      @NonNull LinearLayout viewEmpty, @NonNull LinearLayout viewFilter,
      @NonNull FrameLayout viewOptions) {
    this.rootView = rootView;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.flPerson = flPerson;
    this.listResultPerson = listResultPerson;
    this.refreshLayoutPerson = refreshLayoutPerson;
    this.rlCount = rlCount;
    this.tvCount = tvCount;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.vExpand1 = vExpand1;
    this.vExpand2 = vExpand2;
    this.viewEmpty = viewEmpty;
    this.viewFilter = viewFilter;
    this.viewOptions = viewOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseSearchRiskPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout_ attributes on the inflated root have no parent to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseSearchRiskPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below by addView so that bind
    // receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.layout_base_search_risk_person, parent, false);
    // A true flag with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseSearchRiskPersonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow declaration order; if fl_person is absent, only filter_1 and filter_2 have
    // been found, and the remaining eleven are never searched.
    missingId: {
      id = R.id.filter_1;
      LinearLayout filter1 = ViewBindings.findChildViewById(rootView, id);
      if (filter1 == null) {
        break missingId;
      }

      id = R.id.filter_2;
      LinearLayout filter2 = ViewBindings.findChildViewById(rootView, id);
      if (filter2 == null) {
        break missingId;
      }

      id = R.id.fl_person;
      FrameLayout flPerson = ViewBindings.findChildViewById(rootView, id);
      if (flPerson == null) {
        break missingId;
      }

      id = R.id.list_result_person;
      // Typed as RecyclerView, so a differently classed view under list_result_person throws
      // ClassCastException on assignment rather than reaching the null check.
      RecyclerView listResultPerson = ViewBindings.findChildViewById(rootView, id);
      if (listResultPerson == null) {
        break missingId;
      }

      id = R.id.refreshLayout_person;
      // As with the other lookups, a view of another class under refreshLayout_person fails here
      // with ClassCastException.
      SmartRefreshLayout refreshLayoutPerson = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutPerson == null) {
        break missingId;
      }

      id = R.id.rl_count;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_filter_1;
      TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_filter_2;
      TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id.v_expand_1;
      View vExpand1 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand1 == null) {
        break missingId;
      }

      id = R.id.v_expand_2;
      View vExpand2 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand2 == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_filter;
      LinearLayout viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.view_options;
      FrameLayout viewOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewOptions == null) {
        break missingId;
      }

      // The root is cast only after all fourteen children are found, so a non-ConstraintLayout
      // root throws ClassCastException instead of the missing-view error.
      return new LayoutBaseSearchRiskPersonBinding((ConstraintLayout) rootView, filter1, filter2,
          flPerson, listResultPerson, refreshLayoutPerson, rlCount, tvCount, tvFilter1, tvFilter2,
          vExpand1, vExpand2, viewEmpty, viewFilter, viewOptions);
    }
    // Only a break reaches this. id belongs to the missing view, reported by its full resource
    // name such as com.dalvovex.ald:id/fl_person.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never hold one with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
