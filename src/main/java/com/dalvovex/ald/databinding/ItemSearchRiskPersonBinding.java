/*
 * Builds a holder for the item_search_risk_person layout with final references to eleven views:
 * one ImageView, three LinearLayouts, a RecyclerView and six TextViews. inflate creates the tree
 * and passes its root to bind. bind checks the ids in the same alphabetical order as the
 * constructor parameters and returns an instance only when all eleven are found. The class only
 * holds these views; it sets no listeners, adapter or text.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_search_risk_person. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemSearchRiskPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAddFollow;

  @NonNull
  public final LinearLayout llDetals;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llRiskNewest;

  /**
   * Held as found; nothing in this class gives it an adapter or layout manager, so the caller sets
   * them before it can show items.
   */
  @NonNull
  public final RecyclerView rlAssociatedEnt;

  @NonNull
  public final TextView tvAddFollow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelated;

  @NonNull
  public final TextView tvRiskNewest;

  /**
   * Private and called only from bind, with views already checked for null in the same order as
   * these parameters.
   */
  private ItemSearchRiskPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAddFollow, @NonNull LinearLayout llDetals,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llRiskNewest,
      @NonNull RecyclerView rlAssociatedEnt, @NonNull TextView tvAddFollow,
      @NonNull TextView tvCount, @NonNull TextView tvIcon, @NonNull TextView tvName,
      @NonNull TextView tvRelated, @NonNull TextView tvRiskNewest) {
    this.rootView = rootView;
    this.imgAddFollow = imgAddFollow;
    this.llDetals = llDetals;
    this.llFollow = llFollow;
    this.llRiskNewest = llRiskNewest;
    this.rlAssociatedEnt = rlAssociatedEnt;
    this.tvAddFollow = tvAddFollow;
    this.tvCount = tvCount;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvRelated = tvRelated;
    this.tvRiskNewest = tvRiskNewest;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout so callers can use its methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRiskPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is inflated without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRiskPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root rather than the
    // parent, while a non-null parent still supplies layout params. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_search_risk_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRiskPersonBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.img_add_follow;
      // findChildViewById is generic, so its result is cast to the declared type here. A view with
      // this id that is not an ImageView throws ClassCastException rather than breaking out.
      ImageView imgAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFollow == null) {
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

      id = R.id.ll_risk_newest;
      LinearLayout llRiskNewest = ViewBindings.findChildViewById(rootView, id);
      if (llRiskNewest == null) {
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

      id = R.id.tv_risk_newest;
      TextView tvRiskNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskNewest == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemSearchRiskPersonBinding((ConstraintLayout) rootView, imgAddFollow, llDetals,
          llFollow, llRiskNewest, rlAssociatedEnt, tvAddFollow, tvCount, tvIcon, tvName, tvRelated,
          tvRiskNewest);
    }
    // If ll_follow were missing, the checks stop there and the later eight ids are never looked
    // up. The message then names ll_follow in package:id/ll_follow form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
