/*
 * Gives typed access to the views of the layout_add_clue_monitor_layout resource. inflate builds
 * the tree and passes its root to bind. bind looks up six views by id, wraps the two includes
 * (search and header) in their own binding classes, and passes them to the private constructor.
 * bind either throws a NullPointerException naming the first missing id, or returns an instance
 * with every field set.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;

public final class LayoutAddClueMonitorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAddFollow;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LayoutMiddleSearchBaseBinding viewSearch;

  /**
   * Here viewUp is the header layout's binding, not a ConstraintLayout as in
   * LayoutAddClueCustomActivityBinding, so code written against one class's viewUp does not carry
   * over to the other.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewUp;

  private LayoutAddClueMonitorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineView1, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAddFollow, @NonNull LinearLayout viewEmpty,
      @NonNull LayoutMiddleSearchBaseBinding viewSearch,
      @NonNull LayoutHeadTitleWhiteBinding viewUp) {
    this.rootView = rootView;
    this.lineView1 = lineView1;
    this.refreshLayout = refreshLayout;
    this.rvAddFollow = rvAddFollow;
    this.viewEmpty = viewEmpty;
    this.viewSearch = viewSearch;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddClueMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddClueMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand; passing true with a null
    // parent makes addView throw, and an id missing later in bind throws after the root is already
    // in parent.
    View root = inflater.inflate(R.layout.layout_add_clue_monitor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddClueMonitorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks here to the throw below; id keeps that lookup's value, so the
    // error names the failing view.
    missingId: {
      id = R.id.line_view_1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_add_follow;
      RecyclerView rvAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (rvAddFollow == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }
      LayoutMiddleSearchBaseBinding binding_viewSearch = LayoutMiddleSearchBaseBinding.bind(viewSearch);

      id = R.id.view_up;
      View viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }
      // The header include found under view_up becomes a nested binding before construction.
      LayoutHeadTitleWhiteBinding binding_viewUp = LayoutHeadTitleWhiteBinding.bind(viewUp);

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException follows.
      return new LayoutAddClueMonitorLayoutBinding((ConstraintLayout) rootView, lineView1,
          refreshLayout, rvAddFollow, viewEmpty, binding_viewSearch, binding_viewUp);
    }
    // The numeric id becomes its full resource name, so the exception message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
