/*
 * Binds item_detail_base_info_dialog, whose root holds a title TextView and a RecyclerView for the
 * detail rows. inflate produces the tree and bind resolves the list first, then the title, so when
 * both are absent the exception names list_detail_info. A binding exists only when both views were
 * found; otherwise bind throws NullPointerException with the resource name.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_detail_base_info_dialog. Every view with an id is required, and the root must be a
 * LinearLayout.
 */
public final class ItemDetailBaseInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only references the list; nothing here sets its adapter.
   */
  @NonNull
  public final RecyclerView listDetailInfo;

  @NonNull
  public final TextView tvTitleName;

  private ItemDetailBaseInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listDetailInfo, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.listDetailInfo = listDetailInfo;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBaseInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBaseInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_detail_base_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When the views exist but the root is not a LinearLayout, bind throws ClassCastException
   * instead.
   */
  @NonNull
  public static ItemDetailBaseInfoDialogBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.list_detail_info;
      RecyclerView listDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (listDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemDetailBaseInfoDialogBinding((LinearLayout) rootView, listDetailInfo,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
