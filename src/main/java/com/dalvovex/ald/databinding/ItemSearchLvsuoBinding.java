/*
 * Binds the item_search_lvsuo layout, whose root is a RelativeLayout, to a RecyclerView and five
 * TextViews held in public final fields. inflate produces the tree and passes the root to bind.
 * bind checks the six ids from list_tag to tv_operator in order and builds the object only when
 * all are present. The first id without a matching child becomes a NullPointerException carrying
 * its resource name.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchLvsuoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind finds this list but does not set it up: it attaches no adapter or layout manager, so the
   * caller sets both before the list shows items.
   */
  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFund;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperator;

  private ItemSearchLvsuoBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView listTag,
      @NonNull TextView tvDate, @NonNull TextView tvFund, @NonNull TextView tvIcon,
      @NonNull TextView tvName, @NonNull TextView tvOperator) {
    this.rootView = rootView;
    this.listTag = listTag;
    this.tvDate = tvDate;
    this.tvFund = tvFund;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvOperator = tvOperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLvsuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params to the inflated root. When attachToParent is true, the root is
   * added by hand and parent must be non-null.
   */
  @NonNull
  public static ItemSearchLvsuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_lvsuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLvsuoBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id of the failed lookup. For example, a layout lacking
    // tv_fund stops with id equal to R.id.tv_fund and leaves tv_icon, tv_name and tv_operator
    // unchecked.
    missingId: {
      id = R.id.list_tag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fund;
      TextView tvFund = ViewBindings.findChildViewById(rootView, id);
      if (tvFund == null) {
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

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException here.
      return new ItemSearchLvsuoBinding((RelativeLayout) rootView, listTag, tvDate, tvFund, tvIcon,
          tvName, tvOperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
