/*
 * Binds the scheme-choice dialog layout, which holds negative and positive buttons and a list.
 * inflate creates the tree and hands its root to bind. bind finds each of the three children by id
 * in a fixed order and returns a binding only when none is missing. Otherwise it throws, naming
 * the first absent id.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for layout_monitor_choose_scheme_dialog. Every view with an id is required, and the root must be a
 * LinearLayout.
 */
public final class LayoutMonitorChooseSchemeDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  /**
   * Holds the list view only. The list's data and adapter are the caller's concern.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Takes views already checked by bind, so none of its fields can be null.
   */
  private LayoutMonitorChooseSchemeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorChooseSchemeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater returns the layout root itself because attachToRoot is false. Adding it to parent
   * is then explicit and needs a non-null parent.
   */
  @NonNull
  public static LayoutMonitorChooseSchemeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_monitor_choose_scheme_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_negative, then btn_positive, then list. If the root is not a LinearLayout, all
   * lookups can succeed and the cast still throws ClassCastException.
   */
  @NonNull
  public static LayoutMonitorChooseSchemeDialogBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.btn_negative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new LayoutMonitorChooseSchemeDialogBinding((LinearLayout) rootView, btnNegative,
          btnPositive, list);
    }
    // For example, a layout missing btn_positive and list fails at btn_positive, and that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
