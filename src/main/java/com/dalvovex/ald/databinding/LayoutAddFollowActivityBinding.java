/*
 * Binds R.layout.layout_add_follow_activity, whose root must be a ConstraintLayout, exposing a
 * plain View, a RecyclerView and two included layouts; the included layouts are held as their own
 * binding objects. Both inflate overloads end in bind. bind checks the four ids in field order and
 * wraps view_search in LayoutMiddleSearchBaseBinding and view_up in LayoutHeadTitleWhiteBinding.
 * It throws NullPointerException with the resource name of the first id it cannot find.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutAddFollowActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineView1;

  @NonNull
  public final RecyclerView rvAddFollow;

  @NonNull
  public final LayoutMiddleSearchBaseBinding viewSearch;

  @NonNull
  public final LayoutHeadTitleWhiteBinding viewUp;

  private LayoutAddFollowActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineView1, @NonNull RecyclerView rvAddFollow,
      @NonNull LayoutMiddleSearchBaseBinding viewSearch, @NonNull LayoutHeadTitleWhiteBinding viewUp) {
    this.rootView = rootView;
    this.lineView1 = lineView1;
    this.rvAddFollow = rvAddFollow;
    this.viewSearch = viewSearch;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddFollowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddFollowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater returns the layout root for bind. When
    // attachToParent is true a non-null parent is required, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_add_follow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddFollowActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_view_1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.rv_add_follow;
      RecyclerView rvAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (rvAddFollow == null) {
        break missingId;
      }

      id = R.id.view_search;
      // view_search is an included layout here, so it is fetched as a View and handed to its own
      // binding. The same id is a LinearLayout in layout_adv_result, and each binding resolves it
      // only under its own root.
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
      LayoutHeadTitleWhiteBinding binding_viewUp = LayoutHeadTitleWhiteBinding.bind(viewUp);

      // Reached only if all four lookups succeeded. The root cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new LayoutAddFollowActivityBinding((ConstraintLayout) rootView, lineView1, rvAddFollow,
          binding_viewSearch, binding_viewUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
