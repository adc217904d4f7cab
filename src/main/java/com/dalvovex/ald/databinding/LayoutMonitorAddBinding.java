/*
 * Binds the screen layout that combines a confirm button, a search field, a list, two state panels
 * and an included top bar. inflate creates the tree and hands its root to bind. bind looks up each
 * child in order and wraps the top bar's view in its own CommonTopBackTitleBinding. It throws on
 * the first missing id. The result keeps a ConstraintLayout root.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for layout_monitor_add. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class LayoutMonitorAddBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout. A root of any other type makes bind fail at its
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Holds a nested binding, not a view. The top bar's own children are reached through this
   * object.
   */
  @NonNull
  public final CommonTopBackTitleBinding commonTopBackTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView list;

  /**
   * viewEmpty and viewInit are separate panels. Which one is shown is decided by calling code,
   * since this class never changes visibility.
   */
  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewInit;

  /**
   * Receives the nested top-bar binding already built, so construction does no further lookup.
   */
  private LayoutMonitorAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull CommonTopBackTitleBinding commonTopBackTitle,
      @NonNull EditText etSearch, @NonNull RecyclerView list, @NonNull LinearLayout viewEmpty,
      @NonNull LinearLayout viewInit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.commonTopBackTitle = commonTopBackTitle;
    this.etSearch = etSearch;
    this.list = list;
    this.viewEmpty = viewEmpty;
    this.viewInit = viewInit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root comes back unattached from the inflater and is added to parent only on request.
   * parent must then be non-null.
   */
  @NonNull
  public static LayoutMonitorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_monitor_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btn_confirm, common_top_back_title, et_search, list, view_empty,
   * view_init. The first missing one is the one reported.
   */
  @NonNull
  public static LayoutMonitorAddBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.common_top_back_title;
      View commonTopBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBackTitle == null) {
        break missingId;
      }
      // Called as soon as the top bar's root view is found, ahead of the remaining lookups.
      // Anything CommonTopBackTitleBinding.bind raises therefore surfaces before a missing
      // et_search would be reported.
      CommonTopBackTitleBinding binding_commonTopBackTitle = CommonTopBackTitleBinding.bind(commonTopBackTitle);

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_init;
      LinearLayout viewInit = ViewBindings.findChildViewById(rootView, id);
      if (viewInit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new LayoutMonitorAddBinding((ConstraintLayout) rootView, btnConfirm,
          binding_commonTopBackTitle, etSearch, list, viewEmpty, viewInit);
    }
    // For example, a layout lacking only view_init reaches this line with id equal to
    // R.id.view_init.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
