/*
 * Binds the layout_search_newly_sec layout, whose root must be a LinearLayout, to a RecyclerView,
 * a count TextView and a nested LayoutHeadTitleWhiteBinding for the view under search_newly_top.
 * bind checks rv_result, search_newly_top and tv_count in that order and throws a
 * NullPointerException naming the first missing one. The nested view is handed to
 * LayoutHeadTitleWhiteBinding.bind.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutSearchNewlySecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * Holds a binding rather than a View, so callers reach the header's children through
   * searchNewlyTop instead of looking them up again.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding searchNewlyTop;

  @NonNull
  public final TextView tvCount;

  private LayoutSearchNewlySecBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvResult, @NonNull LayoutHeadTitleWhiteBinding searchNewlyTop,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.rvResult = rvResult;
    this.searchNewlyTop = searchNewlyTop;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchNewlySecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchNewlySecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_newly_sec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchNewlySecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.search_newly_top;
      // Looked up as a plain View because only the nested bind uses it. The null check here covers
      // only that top view, not its children.
      View searchNewlyTop = ViewBindings.findChildViewById(rootView, id);
      if (searchNewlyTop == null) {
        break missingId;
      }
      // Runs before tv_count is looked up, so anything the nested bind throws surfaces before a
      // missing tv_count could be reported.
      LayoutHeadTitleWhiteBinding binding_searchNewlyTop = LayoutHeadTitleWhiteBinding.bind(searchNewlyTop);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, after all
      // three lookups have already succeeded.
      return new LayoutSearchNewlySecBinding((LinearLayout) rootView, rvResult, binding_searchNewlyTop,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
