/*
 * Wraps the item_ent_enforce_layout layout in an object that holds an image view and six text
 * views as public final fields. Each inflate method creates the view tree and passes it to bind.
 * bind resolves every child by id a single time, in a fixed order, and builds the object only when
 * all seven are found. Otherwise it throws a NullPointerException that names the first id it could
 * not find. The layout's root is expected to be a ConstraintLayout.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemEntEnforceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView tvEnforceAmount;

  @NonNull
  public final TextView tvEnforceCourt;

  @NonNull
  public final TextView tvEnforceDate;

  @NonNull
  public final TextView tvEnforceFile;

  @NonNull
  public final TextView tvEnforceNumner;

  @NonNull
  public final TextView tvTitle;

  private ItemEntEnforceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNext, @NonNull TextView tvEnforceAmount,
      @NonNull TextView tvEnforceCourt, @NonNull TextView tvEnforceDate,
      @NonNull TextView tvEnforceFile, @NonNull TextView tvEnforceNumner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.tvEnforceAmount = tvEnforceAmount;
    this.tvEnforceCourt = tvEnforceCourt;
    this.tvEnforceDate = tvEnforceDate;
    this.tvEnforceFile = tvEnforceFile;
    this.tvEnforceNumner = tvEnforceNumner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntEnforceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntEnforceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the layout parameters;
    // attaching is left to the explicit addView step.
    View root = inflater.inflate(R.layout.item_ent_enforce_layout, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntEnforceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id on
    // the child that failed. The seven checks run in the order written, and only the first failure
    // is reported; later children are not checked.
    missingId: {
      id = R.id.img_next;
      // findChildViewById searches among rootView's descendants, and the result is cast to the
      // declared field type at this assignment.
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.tv_enforce_amount;
      TextView tvEnforceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnforceAmount == null) {
        break missingId;
      }

      id = R.id.tv_enforce_court;
      TextView tvEnforceCourt = ViewBindings.findChildViewById(rootView, id);
      if (tvEnforceCourt == null) {
        break missingId;
      }

      id = R.id.tv_enforce_date;
      TextView tvEnforceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEnforceDate == null) {
        break missingId;
      }

      id = R.id.tv_enforce_file;
      TextView tvEnforceFile = ViewBindings.findChildViewById(rootView, id);
      if (tvEnforceFile == null) {
        break missingId;
      }

      id = R.id.tv_enforce_numner;
      TextView tvEnforceNumner = ViewBindings.findChildViewById(rootView, id);
      if (tvEnforceNumner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven references are non-null here; the cast to ConstraintLayout fails with
      // ClassCastException if the layout's root is another type.
      return new ItemEntEnforceLayoutBinding((ConstraintLayout) rootView, imgNext, tvEnforceAmount,
          tvEnforceCourt, tvEnforceDate, tvEnforceFile, tvEnforceNumner, tvTitle);
    }
    // The resource name has the form package:type/entry, so a missing title reads "Missing
    // required view with ID: com.dalvovex.ald:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
