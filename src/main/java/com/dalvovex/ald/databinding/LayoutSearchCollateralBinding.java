/*
 * Binds the views of the layout_search_collateral layout to eighteen typed fields, following the
 * same pattern as the brand binding. Both inflate methods pass the new root to bind, which checks
 * each required child in a fixed order. Instances come only from that bind call through the
 * private constructor, so every field is non-null once construction succeeds. The root must be a
 * ConstraintLayout, returned by getRoot.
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

public final class LayoutSearchCollateralBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final View btnHistoryDelete;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View iconSearch;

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
  public final LinearLayout viewEdit;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final ConstraintLayout viewHistory;

  @NonNull
  public final ConstraintLayout viewPopular;

  @NonNull
  public final LinearLayout viewResult;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Private so that bind, after all of its null checks, is the only caller. The argument order in
   * bind must match this list, because adjacent parameters of the same type would still compile if
   * swapped.
   */
  private LayoutSearchCollateralBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull View btnHistoryDelete, @NonNull TextView btnSearch,
      @NonNull EditText etSearch, @NonNull View iconSearch, @NonNull RecyclerView listHistory,
      @NonNull RecyclerView listPopular, @NonNull RecyclerView listResult,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewEdit, @NonNull View viewEmpty,
      @NonNull ConstraintLayout viewHistory, @NonNull ConstraintLayout viewPopular,
      @NonNull LinearLayout viewResult, @NonNull LinearLayout viewSearch,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.iconSearch = iconSearch;
    this.listHistory = listHistory;
    this.listPopular = listPopular;
    this.listResult = listResult;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvTitle = tvTitle;
    this.viewEdit = viewEdit;
    this.viewEmpty = viewEmpty;
    this.viewHistory = viewHistory;
    this.viewPopular = viewPopular;
    this.viewResult = viewResult;
    this.viewSearch = viewSearch;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout attributes are not matched to any container and the view
   * is left unattached.
   */
  @NonNull
  public static LayoutSearchCollateralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCollateralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so the inflater returns the layout root
    // itself and not the parent. The parent only supplies the layout parameters the root is built
    // with.
    View root = inflater.inflate(R.layout.layout_search_collateral, parent, false);
    // When this is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root of this layout. If, say, view_result were absent, the
   * checks through view_popular pass, the break leaves id as R.id.view_result, and that resource's
   * name appears in the exception.
   */
  @NonNull
  public static LayoutSearchCollateralBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_back;
      // Each result is cast by the generic return to the declared type, so a view found under this
      // ID but of another class throws ClassCastException rather than counting as missing.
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

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.icon_search;
      View iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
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

      id = R.id.view_edit;
      LinearLayout viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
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
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new LayoutSearchCollateralBinding((ConstraintLayout) rootView, btnBack, btnHistoryDelete, btnSearch, etSearch, iconSearch, listHistory, listPopular, listResult, textView15, textView16, tvTitle, viewEdit, viewEmpty, viewHistory, viewPopular, viewResult, viewSearch, viewUp);
    }
    // id still holds the ID whose lookup failed, and getResourceName maps it to its readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding object exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
