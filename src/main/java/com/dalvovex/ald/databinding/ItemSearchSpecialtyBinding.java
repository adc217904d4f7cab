/*
 * Builds a holder for the item_search_specialty layout with final references to two text views,
 * tvSpecialtyName and tvSpecialtyTip. inflate creates the tree, and bind looks both up before
 * constructing the instance.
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
 * View binding for item_search_specialty. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemSearchSpecialtyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSpecialtyName;

  @NonNull
  public final TextView tvSpecialtyTip;

  /**
   * Private; bind passes both views only after checking each for null.
   */
  private ItemSearchSpecialtyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSpecialtyName, @NonNull TextView tvSpecialtyTip) {
    this.rootView = rootView;
    this.tvSpecialtyName = tvSpecialtyName;
    this.tvSpecialtyTip = tvSpecialtyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. The following addView is
    // what attaches it, and a null parent there throws when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_specialty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSpecialtyBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.tv_specialty_name;
      // The generic lookup is cast to TextView here, so a view of another class under this id
      // throws ClassCastException.
      TextView tvSpecialtyName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialtyName == null) {
        break missingId;
      }

      id = R.id.tv_specialty_tip;
      TextView tvSpecialtyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialtyTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemSearchSpecialtyBinding((ConstraintLayout) rootView, tvSpecialtyName,
          tvSpecialtyTip);
    }
    // If both ids are missing, only tv_specialty_name is reported, since the check for
    // tv_specialty_tip is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
