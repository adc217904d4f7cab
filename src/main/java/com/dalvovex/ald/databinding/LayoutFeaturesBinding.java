/*
 * Wraps an inflated layout_features view tree in an object whose final fields hold its eighteen
 * required child views, so callers reach them without repeated lookups. Both inflate overloads end
 * in bind. bind resolves every child by id in a fixed order, then either builds the instance
 * through the private constructor or throws naming the first id it could not find. The fields are
 * assigned once in the constructor and never reassigned, so a binding stays tied to the one tree
 * it was built from. getRoot hands back that tree's top ConstraintLayout.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class LayoutFeaturesBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the ViewBinding method for the top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field has the same name as its type. Java tells them apart by context, so
   * binding.NestedScrollView reads the field, while a declaration's leading NestedScrollView still
   * names the class.
   */
  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final RecyclerView listRecent;

  @NonNull
  public final RecyclerView listSearch;

  @NonNull
  public final RecyclerView listSpecialService;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llScrollToTop;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewRecent;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Private, so instances come only from bind after every child has been found non-null. The
   * parameter order must match the argument order in bind's return statement: several neighbours
   * share a type (four RecyclerViews, six LinearLayouts), and a swap would still compile.
   */
  private LayoutFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView NestedScrollView, @NonNull RelativeLayout btnBack,
      @NonNull TextView btnCancel, @NonNull EditText etSearch, @NonNull ImageView imgExpand,
      @NonNull View line, @NonNull RecyclerView listContent, @NonNull RecyclerView listRecent,
      @NonNull RecyclerView listSearch, @NonNull RecyclerView listSpecialService,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llExpand,
      @NonNull LinearLayout llScrollToTop, @NonNull LinearLayout llSearch,
      @NonNull TextView tvExpand, @NonNull LinearLayout viewEmpty,
      @NonNull LinearLayout viewRecent, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.NestedScrollView = NestedScrollView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.imgExpand = imgExpand;
    this.line = line;
    this.listContent = listContent;
    this.listRecent = listRecent;
    this.listSearch = listSearch;
    this.listSpecialService = listSpecialService;
    this.llContainer = llContainer;
    this.llExpand = llExpand;
    this.llScrollToTop = llScrollToTop;
    this.llSearch = llSearch;
    this.tvExpand = tvExpand;
    this.viewEmpty = viewEmpty;
    this.viewRecent = viewRecent;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere, so
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so that parent only supplies layout params and
    // the returned view is the inflated root rather than parent; any attachment is done by hand
    // just below.
    View root = inflater.inflate(R.layout.layout_features, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is then called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturesBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw below;
    // only a run where all eighteen lookups succeed reaches the constructor.
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed. For example, if view_recent is absent, the first sixteen lookups succeed, the
      // seventeenth sets id to R.id.view_recent and breaks, and view_up is never searched.
      id = R.id.NestedScrollView;
      // ViewBindings.findChildViewById searches the views under rootView, and its return value is
      // assigned to the expected type without an explicit cast.
      NestedScrollView NestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (NestedScrollView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.list_recent;
      RecyclerView listRecent = ViewBindings.findChildViewById(rootView, id);
      if (listRecent == null) {
        break missingId;
      }

      id = R.id.list_search;
      RecyclerView listSearch = ViewBindings.findChildViewById(rootView, id);
      if (listSearch == null) {
        break missingId;
      }

      id = R.id.list_special_service;
      RecyclerView listSpecialService = ViewBindings.findChildViewById(rootView, id);
      if (listSpecialService == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_ScrollToTop;
      LinearLayout llScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (llScrollToTop == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_recent;
      LinearLayout viewRecent = ViewBindings.findChildViewById(rootView, id);
      if (viewRecent == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here even after every child was found.
      return new LayoutFeaturesBinding((ConstraintLayout) rootView, NestedScrollView, btnBack,
          btnCancel, etSearch, imgExpand, line, listContent, listRecent, listSearch,
          listSpecialService, llContainer, llExpand, llScrollToTop, llSearch, tvExpand, viewEmpty,
          viewRecent, viewUp);
    }
    // This is the full resource name, e.g. "com.dalvovex.ald:id/btn_back" when btn_back was the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child therefore fails at bind time with the child's resource
    // name, rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
