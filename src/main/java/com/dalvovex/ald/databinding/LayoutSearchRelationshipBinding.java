/*
 * Holds typed references to the twelve required views of the layout_search_relationship layout.
 * inflate builds the tree from that layout and passes its root to bind. bind finds each child by
 * id, in the order the fields are declared, and passes them to the private constructor. If any id
 * is missing, bind throws NullPointerException naming the first missing id, and no object is
 * created.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

@SuppressWarnings("all")
public final class LayoutSearchRelationshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout in this layout, so the btn_back view here must be a LinearLayout or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final CardView btnCommit;

  @NonNull
  public final View icon;

  @NonNull
  public final RecyclerView listPopular;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewHint;

  @NonNull
  public final ConstraintLayout viewPopular;

  @NonNull
  public final CardView viewSearch;

  @NonNull
  public final RelativeLayout viewSub;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private LayoutSearchRelationshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull CardView btnCommit, @NonNull View icon,
      @NonNull RecyclerView listPopular, @NonNull TextView tvFirst, @NonNull TextView tvSecond,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView viewHint,
      @NonNull ConstraintLayout viewPopular, @NonNull CardView viewSearch,
      @NonNull RelativeLayout viewSub) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCommit = btnCommit;
    this.icon = icon;
    this.listPopular = listPopular;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewHint = viewHint;
    this.viewPopular = viewPopular;
    this.viewSearch = viewSearch;
    this.viewSub = viewSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.layout_search_relationship, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchRelationshipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order of the lookups below sets which id the error message names when more than one view
    // is absent.
    missingId: {
      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      CardView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list_popular;
      RecyclerView listPopular = ViewBindings.findChildViewById(rootView, id);
      if (listPopular == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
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

      id = R.id.view_hint;
      TextView viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      id = R.id.view_popular;
      ConstraintLayout viewPopular = ViewBindings.findChildViewById(rootView, id);
      if (viewPopular == null) {
        break missingId;
      }

      id = R.id.view_search;
      CardView viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_sub;
      RelativeLayout viewSub = ViewBindings.findChildViewById(rootView, id);
      if (viewSub == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutSearchRelationshipBinding((ConstraintLayout) rootView, btnBack, btnCommit,
          icon, listPopular, tvFirst, tvSecond, tvSubtitle, tvTitle, viewHint, viewPopular,
          viewSearch, viewSub);
    }
    // For example, a layout lacking view_hint passes the first eight lookups and reports the name
    // of R.id.view_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
