/*
 * Gives typed access to the three TextViews of the item_search_investment_org layout, whose root
 * is a ConstraintLayout. Inflation funnels into bind, which resolves tv_bondTimeLimit, tv_name and
 * tv_publishTime in that order and either returns a complete binding or throws.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchInvestmentOrgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBondTimeLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublishTime;

  private ItemSearchInvestmentOrgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBondTimeLimit, @NonNull TextView tvName,
      @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.tvBondTimeLimit = tvBondTimeLimit;
    this.tvName = tvName;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchInvestmentOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; adding it to a container is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchInvestmentOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_investment_org, parent, false);
    // parent is dereferenced only on this path, so a null parent is allowed when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchInvestmentOrgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_bondTimeLimit;
      TextView tvBondTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvBondTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Each lookup sets id before its check, so when a lookup fails, id names the view that was
      // just searched for.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publishTime;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root cast requires a
      // ConstraintLayout.
      return new ItemSearchInvestmentOrgBinding((ConstraintLayout) rootView, tvBondTimeLimit,
          tvName, tvPublishTime);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
