/*
 * Wraps one item_search_higher_institutions row: a RecyclerView tagRv plus TextViews for the name,
 * an icon and a location. inflate loads the layout unattached, optionally adds it to a parent, and
 * passes the root to bind. bind finds the four views by id in a fixed order and builds the binding
 * only when all are present, otherwise throwing a NullPointerException with the first missing id's
 * name. The binding sets no adapter or layout manager on tagRv; callers must do that through the
 * field.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_search_higher_institutions. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemSearchHigherInstitutionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TextView tvCollegesName;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvLocation;

  /**
   * Only bind constructs this, after each view has passed its null check.
   */
  private ItemSearchHigherInstitutionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tagRv, @NonNull TextView tvCollegesName, @NonNull TextView tvIcon,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.tagRv = tagRv;
    this.tvCollegesName = tvCollegesName;
    this.tvIcon = tvIcon;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHigherInstitutionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHigherInstitutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent.
    // addView then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_higher_institutions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHigherInstitutionsBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.tag_rv;
      // The generic lookup casts on assignment, so a view with id tag_rv that is not a
      // RecyclerView throws ClassCastException rather than reaching the missing-view path.
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.tv_colleges_name;
      TextView tvCollegesName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollegesName == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemSearchHigherInstitutionsBinding((ConstraintLayout) rootView, tagRv,
          tvCollegesName, tvIcon, tvLocation);
    }
    // For example, if tag_rv and tv_colleges_name exist but tv_icon does not, the message ends in
    // id/tv_icon, and tv_location is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
