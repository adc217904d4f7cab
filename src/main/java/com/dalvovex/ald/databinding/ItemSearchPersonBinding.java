/*
 * Binds the item_search_person layout, a ConstraintLayout root, to ten typed child views. These
 * are a CardView, an ImageView, a LinearLayout, two RecyclerViews and five TextViews. The inflate
 * overloads create the tree and delegate to bind. bind checks each id in turn and either
 * constructs the binding or throws naming the first missing id. All ten fields are final and
 * non-null once an instance exists, so callers work on them directly.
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

public final class ItemSearchPersonBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgAddFollow;

  @NonNull
  public final LinearLayout llFollow;

  /**
   * Found by id like the other fields; this binding does not set anything on it, so it arrives
   * with whatever the layout defines.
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
   * Private, so the only instances are those bind builds after all ten lookups succeed.
   */
  private ItemSearchPersonBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgAddFollow, @NonNull LinearLayout llFollow,
      @NonNull RecyclerView recyclerPartner, @NonNull RecyclerView rlAssociatedEnt,
      @NonNull TextView tv1, @NonNull TextView tvAddFollow, @NonNull TextView tvIcon,
      @NonNull TextView tvName, @NonNull TextView tvRelated) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgAddFollow = imgAddFollow;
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
  public static ItemSearchPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no parent to produce params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root; attaching, when asked, is done by
    // addView. A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_search_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      // findChildViewById is generic, so a view with this id but a different class throws
      // ClassCastException at this assignment instead of taking the missing-view path.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_add_follow;
      ImageView imgAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFollow == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.recycler_partner;
      // Both RecyclerView fields are resolved the same way; the ids differ, so one being absent is
      // reported on its own.
      RecyclerView recyclerPartner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPartner == null) {
        break missingId;
      }

      id = R.id.rl_associated_ent;
      RecyclerView rlAssociatedEnt = ViewBindings.findChildViewById(rootView, id);
      if (rlAssociatedEnt == null) {
        break missingId;
      }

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

      // The root cast throws ClassCastException if bind gets anything other than a
      // ConstraintLayout.
      return new ItemSearchPersonBinding((ConstraintLayout) rootView, cardView, imgAddFollow,
          llFollow, recyclerPartner, rlAssociatedEnt, tv1, tvAddFollow, tvIcon, tvName, tvRelated);
    }
    // Example: if cardView through rl_associated_ent are found but tv1 is not, id holds R.id.tv1,
    // the message names it, and the last four lookups do not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
