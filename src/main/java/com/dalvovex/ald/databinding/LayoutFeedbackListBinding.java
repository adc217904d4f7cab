/*
 * Binds the layout_feedback_list tree, whose top element must be a ConstraintLayout, to four
 * required children: a RecyclerView, a LinearLayout, an included header wrapped as
 * LayoutHeadTitleWhiteBinding, and a ConstraintLayout. Instances come only from inflate or bind,
 * and bind either finds all four children or throws naming the first absent id.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutFeedbackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * A nested binding, so header children are read through its members rather than looked up here.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewHeadTitle;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutFeedbackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull LinearLayout viewEmpty,
      @NonNull LayoutHeadTitleWhiteBinding viewHeadTitle, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.list = list;
    this.viewEmpty = viewEmpty;
    this.viewHeadTitle = viewHeadTitle;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching is done by hand
    // next and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The four lookups run in this order. If view_head_title is absent, id holds
      // R.id.view_head_title when the break happens, and view_up is never searched.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_head_title;
      View viewHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadTitle == null) {
        break missingId;
      }
      // Runs only after the null check, wrapping the included header view in its own binding.
      LayoutHeadTitleWhiteBinding binding_viewHeadTitle = LayoutHeadTitleWhiteBinding.bind(viewHeadTitle);

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutFeedbackListBinding((ConstraintLayout) rootView, list, viewEmpty,
          binding_viewHeadTitle, viewUp);
    }
    // The name is resolved from the id left by the failed lookup, so the message points at the
    // exact missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
