/*
 * Binds the layout_common_list_fragment layout: a LinearLayout root holding five filter slots, two
 * RecyclerViews, a SmartRefreshLayout, tvCount, viewEmpty, viewFilter and viewOptions. The filter
 * slots are parallel by suffix: slot n is filterN together with tvFilterN and vExpandN, numbered 1
 * to 5. Either inflate or the caller supplies the root, and bind finds all twenty-two ids in one
 * pass in declaration order. The constructor stores them in final public fields that stay fixed
 * for the life of the binding.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;

public final class LayoutCommonListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * filter1 through filter5 are separate fields rather than an array, so code that treats the
   * slots uniformly has to list all five by name.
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
  public final LinearLayout filter5;

  /**
   * listOptions and listResult are distinct RecyclerViews that each need their own adapter and
   * layout manager; the binding sets neither.
   */
  @NonNull
  public final RecyclerView listOptions;

  @NonNull
  public final RecyclerView listResult;

  /**
   * SmartRefreshLayout comes from the com.scwang.smart library. bind looks it up like any other
   * view, so the view under R.id.refreshLayout must be of this class.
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

  @NonNull
  public final TextView tvFilter5;

  /**
   * vExpand1 to vExpand5 are typed as plain View, so the lookup accepts any view class under those
   * ids, and callers get only View methods unless they cast.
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
  public final View vExpand5;

  /**
   * viewEmpty is also a plain View, which leaves the layout free to use any widget under
   * view_empty.
   */
  @NonNull
  public final View viewEmpty;

  /**
   * viewFilter and viewOptions are containers of different types, LinearLayout and FrameLayout,
   * and the lookup casts to exactly these types.
   */
  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final FrameLayout viewOptions;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument only
   * after checking it is non-null.
   */
  private LayoutCommonListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filter1, @NonNull LinearLayout filter2, @NonNull LinearLayout filter3,
      @NonNull LinearLayout filter4, @NonNull LinearLayout filter5,
      @NonNull RecyclerView listOptions, @NonNull RecyclerView listResult,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCount,
      @NonNull TextView tvFilter1, @NonNull TextView tvFilter2, @NonNull TextView tvFilter3,
      @NonNull TextView tvFilter4, @NonNull TextView tvFilter5, @NonNull View vExpand1,
      @NonNull View vExpand2, @NonNull View vExpand3, @NonNull View vExpand4,
      @NonNull View vExpand5, @NonNull View viewEmpty, @NonNull LinearLayout viewFilter,
      @NonNull FrameLayout viewOptions) {
    this.rootView = rootView;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.filter3 = filter3;
    this.filter4 = filter4;
    this.filter5 = filter5;
    this.listOptions = listOptions;
    this.listResult = listResult;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
    this.tvFilter5 = tvFilter5;
    this.vExpand1 = vExpand1;
    this.vExpand2 = vExpand2;
    this.vExpand3 = vExpand3;
    this.vExpand4 = vExpand4;
    this.vExpand5 = vExpand5;
    this.viewEmpty = viewEmpty;
    this.viewFilter = viewFilter;
    this.viewOptions = viewOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes cannot be turned into layout params, and
    // the result stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // from the root's XML attributes but still return the root itself, which bind requires.
    View root = inflater.inflate(R.layout.layout_common_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twenty-two lookups run in the order the fields are declared, and the first null exits the
    // block. So a layout missing both tv_count and view_empty reports only tv_count.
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

      id = R.id.filter_5;
      LinearLayout filter5 = ViewBindings.findChildViewById(rootView, id);
      if (filter5 == null) {
        break missingId;
      }

      id = R.id.list_options;
      RecyclerView listOptions = ViewBindings.findChildViewById(rootView, id);
      if (listOptions == null) {
        break missingId;
      }

      id = R.id.list_result;
      RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
      if (listResult == null) {
        break missingId;
      }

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

      id = R.id.tv_filter_5;
      TextView tvFilter5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter5 == null) {
        break missingId;
      }

      // Each vExpand lookup is assigned to a View variable, so these five ids can fail only by
      // being absent, never by having an unexpected view class.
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

      id = R.id.v_expand_5;
      View vExpand5 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand5 == null) {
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

      // All lookups succeeded. The argument order must match the constructor's parameter order,
      // because many neighbouring parameters share a type, and swapping two would still compile
      // but bind the wrong views.
      return new LayoutCommonListFragmentBinding((LinearLayout) rootView, filter1, filter2, filter3,
          filter4, filter5, listOptions, listResult, refreshLayout, tvCount, tvFilter1, tvFilter2,
          tvFilter3, tvFilter4, tvFilter5, vExpand1, vExpand2, vExpand3, vExpand4, vExpand5,
          viewEmpty, viewFilter, viewOptions);
    }
    // This line is reached only through a break, so id is the first missing id in the sequence
    // above; getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
