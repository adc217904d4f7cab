/*
 * Binds the layout_map_popup layout, whose FrameLayout root has four TextViews below it (btnAmap,
 * btnBaidu, btnClose and tvTitle) and a LinearLayout, viewContent. inflate creates the tree and
 * hands its root to bind. bind looks up the five children in that order and either builds the
 * binding or throws, naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutMapPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAmap;

  @NonNull
  public final TextView btnBaidu;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewContent;

  private LayoutMapPopupBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAmap,
      @NonNull TextView btnBaidu, @NonNull TextView btnClose, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.btnAmap = btnAmap;
    this.btnBaidu = btnBaidu;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so no layout params are derived from the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new root, which bind needs; attaching happens below, and
    // it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_map_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID last tried, so after a break the code below the block names that
    // view; a missing btnAmap is reported even if btnClose is missing too.
    missingId: {
      id = R.id.btn_amap;
      TextView btnAmap = ViewBindings.findChildViewById(rootView, id);
      if (btnAmap == null) {
        break missingId;
      }

      id = R.id.btn_baidu;
      TextView btnBaidu = ViewBindings.findChildViewById(rootView, id);
      if (btnBaidu == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child is found, and it throws
      // ClassCastException for a root of another class.
      return new LayoutMapPopupBinding((FrameLayout) rootView, btnAmap, btnBaidu, btnClose, tvTitle,
          viewContent);
    }
    // getResourceName makes the failing ID readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
