/*
 * Wraps one inflated item_search_court_common view tree and keeps typed references to its
 * ConstraintLayout root and sixteen child views, so callers avoid repeated id lookups. Control
 * runs from inflate to bind to the private constructor: inflate builds the tree, bind finds each
 * required child by id in a fixed order, and the constructor stores the results in final fields.
 * If any required child is absent, bind throws instead of returning a partly filled binding, so
 * every public field is non-null once an instance exists.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * The constructor is private, so instances come only from bind; all fields are final, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class ItemSearchCourtCommonBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgAddFollow;

  /**
   * listPartener and rlAssociatedEnt are bare references: nothing in this class sets an adapter or
   * layout manager on either list.
   */
  @NonNull
  public final RecyclerView listPartener;

  @NonNull
  public final LinearLayout llDetals;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llPartener;

  @NonNull
  public final LinearLayout llRelated;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final RecyclerView rlAssociatedEnt;

  @NonNull
  public final TextView tvAddFollow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvMonitorType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelated;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Stores its arguments without checks; bind is the only caller and has already confirmed each
   * one is non-null.
   */
  private ItemSearchCourtCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgAddFollow,
      @NonNull RecyclerView listPartener, @NonNull LinearLayout llDetals,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llPartener,
      @NonNull LinearLayout llRelated, @NonNull LinearLayout llWebsite,
      @NonNull RecyclerView rlAssociatedEnt, @NonNull TextView tvAddFollow,
      @NonNull TextView tvCount, @NonNull TextView tvIcon, @NonNull TextView tvMonitorType,
      @NonNull TextView tvName, @NonNull TextView tvRelated, @NonNull View vLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgAddFollow = imgAddFollow;
    this.listPartener = listPartener;
    this.llDetals = llDetals;
    this.llFollow = llFollow;
    this.llPartener = llPartener;
    this.llRelated = llRelated;
    this.llWebsite = llWebsite;
    this.rlAssociatedEnt = rlAssociatedEnt;
    this.tvAddFollow = tvAddFollow;
    this.tvCount = tvCount;
    this.tvIcon = tvIcon;
    this.tvMonitorType = tvMonitorType;
    this.tvName = tvName;
    this.tvRelated = tvRelated;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCourtCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes from the XML are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCourtCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it; attaching
    // is always deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.item_search_court_common, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing the exception comes after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view with this structure, including one inflated elsewhere, as long as the root
   * is a ConstraintLayout and it holds every required id.
   */
  @NonNull
  public static ItemSearchCourtCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is the shared failure exit: a lookup that returns null breaks out with id
    // still naming that lookup, which skips the return.
    missingId: {
      id = R.id.cardView;
      // findChildViewById walks the root's descendants, so an id carried only by the root itself
      // would not be found.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_add_follow;
      ImageView imgAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFollow == null) {
        break missingId;
      }

      id = R.id.list_partener;
      RecyclerView listPartener = ViewBindings.findChildViewById(rootView, id);
      if (listPartener == null) {
        break missingId;
      }

      id = R.id.ll_detals;
      LinearLayout llDetals = ViewBindings.findChildViewById(rootView, id);
      if (llDetals == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_partener;
      LinearLayout llPartener = ViewBindings.findChildViewById(rootView, id);
      if (llPartener == null) {
        break missingId;
      }

      id = R.id.ll_related;
      LinearLayout llRelated = ViewBindings.findChildViewById(rootView, id);
      if (llRelated == null) {
        break missingId;
      }

      id = R.id.ll_website;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      id = R.id.rl_associated_ent;
      RecyclerView rlAssociatedEnt = ViewBindings.findChildViewById(rootView, id);
      if (rlAssociatedEnt == null) {
        break missingId;
      }

      id = R.id.tv_add_follow;
      TextView tvAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFollow == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_monitor_type;
      TextView tvMonitorType = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_related;
      TextView tvRelated = ViewBindings.findChildViewById(rootView, id);
      if (tvRelated == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemSearchCourtCommonBinding((ConstraintLayout) rootView, cardView, imgAddFollow,
          listPartener, llDetals, llFollow, llPartener, llRelated, llWebsite, rlAssociatedEnt,
          tvAddFollow, tvCount, tvIcon, tvMonitorType, tvName, tvRelated, vLine);
    }
    // Only the first missing view is named: if tv_count and tv_name are both absent, the walk
    // stops at tv_count because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; a mismatched layout fails here at bind
    // time rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
