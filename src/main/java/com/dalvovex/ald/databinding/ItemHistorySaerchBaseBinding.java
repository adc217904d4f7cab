/*
 * Gives typed access to five children of the item_history_saerch_base layout, whose root is a
 * ConstraintLayout. Callers inflate it with either inflate overload, or pass an existing root to
 * bind directly. bind looks up img_icon, tv_date, tv_icon, tv_name and view_icon in that order and
 * builds the binding only if every one is found. The first missing ID ends the method with a
 * NullPointerException carrying that resource's name, so a returned binding never has a null
 * field.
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

public final class ItemHistorySaerchBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  /**
   * A CardView with its own ID, looked up separately from imgIcon and tvIcon.
   */
  @NonNull
  public final CardView viewIcon;

  private ItemHistorySaerchBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView tvDate, @NonNull TextView tvIcon,
      @NonNull TextView tvName, @NonNull CardView viewIcon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvDate = tvDate;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySaerchBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySaerchBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attachment is handled
    // explicitly right after, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_saerch_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySaerchBaseBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order and stop at the first null; for example, a layout lacking
    // tv_icon breaks with id equal to R.id.tv_icon, after img_icon and tv_date were found and
    // before tv_name and view_icon are looked up.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.view_icon;
      CardView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // Casting rootView assumes the inflated top element is a ConstraintLayout; if it is not,
      // this throws ClassCastException.
      return new ItemHistorySaerchBaseBinding((ConstraintLayout) rootView, imgIcon, tvDate, tvIcon,
          tvName, viewIcon);
    }
    // Converts the failed numeric ID into its resource name, so the error message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
