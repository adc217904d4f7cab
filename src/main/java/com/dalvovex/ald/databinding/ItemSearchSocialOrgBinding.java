/*
 * Builds a holder for the item_search_social_org layout with final references to five text views.
 * Both inflate overloads end in bind. bind looks up tv_icon, tv_name, tv_oper_name,
 * tv_organiza_type and tv_term_start in that order and returns an instance only when all five
 * exist. Otherwise it throws before any instance is made.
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
 * View binding for item_search_social_org. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemSearchSocialOrgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperName;

  @NonNull
  public final TextView tvOrganizaType;

  @NonNull
  public final TextView tvTermStart;

  /**
   * Only bind calls this, so every argument has already passed a null check.
   */
  private ItemSearchSocialOrgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvIcon,
      @NonNull TextView tvName, @NonNull TextView tvOperName, @NonNull TextView tvOrganizaType,
      @NonNull TextView tvTermStart) {
    this.rootView = rootView;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvOperName = tvOperName;
    this.tvOrganizaType = tvOrganizaType;
    this.tvTermStart = tvTermStart;
  }

  /**
   * Gives callers the root as a ConstraintLayout, narrower than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSocialOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated root is not attached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSocialOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the parent when attachToRoot is true, so false keeps the returned view the
    // layout root. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_social_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSocialOrgBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_oper_name;
      TextView tvOperName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperName == null) {
        break missingId;
      }

      id = R.id.tv_organiza_type;
      TextView tvOrganizaType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizaType == null) {
        break missingId;
      }

      id = R.id.tv_term_start;
      TextView tvTermStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTermStart == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemSearchSocialOrgBinding((ConstraintLayout) rootView, tvIcon, tvName, tvOperName,
          tvOrganizaType, tvTermStart);
    }
    // For example, a layout lacking tv_oper_name passes the tv_icon and tv_name checks, breaks at
    // the third lookup, and reports package:id/tv_oper_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
