/*
 * Binds the 22 child views of R.layout.layout_clue_monitor_list_fragment to typed final fields.
 * The layout holds a search field with a confirm view, four filter slots, a count area, a
 * SmartRefreshLayout around a RecyclerView and an empty-state view. Both inflate overloads end in
 * bind, which looks up every child in a fixed order and throws on the first one missing. As a
 * result, a returned binding has all 22 fields set. The constructor is private, so building
 * through bind is the only way to get an instance.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;

public final class LayoutClueMonitorListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnConfirm is held as a TextView, so only TextView methods are reachable on it without a cast,
   * whatever subclass the layout declares.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etSearch;

  /**
   * filter1 to filter4, tvFilter1 to tvFilter4 and vExpand1 to vExpand4 share the suffixes 1 to 4,
   * but each is a separate field bound from its own id. Code that picks a slot by number must map
   * the number to these names itself.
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
  public final RecyclerView listResult;

  @NonNull
  public final LinearLayout llTotal;

  /**
   * This field comes from an outside refresh library and is bound from the id refreshLayout.
   * Unlike the other ids, refreshLayout is not snake case, so a lookup or a layout edit must use
   * exactly that spelling.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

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

  /**
   * vExpand1 to vExpand4 and viewEmpty are typed as plain View, so the lookup accepts any widget
   * class with that id. Callers need a cast to use anything beyond View methods.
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
  public final ConstraintLayout viewEdit;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final FrameLayout viewOptions;

  /**
   * Every argument has already been checked non-null by bind; the constructor only stores them.
   */
  private LayoutClueMonitorListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etSearch, @NonNull LinearLayout filter1,
      @NonNull LinearLayout filter2, @NonNull LinearLayout filter3, @NonNull LinearLayout filter4,
      @NonNull RecyclerView listResult, @NonNull LinearLayout llTotal,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCount,
      @NonNull TextView tvFilter1, @NonNull TextView tvFilter2, @NonNull TextView tvFilter3,
      @NonNull TextView tvFilter4, @NonNull View vExpand1, @NonNull View vExpand2,
      @NonNull View vExpand3, @NonNull View vExpand4, @NonNull ConstraintLayout viewEdit,
      @NonNull View viewEmpty, @NonNull LinearLayout viewFilter, @NonNull FrameLayout viewOptions) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.filter3 = filter3;
    this.filter4 = filter4;
    this.listResult = listResult;
    this.llTotal = llTotal;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
    this.vExpand1 = vExpand1;
    this.vExpand2 = vExpand2;
    this.vExpand3 = vExpand3;
    this.vExpand4 = vExpand4;
    this.viewEdit = viewEdit;
    this.viewEmpty = viewEmpty;
    this.viewFilter = viewFilter;
    this.viewOptions = viewOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutClueMonitorListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClueMonitorListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attaching is asked for, so the parent only
    // supplies layout params before the manual addView. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_clue_monitor_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClueMonitorListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still holds the id
    // that failed. Because the order is fixed, btn_confirm is reported ahead of any later missing
    // view, and view_options only when all others exist.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.list_result;
      RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
      if (listResult == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      // This lookup uses the same camel-case id as the field, which differs from the snake-case
      // ids around it.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.view_edit;
      ConstraintLayout viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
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

      // The cast of rootView to ConstraintLayout happens only after all 22 lookups succeed. It
      // fails if the layout root is another type.
      return new LayoutClueMonitorListFragmentBinding((ConstraintLayout) rootView, btnConfirm,
          etSearch, filter1, filter2, filter3, filter4, listResult, llTotal, refreshLayout, tvCount,
          tvFilter1, tvFilter2, tvFilter3, tvFilter4, vExpand1, vExpand2, vExpand3, vExpand4,
          viewEdit, viewEmpty, viewFilter, viewOptions);
    }
    // Example: if only view_empty is missing, the block breaks with id equal to R.id.view_empty,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
