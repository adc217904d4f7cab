/*
 * Wraps the clue details layout, whose root is a ConstraintLayout, with a nested title-bar binding
 * and a FrameLayout container. inflate builds the tree and passes its root to bind, and bind
 * checks both children before building the holder.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutClueDetailsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTopBackTitleBinding commonTopBackTitle;

  @NonNull
  public final FrameLayout flContainer;

  private LayoutClueDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTopBackTitleBinding commonTopBackTitle,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.commonTopBackTitle = commonTopBackTitle;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout parameters. Attaching
   * happens afterwards through addView, so a true flag needs a non-null parent.
   */
  @NonNull
  public static LayoutClueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_clue_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClueDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.common_top_back_title;
      View commonTopBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBackTitle == null) {
        break missingId;
      }
      CommonTopBackTitleBinding binding_commonTopBackTitle = CommonTopBackTitleBinding.bind(commonTopBackTitle);

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutClueDetailsBinding((ConstraintLayout) rootView, binding_commonTopBackTitle,
          flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
