/*
 * Wraps an inflated item_feedback_first tree and exposes its subtitle and title TextViews as final
 * fields. Both inflate overloads create the tree and pass it to bind, which is also the entry
 * point for a view that already exists. bind looks up each child by id and throws a
 * NullPointerException naming the first one it cannot find. Only after every lookup succeeds does
 * it call the private constructor, so a constructed binding never holds a null field.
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
 * View binding for item_feedback_first. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemFeedbackFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackFisSubtitle;

  @NonNull
  public final TextView feedbackFisTitle;

  private ItemFeedbackFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackFisSubtitle, @NonNull TextView feedbackFisTitle) {
    this.rootView = rootView;
    this.feedbackFisSubtitle = feedbackFisSubtitle;
    this.feedbackFisTitle = feedbackFisTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to resolve the root's layout_ attributes against,
    // so the root has no parent-derived layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the inflated root itself rather than the
    // parent. When a parent is given, it only supplies layout params, and attaching happens on the
    // next step. attachToParent set to true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_feedback_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackFirstBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.feedback_fis_subtitle;
      TextView feedbackFisSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFisSubtitle == null) {
        break missingId;
      }

      id = R.id.feedback_fis_title;
      TextView feedbackFisTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFisTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemFeedbackFirstBinding((ConstraintLayout) rootView, feedbackFisSubtitle,
          feedbackFisTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
