/*
 * Binds the item_problem_type_list layout, whose root is a LinearLayout, to a title text view and
 * a second view of unspecified type. The inflate overloads build the tree and call bind. bind
 * finds service_problem_type_title and then service_problem_type_view, throwing for the first one
 * that is absent.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_problem_type_list. Every view with an id is required, and the root must be a
 * LinearLayout.
 */
public final class ItemProblemTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceProblemTypeTitle;

  /**
   * Typed as plain View, so any widget with this id passes the lookup; callers get no subclass
   * methods without a cast.
   */
  @NonNull
  public final View serviceProblemTypeView;

  private ItemProblemTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceProblemTypeTitle, @NonNull View serviceProblemTypeView) {
    this.rootView = rootView;
    this.serviceProblemTypeTitle = serviceProblemTypeTitle;
    this.serviceProblemTypeView = serviceProblemTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ItemProblemTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root, and addView below does any attaching; a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_problem_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemTypeListBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.service_problem_type_title;
      TextView serviceProblemTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceProblemTypeTitle == null) {
        break missingId;
      }

      id = R.id.service_problem_type_view;
      // No subclass check happens for this view, since its target type is View itself.
      View serviceProblemTypeView = ViewBindings.findChildViewById(rootView, id);
      if (serviceProblemTypeView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemProblemTypeListBinding((LinearLayout) rootView, serviceProblemTypeTitle,
          serviceProblemTypeView);
    }
    // Builds the message from the resource name of whichever of the two ids was being looked up
    // when the block broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
