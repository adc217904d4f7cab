/*
 * Binds a smaller search layout: sixteen descendant views plus the root ConstraintLayout are
 * exposed as final fields, filled only by bind. Both inflate overloads inflate layout_search_boss
 * and then call bind, which checks each id in a fixed order and throws on the first absent one.
 * All sixteen ids are also looked up by LayoutSearchBondIntroduceBinding, which adds filter, count
 * and option views, so both bindings depend on the same R.id constants.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutSearchBossBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final View btnHistoryDelete;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConstraintLayout constraintLayout5;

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
  public final TextView tvTitle;

  @NonNull
  public final View view18;

  @NonNull
  public final ConstraintLayout viewHistory;

  @NonNull
  public final ConstraintLayout viewPopular;

  @NonNull
  public final ConstraintLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Assigns without checks, because bind is the only caller and has already rejected every null
   * lookup.
   */
  private LayoutSearchBossBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull View btnHistoryDelete, @NonNull TextView btnSearch,
      @NonNull ConstraintLayout constraintLayout5, @NonNull EditText etSearch,
      @NonNull RecyclerView listHistory, @NonNull RecyclerView listPopular,
      @NonNull RecyclerView listResult, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView tvTitle, @NonNull View view18, @NonNull ConstraintLayout viewHistory,
      @NonNull ConstraintLayout viewPopular, @NonNull ConstraintLayout viewSearch,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnSearch = btnSearch;
    this.constraintLayout5 = constraintLayout5;
    this.etSearch = etSearch;
    this.listHistory = listHistory;
    this.listPopular = listPopular;
    this.listResult = listResult;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvTitle = tvTitle;
    this.view18 = view18;
    this.viewHistory = viewHistory;
    this.viewPopular = viewPopular;
    this.viewSearch = viewSearch;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBossBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller gets the unattached root and places it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's own root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_search_boss, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBossBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // Any null lookup jumps past the return at the end of this block to the throw below. When all
    // sixteen views are present, the block returns and the throw is not reached for that call.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_history_delete;
      View btnHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryDelete == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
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

      // The ConstraintLayout cast comes last, so a root of another type fails only after all
      // sixteen ids were found, with ClassCastException rather than the missing-view message.
      return new LayoutSearchBossBinding((ConstraintLayout) rootView, btnBack, btnHistoryDelete,
          btnSearch, constraintLayout5, etSearch, listHistory, listPopular, listResult, textView15,
          textView16, tvTitle, view18, viewHistory, viewPopular, viewSearch, viewUp);
    }
    // For example, if view_popular is absent, id still holds R.id.view_popular, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
