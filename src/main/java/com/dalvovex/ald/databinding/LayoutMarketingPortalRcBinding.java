/*
 * Binds the layout_marketing_portal_rc layout, whose LinearLayout root has a back RelativeLayout,
 * a RecyclerView, a title TextView and a ConstraintLayout below it. inflate builds the tree and
 * passes its root to bind. bind checks the four children in order, then creates the binding
 * through the private constructor, or throws naming the first missing ID. getRoot returns the same
 * root that was passed to bind.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutMarketingPortalRcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RecyclerView listGrid;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutMarketingPortalRcBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull RecyclerView listGrid, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.listGrid = listGrid;
    this.tvTitle = tvTitle;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketingPortalRcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from its layout_ attributes
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketingPortalRcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the inflated root instead of the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_marketing_portal_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingPortalRcBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id holds the ID last tried, so after a break the code below the block reports that one; with
    // list_grid and view_up both missing, list_grid is named.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.list_grid;
      // The result takes the type of the variable, so a non-RecyclerView under list_grid throws
      // ClassCastException here rather than returning null.
      RecyclerView listGrid = ViewBindings.findChildViewById(rootView, id);
      if (listGrid == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups pass.
      return new LayoutMarketingPortalRcBinding((LinearLayout) rootView, btnBack, listGrid, tvTitle,
          viewUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
