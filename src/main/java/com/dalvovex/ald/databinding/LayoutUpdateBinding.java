/*
 * Wraps the layout_update views in a typed holder: a close image, a confirm button, three text
 * views and a main container. inflate creates the view tree and hands it to bind. bind looks up
 * the six ids in a fixed order and constructs the holder only when every lookup succeeds. The
 * public fields are final and set once by the private constructor, so callers can use them without
 * null checks for the holder's whole life.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for layout_update. Every view with an id is required, and the root must be a
 * FrameLayout.
 */
public final class LayoutUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout because bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout viewMain;

  /**
   * Reached only from bind, after all six views are found.
   */
  private LayoutUpdateBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull AppCompatButton btnConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvVersion, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the view is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot
    // stays false and addView attaches instead. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_main;
      LinearLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new LayoutUpdateBinding((FrameLayout) rootView, btnClose, btnConfirm, tvContent,
          tvTitle, tvVersion, viewMain);
    }
    // With tv_title missing, btn_close, btn_confirm and tv_content have passed and id is
    // R.id.tv_title. That name goes into the exception, and tv_version and view_main are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
