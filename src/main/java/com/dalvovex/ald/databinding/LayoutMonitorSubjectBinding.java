/*
 * Binds the monitor subject screen layout, whose root is a LinearLayout. Besides a header, it
 * holds a RecyclerView list, an empty-state group with its own add button and text, and containers
 * for monitoring content and options. Both inflate overloads hand the root to bind. Bind finds
 * twelve children by id in a fixed order and stops at the first absent one, raising a
 * NullPointerException with that id's resource name. When all twelve are present, the root is cast
 * to LinearLayout and every child is stored in a final field through the private constructor.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutMonitorSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final TextView btnEmptyAdd;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewMonitoring;

  @NonNull
  public final FrameLayout viewOptions;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Parameters follow the lookup order in bind, and each one is assigned unchanged to the field of
   * the same name.
   */
  private LayoutMonitorSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull TextView btnEmptyAdd, @NonNull CardView cardIcon,
      @NonNull RecyclerView list, @NonNull TextView tvEmpty, @NonNull TextView tvIcon,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull LinearLayout viewEmpty,
      @NonNull LinearLayout viewMonitoring, @NonNull FrameLayout viewOptions,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEmptyAdd = btnEmptyAdd;
    this.cardIcon = cardIcon;
    this.list = list;
    this.tvEmpty = tvEmpty;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewMonitoring = viewMonitoring;
    this.viewOptions = viewOptions;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; it is not attached here, so the
    // addView below cannot add it a second time.
    View root = inflater.inflate(R.layout.layout_monitor_subject, parent, false);
    // A true flag needs a non-null parent; the one-argument overload always passes null with false
    // and skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorSubjectBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each of the twelve lookups either succeeds or breaks out with id on the failed view; only a
    // complete pass reaches the return.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_empty_add;
      // The empty-state add button is typed as a TextView, so the view behind this id must be a
      // TextView or one of its subclasses.
      TextView btnEmptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyAdd == null) {
        break missingId;
      }

      id = R.id.card_icon;
      CardView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.list;
      // The list is expected as a RecyclerView; its adapter and layout manager are not set here
      // and must be supplied by whoever uses this binding.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_monitoring;
      LinearLayout viewMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (viewMonitoring == null) {
        break missingId;
      }

      id = R.id.view_options;
      // The options container is a FrameLayout, distinct from the LinearLayout containers looked
      // up just before it.
      FrameLayout viewOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewOptions == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new LayoutMonitorSubjectBinding((LinearLayout) rootView, btnBack, btnEmptyAdd,
          cardIcon, list, tvEmpty, tvIcon, tvName, tvTitle, viewEmpty, viewMonitoring, viewOptions,
          viewUp);
    }
    // If every lookup through tv_title succeeds but view_empty is absent, id holds R.id.view_empty
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
