/*
 * Binds the layout_search_portal_policy layout, exposing its ConstraintLayout root and nine
 * required children, including one RecyclerView and four TextViews, as final fields. Inflation
 * through either inflate method and direct binding of an existing root both end in bind. That
 * method checks each child by id in order and throws NullPointerException naming the first one
 * that is absent.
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

import com.dalvovex.ald.R;

/**
 * A built instance is a fixed set of references, filled once by the private constructor.
 */
public final class LayoutSearchPortalPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  /**
   * Plain View type, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View iconSearch;

  @NonNull
  public final RecyclerView listGrid;

  @NonNull
  public final TextView tvRang;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewRange;

  @NonNull
  public final LinearLayout viewSearch;

  /**
   * Called only by bind, with each argument already checked against null.
   */
  private LayoutSearchPortalPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull View iconSearch, @NonNull RecyclerView listGrid,
      @NonNull TextView tvRang, @NonNull TextView tvSearch, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull RelativeLayout viewRange,
      @NonNull LinearLayout viewSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.iconSearch = iconSearch;
    this.listGrid = listGrid;
    this.tvRang = tvRang;
    this.tvSearch = tvSearch;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewRange = viewRange;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchPortalPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchPortalPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this call so that the inflater returns the inflated root
    // instead of the parent, keeping bind's search rooted at this layout.
    View root = inflater.inflate(R.layout.layout_search_portal_policy, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchPortalPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup the id is stored, so on a break it names the view that was not found, and
    // no later view is looked up.
    missingId: {
      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.icon_search;
      View iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.list_grid;
      RecyclerView listGrid = ViewBindings.findChildViewById(rootView, id);
      if (listGrid == null) {
        break missingId;
      }

      id = R.id.tv_rang;
      TextView tvRang = ViewBindings.findChildViewById(rootView, id);
      if (tvRang == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_range;
      RelativeLayout viewRange = ViewBindings.findChildViewById(rootView, id);
      if (viewRange == null) {
        break missingId;
      }

      id = R.id.view_search;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all nine lookups, so a root of another type fails
      // with ClassCastException rather than the missing-id message.
      return new LayoutSearchPortalPolicyBinding((ConstraintLayout) rootView, btnBack, iconSearch,
          listGrid, tvRang, tvSearch, tvSubtitle, tvTitle, viewRange, viewSearch);
    }
    // For example, if btn_back and icon_search are found but list_grid is absent, the block breaks
    // with id equal to R.id.list_grid, and the message ends with its resource name, such as
    // package:id/list_grid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
