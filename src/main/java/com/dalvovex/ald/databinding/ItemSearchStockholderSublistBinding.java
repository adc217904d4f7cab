/*
 * Gives typed access to the views of the item_search_stockholder_sublist layout: a
 * ConstraintLayout root holding one CardView and five TextViews. The inflate overloads create the
 * tree and pass its root to bind. bind resolves the six ids in declaration order and calls the
 * private constructor only when all are found. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchStockholderSublistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, set once by bind and never null, since bind throws before
   * construction if any view is missing.
   */
  @NonNull
  public final CardView cardView6;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so callers cannot build a binding around views that were never found.
   */
  private ItemSearchStockholderSublistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView6, @NonNull TextView textView, @NonNull TextView tvIcon,
      @NonNull TextView tvName, @NonNull TextView tvPercent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView6 = cardView6;
    this.textView = textView;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchStockholderSublistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchStockholderSublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. With true the inflater
    // would return the parent.
    View root = inflater.inflate(R.layout.item_search_stockholder_sublist, parent, false);
    // Attaching manually needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchStockholderSublistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break ends the lookups early with id naming the view that was not found.
    missingId: {
      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      // The lookups for textView and tv_title are separate, so if both are absent only textView,
      // checked earlier, is reported.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemSearchStockholderSublistBinding((ConstraintLayout) rootView, cardView6,
          textView, tvIcon, tvName, tvPercent, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
