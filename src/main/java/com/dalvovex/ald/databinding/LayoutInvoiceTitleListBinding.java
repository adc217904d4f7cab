/*
 * Gives typed access to the children of the layout_invoice_title_list layout: a button, a
 * RecyclerView, a TextView, the LinearLayout viewEmpty, a nested header binding and view_up.
 * Inflating goes through bind, which verifies each child by id in order and throws on the first
 * one absent, so a returned instance always holds every view.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutInvoiceTitleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNew;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LayoutHeadTitleWhiteBinding viewHeadTitle;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutInvoiceTitleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNew, @NonNull RecyclerView list, @NonNull TextView tvWarning,
      @NonNull LinearLayout viewEmpty, @NonNull LayoutHeadTitleWhiteBinding viewHeadTitle,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.list = list;
    this.tvWarning = tvWarning;
    this.viewEmpty = viewEmpty;
    this.viewHeadTitle = viewHeadTitle;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root, not the parent, is what bind receives;
    // attaching, if asked for, is a separate addView.
    View root = inflater.inflate(R.layout.layout_invoice_title_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvoiceTitleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_new;
      AppCompatButton btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.list;
      // Looked up among the children of rootView only; the cast to RecyclerView happens on
      // assignment, so a view of another type with this id throws.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_head_title;
      View viewHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadTitle == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before view_up is looked up.
      LayoutHeadTitleWhiteBinding binding_viewHeadTitle = LayoutHeadTitleWhiteBinding.bind(viewHeadTitle);

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      return new LayoutInvoiceTitleListBinding((ConstraintLayout) rootView, btnNew, list,
          tvWarning, viewEmpty, binding_viewHeadTitle, viewUp);
    }
    // id still holds the last id tried, which is the missing one; for example, a missing
    // tv_warning yields its full resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
