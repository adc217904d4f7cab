/*
 * Binds the item_search_tab_option_peripheral layout, a ConstraintLayout root with the TextViews
 * tv and tv_parentCompanyfiliale. It follows the same inflate-then-bind path as the other item
 * bindings, and bind fails on the first missing id.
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

public final class ItemSearchTabOptionPeripheralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the id tv with the tab option item; each binding finds it only inside its own root.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvParentCompanyfiliale;

  private ItemSearchTabOptionPeripheralBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tv, @NonNull TextView tvParentCompanyfiliale) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvParentCompanyfiliale = tvParentCompanyfiliale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTabOptionPeripheralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTabOptionPeripheralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.item_search_tab_option_peripheral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTabOptionPeripheralBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still set.
    int id;
    missingId: {
      // Lookup order decides the error: if both views are absent, the message names
      // com.dalvovex.ald:id/tv, not tv_parentCompanyfiliale.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_parentCompanyfiliale;
      TextView tvParentCompanyfiliale = ViewBindings.findChildViewById(rootView, id);
      if (tvParentCompanyfiliale == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemSearchTabOptionPeripheralBinding((ConstraintLayout) rootView, tv,
          tvParentCompanyfiliale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
