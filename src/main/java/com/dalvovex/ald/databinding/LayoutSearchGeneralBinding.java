/*
 * Gives typed access to the required views of the general search layout, whose root must be a
 * ConstraintLayout. Inflation and binding follow the same path as the other search binding.
 * inflate builds the tree, attaches it to a parent only on request, and passes the root to bind.
 * bind checks each ID in a fixed order and either builds the binding or throws for the first
 * missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * Instances are immutable and exist only for trees in which all seventeen lookups in bind found a
 * view.
 */
public final class LayoutSearchGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout; bind's lookup throws ClassCastException if the view under btn_back is
   * of another class.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final View btnHistoryDelete;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listPopular;

  @NonNull
  public final RecyclerView listResult;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewEdit;

  @NonNull
  public final ConstraintLayout viewHistory;

  @NonNull
  public final ConstraintLayout viewPopular;

  @NonNull
  public final LinearLayout viewResult;

  @NonNull
  public final ConstraintLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Parameter order must match the argument order in bind: several neighbours share a type, such
   * as the RecyclerView and ConstraintLayout runs, so a swap compiles but binds the wrong views.
   */
  private LayoutSearchGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull View btnHistoryDelete, @NonNull TextView btnSearch,
      @NonNull EditText etSearch, @NonNull RecyclerView listHistory,
      @NonNull RecyclerView listPopular, @NonNull RecyclerView listResult,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView tvCount,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout viewEdit,
      @NonNull ConstraintLayout viewHistory, @NonNull ConstraintLayout viewPopular,
      @NonNull LinearLayout viewResult, @NonNull ConstraintLayout viewSearch,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.listHistory = listHistory;
    this.listPopular = listPopular;
    this.listResult = listResult;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.viewEdit = viewEdit;
    this.viewHistory = viewHistory;
    this.viewPopular = viewPopular;
    this.viewResult = viewResult;
    this.viewSearch = viewSearch;
    this.viewUp = viewUp;
  }

  /**
   * Returns the root bind received, which is the inflated layout itself even after inflate has
   * added it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by LayoutInflater only for layout params; when attachToParent is true it must
   * be non-null, since addView is then called on it and a null parent throws NullPointerException.
   */
  @NonNull
  public static LayoutSearchGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind follows addView, a layout missing a required view is left attached to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Any absent ID makes bind throw; a root that is not a ConstraintLayout can pass the lookups and
   * then fails the cast at the constructor call.
   */
  @NonNull
  public static LayoutSearchGeneralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records the ID before looking it up, so the error path reports the first missing
      // one in this order; for example, view_result is reported rather than view_up if both are
      // absent.
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_history_delete;
      // Declared as plain View, so only presence is checked for this ID; typed locals such as
      // etSearch also fail with ClassCastException if the view has another class.
      View btnHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryDelete == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.list_history;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.list_popular;
      RecyclerView listPopular = ViewBindings.findChildViewById(rootView, id);
      if (listPopular == null) {
        break missingId;
      }

      id = R.id.list_result;
      RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
      if (listResult == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_edit;
      ConstraintLayout viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
        break missingId;
      }

      id = R.id.view_history;
      ConstraintLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.view_popular;
      ConstraintLayout viewPopular = ViewBindings.findChildViewById(rootView, id);
      if (viewPopular == null) {
        break missingId;
      }

      id = R.id.view_result;
      LinearLayout viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      id = R.id.view_search;
      ConstraintLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups are non-null.
      return new LayoutSearchGeneralBinding((ConstraintLayout) rootView, btnBack,
          btnHistoryDelete, btnSearch, etSearch, listHistory, listPopular, listResult, textView15,
          textView16, tvCount, tvTitle, viewEdit, viewHistory, viewPopular, viewResult, viewSearch,
          viewUp);
    }
    // Converts the stored integer ID into its qualified resource name, ending in :id/ and the
    // layout's ID name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
