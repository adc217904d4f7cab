/*
 * Holds typed references to the eight views of the layout_purchase_result layout. The inflate
 * methods create the layout and pass its root to bind, which looks up each child by id in a fixed
 * order. bind constructs the binding only when every lookup succeeds, and throws with the first
 * missing id otherwise. The fields are final and set only by the private constructor.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutPurchaseResultBinding implements ViewBinding {
  /**
   * The layout root, obtained in bind by casting the view passed in, so the layout must have a
   * ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is typed by what the layout holds under its id, not by its name: btnBack is a
   * FrameLayout and btnOrder a TextView, so code using them gets only those classes' methods.
   */
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnInvoice;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvTitle;

  private LayoutPurchaseResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBack, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatButton btnInvoice, @NonNull TextView btnOrder, @NonNull TextView tvCut,
      @NonNull TextView tvMsg, @NonNull TextView tvPaid, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnInvoice = btnInvoice;
    this.btnOrder = btnOrder;
    this.tvCut = tvCut;
    this.tvMsg = tvMsg;
    this.tvPaid = tvPaid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that the returned view is the layout root and not
    // the parent; the root is added to parent by hand when requested.
    View root = inflater.inflate(R.layout.layout_purchase_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out to the throw with id still set to the view that was missing.
    // Earlier ids in this order win when several are absent.
    missingId: {
      id = R.id.btn_back;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_invoice;
      AppCompatButton btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.btn_order;
      TextView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.tv_cut;
      TextView tvCut = ViewBindings.findChildViewById(rootView, id);
      if (tvCut == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root cast throws if the root view
      // passed in is not a ConstraintLayout.
      return new LayoutPurchaseResultBinding((ConstraintLayout) rootView, btnBack, btnConfirm,
          btnInvoice, btnOrder, tvCut, tvMsg, tvPaid, tvTitle);
    }
    // Builds the message from the resource name of the first missing id, so the failure points at
    // the exact view the layout lacks.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
