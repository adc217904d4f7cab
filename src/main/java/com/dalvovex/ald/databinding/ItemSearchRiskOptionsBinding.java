/*
 * Binds item_search_risk_options, whose ConstraintLayout root exposes no child views through this
 * binding. inflate builds the tree, and bind only checks the root for null and casts it, so no ID
 * lookup can fail here.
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

public final class ItemSearchRiskOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSearchRiskOptionsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRiskOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRiskOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_risk_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRiskOptionsBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so without this check a binding with a null root could
    // be built; the explicit throw stops that.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are checked, so any non-null ConstraintLayout is accepted; a root of another
    // type throws a ClassCastException.
    return new ItemSearchRiskOptionsBinding((ConstraintLayout) rootView);
  }
}
