/*
 * Binds the WeChat detail dialog layout: two image views and three text views, including a confirm
 * text. inflate creates the tree and passes its root to bind. bind resolves the five children in a
 * fixed order and returns a binding only when all exist. Its fields and getRoot all refer to views
 * of that same tree.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for layout_detail_wx_dialog. Every view with an id is required, and the root must be a
 * LinearLayout.
 */
public final class LayoutDetailWxDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it from the generic View it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Holds only the image view. Loading any image into it is left to the caller.
   */
  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final TextView tvTitle;

  /**
   * Separate from tvTitle, so the dialog title and the number text can be set independently.
   */
  @NonNull
  public final TextView tvWechatNumber;

  /**
   * Stores the five checked views and the root exactly as bind passes them.
   */
  private LayoutDetailWxDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull ImageView imgWechat, @NonNull TextView tvTitle,
      @NonNull TextView tvWechatNumber) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.imgWechat = imgWechat;
    this.tvTitle = tvTitle;
    this.tvWechatNumber = tvWechatNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailWxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used both as the inflation context for layout attributes and, when attachToParent is
   * true, as the container. In the second case it must be non-null.
   */
  @NonNull
  public static LayoutDetailWxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_detail_wx_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn_close, btn_confirm, img_wechat, tv_title, tv_wechat_number. The first null
   * in that order ends the search.
   */
  @NonNull
  public static LayoutDetailWxDialogBinding bind(@NonNull View rootView) {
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
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Both img_wechat and btn_close are ImageViews. If an id points to a view of another class,
      // findChildViewById's generic result fails with ClassCastException on assignment rather than
      // being treated as missing.
      id = R.id.img_wechat;
      ImageView imgWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgWechat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat_number;
      TextView tvWechatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new LayoutDetailWxDialogBinding((LinearLayout) rootView, btnClose, btnConfirm,
          imgWechat, tvTitle, tvWechatNumber);
    }
    // For example, a layout without tv_wechat_number, but with the other four views, produces a
    // message ending in ":id/tv_wechat_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
