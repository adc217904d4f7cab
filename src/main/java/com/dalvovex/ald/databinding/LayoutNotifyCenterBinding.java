/*
 * Binds the layout_notify_center layout, a ConstraintLayout screen with back, setting and hint
 * controls, a list and an empty-state view, to typed final fields. inflate builds the tree and
 * hands the root to bind, which finds nine children in order and throws a NullPointerException
 * naming the first id it cannot find. getRoot here returns a ConstraintLayout rather than a
 * LinearLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutNotifyCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnHintClose;

  /**
   * The only AppCompatButton in this binding; btnBack, btnHintClose and btnSetting are
   * FrameLayouts, so code handling these fields together must allow for the differing types.
   */
  @NonNull
  public final AppCompatButton btnHintOpen;

  @NonNull
  public final FrameLayout btnSetting;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * viewHint and viewUp are found below the root and are separate views from rootView, even though
   * all three are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout viewHint;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Only bind calls this constructor, and only after all nine lookups returned non-null views.
   */
  private LayoutNotifyCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBack, @NonNull FrameLayout btnHintClose,
      @NonNull AppCompatButton btnHintOpen, @NonNull FrameLayout btnSetting,
      @NonNull RecyclerView list, @NonNull TextView tvTitle, @NonNull LinearLayout viewEmpty,
      @NonNull ConstraintLayout viewHint, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHintClose = btnHintClose;
    this.btnHintOpen = btnHintOpen;
    this.btnSetting = btnSetting;
    this.list = list;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewHint = viewHint;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is bound; when attachToParent is true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_notify_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so on a break it names the absent view; with btn_back and
    // btn_hint_close present but btn_hint_open missing, id stays R.id.btn_hint_open and the
    // remaining six are skipped.
    missingId: {
      id = R.id.btn_back;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_hint_close;
      FrameLayout btnHintClose = ViewBindings.findChildViewById(rootView, id);
      if (btnHintClose == null) {
        break missingId;
      }

      id = R.id.btn_hint_open;
      AppCompatButton btnHintOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnHintOpen == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      FrameLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      id = R.id.view_hint;
      ConstraintLayout viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Every child was found; the cast still throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      return new LayoutNotifyCenterBinding((ConstraintLayout) rootView, btnBack, btnHintClose,
          btnHintOpen, btnSetting, list, tvTitle, viewEmpty, viewHint, viewUp);
    }
    // Converts the id into its package:type/entry resource name so the exception text identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
