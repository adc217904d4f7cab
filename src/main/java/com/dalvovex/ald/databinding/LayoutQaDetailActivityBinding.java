/*
 * Binds the layout_qa_detail_activity layout, a LinearLayout holding two text views and an
 * included header. bind finds the two text views, then finds the header's root view and wraps it
 * in its own LayoutHeadTitleWhiteBinding. The result exposes the header as that nested binding
 * rather than as a raw view. A missing id at any step stops binding and throws with that id's
 * name.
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

public final class LayoutQaDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qaDetailContent;

  @NonNull
  public final TextView qaDetailTitle;

  /**
   * The included header is held as its own binding, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding qaDetailTop;

  private LayoutQaDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qaDetailContent, @NonNull TextView qaDetailTitle,
      @NonNull LayoutHeadTitleWhiteBinding qaDetailTop) {
    this.rootView = rootView;
    this.qaDetailContent = qaDetailContent;
    this.qaDetailTitle = qaDetailTitle;
    this.qaDetailTop = qaDetailTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQaDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQaDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the returned view is the layout root; it is added
    // to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_qa_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQaDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.qa_detail_content;
      TextView qaDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailContent == null) {
        break missingId;
      }

      id = R.id.qa_detail_title;
      TextView qaDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailTitle == null) {
        break missingId;
      }

      id = R.id.qa_detail_top;
      // Found as a plain View, because only its role as the root of the included layout matters
      // here.
      View qaDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailTop == null) {
        break missingId;
      }
      // The found view becomes the root passed to that class's bind; its result is stored in place
      // of the raw view.
      LayoutHeadTitleWhiteBinding binding_qaDetailTop = LayoutHeadTitleWhiteBinding.bind(qaDetailTop);

      // The root cast requires the layout's top element to be a LinearLayout.
      return new LayoutQaDetailActivityBinding((LinearLayout) rootView, qaDetailContent,
          qaDetailTitle, binding_qaDetailTop);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
