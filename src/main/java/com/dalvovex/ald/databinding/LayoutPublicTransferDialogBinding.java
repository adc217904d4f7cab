/*
 * Holds typed references to the views of the layout_public_transfer_dialog layout, so callers need
 * no id lookups of their own. Both inflate methods create the layout and pass its root to bind,
 * and bind can also be called directly on a root that is already inflated. bind looks up
 * twenty-four required children by id in a fixed order. It builds the binding only when every one
 * is found, and otherwise throws naming the first missing id. Every field is set once in the
 * private constructor and never changes afterwards.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutPublicTransferDialogBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot. bind supplies it by casting
   * the view it received, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and every public field below is required: bind never builds an instance with any of
   * them missing, which is why they are all marked non-null.
   */
  @NonNull
  public final ConstraintLayout clHkzh;

  @NonNull
  public final ConstraintLayout clKhmc;

  @NonNull
  public final ConstraintLayout clKhyh;

  @NonNull
  public final ConstraintLayout clViewUp;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCopy1;

  @NonNull
  public final TextView tvCopy2;

  @NonNull
  public final TextView tvCopy3;

  @NonNull
  public final TextView tvCopyAll;

  @NonNull
  public final TextView tvHkzhContent;

  @NonNull
  public final TextView tvHkzhTitle;

  @NonNull
  public final TextView tvKhmcContent;

  @NonNull
  public final TextView tvKhmcTitle;

  @NonNull
  public final TextView tvKhyhContent;

  @NonNull
  public final TextView tvKhyhTitle;

  @NonNull
  public final TextView tvPublicTransferTips;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvVipType;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * viewUp and clViewUp come from different ids (view_up and cl_view_up), so they are two separate
   * views.
   */
  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores them.
   */
  private LayoutPublicTransferDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHkzh, @NonNull ConstraintLayout clKhmc,
      @NonNull ConstraintLayout clKhyh, @NonNull ConstraintLayout clViewUp,
      @NonNull ImageView imgClose, @NonNull RelativeLayout rlAmount, @NonNull TextView tvAmount,
      @NonNull TextView tvCopy1, @NonNull TextView tvCopy2, @NonNull TextView tvCopy3,
      @NonNull TextView tvCopyAll, @NonNull TextView tvHkzhContent, @NonNull TextView tvHkzhTitle,
      @NonNull TextView tvKhmcContent, @NonNull TextView tvKhmcTitle, @NonNull TextView tvKhyhContent,
      @NonNull TextView tvKhyhTitle, @NonNull TextView tvPublicTransferTips,
      @NonNull TextView tvSubTitle1, @NonNull TextView tvSubTitle2, @NonNull TextView tvVipType,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.clHkzh = clHkzh;
    this.clKhmc = clKhmc;
    this.clKhyh = clKhyh;
    this.clViewUp = clViewUp;
    this.imgClose = imgClose;
    this.rlAmount = rlAmount;
    this.tvAmount = tvAmount;
    this.tvCopy1 = tvCopy1;
    this.tvCopy2 = tvCopy2;
    this.tvCopy3 = tvCopy3;
    this.tvCopyAll = tvCopyAll;
    this.tvHkzhContent = tvHkzhContent;
    this.tvHkzhTitle = tvHkzhTitle;
    this.tvKhmcContent = tvKhmcContent;
    this.tvKhmcTitle = tvKhmcTitle;
    this.tvKhyhContent = tvKhyhContent;
    this.tvKhyhTitle = tvKhyhTitle;
    this.tvPublicTransferTips = tvPublicTransferTips;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvVipType = tvVipType;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicTransferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root itself rather than the
    // parent. A non-null parent still supplies matching layout params, and the root is added by
    // hand just below.
    View root = inflater.inflate(R.layout.layout_public_transfer_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicTransferDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below. Control cannot
    // fall off its end, because the block's last statement returns.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if tv_copy_2 and
      // view_up were both absent, id would still hold tv_copy_2 when the block is left, and only
      // that name is reported.
      id = R.id.cl_hkzh;
      // findChildViewById searches beneath rootView and returns null when no descendant carries
      // the id. A view of some other class under that id fails with a ClassCastException at this
      // assignment instead of returning null.
      ConstraintLayout clHkzh = ViewBindings.findChildViewById(rootView, id);
      if (clHkzh == null) {
        break missingId;
      }

      id = R.id.cl_khmc;
      ConstraintLayout clKhmc = ViewBindings.findChildViewById(rootView, id);
      if (clKhmc == null) {
        break missingId;
      }

      id = R.id.cl_khyh;
      ConstraintLayout clKhyh = ViewBindings.findChildViewById(rootView, id);
      if (clKhyh == null) {
        break missingId;
      }

      id = R.id.cl_view_up;
      ConstraintLayout clViewUp = ViewBindings.findChildViewById(rootView, id);
      if (clViewUp == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rl_amount;
      RelativeLayout rlAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_copy_1;
      TextView tvCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy1 == null) {
        break missingId;
      }

      id = R.id.tv_copy_2;
      TextView tvCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy2 == null) {
        break missingId;
      }

      id = R.id.tv_copy_3;
      TextView tvCopy3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy3 == null) {
        break missingId;
      }

      id = R.id.tv_copy_all;
      TextView tvCopyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAll == null) {
        break missingId;
      }

      id = R.id.tv_hkzh_content;
      TextView tvHkzhContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHkzhContent == null) {
        break missingId;
      }

      id = R.id.tv_hkzh_title;
      TextView tvHkzhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHkzhTitle == null) {
        break missingId;
      }

      id = R.id.tv_khmc_content;
      TextView tvKhmcContent = ViewBindings.findChildViewById(rootView, id);
      if (tvKhmcContent == null) {
        break missingId;
      }

      id = R.id.tv_khmc_title;
      TextView tvKhmcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKhmcTitle == null) {
        break missingId;
      }

      id = R.id.tv_khyh_content;
      TextView tvKhyhContent = ViewBindings.findChildViewById(rootView, id);
      if (tvKhyhContent == null) {
        break missingId;
      }

      id = R.id.tv_khyh_title;
      TextView tvKhyhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKhyhTitle == null) {
        break missingId;
      }

      id = R.id.tv_public_transfer_tips;
      TextView tvPublicTransferTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicTransferTips == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_1;
      TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_type;
      TextView tvVipType = ViewBindings.findChildViewById(rootView, id);
      if (tvVipType == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded. The cast requires the root view
      // passed in to be a ConstraintLayout itself.
      return new LayoutPublicTransferDialogBinding((ConstraintLayout) rootView, clHkzh, clKhmc,
          clKhyh, clViewUp, imgClose, rlAmount, tvAmount, tvCopy1, tvCopy2, tvCopy3, tvCopyAll,
          tvHkzhContent, tvHkzhTitle, tvKhmcContent, tvKhmcTitle, tvKhyhContent, tvKhyhTitle,
          tvPublicTransferTips, tvSubTitle1, tvSubTitle2, tvVipType, viewLine1, viewLine2, viewUp);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // turns it into its package:type/name form for the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    // Failing here reports a mismatch between layout and binding when bind is called, rather than
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
