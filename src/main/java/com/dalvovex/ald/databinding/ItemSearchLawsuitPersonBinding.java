/*
 * Gives typed access to two CardViews, a LinearLayout and four TextViews of the
 * item_search_lawsuit_person layout, under a ConstraintLayout root. inflate builds the tree and
 * hands its root to bind. bind checks cardView, cv_all, ll_desc and the four text ids in that
 * order, and only then calls the private constructor. Nothing else is stored.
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

public final class ItemSearchLawsuitPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cardView and cvAll are both CardViews, bound from the separate ids cardView and cv_all.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cvAll;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelated;

  /**
   * cardView and cvAll share a type, as do the four TextViews, so the compiler does not check
   * argument order. bind passes them in declaration order.
   */
  private ItemSearchLawsuitPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cvAll, @NonNull LinearLayout llDesc,
      @NonNull TextView tvDesc, @NonNull TextView tvIcon, @NonNull TextView tvName,
      @NonNull TextView tvRelated) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cvAll = cvAll;
    this.llDesc = llDesc;
    this.tvDesc = tvDesc;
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
  public static ItemSearchLawsuitPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLawsuitPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_lawsuit_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLawsuitPersonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.cardView;
      // Lookups run in the fixed order cardView, cv_all, ll_desc, tv_desc, tv_icon, tv_name,
      // tv_related, and that order decides which id a failure reports.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cv_all;
      CardView cvAll = ViewBindings.findChildViewById(rootView, id);
      if (cvAll == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // Requires rootView to be a ConstraintLayout; any other root type throws ClassCastException
      // before the binding exists.
      return new ItemSearchLawsuitPersonBinding((ConstraintLayout) rootView, cardView, cvAll,
          llDesc, tvDesc, tvIcon, tvName, tvRelated);
    }
    // Example: if every view through tv_name is present but tv_related is not, id ends as
    // R.id.tv_related and that name appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
