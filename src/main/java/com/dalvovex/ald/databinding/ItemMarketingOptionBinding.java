/*
 * Wraps the item_marketing_option layout, rooted at a LinearLayout, in a binding with three public
 * view fields. Either inflate call builds the tree and delegates to bind. bind resolves btn_gphq,
 * tv_name and v_icon in that order and stops at the first one that is missing, reporting its
 * resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

@SuppressWarnings("all")
public final class ItemMarketingOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnGphq;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so whatever widget carries v_icon is accepted without a type check.
   */
  @NonNull
  public final View vIcon;

  private ItemMarketingOptionBinding(@NonNull LinearLayout rootView, @NonNull CardView btnGphq,
      @NonNull TextView tvName, @NonNull View vIcon) {
    this.rootView = rootView;
    this.btnGphq = btnGphq;
    this.tvName = tvName;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested; the root is added to parent in
    // a separate step so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_marketing_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingOptionBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // The three lookups share id, and each break leaves it set to the one that failed; a
    // successful pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.btn_gphq;
      CardView btnGphq = ViewBindings.findChildViewById(rootView, id);
      if (btnGphq == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_icon;
      View vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      // Casting rootView requires the view passed to bind to be a LinearLayout.
      return new ItemMarketingOptionBinding((LinearLayout) rootView, btnGphq, tvName, vIcon);
    }
    // Reached only through a break, so id names a view that this layout's tree does not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
