/*
 * Binds the children of the layout_risk_self_list layout to typed final fields, so callers can
 * reach each view without doing their own id lookups. An instance comes either from an inflate
 * method or from bind. The inflate methods build the view tree from the layout resource and pass
 * its root to bind. bind can also be given a root that was inflated elsewhere. bind looks up every
 * listed child by id and calls the private constructor only after all of them are found, so a
 * returned instance never holds a null field.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalvovex.ald.R;
import com.dalvovex.ald.widget.NestedExpandableListView;

/**
 * Holds the root plus twenty-seven child views; the constructor assigns every field once, and none
 * can be reassigned.
 */
public final class LayoutRiskSelfListBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedExpandableListView expandableListView;

  @NonNull
  public final View filterLine;

  @NonNull
  public final NestedScrollView lawNestedScrollView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listLaw;

  @NonNull
  public final RecyclerView listOptions;

  @NonNull
  public final LinearLayout llAjxx;

  @NonNull
  public final LinearLayout llFilterDate;

  @NonNull
  public final LinearLayout llFilterYear;

  /**
   * Typed as RecyclerView, matching the lookup in bind, not as a TabLayout; the TabLayout widget
   * is held separately in tabLayout.
   */
  @NonNull
  public final RecyclerView rlTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilterDate;

  @NonNull
  public final TextView tvHighCount;

  @NonNull
  public final TextView tvHighRiskNum;

  @NonNull
  public final TextView tvHighRiskSum;

  @NonNull
  public final TextView tvHintCount;

  @NonNull
  public final TextView tvHintRiskSum;

  @NonNull
  public final TextView tvLowCount;

  @NonNull
  public final TextView tvLowRiskSum;

  @NonNull
  public final TextView tvPublicRiskSum;

  @NonNull
  public final TextView tvSumCount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalRiskSum;

  @NonNull
  public final TextView tvYqTitle;

  /**
   * Last of the child fields; its lookup is also the last check in bind before the instance is
   * built.
   */
  @NonNull
  public final ConstraintLayout viewOptions;

  /**
   * Only bind calls this, and only after every argument has been found, so the non-null
   * annotations hold for every instance that exists.
   */
  private LayoutRiskSelfListBinding(@NonNull LinearLayout rootView,
      @NonNull NestedExpandableListView expandableListView, @NonNull View filterLine,
      @NonNull NestedScrollView lawNestedScrollView, @NonNull View line,
      @NonNull RecyclerView list, @NonNull RecyclerView listLaw,
      @NonNull RecyclerView listOptions, @NonNull LinearLayout llAjxx,
      @NonNull LinearLayout llFilterDate, @NonNull LinearLayout llFilterYear,
      @NonNull RecyclerView rlTabLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvFilter1, @NonNull TextView tvFilterDate, @NonNull TextView tvHighCount,
      @NonNull TextView tvHighRiskNum, @NonNull TextView tvHighRiskSum,
      @NonNull TextView tvHintCount, @NonNull TextView tvHintRiskSum, @NonNull TextView tvLowCount,
      @NonNull TextView tvLowRiskSum, @NonNull TextView tvPublicRiskSum,
      @NonNull TextView tvSumCount, @NonNull TextView tvTotal, @NonNull TextView tvTotalRiskSum,
      @NonNull TextView tvYqTitle, @NonNull ConstraintLayout viewOptions) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.filterLine = filterLine;
    this.lawNestedScrollView = lawNestedScrollView;
    this.line = line;
    this.list = list;
    this.listLaw = listLaw;
    this.listOptions = listOptions;
    this.llAjxx = llAjxx;
    this.llFilterDate = llFilterDate;
    this.llFilterYear = llFilterYear;
    this.rlTabLayout = rlTabLayout;
    this.tabLayout = tabLayout;
    this.tvFilter1 = tvFilter1;
    this.tvFilterDate = tvFilterDate;
    this.tvHighCount = tvHighCount;
    this.tvHighRiskNum = tvHighRiskNum;
    this.tvHighRiskSum = tvHighRiskSum;
    this.tvHintCount = tvHintCount;
    this.tvHintRiskSum = tvHintRiskSum;
    this.tvLowCount = tvLowCount;
    this.tvLowRiskSum = tvLowRiskSum;
    this.tvPublicRiskSum = tvPublicRiskSum;
    this.tvSumCount = tvSumCount;
    this.tvTotal = tvTotal;
    this.tvTotalRiskSum = tvTotalRiskSum;
    this.tvYqTitle = tvYqTitle;
    this.viewOptions = viewOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiskSelfListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's own layout_ attributes get no parent to turn
    // them into LayoutParams until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskSelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater does not attach the view itself; the parent, when
    // given, is still used to build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.layout_risk_self_list, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutRiskSelfListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed check breaks out of this labeled block and skips the return. Execution then
    // reaches the error code below with id still holding the id that was not found.
    missingId: {
      id = R.id.expandableListView;
      // findChildViewById searches beneath rootView for the id and returns null when nothing
      // matches. The checks run in the same order as the constructor arguments.
      NestedExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.filter_line;
      View filterLine = ViewBindings.findChildViewById(rootView, id);
      if (filterLine == null) {
        break missingId;
      }

      id = R.id.law_NestedScrollView;
      NestedScrollView lawNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (lawNestedScrollView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_law;
      RecyclerView listLaw = ViewBindings.findChildViewById(rootView, id);
      if (listLaw == null) {
        break missingId;
      }

      id = R.id.list_options;
      RecyclerView listOptions = ViewBindings.findChildViewById(rootView, id);
      if (listOptions == null) {
        break missingId;
      }

      id = R.id.ll_ajxx;
      LinearLayout llAjxx = ViewBindings.findChildViewById(rootView, id);
      if (llAjxx == null) {
        break missingId;
      }

      id = R.id.ll_filter_date;
      LinearLayout llFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (llFilterDate == null) {
        break missingId;
      }

      id = R.id.ll_filter_year;
      LinearLayout llFilterYear = ViewBindings.findChildViewById(rootView, id);
      if (llFilterYear == null) {
        break missingId;
      }

      // The id spelling rl_TabLayout differs in case from the field name; the generated field name
      // is what callers use.
      id = R.id.rl_TabLayout;
      RecyclerView rlTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter1;
      TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_filter_date;
      TextView tvFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDate == null) {
        break missingId;
      }

      id = R.id.tv_highCount;
      TextView tvHighCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHighCount == null) {
        break missingId;
      }

      id = R.id.tv_high_risk_num;
      TextView tvHighRiskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHighRiskNum == null) {
        break missingId;
      }

      id = R.id.tv_highRiskSum;
      TextView tvHighRiskSum = ViewBindings.findChildViewById(rootView, id);
      if (tvHighRiskSum == null) {
        break missingId;
      }

      id = R.id.tv_hintCount;
      TextView tvHintCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCount == null) {
        break missingId;
      }

      id = R.id.tv_hintRiskSum;
      TextView tvHintRiskSum = ViewBindings.findChildViewById(rootView, id);
      if (tvHintRiskSum == null) {
        break missingId;
      }

      id = R.id.tv_lowCount;
      TextView tvLowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLowCount == null) {
        break missingId;
      }

      id = R.id.tv_lowRiskSum;
      TextView tvLowRiskSum = ViewBindings.findChildViewById(rootView, id);
      if (tvLowRiskSum == null) {
        break missingId;
      }

      id = R.id.tv_publicRiskSum;
      TextView tvPublicRiskSum = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicRiskSum == null) {
        break missingId;
      }

      id = R.id.tv_sum_count;
      TextView tvSumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSumCount == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_totalRiskSum;
      TextView tvTotalRiskSum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRiskSum == null) {
        break missingId;
      }

      id = R.id.tv_yq_title;
      TextView tvYqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYqTitle == null) {
        break missingId;
      }

      // If every earlier view is found but this one is not, the exception names view_options,
      // because id was set just before this lookup.
      id = R.id.view_options;
      ConstraintLayout viewOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewOptions == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type would
      // fail here with a ClassCastException, not the missing-view error.
      return new LayoutRiskSelfListBinding((LinearLayout) rootView, expandableListView, filterLine,
          lawNestedScrollView, line, list, listLaw, listOptions, llAjxx, llFilterDate, llFilterYear,
          rlTabLayout, tabLayout, tvFilter1, tvFilterDate, tvHighCount, tvHighRiskNum, tvHighRiskSum,
          tvHintCount, tvHintRiskSum, tvLowCount, tvLowRiskSum, tvPublicRiskSum, tvSumCount, tvTotal,
          tvTotalRiskSum, tvYqTitle, viewOptions);
    }
    // getResourceName returns the full package:type/entry form of the id. For example, a missing
    // tv_total produces a name ending in id/tv_total, which makes the broken view easy to find in
    // the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, not returning null, is what lets every inflate and bind method promise a
    // non-null result; callers catching this exception should expect the message prefix shown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
