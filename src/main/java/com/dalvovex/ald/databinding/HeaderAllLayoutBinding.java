/*
 * Gives typed access to the header_all_layout views: a refresh arrow image and a check-all text
 * view under a ConstraintLayout root. inflate builds the layout, and bind looks up the arrow, then
 * the text. A layout lacking either fails with an exception naming that ID.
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

public final class HeaderAllLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefreshArrow;

  @NonNull
  public final TextView tvCheckAll;

  private HeaderAllLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static HeaderAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The parent only shapes the layout params and addView
    // attaches the view, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAllLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new HeaderAllLayoutBinding((ConstraintLayout) rootView, ivRefreshArrow, tvCheckAll);
    }
    // Example: if ivRefreshArrow exists but tv_check_all does not, id equals R.id.tv_check_all,
    // and getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
