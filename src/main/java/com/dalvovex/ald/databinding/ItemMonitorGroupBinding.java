/*
 * Gives typed access to the three named children of the item_monitor_group layout: a line view, a
 * name text and an arrows view under a ConstraintLayout root. The inflate overloads feed a new
 * tree into bind. bind resolves line, name and v_item_arrows in that order and throws with the
 * resource name of the first one that cannot be found.
 */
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

@SuppressWarnings("all")
public final class ItemMonitorGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so the layout may use any widget type for this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  /**
   * Also typed as plain View; bind checks only that the id exists, not the widget class.
   */
  @NonNull
  public final View vItemArrows;

  private ItemMonitorGroupBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView name, @NonNull View vItemArrows) {
    this.rootView = rootView;
    this.line = line;
    this.name = name;
    this.vItemArrows = vItemArrows;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for its layout params; attaching, when asked, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.item_monitor_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorGroupBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // A break from this block skips the return, so the throw below runs only when a lookup came
    // back null.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.v_item_arrows;
      View vItemArrows = ViewBindings.findChildViewById(rootView, id);
      if (vItemArrows == null) {
        break missingId;
      }

      // The cast means bind accepts only a ConstraintLayout as the root of this layout.
      return new ItemMonitorGroupBinding((ConstraintLayout) rootView, line, name, vItemArrows);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
