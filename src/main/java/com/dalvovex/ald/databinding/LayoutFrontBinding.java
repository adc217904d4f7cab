/*
 * Keeps typed references to the views of the front layout: three buttons, a WebView, a
 * LinearLayout, a ConstraintLayout and a nested header binding. Both inflate methods end in bind.
 * bind looks up the children by id in order, wraps the header view in its own binding and throws
 * on the first missing id.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutFrontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTest1;

  @NonNull
  public final AppCompatButton btnTest2;

  @NonNull
  public final AppCompatButton btnTest3;

  /**
   * A nested binding, not a raw view; the header's own children are reached through its fields.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewHeadTop;

  @NonNull
  public final LinearLayout viewTest;

  @NonNull
  public final ConstraintLayout viewUp;

  @NonNull
  public final WebView webview;

  /**
   * Private so that every instance passes through the null checks in bind first.
   */
  private LayoutFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTest1, @NonNull AppCompatButton btnTest2,
      @NonNull AppCompatButton btnTest3, @NonNull LayoutHeadTitleWhiteBinding viewHeadTop,
      @NonNull LinearLayout viewTest, @NonNull ConstraintLayout viewUp, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnTest1 = btnTest1;
    this.btnTest2 = btnTest2;
    this.btnTest3 = btnTest3;
    this.viewHeadTop = viewHeadTop;
    this.viewTest = viewTest;
    this.viewUp = viewUp;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrontBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names the missing view. For
    // example, if btn_test_2 is absent, btn_test_1 has already been found and the message names
    // btn_test_2.
    missingId: {
      id = R.id.btn_test_1;
      AppCompatButton btnTest1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTest1 == null) {
        break missingId;
      }

      id = R.id.btn_test_2;
      AppCompatButton btnTest2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTest2 == null) {
        break missingId;
      }

      id = R.id.btn_test_3;
      AppCompatButton btnTest3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTest3 == null) {
        break missingId;
      }

      id = R.id.view_head_top;
      View viewHeadTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadTop == null) {
        break missingId;
      }
      // Runs only after the header view was found, so a missing header is reported here under
      // view_head_top before LayoutHeadTitleWhiteBinding.bind is ever called.
      LayoutHeadTitleWhiteBinding binding_viewHeadTop = LayoutHeadTitleWhiteBinding.bind(viewHeadTop);

      id = R.id.view_test;
      LinearLayout viewTest = ViewBindings.findChildViewById(rootView, id);
      if (viewTest == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutFrontBinding((ConstraintLayout) rootView, btnTest1, btnTest2, btnTest3,
          binding_viewHeadTop, viewTest, viewUp, webview);
    }
    // Converts the numeric id into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
