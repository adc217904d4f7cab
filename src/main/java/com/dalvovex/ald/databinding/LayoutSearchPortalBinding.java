/*
 * Binds the layout_search_portal layout: its ConstraintLayout root plus 11 required children,
 * among them two RecyclerViews and four TextViews. Inflating through either inflate method, or
 * passing an already inflated root to bind, ends in bind. That method fetches each child by id in
 * declaration order and fails fast on the first one not found. The resulting object only holds
 * these references.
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
 * Holds final references only; nothing here re-queries the view tree after construction, so views
 * later swapped out of the hierarchy are not picked up.
 */
public final class LayoutSearchPortalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  /**
   * Exposed as plain View, so callers needing a more specific type must cast.
   */
  @NonNull
  public final View iconSearch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listPopular;

  @NonNull
  public final TextView tvRang;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewPopular;

  @NonNull
  public final RelativeLayout viewRange;

  @NonNull
  public final LinearLayout viewSearch;

  /**
   * Reached only from bind, after every argument has been checked against null.
   */
  private LayoutSearchPortalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull View iconSearch, @NonNull RecyclerView list,
      @NonNull RecyclerView listPopular, @NonNull TextView tvRang, @NonNull TextView tvSearch,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewPopular, @NonNull RelativeLayout viewRange,
      @NonNull LinearLayout viewSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.iconSearch = iconSearch;
    this.list = list;
    this.listPopular = listPopular;
    this.tvRang = tvRang;
    this.tvSearch = tvSearch;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewPopular = viewPopular;
    this.viewRange = viewRange;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchPortalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment; the root then carries no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, which bind needs as
    // its search root; passing true here would return the parent instead.
    View root = inflater.inflate(R.layout.layout_search_portal, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchPortalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable tracks which lookup is in progress, so a break out of this block leaves it
    // set to the id that came back null.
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

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_popular;
      RecyclerView listPopular = ViewBindings.findChildViewById(rootView, id);
      if (listPopular == null) {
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

      id = R.id.view_popular;
      ConstraintLayout viewPopular = ViewBindings.findChildViewById(rootView, id);
      if (viewPopular == null) {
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

      // Casting last means a root of another type is reported as ClassCastException, and only when
      // all 11 children exist.
      return new LayoutSearchPortalBinding((ConstraintLayout) rootView, btnBack, iconSearch, list,
          listPopular, tvRang, tvSearch, tvSubtitle, tvTitle, viewPopular, viewRange, viewSearch);
    }
    // For example, if btn_back, icon_search and list are found but list_popular is not, the
    // message ends with the resource name of list_popular, such as package:id/list_popular.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
