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
 * View binding for item_feedback_second. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemFeedbackSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackSecTitle;

  private ItemFeedbackSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackSecTitle) {
    this.rootView = rootView;
    this.feedbackSecTitle = feedbackSecTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackSecondBinding bind(@NonNull View rootView) {
    // With one view to find, the check is inline.
    int id = R.id.feedback_sec_title;
    TextView feedbackSecTitle = ViewBindings.findChildViewById(rootView, id);
    if (feedbackSecTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the root of item_feedback_second to be a ConstraintLayout.
    return new ItemFeedbackSecondBinding((ConstraintLayout) rootView, feedbackSecTitle);
  }
}
