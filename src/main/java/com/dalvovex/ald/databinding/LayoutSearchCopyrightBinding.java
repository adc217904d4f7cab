/*
 * Exposes the views of the layout_search_copyright layout as typed fields, so callers do not look
 * each view up by id themselves. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind, or a caller with an existing tree calls bind directly.
 * bind resolves every required id under that root and calls the private constructor only when all
 * of them are found. The root must be a ConstraintLayout because bind casts it, and the resulting
 * object keeps fixed references to those views.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * The constructor is private, so instances come only from bind and every public field refers to a
 * view that existed when binding ran. The fields are final and do not change if the tree is edited
 * later.
 */
public final class LayoutSearchCopyrightBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it with the ConstraintLayout type that
   * bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View arrow1;

  @NonNull
  public final View arrow2;

  @NonNull
  public final View arrow3;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final View btnHistoryDelete;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout filterCategory;

  @NonNull
  public final LinearLayout filterDate;

  @NonNull
  public final LinearLayout filterType;

  @NonNull
  public final View iconSearch;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listOptions;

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
  public final LinearLayout viewEdit;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final ConstraintLayout viewHistory;

  @NonNull
  public final ScrollView viewOptions;

  @NonNull
  public final ConstraintLayout viewPopular;

  @NonNull
  public final LinearLayout viewResult;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Only stores the views that bind located; it does no checks of its own because bind has already
   * rejected any null lookup.
   */
  private LayoutSearchCopyrightBinding(@NonNull ConstraintLayout rootView, @NonNull View arrow1,
      @NonNull View arrow2, @NonNull View arrow3, @NonNull RelativeLayout btnBack,
      @NonNull View btnHistoryDelete, @NonNull TextView btnSearch, @NonNull EditText etSearch,
      @NonNull LinearLayout filterCategory, @NonNull LinearLayout filterDate,
      @NonNull LinearLayout filterType, @NonNull View iconSearch, @NonNull RecyclerView listHistory,
      @NonNull RecyclerView listOptions, @NonNull RecyclerView listPopular,
      @NonNull RecyclerView listResult, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView tvCount, @NonNull TextView tvTitle, @NonNull LinearLayout viewEdit,
      @NonNull View viewEmpty, @NonNull LinearLayout viewFilter,
      @NonNull ConstraintLayout viewHistory, @NonNull ScrollView viewOptions,
      @NonNull ConstraintLayout viewPopular, @NonNull LinearLayout viewResult,
      @NonNull LinearLayout viewSearch, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.btnBack = btnBack;
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.filterCategory = filterCategory;
    this.filterDate = filterDate;
    this.filterType = filterType;
    this.iconSearch = iconSearch;
    this.listHistory = listHistory;
    this.listOptions = listOptions;
    this.listPopular = listPopular;
    this.listResult = listResult;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.viewEdit = viewEdit;
    this.viewEmpty = viewEmpty;
    this.viewFilter = viewFilter;
    this.viewHistory = viewHistory;
    this.viewOptions = viewOptions;
    this.viewPopular = viewPopular;
    this.viewResult = viewResult;
    this.viewSearch = viewSearch;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind on every call; adding it to a hierarchy is up to
    // the caller unless inflate was asked to attach it.
    return rootView;
  }

  @NonNull
  public static LayoutSearchCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout parameters from a parent and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, lets the inflater build the root's layout parameters, but attachment
    // is always false here so the view is added at most once, by the explicit addView below. A
    // true flag with a null parent fails at that addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_search_copyright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing id throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCopyrightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order from arrow_1 to view_up, and each one writes its id before
    // searching. A break leaves id set to the id that just failed, so when several views are
    // missing only the first in this order is reported. For example, with btn_back and et_search
    // both absent, the message names btn_back.
    missingId: {
      id = R.id.arrow_1;
      View arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow_2;
      View arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow_3;
      View arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      // findChildViewById returns null for an absent id. The result is cast to each local's
      // declared type, so a view of another class under this id throws ClassCastException instead
      // of producing a null.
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

      id = R.id.filter_category;
      LinearLayout filterCategory = ViewBindings.findChildViewById(rootView, id);
      if (filterCategory == null) {
        break missingId;
      }

      id = R.id.filter_date;
      LinearLayout filterDate = ViewBindings.findChildViewById(rootView, id);
      if (filterDate == null) {
        break missingId;
      }

      id = R.id.filter_type;
      LinearLayout filterType = ViewBindings.findChildViewById(rootView, id);
      if (filterType == null) {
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

      id = R.id.list_options;
      RecyclerView listOptions = ViewBindings.findChildViewById(rootView, id);
      if (listOptions == null) {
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
      LinearLayout viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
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
      ScrollView viewOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewOptions == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException here even when every child id was found.
      return new LayoutSearchCopyrightBinding((ConstraintLayout) rootView, arrow1, arrow2, arrow3,
          btnBack, btnHistoryDelete, btnSearch, etSearch, filterCategory, filterDate, filterType,
          iconSearch, listHistory, listOptions, listPopular, listResult, textView15, textView16,
          tvCount, tvTitle, viewEdit, viewEmpty, viewFilter, viewHistory, viewOptions, viewPopular,
          viewResult, viewSearch, viewUp);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:type/entry, such as one ending in id/arrow_1.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that want to handle a
    // mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
