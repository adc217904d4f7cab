/*
 * Wraps item_feedback_type, whose root is itself a TextView, so bind looks up no children. inflate
 * creates the view and bind checks and casts the root.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvovex.ald.R;

/**
 * View binding for item_feedback_type. The layout has no views with ids, so the binding holds only its
 * TextView root.
 */
public final class ItemFeedbackTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFeedbackTypeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only when attachToParent is true is the root added to parent, which must then be non-null.
   */
  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackTypeBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check the binding would hold a null root; the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is anything but a TextView.
    return new ItemFeedbackTypeBinding((TextView) rootView);
  }
}
