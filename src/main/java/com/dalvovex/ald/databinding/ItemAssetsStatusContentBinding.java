/*
 * Binds the item_assets_status_content layout, whose LinearLayout root holds a RecyclerView and a
 * TextView. bind looks up those two children and throws a NullPointerException naming the first
 * one missing. The root itself is stored twice, as rootView and as viewRecent. Both inflate
 * overloads go through bind.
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

public final class ItemAssetsStatusContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listRecent;

  @NonNull
  public final TextView tvName;

  /**
   * Same object as the one getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout viewRecent;

  private ItemAssetsStatusContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listRecent, @NonNull TextView tvName,
      @NonNull LinearLayout viewRecent) {
    this.rootView = rootView;
    this.listRecent = listRecent;
    this.tvName = tvName;
    this.viewRecent = viewRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsStatusContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsStatusContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; parent only supplies layout params, and with attachToParent
    // true it must be non-null for addView.
    View root = inflater.inflate(R.layout.item_assets_status_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsStatusContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.list_recent;
      RecyclerView listRecent = ViewBindings.findChildViewById(rootView, id);
      if (listRecent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // viewRecent is taken as the root itself rather than searched for, so it can never be
      // missing; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout viewRecent = (LinearLayout) rootView;

      return new ItemAssetsStatusContentBinding((LinearLayout) rootView, listRecent, tvName,
          viewRecent);
    }
    // Only list_recent and tv_name can fail, so id is one of those two here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
