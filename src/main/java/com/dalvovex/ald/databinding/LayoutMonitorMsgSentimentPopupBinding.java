/*
 * Binds the five child views of a layout whose root is a FrameLayout. Instances are made only by
 * bind, either directly on an existing tree or through inflate. bind searches for each id in turn
 * and throws as soon as one is absent.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutMonitorMsgSentimentPopupBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it is given to FrameLayout, so another root type fails
   * there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ConstraintLayout btnNegative;

  @NonNull
  public final ConstraintLayout btnNeutral;

  @NonNull
  public final ConstraintLayout btnPositive;

  @NonNull
  public final LinearLayout viewContent;

  private LayoutMonitorMsgSentimentPopupBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnClose, @NonNull ConstraintLayout btnNegative,
      @NonNull ConstraintLayout btnNeutral, @NonNull ConstraintLayout btnPositive,
      @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNegative = btnNegative;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorMsgSentimentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorMsgSentimentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; attaching, if wanted, happens
    // on the next line.
    View root = inflater.inflate(R.layout.layout_monitor_msg_sentiment_popup, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree that has all five ids below its root and a FrameLayout root.
   */
  @NonNull
  public static LayoutMonitorMsgSentimentPopupBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the id last looked up, so breaking out here leaves it pointing at the first
    // view that was not found.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      ConstraintLayout btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_neutral;
      ConstraintLayout btnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      ConstraintLayout btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, which keeps the non-null fields honest.
      return new LayoutMonitorMsgSentimentPopupBinding((FrameLayout) rootView, btnClose,
          btnNegative, btnNeutral, btnPositive, viewContent);
    }
    // getResourceName maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
