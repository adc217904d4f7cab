/*
 * Wraps the item_relevant_person_details_option layout: a LinearLayout root holding text views
 * with the ids tv and tv_parent_companyfiliale. inflate creates the tree, and bind checks both
 * views in that order before building the binding through its private constructor.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_relevant_person_details_option. Every view with an id is required, and the root must be a
 * LinearLayout.
 */
public final class ItemRelevantPersonDetailsOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids: tv maps to R.id.tv and tvParentCompanyfiliale to
   * R.id.tv_parent_companyfiliale.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvParentCompanyfiliale;

  private ItemRelevantPersonDetailsOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tv, @NonNull TextView tvParentCompanyfiliale) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvParentCompanyfiliale = tvParentCompanyfiliale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelevantPersonDetailsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelevantPersonDetailsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root; with true it would return the parent,
    // and bind would search the parent instead of the item.
    View root = inflater.inflate(R.layout.item_relevant_person_details_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelevantPersonDetailsOptionBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    // If tv is missing, the block breaks at once, so the message names tv even when
    // tv_parent_companyfiliale is also absent.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_parent_companyfiliale;
      TextView tvParentCompanyfiliale = ViewBindings.findChildViewById(rootView, id);
      if (tvParentCompanyfiliale == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemRelevantPersonDetailsOptionBinding((LinearLayout) rootView, tv,
          tvParentCompanyfiliale);
    }
    // Only the first missing id is reported; later ones are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
