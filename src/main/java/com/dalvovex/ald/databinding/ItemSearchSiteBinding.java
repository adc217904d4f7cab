/*
 * Builds a holder for the item_search_site layout with final references to three text views,
 * tvCompany, tvDomain and tvNumber. inflate creates the tree, and bind checks the three ids in
 * that order before building the instance.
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

/**
 * View binding for item_search_site. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemSearchSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDomain;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private ItemSearchSiteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCompany,
      @NonNull TextView tvDomain, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvCompany = tvCompany;
    this.tvDomain = tvDomain;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets none of its layout_ attributes as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, while a given parent still
    // supplies layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_search_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSiteBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      // The findChildViewById result is cast to TextView here, so a non-TextView with this id
      // throws ClassCastException instead of reaching the missing-view message.
      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      TextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemSearchSiteBinding((ConstraintLayout) rootView, tvCompany, tvDomain, tvNumber);
    }
    // If only tv_number is missing, tv_company and tv_domain are found first and the message names
    // tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
