/*
 * Wraps the ConstraintLayout root of the sub_search_new layout and exposes nothing else. The
 * inflate overloads build the tree and delegate to bind, which only null-checks and casts the
 * root.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvovex.ald.R;

public final class SubSearchNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SubSearchNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubSearchNewBinding bind(@NonNull View rootView) {
    // With no children to resolve, a null root is the only failure reported by name. A root that
    // is not a ConstraintLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SubSearchNewBinding((ConstraintLayout) rootView);
  }
}
