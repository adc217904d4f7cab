/*
 * Wraps the layout_share_qr_code layout, giving callers typed access to its close button, image
 * view, user icon frame, main container and name text. inflate builds the tree and then calls
 * bind, and bind can also be used alone on an existing tree. Five IDs are resolved in order
 * beneath the root, and any missing one aborts with an exception that names it.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutShareQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  /**
   * An ImageView that callers fill with content. This class never sets its content itself.
   */
  @NonNull
  public final ImageView shareQrcodeImg;

  /**
   * Exposed as a FrameLayout container, not an image view, so callers place or change content
   * inside it.
   */
  @NonNull
  public final FrameLayout userIcon;

  @NonNull
  public final RelativeLayout viewMain;

  @NonNull
  public final TextView viewShareName;

  private LayoutShareQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull ImageView shareQrcodeImg,
      @NonNull FrameLayout userIcon, @NonNull RelativeLayout viewMain,
      @NonNull TextView viewShareName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.shareQrcodeImg = shareQrcodeImg;
    this.userIcon = userIcon;
    this.viewMain = viewMain;
    this.viewShareName = viewShareName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params because attachToRoot is false. Adding to
    // the parent happens below.
    View root = inflater.inflate(R.layout.layout_share_qr_code, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, id keeps the ID that was searched for. If share_qrcode_img is missing
    // after btn_close was found, the exception names share_qrcode_img.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.share_qrcode_img;
      ImageView shareQrcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (shareQrcodeImg == null) {
        break missingId;
      }

      id = R.id.user_icon;
      FrameLayout userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.view_main;
      RelativeLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.view_share_name;
      TextView viewShareName = ViewBindings.findChildViewById(rootView, id);
      if (viewShareName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutShareQrCodeBinding((ConstraintLayout) rootView, btnClose, shareQrcodeImg,
          userIcon, viewMain, viewShareName);
    }
    // Builds the readable resource name that goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
