/*
 * Binds the item_detail_stockholder layout, whose ConstraintLayout root holds a CardView, an
 * ImageView and six TextViews. inflate loads the layout and passes its root to bind. bind looks up
 * each id in turn and either returns a binding with all eight views or throws NullPointerException
 * naming the first one it could not find.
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

public final class ItemDetailStockholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the camel-case id cardView; the lookup searches every level below the root, so
   * the ImageView and TextViews are found whether or not they sit inside this card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Bound from id textView9; like the other fields it must exist, so removing it from the layout
   * makes bind throw rather than leave this field null.
   */
  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameIcon;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  private ItemDetailStockholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivIcon, @NonNull TextView textView9,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvNameIcon,
      @NonNull TextView tvPercent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.textView9 = textView9;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvNameIcon = tvNameIcon;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailStockholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach, which gives a detached root without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailStockholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root, which is the view
    // bind casts; attaching is then done by hand when asked.
    View root = inflater.inflate(R.layout.item_detail_stockholder, parent, false);
    // Needs a non-null parent when attachToParent is true; with null, the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailStockholderBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_icon;
      TextView tvNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvNameIcon == null) {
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

      // Reached only when all eight views were found; the cast requires the root itself to be a
      // ConstraintLayout.
      return new ItemDetailStockholderBinding((ConstraintLayout) rootView, cardView, ivIcon,
          textView9, tvCount, tvName, tvNameIcon, tvPercent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
