/*
 * Holds the views of the item_search_us_list layout: a ConstraintLayout root with three
 * LinearLayouts, one RecyclerView and five TextViews. Inflation and direct binding both lead into
 * bind. bind searches beneath the root for each of the nine ids in declaration order, then either
 * builds the binding or throws on the first absent id. btn_follow is bound as a LinearLayout and
 * tv_btn_follow as a separate TextView, so the layout must contain both.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchUsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id btn_follow must be a LinearLayout or a subclass, or bind fails with
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final TextView tvBtnFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSsjys;

  @NonNull
  public final TextView tvSsrq;

  @NonNull
  public final TextView tvZsz;

  @NonNull
  public final LinearLayout viewInfo;

  @NonNull
  public final LinearLayout viewScfc;

  /**
   * Arguments arrive in the same order bind looks them up; nothing here checks them.
   */
  private ItemSearchUsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnFollow, @NonNull RecyclerView listTag,
      @NonNull TextView tvBtnFollow, @NonNull TextView tvName, @NonNull TextView tvSsjys,
      @NonNull TextView tvSsrq, @NonNull TextView tvZsz, @NonNull LinearLayout viewInfo,
      @NonNull LinearLayout viewScfc) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.listTag = listTag;
    this.tvBtnFollow = tvBtnFollow;
    this.tvName = tvName;
    this.tvSsjys = tvSsjys;
    this.tvSsrq = tvSsrq;
    this.tvZsz = tvZsz;
    this.viewInfo = viewInfo;
    this.viewScfc = viewScfc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens afterwards, so the
    // returned view is the item root.
    View root = inflater.inflate(R.layout.item_search_us_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUsListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still set.
    int id;
    missingId: {
      // btn_follow is looked up first, so a layout missing both it and view_scfc reports
      // com.dalvovex.ald:id/btn_follow.
      id = R.id.btn_follow;
      LinearLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.list_tag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      id = R.id.tv_btn_follow;
      TextView tvBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFollow == null) {
        break missingId;
      }

      // tv_name is also used by other item layouts; scoping the search to rootView keeps it from
      // matching a view in another item.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ssjys;
      TextView tvSsjys = ViewBindings.findChildViewById(rootView, id);
      if (tvSsjys == null) {
        break missingId;
      }

      id = R.id.tv_ssrq;
      TextView tvSsrq = ViewBindings.findChildViewById(rootView, id);
      if (tvSsrq == null) {
        break missingId;
      }

      id = R.id.tv_zsz;
      TextView tvZsz = ViewBindings.findChildViewById(rootView, id);
      if (tvZsz == null) {
        break missingId;
      }

      id = R.id.view_info;
      LinearLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_scfc;
      LinearLayout viewScfc = ViewBindings.findChildViewById(rootView, id);
      if (viewScfc == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // all nine views were found.
      return new ItemSearchUsListBinding((ConstraintLayout) rootView, btnFollow, listTag,
          tvBtnFollow, tvName, tvSsjys, tvSsrq, tvZsz, viewInfo, viewScfc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
