/*
 * Gives typed references to the views of the item_invoice_title layout: clickable containers,
 * images, text fields and the constraint sections that group them. inflate builds the tree and
 * passes its root to bind. bind looks up twenty-four child views in declaration order and stops at
 * the first absent id, throwing NullPointerException with that id's resource name. Only a fully
 * resolved set reaches the private constructor, so every public field of an instance is non-null.
 * The layout root itself must be a ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemInvoiceTitleBinding implements ViewBinding {
  /**
   * Top view of the layout and the value of getRoot; all other fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, not a button: the view under btn_copy must really be a LinearLayout in
   * the XML, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnCopy;

  @NonNull
  public final LinearLayout btnDelete;

  /**
   * Only btnSelect is an AppCompatButton; the other btn fields are LinearLayout containers, so
   * code that changes them must keep the XML tags matching these types.
   */
  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ImageView imgAcquiesceContent;

  @NonNull
  public final ImageView imgAcquiesceSummary;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llBottomMore;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSummaryName;

  @NonNull
  public final TextView tvSummaryNumber;

  @NonNull
  public final TextView tvSummaryNumberTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  /**
   * viewContent, viewSelect and viewSummary are each ConstraintLayout sections under the root;
   * their contents are bound as separate fields, not reached through these.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final ConstraintLayout viewSelect;

  @NonNull
  public final ConstraintLayout viewSummary;

  /**
   * Private, so the only way to get an instance is bind with all twenty-four views resolved; the
   * fields are final and are assigned only here.
   */
  private ItemInvoiceTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCopy, @NonNull LinearLayout btnDelete,
      @NonNull AppCompatButton btnSelect, @NonNull LinearLayout btnShare,
      @NonNull ImageView imgAcquiesceContent, @NonNull ImageView imgAcquiesceSummary,
      @NonNull ImageView ivQr, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout llBottomMore, @NonNull TextView tvAccount, @NonNull TextView tvAddress,
      @NonNull TextView tvBank, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPhone, @NonNull TextView tvSummaryName, @NonNull TextView tvSummaryNumber,
      @NonNull TextView tvSummaryNumberTitle, @NonNull View view, @NonNull View view3,
      @NonNull ConstraintLayout viewContent, @NonNull View viewEnd,
      @NonNull ConstraintLayout viewSelect, @NonNull ConstraintLayout viewSummary) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnSelect = btnSelect;
    this.btnShare = btnShare;
    this.imgAcquiesceContent = imgAcquiesceContent;
    this.imgAcquiesceSummary = imgAcquiesceSummary;
    this.ivQr = ivQr;
    this.linearLayout2 = linearLayout2;
    this.llBottomMore = llBottomMore;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvBank = tvBank;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvSummaryName = tvSummaryName;
    this.tvSummaryNumber = tvSummaryNumber;
    this.tvSummaryNumberTitle = tvSummaryNumberTitle;
    this.view = view;
    this.view3 = view3;
    this.viewContent = viewContent;
    this.viewEnd = viewEnd;
    this.viewSelect = viewSelect;
    this.viewSummary = viewSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same ConstraintLayout passed to the constructor, never a new view.
    return rootView;
  }

  @NonNull
  public static ItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root element's layout attributes are not applied and
    // the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach; parent, if given, only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.item_invoice_title, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are looked up after attaching, so a missing id throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these blocks decides which id is reported: with btn_copy present and both
      // btn_delete and tv_bank absent, the message names btn_delete.
      id = R.id.btn_copy;
      LinearLayout btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_select;
      // findChildViewById returns whatever type is expected at the call site, so a mismatch
      // between this declared type and the XML tag shows up as ClassCastException, not as a
      // missing-view error.
      AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_acquiesce_content;
      ImageView imgAcquiesceContent = ViewBindings.findChildViewById(rootView, id);
      if (imgAcquiesceContent == null) {
        break missingId;
      }

      id = R.id.img_acquiesce_summary;
      ImageView imgAcquiesceSummary = ViewBindings.findChildViewById(rootView, id);
      if (imgAcquiesceSummary == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_more;
      LinearLayout llBottomMore = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMore == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_summary_name;
      TextView tvSummaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryName == null) {
        break missingId;
      }

      id = R.id.tv_summary_number;
      TextView tvSummaryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryNumber == null) {
        break missingId;
      }

      id = R.id.tv_summary_number_title;
      TextView tvSummaryNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryNumberTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // The id named view is an ordinary lookup like the others; a null result breaks out just as
      // any typed lookup does.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_select;
      ConstraintLayout viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.view_summary;
      ConstraintLayout viewSummary = ViewBindings.findChildViewById(rootView, id);
      if (viewSummary == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; another root type throws
      // ClassCastException after all lookups have succeeded.
      return new ItemInvoiceTitleBinding((ConstraintLayout) rootView, btnCopy, btnDelete, btnSelect,
          btnShare, imgAcquiesceContent, imgAcquiesceSummary, ivQr, linearLayout2, llBottomMore,
          tvAccount, tvAddress, tvBank, tvName, tvNumber, tvPhone, tvSummaryName, tvSummaryNumber,
          tvSummaryNumberTitle, view, view3, viewContent, viewEnd, viewSelect, viewSummary);
    }
    // Runs only after a break, and id still holds the failed lookup; the resource name is then put
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
