/*
 * Binds a feedback form layout whose root is a RelativeLayout to typed references for its button,
 * two text inputs, image list, several labels, a LinearLayout and an included header. Both inflate
 * overloads end in bind. bind looks up every child by id in a fixed order, stops at the first one
 * absent, and throws an exception carrying that id's resource name. When every lookup succeeds, it
 * hands all references to the private constructor. After that the instance only holds final
 * references and does no further lookups, so callers read its fields directly once inflate or bind
 * returns.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * Holds one reference per required view, and no field can be null, because bind throws before
 * construction if any lookup fails.
 */
public final class LayoutFeedbackSubmintActivityBinding implements ViewBinding {
  /**
   * Outer view of the layout, reached through getRoot from the ViewBinding interface rather than
   * as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etPhone;

  /**
   * Holds the included header as its own binding instead of a raw View, so the header's children
   * are reached through this field's members.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding feedbackSubTop;

  @NonNull
  public final RecyclerView rvImgList;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvFeedbackTelTitle;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvPicTip;

  @NonNull
  public final LinearLayout viewTitle;

  /**
   * Private so that every instance passes through the lookups in bind; it only stores the
   * arguments.
   */
  private LayoutFeedbackSubmintActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull EditText etDesc, @NonNull EditText etPhone,
      @NonNull LayoutHeadTitleWhiteBinding feedbackSubTop, @NonNull RecyclerView rvImgList,
      @NonNull TextView textView12, @NonNull TextView tvContentTitle,
      @NonNull TextView tvFeedbackTelTitle, @NonNull TextView tvLength, @NonNull TextView tvPicTip,
      @NonNull LinearLayout viewTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDesc = etDesc;
    this.etPhone = etPhone;
    this.feedbackSubTop = feedbackSubTop;
    this.rvImgList = rvImgList;
    this.textView12 = textView12;
    this.tvContentTitle = tvContentTitle;
    this.tvFeedbackTelTitle = tvFeedbackTelTitle;
    this.tvLength = tvLength;
    this.tvPicTip = tvPicTip;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the inflated root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static LayoutFeedbackSubmintActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the form layout and binds it; the result's getRoot is the inflated view whether or
   * not it was attached.
   */
  @NonNull
  public static LayoutFeedbackSubmintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params; false keeps the inflater from attaching,
    // which is left to the step below.
    View root = inflater.inflate(R.layout.layout_feedback_submint_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its root is a RelativeLayout that contains
   * every required id.
   */
  @NonNull
  public static LayoutFeedbackSubmintActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block and skips the constructor, with id still holding the
    // id that failed. For example, if et_phone is absent, btn_confirm and et_desc are found first,
    // id is R.id.et_phone, and the error names that resource.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.feedback_sub_top;
      View feedbackSubTop = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubTop == null) {
        break missingId;
      }
      // The header subtree is bound before the remaining lookups, so this binding is thrown away
      // if a later id turns out to be missing.
      LayoutHeadTitleWhiteBinding binding_feedbackSubTop = LayoutHeadTitleWhiteBinding.bind(feedbackSubTop);

      id = R.id.rv_img_list;
      RecyclerView rvImgList = ViewBindings.findChildViewById(rootView, id);
      if (rvImgList == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback_tel_title;
      TextView tvFeedbackTelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTelTitle == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_pic_tip;
      TextView tvPicTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTip == null) {
        break missingId;
      }

      id = R.id.view_title;
      LinearLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new LayoutFeedbackSubmintActivityBinding((RelativeLayout) rootView, btnConfirm, etDesc,
          etPhone, binding_feedbackSubTop, rvImgList, textView12, tvContentTitle,
          tvFeedbackTelTitle, tvLength, tvPicTip, viewTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
