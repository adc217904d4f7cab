/*
 * Binds the layout_feedback_sec_activity tree, rooted at a RelativeLayout, to two children: an
 * included header wrapped as LayoutHeadTitleWhiteBinding and a RecyclerView. Both inflate
 * overloads lead to bind, which resolves the header first, then the list, and throws with the
 * first absent id's name.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutFeedbackSecActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutHeadTitleWhiteBinding feedbackSecTop;

  @NonNull
  public final RecyclerView listFeedbackType2;

  private LayoutFeedbackSecActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeadTitleWhiteBinding feedbackSecTop,
      @NonNull RecyclerView listFeedbackType2) {
    this.rootView = rootView;
    this.feedbackSecTop = feedbackSecTop;
    this.listFeedbackType2 = listFeedbackType2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackSecActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackSecActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_feedback_sec_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackSecActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.feedback_sec_top;
      View feedbackSecTop = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSecTop == null) {
        break missingId;
      }
      // The nested bind runs before the list lookup, so it happens even when the list later turns
      // out to be missing; its result is then discarded by the break.
      LayoutHeadTitleWhiteBinding binding_feedbackSecTop = LayoutHeadTitleWhiteBinding.bind(feedbackSecTop);

      id = R.id.list_feedback_type2;
      RecyclerView listFeedbackType2 = ViewBindings.findChildViewById(rootView, id);
      if (listFeedbackType2 == null) {
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout, otherwise the cast throws
      // ClassCastException.
      return new LayoutFeedbackSecActivityBinding((RelativeLayout) rootView, binding_feedbackSecTop,
          listFeedbackType2);
    }
    // id is still the failed lookup, e.g. "com.dalvovex.ald:id/list_feedback_type2" when the list is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
