/*
 * Wraps one inflated instance of the layout_enterprise_verify layout and hands out typed, non-null
 * references to 36 of its children, plus a nested binding for a 37th child. Callers either use
 * inflate, which builds the view tree and then delegates to bind, or call bind directly on a tree
 * that already exists. bind resolves every child id once, in a fixed order, and the private
 * constructor only stores what bind found. After construction the object holds no further state
 * and does no more lookups. A missing child stops binding with a NullPointerException rather than
 * yielding a partly filled object.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutEnterpriseVerifyBinding implements ViewBinding {
  /**
   * Root of the tree, cast to ConstraintLayout in bind; it is private and reachable only through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayout btnDownloadTemp;

  @NonNull
  public final EditText etName;

  /**
   * The three progress icons are typed as plain View, so only View methods work on them without a
   * cast; the same holds for lineProgress1/2, topDivLine, viewEmpty and viewGrey.
   */
  @NonNull
  public final View iconProgress1;

  @NonNull
  public final View iconProgress2;

  @NonNull
  public final View iconProgress3;

  @NonNull
  public final ImageView imgFailed;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ImageView ivLetter;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final View lineProgress1;

  @NonNull
  public final View lineProgress2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final View topDivLine;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvMaterial1;

  @NonNull
  public final TextView tvMaterial2;

  @NonNull
  public final TextView tvProcess1;

  @NonNull
  public final TextView tvProcess1Desc;

  @NonNull
  public final TextView tvProcess2;

  @NonNull
  public final TextView tvProcess2Desc;

  @NonNull
  public final TextView tvProcess3;

  @NonNull
  public final TextView tvProcess3Desc;

  @NonNull
  public final TextView tvSample1;

  @NonNull
  public final TextView tvSample2;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final ScrollView viewContent;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final ConstraintLayout viewFailed;

  @NonNull
  public final View viewGrey;

  @NonNull
  public final CardView viewMaterial1;

  @NonNull
  public final CardView viewMaterial2;

  @NonNull
  public final FrameLayout viewProgress;

  @NonNull
  public final ConstraintLayout viewSuccess;

  /**
   * Unlike the other fields, this one is a binding object built from the view_up child rather than
   * the view itself, so that child's inner views are reached through it.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewUp;

  private LayoutEnterpriseVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull LinearLayout btnDownloadTemp,
      @NonNull EditText etName, @NonNull View iconProgress1, @NonNull View iconProgress2,
      @NonNull View iconProgress3, @NonNull ImageView imgFailed, @NonNull ImageView imgSuccess,
      @NonNull ImageView ivLetter, @NonNull ImageView ivLicense, @NonNull View lineProgress1,
      @NonNull View lineProgress2, @NonNull TextView textView11, @NonNull TextView textView14,
      @NonNull View topDivLine, @NonNull TextView tvAttention, @NonNull TextView tvFailed,
      @NonNull TextView tvMaterial1, @NonNull TextView tvMaterial2, @NonNull TextView tvProcess1,
      @NonNull TextView tvProcess1Desc, @NonNull TextView tvProcess2,
      @NonNull TextView tvProcess2Desc, @NonNull TextView tvProcess3,
      @NonNull TextView tvProcess3Desc, @NonNull TextView tvSample1, @NonNull TextView tvSample2,
      @NonNull TextView tvSuccess, @NonNull ScrollView viewContent, @NonNull View viewEmpty,
      @NonNull ConstraintLayout viewFailed, @NonNull View viewGrey, @NonNull CardView viewMaterial1,
      @NonNull CardView viewMaterial2, @NonNull FrameLayout viewProgress,
      @NonNull ConstraintLayout viewSuccess, @NonNull LayoutHeadTitleWhiteBinding viewUp) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDownloadTemp = btnDownloadTemp;
    this.etName = etName;
    this.iconProgress1 = iconProgress1;
    this.iconProgress2 = iconProgress2;
    this.iconProgress3 = iconProgress3;
    this.imgFailed = imgFailed;
    this.imgSuccess = imgSuccess;
    this.ivLetter = ivLetter;
    this.ivLicense = ivLicense;
    this.lineProgress1 = lineProgress1;
    this.lineProgress2 = lineProgress2;
    this.textView11 = textView11;
    this.textView14 = textView14;
    this.topDivLine = topDivLine;
    this.tvAttention = tvAttention;
    this.tvFailed = tvFailed;
    this.tvMaterial1 = tvMaterial1;
    this.tvMaterial2 = tvMaterial2;
    this.tvProcess1 = tvProcess1;
    this.tvProcess1Desc = tvProcess1Desc;
    this.tvProcess2 = tvProcess2;
    this.tvProcess2Desc = tvProcess2Desc;
    this.tvProcess3 = tvProcess3;
    this.tvProcess3Desc = tvProcess3Desc;
    this.tvSample1 = tvSample1;
    this.tvSample2 = tvSample2;
    this.tvSuccess = tvSuccess;
    this.viewContent = viewContent;
    this.viewEmpty = viewEmpty;
    this.viewFailed = viewFailed;
    this.viewGrey = viewGrey;
    this.viewMaterial1 = viewMaterial1;
    this.viewMaterial2 = viewMaterial2;
    this.viewProgress = viewProgress;
    this.viewSuccess = viewSuccess;
    this.viewUp = viewUp;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so adding it to a parent or setting it
   * as content shows the views these fields point to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and is left unattached;
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static LayoutEnterpriseVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in the
   * addView call below.
   */
  @NonNull
  public static LayoutEnterpriseVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes be resolved against it, while false makes
    // LayoutInflater return the layout's own root instead of parent; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.layout_enterprise_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required child is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree was inflated from this layout; rootView must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException after all lookups have
   * passed.
   */
  @NonNull
  public static LayoutEnterpriseVerifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names, so if both et_name and tv_failed
      // are absent the message names et_name, and tv_failed is reported only on a run where
      // et_name is present.
      id = R.id.btn_confirm;
      // findChildViewById returns a generic type, so a view found under this id that is not an
      // AppCompatButton fails with ClassCastException at this assignment, not with the
      // missing-view message.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_download_temp;
      LinearLayout btnDownloadTemp = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadTemp == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.icon_progress_1;
      View iconProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (iconProgress1 == null) {
        break missingId;
      }

      id = R.id.icon_progress_2;
      View iconProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (iconProgress2 == null) {
        break missingId;
      }

      id = R.id.icon_progress_3;
      View iconProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (iconProgress3 == null) {
        break missingId;
      }

      id = R.id.img_failed;
      ImageView imgFailed = ViewBindings.findChildViewById(rootView, id);
      if (imgFailed == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.iv_letter;
      ImageView ivLetter = ViewBindings.findChildViewById(rootView, id);
      if (ivLetter == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.line_progress_1;
      View lineProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (lineProgress1 == null) {
        break missingId;
      }

      id = R.id.line_progress_2;
      View lineProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (lineProgress2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.top_div_line;
      View topDivLine = ViewBindings.findChildViewById(rootView, id);
      if (topDivLine == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_failed;
      TextView tvFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tv_material1;
      TextView tvMaterial1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial1 == null) {
        break missingId;
      }

      id = R.id.tv_material2;
      TextView tvMaterial2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial2 == null) {
        break missingId;
      }

      id = R.id.tv_process_1;
      TextView tvProcess1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess1 == null) {
        break missingId;
      }

      id = R.id.tv_process_1_desc;
      TextView tvProcess1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess1Desc == null) {
        break missingId;
      }

      id = R.id.tv_process_2;
      TextView tvProcess2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess2 == null) {
        break missingId;
      }

      id = R.id.tv_process_2_desc;
      TextView tvProcess2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess2Desc == null) {
        break missingId;
      }

      id = R.id.tv_process_3;
      TextView tvProcess3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess3 == null) {
        break missingId;
      }

      id = R.id.tv_process_3_desc;
      TextView tvProcess3Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess3Desc == null) {
        break missingId;
      }

      id = R.id.tv_sample1;
      TextView tvSample1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSample1 == null) {
        break missingId;
      }

      id = R.id.tv_sample2;
      TextView tvSample2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSample2 == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.view_content;
      ScrollView viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_failed;
      ConstraintLayout viewFailed = ViewBindings.findChildViewById(rootView, id);
      if (viewFailed == null) {
        break missingId;
      }

      id = R.id.view_grey;
      View viewGrey = ViewBindings.findChildViewById(rootView, id);
      if (viewGrey == null) {
        break missingId;
      }

      id = R.id.view_material1;
      CardView viewMaterial1 = ViewBindings.findChildViewById(rootView, id);
      if (viewMaterial1 == null) {
        break missingId;
      }

      id = R.id.view_material2;
      CardView viewMaterial2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMaterial2 == null) {
        break missingId;
      }

      id = R.id.view_progress;
      FrameLayout viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_success;
      ConstraintLayout viewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewSuccess == null) {
        break missingId;
      }

      id = R.id.view_up;
      // view_up is found as a plain View first, so its own class is not checked here; its inner
      // views are resolved by the nested binding's bind below, not by this block.
      View viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives a real view; anything
      // it throws passes straight out of this method.
      LayoutHeadTitleWhiteBinding binding_viewUp = LayoutHeadTitleWhiteBinding.bind(viewUp);

      // Reached only when all 37 lookups succeeded; the ConstraintLayout cast on rootView happens
      // here, after the searches.
      return new LayoutEnterpriseVerifyBinding((ConstraintLayout) rootView, btnConfirm,
          btnDownloadTemp, etName, iconProgress1, iconProgress2, iconProgress3, imgFailed,
          imgSuccess, ivLetter, ivLicense, lineProgress1, lineProgress2, textView11, textView14,
          topDivLine, tvAttention, tvFailed, tvMaterial1, tvMaterial2, tvProcess1, tvProcess1Desc,
          tvProcess2, tvProcess2Desc, tvProcess3, tvProcess3Desc, tvSample1, tvSample2, tvSuccess,
          viewContent, viewEmpty, viewFailed, viewGrey, viewMaterial1, viewMaterial2, viewProgress,
          viewSuccess, binding_viewUp);
    }
    // Reached only through a break, so id still holds the failing lookup's value; getResourceName
    // turns that int into the full package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what allows bind and both inflate methods to be
    // declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
