/*
 * Binds the layout_search_auction layout to typed public fields. Either inflate overload inflates
 * the layout, optionally adds the root to a parent, and hands the root to bind. bind resolves each
 * child view by id, one after another, and throws on the first id it cannot find. Only a complete
 * set of views reaches the private constructor, which stores them for direct field access. getRoot
 * returns the same root that bind received.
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
 * Instances exist only through bind because the constructor is private. Each public field is then
 * a non-null view from the bound tree and is never reassigned.
 */
public final class LayoutSearchAuctionBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot. bind requires it to be a ConstraintLayout and
   * casts it to one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * arrow1 and arrow2 are typed as View, so any widget class under arrow_1 or arrow_2 is accepted;
   * bind fails for them only if they are missing.
   */
  @NonNull
  public final View arrow1;

  @NonNull
  public final View arrow2;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final View btnHistoryDelete;

  @NonNull
  public final TextView btnSearch;

  /**
   * Because findChildViewById takes its type from the declaration, a non-EditText under et_search
   * fails bind with ClassCastException, not the missing-view message.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout filter1;

  @NonNull
  public final LinearLayout filter2;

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

  /**
   * Must be a ScrollView here. The announce layout's view with the same id is a FrameLayout, so
   * code shared between the two bindings cannot rely on a common type beyond View.
   */
  @NonNull
  public final ScrollView viewOptions;

  @NonNull
  public final ConstraintLayout viewPopular;

  @NonNull
  public final LinearLayout viewResult;

  @NonNull
  public final ConstraintLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Assigns the found views without any checks. It relies on bind having matched each argument to
   * its id and type.
   */
  private LayoutSearchAuctionBinding(@NonNull ConstraintLayout rootView, @NonNull View arrow1,
      @NonNull View arrow2, @NonNull RelativeLayout btnBack, @NonNull View btnHistoryDelete,
      @NonNull TextView btnSearch, @NonNull EditText etSearch, @NonNull LinearLayout filter1,
      @NonNull LinearLayout filter2, @NonNull RecyclerView listHistory,
      @NonNull RecyclerView listOptions, @NonNull RecyclerView listPopular,
      @NonNull RecyclerView listResult, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView tvCount, @NonNull TextView tvTitle, @NonNull LinearLayout viewEdit,
      @NonNull View viewEmpty, @NonNull LinearLayout viewFilter,
      @NonNull ConstraintLayout viewHistory, @NonNull ScrollView viewOptions,
      @NonNull ConstraintLayout viewPopular, @NonNull LinearLayout viewResult,
      @NonNull ConstraintLayout viewSearch, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.btnBack = btnBack;
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.filter1 = filter1;
    this.filter2 = filter2;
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
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are dropped. A container that later
   * adds the root supplies its own default layout params.
   */
  @NonNull
  public static LayoutSearchAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only uses parent to build layout params.
    // Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_search_auction, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and whose descendants carry all these ids.
   * Missing ids are reported one at a time, in lookup order.
   */
  @NonNull
  public static LayoutSearchAuctionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in `id`.
    int id;
    // The checks run in a fixed order: if filter_2 and list_result are both absent, only filter_2
    // is named, because its check comes first and exits the block.
    missingId: {
      // Each step sets id before the lookup so that id still holds the failing id after the break.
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

      id = R.id.filter_2;
      LinearLayout filter2 = ViewBindings.findChildViewById(rootView, id);
      if (filter2 == null) {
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
      ConstraintLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only when none of the checks broke out of the block. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new LayoutSearchAuctionBinding((ConstraintLayout) rootView, arrow1, arrow2, btnBack,
          btnHistoryDelete, btnSearch, etSearch, filter1, filter2, listHistory, listOptions,
          listPopular, listResult, textView15, textView16, tvCount, tvTitle, viewEdit, viewEmpty,
          viewFilter, viewHistory, viewOptions, viewPopular, viewResult, viewSearch, viewUp);
    }
    // Converts the id left in id to its full resource name. That call throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends bind with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
