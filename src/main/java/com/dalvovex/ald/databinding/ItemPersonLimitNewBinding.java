/*
 * Gives typed access to the five text views of the item_person_limit_new layout, either by
 * inflating that layout or by wrapping a view already inflated from it. Each inflate path ends in
 * bind. bind resolves tv_description, tv_icon, tv_involve_amount, tv_name and tv_related in that
 * order and hands them to the private constructor. A missing view aborts with an exception rather
 * than producing a partial binding.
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
 * View binding for item_person_limit_new. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemPersonLimitNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvInvolveAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelated;

  private ItemPersonLimitNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvIcon, @NonNull TextView tvInvolveAmount,
      @NonNull TextView tvName, @NonNull TextView tvRelated) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvIcon = tvIcon;
    this.tvInvolveAmount = tvInvolveAmount;
    this.tvName = tvName;
    this.tvRelated = tvRelated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonLimitNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonLimitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root rather than the parent, so bind
    // receives the right view; any attaching happens separately below.
    View root = inflater.inflate(R.layout.item_person_limit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonLimitNewBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_involve_amount;
      TextView tvInvolveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvolveAmount == null) {
        break missingId;
      }

      // Reached only after tv_description, tv_icon and tv_involve_amount were all found.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_related;
      TextView tvRelated = ViewBindings.findChildViewById(rootView, id);
      if (tvRelated == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemPersonLimitNewBinding((ConstraintLayout) rootView, tvDescription, tvIcon,
          tvInvolveAmount, tvName, tvRelated);
    }
    // Reached only through a break, so id names the first absent view. For example, a missing
    // tv_involve_amount puts its resource name in the message, and tv_name and tv_related are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
