/*
 * Holds direct references to the views of the item_slide layout: a ConstraintLayout root and three
 * TextViews found by id beneath it. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child once and returns an instance only if all three are present;
 * otherwise it fails with the resource name of the missing view. Callers then read the public
 * fields instead of searching the tree again.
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

public final class ItemSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMerge;

  @NonNull
  public final TextView tvReportYear;

  /**
   * This constructor is private, so every instance comes from bind after all three lookups
   * succeeded, which is why the fields can be declared non-null.
   */
  private ItemSlideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCompany,
      @NonNull TextView tvMerge, @NonNull TextView tvReportYear) {
    this.rootView = rootView;
    this.tvCompany = tvCompany;
    this.tvMerge = tvMerge;
    this.tvReportYear = tvReportYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching stays
    // false here and is done by addView below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_merge;
      TextView tvMerge = ViewBindings.findChildViewById(rootView, id);
      if (tvMerge == null) {
        break missingId;
      }

      id = R.id.tv_report_year;
      TextView tvReportYear = ViewBindings.findChildViewById(rootView, id);
      if (tvReportYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemSlideBinding((ConstraintLayout) rootView, tvCompany, tvMerge, tvReportYear);
    }
    // This line is reached only through a break, so id still holds the first lookup that returned
    // null. For example, if tv_company was found and tv_merge was not, id is R.id.tv_merge, and
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
