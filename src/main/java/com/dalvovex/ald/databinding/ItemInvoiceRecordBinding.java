/*
 * Gives typed references to the views of the item_invoice_record layout, so callers do not have to
 * look each one up by id. Either inflate overload builds the view tree and hands its root to bind.
 * bind can also take a tree the caller has already inflated; it finds fifteen child views by id in
 * a fixed order and passes them all to the private constructor. If the root is not a
 * ConstraintLayout or any id is absent, bind throws before a binding exists, so every instance has
 * all of its fields set.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemInvoiceRecordBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; each public field below is a view found
   * under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bntDownload;

  @NonNull
  public final TextView bntReinvoice;

  @NonNull
  public final TextView bntSendEmail;

  @NonNull
  public final ConstraintLayout clBottomBtn;

  @NonNull
  public final View iconProgress;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given, with no checks.
   */
  private ItemInvoiceRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bntDownload,
      @NonNull TextView bntReinvoice, @NonNull TextView bntSendEmail,
      @NonNull ConstraintLayout clBottomBtn, @NonNull View iconProgress, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull TextView line3, @NonNull TextView line4,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.bntDownload = bntDownload;
    this.bntReinvoice = bntReinvoice;
    this.bntSendEmail = bntSendEmail;
    this.clBottomBtn = clBottomBtn;
    this.iconProgress = iconProgress;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; this is the view a caller attaches to its
    // container.
    return rootView;
  }

  @NonNull
  public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes of the XML root element have nothing to resolve
    // against, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; a non-null parent is still used to build the
    // root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_invoice_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order: if both bnt_download and bnt_send_email are absent, only
      // bnt_download is named in the exception.
      id = R.id.bnt_download;
      TextView bntDownload = ViewBindings.findChildViewById(rootView, id);
      if (bntDownload == null) {
        break missingId;
      }

      id = R.id.bnt_reinvoice;
      TextView bntReinvoice = ViewBindings.findChildViewById(rootView, id);
      if (bntReinvoice == null) {
        break missingId;
      }

      id = R.id.bnt_send_email;
      TextView bntSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (bntSendEmail == null) {
        break missingId;
      }

      id = R.id.cl_bottom_btn;
      ConstraintLayout clBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBtn == null) {
        break missingId;
      }

      id = R.id.icon_progress;
      View iconProgress = ViewBindings.findChildViewById(rootView, id);
      if (iconProgress == null) {
        break missingId;
      }

      id = R.id.line_1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      TextView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemInvoiceRecordBinding((ConstraintLayout) rootView, bntDownload, bntReinvoice,
          bntSendEmail, clBottomBtn, iconProgress, line1, line2, line3, line4, tvDate, tvName, tvNum,
          tvPrice, tvTitle, view1);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // gives a name of the form package:id/tv_price, which is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
