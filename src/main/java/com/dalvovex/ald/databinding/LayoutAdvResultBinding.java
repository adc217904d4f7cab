/*
 * Binds R.layout.layout_adv_result, a ConstraintLayout-rooted layout holding two RecyclerViews, a
 * SmartRefreshLayout, four TextViews and three LinearLayout containers, and exposes each as a
 * non-null field. Unlike in LayoutAddFollowActivityBinding, view_search and view_up are bound here
 * as plain LinearLayout and ConstraintLayout fields, not as nested bindings. The two inflate
 * overloads end in bind. bind looks up the twelve ids in field order and either builds the object
 * or throws NullPointerException naming the first absent id.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;

public final class LayoutAdvResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RecyclerView listArgs;

  @NonNull
  public final RecyclerView listResult;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvArg;

  @NonNull
  public final TextView tvBtnExport;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewResult;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Only bind calls this, after every view has been found.
   */
  private LayoutAdvResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull RecyclerView listArgs,
      @NonNull RecyclerView listResult, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvArg, @NonNull TextView tvBtnExport, @NonNull TextView tvCount,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewEmpty, @NonNull LinearLayout viewResult,
      @NonNull LinearLayout viewSearch, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.listArgs = listArgs;
    this.listResult = listResult;
    this.refreshLayout = refreshLayout;
    this.tvArg = tvArg;
    this.tvBtnExport = tvBtnExport;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewResult = viewResult;
    this.viewSearch = viewSearch;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. It is passed to the inflater for
   * LayoutParams but is used for attaching only after inflation.
   */
  @NonNull
  public static LayoutAdvResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adv_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each result of findChildViewById is assigned to a typed local. A view with the right id but an
   * incompatible class, for example something other than a SmartRefreshLayout under refreshLayout,
   * fails with ClassCastException rather than the missing-id NullPointerException.
   */
  @NonNull
  public static LayoutAdvResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.list_args;
      RecyclerView listArgs = ViewBindings.findChildViewById(rootView, id);
      if (listArgs == null) {
        break missingId;
      }

      id = R.id.list_result;
      RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
      if (listResult == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_arg;
      TextView tvArg = ViewBindings.findChildViewById(rootView, id);
      if (tvArg == null) {
        break missingId;
      }

      id = R.id.tv_btn_export;
      TextView tvBtnExport = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnExport == null) {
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

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_result;
      LinearLayout viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      id = R.id.view_search;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The views are passed in field order, matching the
      // constructor's parameter list.
      return new LayoutAdvResultBinding((ConstraintLayout) rootView, btnBack, listArgs, listResult,
          refreshLayout, tvArg, tvBtnExport, tvCount, tvTitle, viewEmpty, viewResult, viewSearch,
          viewUp);
    }
    // Example: with list_args absent, the block is left right after its lookup with id equal to
    // R.id.list_args, and the message ends in id/list_args. Later ids such as list_result are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
