/*
 * Binds the seven child views of the item_clue_related_layout layout to final fields, with a
 * ConstraintLayout as root. inflate builds the layout from its resource and passes the root to
 * bind; bind can also be called directly on a tree inflated elsewhere. bind looks up each id in a
 * fixed order and returns a fully populated binding, or throws naming the first id it could not
 * find, so callers never see a null field.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * All fields are final and set once; instances come only from inflate or bind.
 */
public final class ItemClueRelatedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a CardView, so the layout must use CardView or a subclass for card_name, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cardName;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvClueAmount;

  @NonNull
  public final TextView tvClueCount;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private ItemClueRelatedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardName, @NonNull ImageView imgIcon, @NonNull TextView tvClueAmount,
      @NonNull TextView tvClueCount, @NonNull TextView tvIcon, @NonNull TextView tvName,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.imgIcon = imgIcon;
    this.tvClueAmount = tvClueAmount;
    this.tvClueCount = tvClueCount;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueRelatedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_* attributes on the XML root are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueRelatedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create LayoutParams of the
    // parent's type and still return the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_clue_related_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand here means a null parent with attachToParent set to true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueRelatedLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Each lookup searches only the children of rootView. The order decides which missing id is
      // reported when more than one is absent, for example card_name before img_icon.
      id = R.id.card_name;
      CardView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_clue_amount;
      TextView tvClueAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvClueAmount == null) {
        break missingId;
      }

      id = R.id.tv_clue_count;
      TextView tvClueCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClueCount == null) {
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

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even though all seven lookups succeeded.
      return new ItemClueRelatedLayoutBinding((ConstraintLayout) rootView, cardName, imgIcon,
          tvClueAmount, tvClueCount, tvIcon, tvName, tvPosition);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_position produces a
    // message ending in ":id/tv_position".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
