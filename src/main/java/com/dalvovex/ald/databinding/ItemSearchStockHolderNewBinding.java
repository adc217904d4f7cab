/*
 * Gives typed access to the views of the item_search_stock_holder_new layout. The root is a
 * ConstraintLayout, and it holds a CardView, an ImageView, two LinearLayouts, two RecyclerViews
 * and five TextViews. inflate builds the tree and passes its root to bind. bind checks the eleven
 * ids in a fixed order and constructs the binding only when every one resolves, otherwise throwing
 * a NullPointerException that names the first missing id.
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
 * Only finds and holds the views. It sets no adapters, listeners or text, so the caller must
 * configure the two RecyclerViews.
 */
public final class ItemSearchStockHolderNewBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as ConstraintLayout because of the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgAddFollow;

  @NonNull
  public final LinearLayout llDetals;

  @NonNull
  public final LinearLayout llFollow;

  /**
   * Both RecyclerView fields come straight from the layout with nothing configured on them.
   */
  @NonNull
  public final RecyclerView recyclerPartner;

  @NonNull
  public final RecyclerView rlAssociatedEnt;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddFollow;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelated;

  /**
   * Private so that instances come only from bind, which has already rejected null views.
   */
  private ItemSearchStockHolderNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgAddFollow, @NonNull LinearLayout llDetals,
      @NonNull LinearLayout llFollow, @NonNull RecyclerView recyclerPartner,
      @NonNull RecyclerView rlAssociatedEnt, @NonNull TextView tv1, @NonNull TextView tvAddFollow,
      @NonNull TextView tvIcon, @NonNull TextView tvName, @NonNull TextView tvRelated) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgAddFollow = imgAddFollow;
    this.llDetals = llDetals;
    this.llFollow = llFollow;
    this.recyclerPartner = recyclerPartner;
    this.rlAssociatedEnt = rlAssociatedEnt;
    this.tv1 = tv1;
    this.tvAddFollow = tvAddFollow;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvRelated = tvRelated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchStockHolderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchStockHolderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns this layout's root rather than the
    // parent, and bind can work on the root.
    View root = inflater.inflate(R.layout.item_search_stock_holder_new, parent, false);
    // Attaching is a separate step and requires a non-null parent, because addView on null throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides missing ids, a view whose id matches but whose class does not fit its local variable
   * throws ClassCastException at that assignment instead of being reported as missing.
   */
  @NonNull
  public static ItemSearchStockHolderNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves the block with id set to the failed lookup, and skips the remaining
    // lookups and the return.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_add_follow;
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

      id = R.id.recycler_partner;
      RecyclerView recyclerPartner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPartner == null) {
        break missingId;
      }

      id = R.id.rl_associated_ent;
      RecyclerView rlAssociatedEnt = ViewBindings.findChildViewById(rootView, id);
      if (rlAssociatedEnt == null) {
        break missingId;
      }

      // The id tv1 is looked up like any other. If both tv1 and tv_related are absent, only tv1 is
      // named because it comes first.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_add_follow;
      TextView tvAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFollow == null) {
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

      // Reached only after all eleven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemSearchStockHolderNewBinding((ConstraintLayout) rootView, cardView,
          imgAddFollow, llDetals, llFollow, recyclerPartner, rlAssociatedEnt, tv1, tvAddFollow,
          tvIcon, tvName, tvRelated);
    }
    // Converts the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never hold a binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
