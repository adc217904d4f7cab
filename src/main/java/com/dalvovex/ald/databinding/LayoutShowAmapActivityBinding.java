/*
 * Binds the layout_show_amap_activity layout to a map view from the com.amap.api.maps2d library,
 * an included header and a ConstraintLayout container. bind resolves map_view first, then
 * view_head_top, and turns the header view into its own LayoutHeadTitleWhiteBinding before looking
 * up view_up. inflate creates the tree and ends in the same bind call.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.dalvovex.ald.R;

public final class LayoutShowAmapActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mapView;

  /**
   * Holds a nested binding object, not a View, so the header's views are reached through this
   * field's own members.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewHeadTop;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutShowAmapActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView mapView, @NonNull LayoutHeadTitleWhiteBinding viewHeadTop,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.viewHeadTop = viewHeadTop;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowAmapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowAmapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only supplies layout params, and attaching is
    // done separately.
    View root = inflater.inflate(R.layout.layout_show_amap_activity, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowAmapActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.view_head_top;
      // Looked up as a plain View because the nested binding wraps it in the next step.
      View viewHeadTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadTop == null) {
        break missingId;
      }
      // The nested binding is created before view_up is checked. Any failure inside
      // LayoutHeadTitleWhiteBinding.bind therefore happens before view_up is reached.
      LayoutHeadTitleWhiteBinding binding_viewHeadTop = LayoutHeadTitleWhiteBinding.bind(viewHeadTop);

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Stores the nested header binding in place of the raw header view. The root cast requires a
      // ConstraintLayout.
      return new LayoutShowAmapActivityBinding((ConstraintLayout) rootView, mapView,
          binding_viewHeadTop, viewUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
