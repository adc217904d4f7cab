/*
 * Binds the layout_feedback_activity tree, rooted at a RelativeLayout, to five required children,
 * one of which is an included header exposed as its own LayoutHeadTitleWhiteBinding. Both inflate
 * overloads end in bind, which looks the children up by id in a fixed order and throws naming the
 * first absent one.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutFeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout feedbackServiceOnline;

  /**
   * Holds a nested binding rather than a View, so the header's own children are reached through
   * the members of feedbackTop.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding feedbackTop;

  @NonNull
  public final RecyclerView listFeedbackType1;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llTel;

  private LayoutFeedbackActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout feedbackServiceOnline, @NonNull LayoutHeadTitleWhiteBinding feedbackTop,
      @NonNull RecyclerView listFeedbackType1, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llTel) {
    this.rootView = rootView;
    this.feedbackServiceOnline = feedbackServiceOnline;
    this.feedbackTop = feedbackTop;
    this.listFeedbackType1 = listFeedbackType1;
    this.llEmail = llEmail;
    this.llTel = llTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.feedback_service_online;
      LinearLayout feedbackServiceOnline = ViewBindings.findChildViewById(rootView, id);
      if (feedbackServiceOnline == null) {
        break missingId;
      }

      id = R.id.feedback_top;
      // Fetched as a plain View because it is only handed to LayoutHeadTitleWhiteBinding.bind,
      // which binds the header's children from it.
      View feedbackTop = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTop == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; what happens
      // when the header itself lacks a child is decided by that class, not by this block's break.
      LayoutHeadTitleWhiteBinding binding_feedbackTop = LayoutHeadTitleWhiteBinding.bind(feedbackTop);

      id = R.id.list_feedback_type1;
      RecyclerView listFeedbackType1 = ViewBindings.findChildViewById(rootView, id);
      if (listFeedbackType1 == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_tel;
      LinearLayout llTel = ViewBindings.findChildViewById(rootView, id);
      if (llTel == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the layout's top element to be of that type.
      return new LayoutFeedbackActivityBinding((RelativeLayout) rootView, feedbackServiceOnline,
          binding_feedbackTop, listFeedbackType1, llEmail, llTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
