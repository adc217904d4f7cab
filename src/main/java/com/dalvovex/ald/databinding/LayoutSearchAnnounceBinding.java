/*
 * Binds the layout_search_announce layout to typed public fields so callers can reach its views
 * without calling findViewById themselves. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each child view by id in a fixed order, stops at the first one that
 * is missing, and throws with that id's resource name. When every view is found, bind passes them
 * all to the private constructor, so any binding a caller receives has every field filled.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * The constructor is private, so instances come only from bind. Every public field is therefore
 * non-null and points into the view tree passed to bind. The fields are final and never
 * reassigned.
 */
public final class LayoutSearchAnnounceBinding implements ViewBinding {
  /**
   * Holds the root given to bind and is returned by getRoot. bind casts it to ConstraintLayout, so
   * a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  /**
   * Declared as plain View, so any widget class under btn_history_delete passes the type check;
   * only its absence makes bind fail.
   */
  @NonNull
  public final View btnHistoryDelete;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * findChildViewById infers its return type from this declaration. A view under et_search that is
   * not an EditText therefore raises ClassCastException in bind instead of the missing-view error.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout filter1;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listPopular;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view18;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final ConstraintLayout viewHistory;

  /**
   * Must be a FrameLayout in this layout. The view with the same id in the auction layout is a
   * ScrollView, so these fields are not interchangeable between the two bindings.
   */
  @NonNull
  public final FrameLayout viewOptions;

  @NonNull
  public final ConstraintLayout viewPopular;

  @NonNull
  public final ConstraintLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Only stores references and does no lookup or checking. Callers must pass views already found
   * under the matching ids, which bind does.
   */
  private LayoutSearchAnnounceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull View btnHistoryDelete,
      @NonNull TextView btnSearch, @NonNull ConstraintLayout constraintLayout5,
      @NonNull EditText etSearch, @NonNull LinearLayout filter1,
      @NonNull RecyclerView listContent, @NonNull RecyclerView listHistory,
      @NonNull RecyclerView listPopular, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView tvCount, @NonNull TextView tvFilter2,
      @NonNull TextView tvTitle, @NonNull View view18, @NonNull View viewEmpty,
      @NonNull LinearLayout viewFilter, @NonNull ConstraintLayout viewHistory,
      @NonNull FrameLayout viewOptions, @NonNull ConstraintLayout viewPopular,
      @NonNull ConstraintLayout viewSearch, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnSearch = btnSearch;
    this.constraintLayout5 = constraintLayout5;
    this.etSearch = etSearch;
    this.filter1 = filter1;
    this.listContent = listContent;
    this.listHistory = listHistory;
    this.listPopular = listPopular;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvCount = tvCount;
    this.tvFilter2 = tvFilter2;
    this.tvTitle = tvTitle;
    this.view18 = view18;
    this.viewEmpty = viewEmpty;
    this.viewFilter = viewFilter;
    this.viewHistory = viewHistory;
    this.viewOptions = viewOptions;
    this.viewPopular = viewPopular;
    this.viewSearch = viewSearch;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied. A caller that later adds the
   * root to a ViewGroup without params gets that group's default layout params.
   */
  @NonNull
  public static LayoutSearchAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from the root's layout_
    // attributes. attachToRoot stays false so that adding the root happens below, and only when
    // asked.
    View root = inflater.inflate(R.layout.layout_search_announce, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that holds these ids, for example one inflated elsewhere, as long as its
   * root is a ConstraintLayout. Lookups search the root's descendants.
   */
  @NonNull
  public static LayoutSearchAnnounceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in `id`.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first in this order
    // is reported.
    missingId: {
      // Example: if btn_back is found but btn_history_delete is not, id is left at
      // R.id.btn_history_delete, and the exception names that id.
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

      id = R.id.filter_1;
      LinearLayout filter1 = ViewBindings.findChildViewById(rootView, id);
      if (filter1 == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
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

      id = R.id.tv_filter_2;
      TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter2 == null) {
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

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_filter;
      LinearLayout viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.view_history;
      ConstraintLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.view_options;
      FrameLayout viewOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewOptions == null) {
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

      // This line is reached only after every lookup succeeds. The cast requires the root itself
      // to be a ConstraintLayout.
      return new LayoutSearchAnnounceBinding((ConstraintLayout) rootView, btnBack,
          btnHistoryDelete, btnSearch, constraintLayout5, etSearch, filter1, listContent,
          listHistory, listPopular, textView15, textView16, tvCount, tvFilter2, tvTitle, view18,
          viewEmpty, viewFilter, viewHistory, viewOptions, viewPopular, viewSearch, viewUp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id is unknown to rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
