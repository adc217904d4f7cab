/*
 * Binds the item_search_enterprise_person layout, a ConstraintLayout root holding a card, a nested
 * RecyclerView and four TextViews, to typed fields. Inflating goes through bind, which looks up
 * each child by ID in order and throws naming the first one absent. As a result, the constructor
 * only ever receives non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchEnterprisePersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the ID card_View, whose mixed case differs from the field name; bind looks up that
   * exact resource.
   */
  @NonNull
  public final CardView cardView;

  /**
   * A list nested inside this item; bind only finds it, and nothing in this class sets its adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView rvEnterpriseLink;

  @NonNull
  public final TextView tvEnterpriseCount;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvPersonIdentity;

  @NonNull
  public final TextView tvPersonName;

  private ItemSearchEnterprisePersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull RecyclerView rvEnterpriseLink,
      @NonNull TextView tvEnterpriseCount, @NonNull TextView tvIcon,
      @NonNull TextView tvPersonIdentity, @NonNull TextView tvPersonName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rvEnterpriseLink = rvEnterpriseLink;
    this.tvEnterpriseCount = tvEnterpriseCount;
    this.tvIcon = tvIcon;
    this.tvPersonIdentity = tvPersonIdentity;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEnterprisePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEnterprisePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the flag only decides whether parent.addView
    // runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_enterprise_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEnterprisePersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A failed lookup breaks out with id holding the missing ID; if only tv_person_name is
      // absent, five lookups succeed and the exception names tv_person_name.
      id = R.id.card_View;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.rv_enterprise_link;
      RecyclerView rvEnterpriseLink = ViewBindings.findChildViewById(rootView, id);
      if (rvEnterpriseLink == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_count;
      TextView tvEnterpriseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseCount == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_person_identity;
      TextView tvPersonIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonIdentity == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a view of another root type passes
      // every lookup and then fails with ClassCastException.
      return new ItemSearchEnterprisePersonBinding((ConstraintLayout) rootView, cardView,
          rvEnterpriseLink, tvEnterpriseCount, tvIcon, tvPersonIdentity, tvPersonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
