/*
 * Wraps the views of the layout_clue layout in one object, so callers reach each child through a
 * typed final field instead of repeated id lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up every required child by id in a fixed order and builds the
 * object only when all 35 are found. If any child is missing, bind throws a NullPointerException
 * naming that id, so a layout lacking a listed id never yields a partly filled binding. After
 * construction the object holds only final references and keeps no other state.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;
import com.dalvovex.ald.widget.CustomRecyclerView;

/**
 * Instances come only from bind, because the constructor is private; getRoot is the one method
 * required by the ViewBinding interface.
 */
public final class LayoutClueBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it is given to LinearLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bntAdd;

  @NonNull
  public final LinearLayout bntChart;

  @NonNull
  public final LinearLayout bntGenerateReport;

  @NonNull
  public final LinearLayout btnUnmonitor;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * First of four LinearLayouts bound from ids filter_1 to filter_4; each has a matching tvFilterN
   * text field and vExpandN view field bound from ids with the same number.
   */
  @NonNull
  public final LinearLayout filter1;

  @NonNull
  public final LinearLayout filter2;

  @NonNull
  public final LinearLayout filter3;

  @NonNull
  public final LinearLayout filter4;

  @NonNull
  public final ImageView imgIcon;

  /**
   * listEvaluate and listResult are plain RecyclerViews, while rvRelateEntity below is the app's
   * CustomRecyclerView; each is looked up with its declared type.
   */
  @NonNull
  public final RecyclerView listEvaluate;

  @NonNull
  public final RecyclerView listResult;

  @NonNull
  public final LinearLayout llRelateEntity;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomRecyclerView rvRelateEntity;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvFilter3;

  @NonNull
  public final TextView tvFilter4;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelateEntityCount;

  /**
   * Typed as plain View, so a view of any class carrying ids v_expand_1 to v_expand_4 satisfies
   * bind.
   */
  @NonNull
  public final View vExpand1;

  @NonNull
  public final View vExpand2;

  @NonNull
  public final View vExpand3;

  @NonNull
  public final View vExpand4;

  @NonNull
  public final View vFilterLine;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final ConstraintLayout viewHead;

  @NonNull
  public final ConstraintLayout viewResult;

  private LayoutClueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bntAdd,
      @NonNull LinearLayout bntChart, @NonNull LinearLayout bntGenerateReport,
      @NonNull LinearLayout btnUnmonitor, @NonNull CardView cardIcon,
      @NonNull ConstraintLayout clTop, @NonNull LinearLayout filter1, @NonNull LinearLayout filter2,
      @NonNull LinearLayout filter3, @NonNull LinearLayout filter4, @NonNull ImageView imgIcon,
      @NonNull RecyclerView listEvaluate, @NonNull RecyclerView listResult,
      @NonNull LinearLayout llRelateEntity, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomRecyclerView rvRelateEntity, @NonNull SwitchCompat switchCompat,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCount, @NonNull TextView tvFilter1,
      @NonNull TextView tvFilter2, @NonNull TextView tvFilter3, @NonNull TextView tvFilter4,
      @NonNull TextView tvIcon, @NonNull TextView tvName, @NonNull TextView tvRelateEntityCount,
      @NonNull View vExpand1, @NonNull View vExpand2, @NonNull View vExpand3, @NonNull View vExpand4,
      @NonNull View vFilterLine, @NonNull LinearLayout viewEmpty, @NonNull LinearLayout viewFilter,
      @NonNull ConstraintLayout viewHead, @NonNull ConstraintLayout viewResult) {
    this.rootView = rootView;
    this.bntAdd = bntAdd;
    this.bntChart = bntChart;
    this.bntGenerateReport = bntGenerateReport;
    this.btnUnmonitor = btnUnmonitor;
    this.cardIcon = cardIcon;
    this.clTop = clTop;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.filter3 = filter3;
    this.filter4 = filter4;
    this.imgIcon = imgIcon;
    this.listEvaluate = listEvaluate;
    this.listResult = listResult;
    this.llRelateEntity = llRelateEntity;
    this.refreshLayout = refreshLayout;
    this.rvRelateEntity = rvRelateEntity;
    this.switchCompat = switchCompat;
    this.tabLayout = tabLayout;
    this.tvCount = tvCount;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvRelateEntityCount = tvRelateEntityCount;
    this.vExpand1 = vExpand1;
    this.vExpand2 = vExpand2;
    this.vExpand3 = vExpand3;
    this.vExpand4 = vExpand4;
    this.vFilterLine = vFilterLine;
    this.viewEmpty = viewEmpty;
    this.viewFilter = viewFilter;
    this.viewHead = viewHead;
    this.viewResult = viewResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance bind received, already narrowed to LinearLayout for callers.
    return rootView;
  }

  @NonNull
  public static LayoutClueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it.
   */
  @NonNull
  public static LayoutClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching: a non-null parent still supplies layout params, and
    // the call returns the inflated root rather than the parent, so bind searches the layout's own
    // tree.
    View root = inflater.inflate(R.layout.layout_clue, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of in the inflater; addView appends the root as the
      // parent's last child, keeping the params built above.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated layout_clue root, whether from inflate or found elsewhere. The
   * lookups search below rootView, and each result is assigned to a typed local. A child with the
   * right id but another class therefore fails with a ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public static LayoutClueBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view still held in id.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path at the end, without nested ifs or a flag.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: the
      // earliest one in this sequence is named.
      id = R.id.bnt_add;
      LinearLayout bntAdd = ViewBindings.findChildViewById(rootView, id);
      if (bntAdd == null) {
        break missingId;
      }

      id = R.id.bnt_chart;
      LinearLayout bntChart = ViewBindings.findChildViewById(rootView, id);
      if (bntChart == null) {
        break missingId;
      }

      id = R.id.bnt_generate_report;
      LinearLayout bntGenerateReport = ViewBindings.findChildViewById(rootView, id);
      if (bntGenerateReport == null) {
        break missingId;
      }

      id = R.id.btn_unmonitor;
      LinearLayout btnUnmonitor = ViewBindings.findChildViewById(rootView, id);
      if (btnUnmonitor == null) {
        break missingId;
      }

      id = R.id.card_icon;
      CardView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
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

      id = R.id.filter_3;
      LinearLayout filter3 = ViewBindings.findChildViewById(rootView, id);
      if (filter3 == null) {
        break missingId;
      }

      id = R.id.filter_4;
      LinearLayout filter4 = ViewBindings.findChildViewById(rootView, id);
      if (filter4 == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.list_evaluate;
      RecyclerView listEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (listEvaluate == null) {
        break missingId;
      }

      id = R.id.list_result;
      RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
      if (listResult == null) {
        break missingId;
      }

      id = R.id.ll_relate_entity;
      LinearLayout llRelateEntity = ViewBindings.findChildViewById(rootView, id);
      if (llRelateEntity == null) {
        break missingId;
      }

      // This id is refreshLayout in camelCase, unlike most snake_case ids here, and must match
      // that exact name in the layout; the same holds for switchCompat below.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_relate_entity;
      // Looked up as the app's CustomRecyclerView, so a plain RecyclerView under id
      // rv_relate_entity would fail the cast.
      CustomRecyclerView rvRelateEntity = ViewBindings.findChildViewById(rootView, id);
      if (rvRelateEntity == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.tv_filter_3;
      TextView tvFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter3 == null) {
        break missingId;
      }

      id = R.id.tv_filter_4;
      TextView tvFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter4 == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relate_entity_count;
      TextView tvRelateEntityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRelateEntityCount == null) {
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

      id = R.id.v_expand_3;
      View vExpand3 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand3 == null) {
        break missingId;
      }

      id = R.id.v_expand_4;
      View vExpand4 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand4 == null) {
        break missingId;
      }

      id = R.id.v_filter_line;
      View vFilterLine = ViewBindings.findChildViewById(rootView, id);
      if (vFilterLine == null) {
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

      id = R.id.view_head;
      ConstraintLayout viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.view_result;
      ConstraintLayout viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      // Reached only when all 35 lookups have succeeded; rootView is cast to LinearLayout to match
      // the type getRoot returns.
      return new LayoutClueBinding((LinearLayout) rootView, bntAdd, bntChart, bntGenerateReport,
          btnUnmonitor, cardIcon, clTop, filter1, filter2, filter3, filter4, imgIcon, listEvaluate,
          listResult, llRelateEntity, refreshLayout, rvRelateEntity, switchCompat, tabLayout,
          tvCount, tvFilter1, tvFilter2, tvFilter3, tvFilter4, tvIcon, tvName, tvRelateEntityCount,
          vExpand1, vExpand2, vExpand3, vExpand4, vFilterLine, viewEmpty, viewFilter, viewHead,
          viewResult);
    }
    // Worked case: if filter_3 is absent, the lookups from bnt_add through filter_2 succeed, id
    // holds R.id.filter_3, and the name resolved here identifies filter_3 in the
    // package:type/entry form that Resources returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller can never hold a binding whose @NonNull fields
    // are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
