/*
 * Binds the tree inflated from layout_base_search_risk_enterprise and exposes seventeen of its
 * children as typed final fields. These include a SmartRefreshLayout, a plain RecyclerView and the
 * app's CustomRecyclerView. inflate builds the tree and passes its root to bind. bind resolves
 * each child by id in a fixed order and constructs a binding only if all seventeen are found,
 * otherwise it throws on the first gap. The root must be a ConstraintLayout, so every field is
 * valid for the life of the instance.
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
import com.dalvovex.ald.widget.CustomRecyclerView;

public final class LayoutBaseSearchRiskEnterpriseBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout after bind's cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPerson;

  /**
   * filter1 and filter2 come from ids filter_1 and filter_2, distinct from tv_filter_1 and
   * tv_filter_2, which fill tvFilter1 and tvFilter2.
   */
  @NonNull
  public final LinearLayout filter1;

  @NonNull
  public final LinearLayout filter2;

  @NonNull
  public final FrameLayout flEnterprise;

  @NonNull
  public final RecyclerView listResult;

  /**
   * Declared as CustomRecyclerView, so bind throws ClassCastException if the view under
   * list_result_person_enter is only a plain RecyclerView.
   */
  @NonNull
  public final CustomRecyclerView listResultPersonEnter;

  /**
   * Filled from the id refreshLayout, which keeps its camel-case spelling in R.id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountPerson;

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
   * Private; bind is the sole caller and supplies views already checked for null, one per field.
   */
  private LayoutBaseSearchRiskEnterpriseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPerson, @NonNull LinearLayout filter1,
      @NonNull LinearLayout filter2, @NonNull FrameLayout flEnterprise,
      @NonNull RecyclerView listResult, @NonNull CustomRecyclerView listResultPersonEnter,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlCount,
      @NonNull TextView tvCount, @NonNull TextView tvCountPerson, @NonNull TextView tvFilter1,
      @NonNull TextView tvFilter2, @NonNull View vExpand1, @NonNull View vExpand2,
      @NonNull LinearLayout viewEmpty, @NonNull LinearLayout viewFilter,
      @NonNull FrameLayout viewOptions) {
    this.rootView = rootView;
    this.clPerson = clPerson;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.flEnterprise = flEnterprise;
    this.listResult = listResult;
    this.listResultPersonEnter = listResultPersonEnter;
    this.refreshLayout = refreshLayout;
    this.rlCount = rlCount;
    this.tvCount = tvCount;
    this.tvCountPerson = tvCountPerson;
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
  public static LayoutBaseSearchRiskEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseSearchRiskEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still yields layout params from parent; addView
    // below attaches it, so bind gets the inflated view rather than parent.
    View root = inflater.inflate(R.layout.layout_base_search_risk_enterprise, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseSearchRiskEnterpriseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Seventeen lookups run in sequence; if view_empty is missing, fourteen have already
    // succeeded, the fifteenth breaks, and view_filter and view_options are never searched.
    missingId: {
      id = R.id.cl_person;
      ConstraintLayout clPerson = ViewBindings.findChildViewById(rootView, id);
      if (clPerson == null) {
        break missingId;
      }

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

      id = R.id.fl_enterprise;
      FrameLayout flEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (flEnterprise == null) {
        break missingId;
      }

      id = R.id.list_result;
      RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
      if (listResult == null) {
        break missingId;
      }

      id = R.id.list_result_person_enter;
      // The search returns a View, and assignment to CustomRecyclerView is where a wrongly typed
      // view is rejected with ClassCastException.
      CustomRecyclerView listResultPersonEnter = ViewBindings.findChildViewById(rootView, id);
      if (listResultPersonEnter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout is checked the same way as the standard widgets; a different class
      // under refreshLayout fails on this assignment.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tv_count_person;
      TextView tvCountPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPerson == null) {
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

      // Cast of the root happens only after all children resolve, so a root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view message.
      return new LayoutBaseSearchRiskEnterpriseBinding((ConstraintLayout) rootView, clPerson,
          filter1, filter2, flEnterprise, listResult, listResultPersonEnter, refreshLayout,
          rlCount, tvCount, tvCountPerson, tvFilter1, tvFilter2, vExpand1, vExpand2, viewEmpty,
          viewFilter, viewOptions);
    }
    // The message takes the form "Missing required view with ID: com.dalvovex.ald:id/view_options".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned here, so no caller can hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
