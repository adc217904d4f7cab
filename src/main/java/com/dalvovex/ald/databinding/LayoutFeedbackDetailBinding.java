/*
 * Binds the layout_feedback_detail tree to fourteen required children: eight TextViews, two
 * ImageViews, a RecyclerView, two ConstraintLayouts and an included header wrapped as
 * LayoutHeadTitleWhiteBinding. Both inflate overloads delegate to bind. bind checks each id in
 * declaration order, wraps the header's view in its nested binding and passes everything to the
 * private constructor. The first absent id stops the sequence and is reported in the thrown
 * exception.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clKefuReply;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgKefuHead;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKefuName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeReply;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested binding built from the included header view, so header children are reached through
   * its members rather than through this class.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewHeadTitle;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Eight TextView parameters sit side by side, so only the argument order in bind's return
   * statement ties each to its field; a swapped pair would compile and put text into the wrong
   * view.
   */
  private LayoutFeedbackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKefuReply, @NonNull ImageView imgHead,
      @NonNull ImageView imgKefuHead, @NonNull RecyclerView rvImageList,
      @NonNull TextView tvContent, @NonNull TextView tvKefuName, @NonNull TextView tvName,
      @NonNull TextView tvReplyContent, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeReply, @NonNull TextView tvTitle,
      @NonNull LayoutHeadTitleWhiteBinding viewHeadTitle, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.clKefuReply = clKefuReply;
    this.imgHead = imgHead;
    this.imgKefuHead = imgKefuHead;
    this.rvImageList = rvImageList;
    this.tvContent = tvContent;
    this.tvKefuName = tvKefuName;
    this.tvName = tvName;
    this.tvReplyContent = tvReplyContent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeReply = tvTimeReply;
    this.tvTitle = tvTitle;
    this.viewHeadTitle = viewHeadTitle;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is always the layout's own root; parent, if
    // any, only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_feedback_detail, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The fourteen lookups run in order. For example, if only img_kefu_head is missing,
    // cl_kefu_reply and img_head are found, the third lookup breaks with id set to
    // R.id.img_kefu_head, and the remaining eleven are skipped.
    missingId: {
      id = R.id.cl_kefu_reply;
      ConstraintLayout clKefuReply = ViewBindings.findChildViewById(rootView, id);
      if (clKefuReply == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_kefu_head;
      ImageView imgKefuHead = ViewBindings.findChildViewById(rootView, id);
      if (imgKefuHead == null) {
        break missingId;
      }

      id = R.id.rv_image_list;
      RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_kefu_name;
      TextView tvKefuName = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_reply;
      TextView tvTimeReply = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeReply == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_head_title;
      // Taken as a plain View because it is only passed on to the header's own bind method.
      View viewHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadTitle == null) {
        break missingId;
      }
      // Reached only once the header view is known to be non-null; the wrapped binding, not the
      // raw view, is what the constructor stores.
      LayoutHeadTitleWhiteBinding binding_viewHeadTitle = LayoutHeadTitleWhiteBinding.bind(viewHeadTitle);

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires the layout's top element to be of that type, or a
      // ClassCastException follows.
      return new LayoutFeedbackDetailBinding((ConstraintLayout) rootView, clKefuReply, imgHead,
          imgKefuHead, rvImageList, tvContent, tvKefuName, tvName, tvReplyContent, tvStatus, tvTime,
          tvTimeReply, tvTitle, binding_viewHeadTitle, viewUp);
    }
    // For example, a failed tv_time_reply lookup gives "com.dalvovex.ald:id/tv_time_reply" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
