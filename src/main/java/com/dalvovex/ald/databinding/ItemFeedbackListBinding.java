/*
 * Holds the four TextViews of an inflated item_feedback_list tree (content, feedback type, status
 * and title) in public final fields. Either inflate overload ends in bind, which resolves the ids
 * in a fixed order and stops at the first one absent. If several views are missing, only the
 * earliest in that order is reported. The private constructor is reached only from bind after all
 * four lookups succeed.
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
 * View binding for item_feedback_list. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemFeedbackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFeedbackType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemFeedbackListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvFeedbackType, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvFeedbackType = tvFeedbackType;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackListBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.tv_content;
      // findChildViewById is generic, so its result is cast to TextView at this assignment. A view
      // with this id but of another class makes bind fail with ClassCastException, not with the
      // missing-view message.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type;
      TextView tvFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemFeedbackListBinding((ConstraintLayout) rootView, tvContent, tvFeedbackType,
          tvStatus, tvTitle);
    }
    // Example: with tv_content present and tv_feedback_type absent, the block is left at the
    // second check with id still equal to R.id.tv_feedback_type. tv_status and tv_title are never
    // searched, and the message ends with a full resource name of the form
    // package:id/tv_feedback_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
