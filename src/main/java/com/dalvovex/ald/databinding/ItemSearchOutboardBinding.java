/*
 * Binds the item_search_outboard layout, whose root is a FrameLayout, to eight public TextView
 * fields. Both inflate overloads end in bind. bind resolves the views one at a time in a fixed
 * order. It either returns a binding holding all eight or throws an exception naming the first id
 * it could not find. The fields are final and set once in the private constructor, so callers read
 * them directly without repeating any lookup.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchOutboardBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as FrameLayout, which narrows the View return type of
   * ViewBinding.getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateFund;

  @NonNull
  public final TextView tvHolderType;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTarget;

  /**
   * Reached only from bind once every argument has been found, which is what backs the NonNull
   * marks on the fields.
   */
  private ItemSearchOutboardBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvDateFund, @NonNull TextView tvHolderType, @NonNull TextView tvIcon,
      @NonNull TextView tvName, @NonNull TextView tvPercent, @NonNull TextView tvStatus,
      @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDateFund = tvDateFund;
    this.tvHolderType = tvHolderType;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvStatus = tvStatus;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchOutboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented, unattached root; layout attributes on the root then have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchOutboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here even when the caller asks to attach, because inflating with attach
    // true would return the parent rather than the layout root. The parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_outboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchOutboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // The order of these eight lookups decides which id is reported when several are absent;
      // reordering them changes only the error message.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date_fund;
      TextView tvDateFund = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFund == null) {
        break missingId;
      }

      id = R.id.tv_holderType;
      TextView tvHolderType = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderType == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a FrameLayout.
      return new ItemSearchOutboardBinding((FrameLayout) rootView, tvAmount, tvDateFund,
          tvHolderType, tvIcon, tvName, tvPercent, tvStatus, tvTarget);
    }
    // Example: tv_amount and tv_date_fund found, tv_holderType missing leaves id at
    // R.id.tv_holderType, and getResourceName turns it into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
