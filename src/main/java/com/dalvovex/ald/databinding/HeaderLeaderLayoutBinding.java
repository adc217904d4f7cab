/*
 * Binds header_leader_layout, a ConstraintLayout with a refresh arrow image and a check-all text
 * view. The no-parent inflate overload delegates to the three-argument one, which inflates the
 * layout and hands the root to bind. bind resolves both IDs in order and either builds an
 * immutable holder or throws, naming the first absent ID.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class HeaderLeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefreshArrow;

  @NonNull
  public final TextView tvCheckAll;

  private HeaderLeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRefreshArrow, @NonNull TextView tvCheckAll) {
    this.rootView = rootView;
    this.ivRefreshArrow = ivRefreshArrow;
    this.tvCheckAll = tvCheckAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflation from attaching. The addView call below attaches instead,
    // and it fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.header_leader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before each lookup so that, after any break, id still names the view that came back
      // null.
      id = R.id.ivRefreshArrow;
      ImageView ivRefreshArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshArrow == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new HeaderLeaderLayoutBinding((ConstraintLayout) rootView, ivRefreshArrow, tvCheckAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
