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
 * View binding for item_problem_list. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemProblemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView problemNumTv;

  @NonNull
  public final TextView problemTitleTv;

  private ItemProblemListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView problemNumTv,
      @NonNull TextView problemTitleTv) {
    this.rootView = rootView;
    this.problemNumTv = problemNumTv;
    this.problemTitleTv = problemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_problem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemListBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.problem_num_tv;
      TextView problemNumTv = ViewBindings.findChildViewById(rootView, id);
      if (problemNumTv == null) {
        break missingId;
      }

      id = R.id.problem_title_tv;
      TextView problemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (problemTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemProblemListBinding((ConstraintLayout) rootView, problemNumTv, problemTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
