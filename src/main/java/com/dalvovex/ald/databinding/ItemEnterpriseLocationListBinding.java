/*
 * Wraps the item_enterprise_location_list layout, whose single required child is a title text view
 * under a ConstraintLayout root. inflate builds the tree and calls bind. bind finds the title once
 * and stores it, or throws a NullPointerException naming the missing id.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemEnterpriseLocationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLocationTitle;

  private ItemEnterpriseLocationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLocationTitle) {
    this.rootView = rootView;
    this.tvLocationTitle = tvLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_enterprise_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseLocationListBinding bind(@NonNull View rootView) {
    int id = R.id.tv_location_title;
    TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvLocationTitle == null) {
      // getResourceName gives the package:type/entry form, so the message ends with
      // com.dalvovex.ald:id/tv_location_title.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
    return new ItemEnterpriseLocationListBinding((ConstraintLayout) rootView, tvLocationTitle);
  }
}
