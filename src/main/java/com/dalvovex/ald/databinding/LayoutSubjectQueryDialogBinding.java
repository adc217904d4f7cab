/*
 * Binds the layout_subject_query_dialog layout: a FrameLayout root with five required children,
 * two TextViews, an EditText, a RecyclerView and a ConstraintLayout. inflate builds the tree with
 * attachToRoot false and adds it to a parent only on request. bind then looks each child up and
 * either builds the binding or throws naming the first missing id.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutSubjectQueryDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final ConstraintLayout viewEdit;

  /**
   * Arguments follow the lookup order in bind, and every one has passed a null check there.
   */
  private LayoutSubjectQueryDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etSearch, @NonNull RecyclerView list,
      @NonNull TextView tvDialogTitle, @NonNull ConstraintLayout viewEdit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.list = list;
    this.tvDialogTitle = tvDialogTitle;
    this.viewEdit = viewEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubjectQueryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectQueryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root rather than parent, as bind
    // expects.
    View root = inflater.inflate(R.layout.layout_subject_query_dialog, parent, false);
    // A null parent with attachToParent true fails here in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubjectQueryDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Five lookups run in fixed order; if both list and view_edit are absent, id stops at list and
    // only that name is reported.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.list;
      // A view with the id list that is not a RecyclerView throws ClassCastException here rather
      // than breaking out.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_edit;
      ConstraintLayout viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
        break missingId;
      }

      // Casts the root to FrameLayout only once all five children exist, so a wrong root class
      // shows as ClassCastException only then.
      return new LayoutSubjectQueryDialogBinding((FrameLayout) rootView, btnConfirm, etSearch, list,
          tvDialogTitle, viewEdit);
    }
    // getResourceName turns the id into its full resource name for the message, such as
    // "com.dalvovex.ald:id/list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
