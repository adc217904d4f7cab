/*
 * Gives typed, non-null references to the twelve child views of the layout_report_list layout.
 * Both inflate overloads end in bind, which can also be given a root inflated elsewhere; bind
 * looks up every id in turn, throws on the first one absent, and only then calls the private
 * constructor, which just stores the views.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutReportListBinding implements ViewBinding {
  /**
   * Must be the layout's top element, because bind casts whatever root it is given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final TextView btnMyReport;

  @NonNull
  public final AppCompatButton btnSelectConfirm;

  @NonNull
  public final RecyclerView listSelect;

  @NonNull
  public final RecyclerView listType;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final FrameLayout viewSelect;

  @NonNull
  public final LinearLayout viewSelectContent;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null.
   */
  private LayoutReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull TextView btnMyReport,
      @NonNull AppCompatButton btnSelectConfirm, @NonNull RecyclerView listSelect,
      @NonNull RecyclerView listType, @NonNull TextView tvSelectCount,
      @NonNull TextView tvSelectTitle, @NonNull TextView tvTitle, @NonNull LinearLayout viewEmpty,
      @NonNull FrameLayout viewSelect, @NonNull LinearLayout viewSelectContent,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMyReport = btnMyReport;
    this.btnSelectConfirm = btnSelectConfirm;
    this.listSelect = listSelect;
    this.listType = listType;
    this.tvSelectCount = tvSelectCount;
    this.tvSelectTitle = tvSelectTitle;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewSelect = viewSelect;
    this.viewSelectContent = viewSelectContent;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent, not
    // the new root that bind needs; the parent is still passed so the root's layout parameters are
    // built for it.
    View root = inflater.inflate(R.layout.layout_report_list, parent, false);
    // Attaching is done by hand instead, so attachToParent true with a null parent ends in a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id naming
    // the absent view; lookups run in field order and stop at the first miss, so only one id is
    // reported even when several are missing.
    missingId: {
      id = R.id.btn_back;
      // The result is cast to the local's type, so a view under this id of another class throws
      // ClassCastException instead of taking the missing-id path.
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_my_report;
      TextView btnMyReport = ViewBindings.findChildViewById(rootView, id);
      if (btnMyReport == null) {
        break missingId;
      }

      id = R.id.btn_select_confirm;
      AppCompatButton btnSelectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectConfirm == null) {
        break missingId;
      }

      id = R.id.list_select;
      RecyclerView listSelect = ViewBindings.findChildViewById(rootView, id);
      if (listSelect == null) {
        break missingId;
      }

      id = R.id.list_type;
      RecyclerView listType = ViewBindings.findChildViewById(rootView, id);
      if (listType == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_select;
      FrameLayout viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.view_select_content;
      LinearLayout viewSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectContent == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new LayoutReportListBinding((ConstraintLayout) rootView, btnBack, btnMyReport,
          btnSelectConfirm, listSelect, listType, tvSelectCount, tvSelectTitle, tvTitle, viewEmpty,
          viewSelect, viewSelectContent, viewUp);
    }
    // Example: if btn_back is found but btn_my_report is not, id still holds the btn_my_report id
    // here, and getResourceName turns it into a name ending in id/btn_my_report for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
