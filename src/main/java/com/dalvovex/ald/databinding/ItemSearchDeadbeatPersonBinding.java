/*
 * Wraps one inflated item_search_deadbeat_person view tree and keeps typed references to its
 * ConstraintLayout root and nine children, including two CardViews. The inflate overloads create
 * the tree and pass the root to bind, which resolves each required child by id in a fixed order
 * and then calls the private constructor. If any child is missing, bind throws with that view's
 * resource name, so no instance is ever returned with a null field.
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

/**
 * Only bind can create instances, and the final fields tie each binding to the single view tree it
 * was built from.
 */
public final class ItemSearchDeadbeatPersonBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cvAll;

  @NonNull
  public final LinearLayout llDescInfo;

  @NonNull
  public final LinearLayout llIdNumber;

  @NonNull
  public final TextView tvDescInfo;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelated;

  /**
   * Assigns each argument straight to its field; non-null values are guaranteed by bind, the only
   * caller.
   */
  private ItemSearchDeadbeatPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cvAll, @NonNull LinearLayout llDescInfo,
      @NonNull LinearLayout llIdNumber, @NonNull TextView tvDescInfo, @NonNull TextView tvIcon,
      @NonNull TextView tvIdNumber, @NonNull TextView tvName, @NonNull TextView tvRelated) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cvAll = cvAll;
    this.llDescInfo = llDescInfo;
    this.llIdNumber = llIdNumber;
    this.tvDescInfo = tvDescInfo;
    this.tvIcon = tvIcon;
    this.tvIdNumber = tvIdNumber;
    this.tvName = tvName;
    this.tvRelated = tvRelated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDeadbeatPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root, so its XML layout
    // attributes take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDeadbeatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so suitable layout params can be built, but attaching is always left to
    // the branch below.
    View root = inflater.inflate(R.layout.item_search_deadbeat_person, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDeadbeatPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block through break with id naming the missing view, bypassing
    // the return.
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

      id = R.id.ll_desc_info;
      LinearLayout llDescInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDescInfo == null) {
        break missingId;
      }

      id = R.id.ll_Id_number;
      LinearLayout llIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (llIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_desc_info;
      TextView tvDescInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescInfo == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_Id_number;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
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

      // Runs only after all nine children were found; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new ItemSearchDeadbeatPersonBinding((ConstraintLayout) rootView, cardView, cvAll,
          llDescInfo, llIdNumber, tvDescInfo, tvIcon, tvIdNumber, tvName, tvRelated);
    }
    // When several views are missing, only the first in lookup order is named: with cv_all and
    // tv_name both absent the message names cv_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
