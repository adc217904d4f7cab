/*
 * Binds the item_search_limit_high_frament layout: a ConstraintLayout root holding two CardViews,
 * three LinearLayouts and five TextViews, each kept in a public final field. The one-argument
 * inflate delegates to the three-argument one with no parent, which inflates the layout and passes
 * its root to bind. bind resolves the ten ids in the order the fields are declared and builds the
 * object only when all ten resolve. The first id that fails ends the search and is named in a
 * NullPointerException.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchLimitHighFramentBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cvAll;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelated;

  /**
   * Only assigns; bind has already null-checked every argument, and bind is the only caller
   * because this constructor is private.
   */
  private ItemSearchLimitHighFramentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cvAll, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llIntro, @NonNull LinearLayout llWebsite, @NonNull TextView tvAmount,
      @NonNull TextView tvIcon, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvRelated) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cvAll = cvAll;
    this.llAmount = llAmount;
    this.llIntro = llIntro;
    this.llWebsite = llWebsite;
    this.tvAmount = tvAmount;
    this.tvIcon = tvIcon;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvRelated = tvRelated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLimitHighFramentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root from the layout's
    // own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLimitHighFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is done by hand below. This keeps the
    // returned value the ConstraintLayout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.item_search_limit_high_frament, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLimitHighFramentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id whose view
    // was absent, and later ids are never looked up. For example, if cardView and cv_all resolve
    // but ll_amount does not, the exception names ll_amount.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cv_all;
      CardView cvAll = ViewBindings.findChildViewById(rootView, id);
      if (cvAll == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.ll_website;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      // The cast fails with ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemSearchLimitHighFramentBinding((ConstraintLayout) rootView, cardView, cvAll,
          llAmount, llIntro, llWebsite, tvAmount, tvIcon, tvInfo, tvName, tvRelated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
