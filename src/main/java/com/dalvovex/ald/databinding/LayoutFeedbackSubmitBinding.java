/*
 * Binds a feedback submission layout, rooted in a RelativeLayout, to typed references for its
 * children. These are three EditTexts, nine TextViews, two ConstraintLayouts, a NestedScrollView,
 * a RecyclerView, an ImageView, a plain View, a FrameLayout and an included header. Construction
 * goes only through bind, which both inflate overloads call after inflating. bind resolves these
 * twenty children in a fixed order and, at the first absent id, stops and throws an exception
 * naming that resource. Otherwise the private constructor stores all references, and the binding
 * does no further lookups.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * Every public field is final and non-null for any instance, since bind throws before calling the
 * constructor when one lookup fails.
 */
public final class LayoutFeedbackSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clErrorFunction;

  @NonNull
  public final TextView errorFunctionTitle;

  @NonNull
  public final EditText etAddAddEnterpriseCode;

  @NonNull
  public final EditText etDesc;

  /**
   * Typed as TextView despite its et prefix, so only TextView methods are available on it without
   * a cast.
   */
  @NonNull
  public final TextView etFunction;

  @NonNull
  public final EditText etPhone;

  /**
   * Declared as a TextView, not a Button type, so only TextView and View methods are available on
   * it without a cast.
   */
  @NonNull
  public final TextView feedbackSubBtnBottom;

  @NonNull
  public final ConstraintLayout feedbackSubmitCompanyCl;

  /**
   * Included header, held as its own binding so its children are reached through this field.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding feedbackTopLayout;

  @NonNull
  public final ImageView ivCleanPhone;

  @NonNull
  public final NestedScrollView nscrDesc;

  @NonNull
  public final RecyclerView rvImgList;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvAddEnterpriseTitle;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvPicTip;

  @NonNull
  public final TextView tvTelephoneTitle;

  @NonNull
  public final View vFilterLine;

  @NonNull
  public final FrameLayout viewOptions;

  /**
   * Private so instances come only from bind; it assigns each argument once and does nothing else.
   */
  private LayoutFeedbackSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clErrorFunction, @NonNull TextView errorFunctionTitle,
      @NonNull EditText etAddAddEnterpriseCode, @NonNull EditText etDesc,
      @NonNull TextView etFunction, @NonNull EditText etPhone,
      @NonNull TextView feedbackSubBtnBottom, @NonNull ConstraintLayout feedbackSubmitCompanyCl,
      @NonNull LayoutHeadTitleWhiteBinding feedbackTopLayout, @NonNull ImageView ivCleanPhone,
      @NonNull NestedScrollView nscrDesc, @NonNull RecyclerView rvImgList,
      @NonNull TextView textView12, @NonNull TextView tipsTv,
      @NonNull TextView tvAddEnterpriseTitle, @NonNull TextView tvLength, @NonNull TextView tvPicTip,
      @NonNull TextView tvTelephoneTitle, @NonNull View vFilterLine,
      @NonNull FrameLayout viewOptions) {
    this.rootView = rootView;
    this.clErrorFunction = clErrorFunction;
    this.errorFunctionTitle = errorFunctionTitle;
    this.etAddAddEnterpriseCode = etAddAddEnterpriseCode;
    this.etDesc = etDesc;
    this.etFunction = etFunction;
    this.etPhone = etPhone;
    this.feedbackSubBtnBottom = feedbackSubBtnBottom;
    this.feedbackSubmitCompanyCl = feedbackSubmitCompanyCl;
    this.feedbackTopLayout = feedbackTopLayout;
    this.ivCleanPhone = ivCleanPhone;
    this.nscrDesc = nscrDesc;
    this.rvImgList = rvImgList;
    this.textView12 = textView12;
    this.tipsTv = tipsTv;
    this.tvAddEnterpriseTitle = tvAddEnterpriseTitle;
    this.tvLength = tvLength;
    this.tvPicTip = tvPicTip;
    this.tvTelephoneTitle = tvTelephoneTitle;
    this.vFilterLine = vFilterLine;
    this.viewOptions = viewOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static LayoutFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds the submission layout; attaching, when asked for, happens after inflation
   * and before binding.
   */
  @NonNull
  public static LayoutFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the false flag stops the inflater from attaching the
    // view itself.
    View root = inflater.inflate(R.layout.layout_feedback_submit, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout containing all twenty required ids,
   * whether inflated here or elsewhere.
   */
  @NonNull
  public static LayoutFeedbackSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each null result breaks out of this labeled block and skips construction, with id left at
    // the failing lookup. For example, if iv_clean_phone is missing, the nine lookups before it
    // succeed, id equals R.id.iv_clean_phone, and the thrown message names that resource.
    missingId: {
      id = R.id.cl_error_function;
      ConstraintLayout clErrorFunction = ViewBindings.findChildViewById(rootView, id);
      if (clErrorFunction == null) {
        break missingId;
      }

      id = R.id.error_function_title;
      TextView errorFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorFunctionTitle == null) {
        break missingId;
      }

      id = R.id.et_add_add_enterprise_code;
      EditText etAddAddEnterpriseCode = ViewBindings.findChildViewById(rootView, id);
      if (etAddAddEnterpriseCode == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_function;
      TextView etFunction = ViewBindings.findChildViewById(rootView, id);
      if (etFunction == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.feedback_sub_btn_bottom;
      TextView feedbackSubBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubBtnBottom == null) {
        break missingId;
      }

      id = R.id.feedback_submit_company_cl;
      ConstraintLayout feedbackSubmitCompanyCl = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmitCompanyCl == null) {
        break missingId;
      }

      id = R.id.feedback_top_layout;
      // The header is fetched as a plain View because the field holds its binding class rather
      // than a widget type.
      View feedbackTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTopLayout == null) {
        break missingId;
      }
      // Converted before the remaining lookups, so this work is discarded if a later id is
      // missing.
      LayoutHeadTitleWhiteBinding binding_feedbackTopLayout = LayoutHeadTitleWhiteBinding.bind(feedbackTopLayout);

      id = R.id.iv_clean_phone;
      ImageView ivCleanPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanPhone == null) {
        break missingId;
      }

      id = R.id.nscr_desc;
      NestedScrollView nscrDesc = ViewBindings.findChildViewById(rootView, id);
      if (nscrDesc == null) {
        break missingId;
      }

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

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tv_add_enterprise_title;
      TextView tvAddEnterpriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEnterpriseTitle == null) {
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

      id = R.id.tv_telephone_title;
      TextView tvTelephoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephoneTitle == null) {
        break missingId;
      }

      id = R.id.v_filter_line;
      // Looked up with the base View type, so any widget class under v_filter_line satisfies this
      // lookup.
      View vFilterLine = ViewBindings.findChildViewById(rootView, id);
      if (vFilterLine == null) {
        break missingId;
      }

      id = R.id.view_options;
      FrameLayout viewOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewOptions == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // even if every child exists.
      return new LayoutFeedbackSubmitBinding((RelativeLayout) rootView, clErrorFunction,
          errorFunctionTitle, etAddAddEnterpriseCode, etDesc, etFunction, etPhone,
          feedbackSubBtnBottom, feedbackSubmitCompanyCl, binding_feedbackTopLayout, ivCleanPhone,
          nscrDesc, rvImgList, textView12, tipsTv, tvAddEnterpriseTitle, tvLength, tvPicTip,
          tvTelephoneTitle, vFilterLine, viewOptions);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the message, and only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
