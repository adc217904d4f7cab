/*
 * Binds the layout_search_beneficiary_enterprise layout, which holds a refresh container, a result
 * list, a count text, an empty view, and an included header bound through
 * LayoutHeadTitleWhiteBinding. inflate inflates the layout and passes the root to bind. bind looks
 * up each view by id, binds the header view into its own nested binding, and throws with the first
 * missing id's name. Only a complete set of views reaches the private constructor.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;

public final class LayoutSearchBeneficiaryEnterpriseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView resultRv;

  /**
   * A nested binding built from the top_layout view rather than a raw view. Callers reach the
   * header's views through this object.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding topLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View viewEmpty;

  private LayoutSearchBeneficiaryEnterpriseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView resultRv,
      @NonNull LayoutHeadTitleWhiteBinding topLayout, @NonNull TextView tvCount,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.resultRv = resultRv;
    this.topLayout = topLayout;
    this.tvCount = tvCount;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBeneficiaryEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBeneficiaryEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_beneficiary_enterprise, parent, false);
    // parent must be non-null when attachToParent is true; the inflate call above only borrows it
    // for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBeneficiaryEnterpriseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in `id`.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.result_rv;
      RecyclerView resultRv = ViewBindings.findChildViewById(rootView, id);
      if (resultRv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // The header is first looked up as a plain View so that its presence can be checked like any
      // other id before it is bound.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as top_layout is found, before tv_count and view_empty
      // are looked up.
      LayoutHeadTitleWhiteBinding binding_topLayout = LayoutHeadTitleWhiteBinding.bind(topLayout);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. The nested header binding is stored
      // in place of the raw top_layout view.
      return new LayoutSearchBeneficiaryEnterpriseBinding((ConstraintLayout) rootView, refreshLayout,
          resultRv, binding_topLayout, tvCount, viewEmpty);
    }
    // The full resource name of the first missing id makes the exception message name it. For
    // example, a missing tv_count yields its package:id/tv_count name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
