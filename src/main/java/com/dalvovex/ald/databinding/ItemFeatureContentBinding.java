/*
 * Binds item_feature_content: inflate creates the layout and hands its root to bind, which fetches
 * the list_recent RecyclerView and the tv_name TextView by id. The binding keeps those two views
 * and the root, and sets no adapter or layout manager on listRecent, so that setup falls to
 * whoever holds the binding.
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
 * View binding for item_feature_content. Every view with an id is required, and the root must be a
 * LinearLayout.
 */
public final class ItemFeatureContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listRecent;

  @NonNull
  public final TextView tvName;

  private ItemFeatureContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listRecent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.listRecent = listRecent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false lets parent shape the root's layout params without attaching it. addView runs
   * only when attachToParent is true, and it needs a non-null parent.
   */
  @NonNull
  public static ItemFeatureContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feature_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureContentBinding bind(@NonNull View rootView) {
    // Lookups run in order, list_recent then tv_name, and the first absent view stops the block.
    // With both missing, the message names list_recent only.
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

      // The cast assumes the layout root is a LinearLayout.
      return new ItemFeatureContentBinding((LinearLayout) rootView, listRecent, tvName);
    }
    // Only a break reaches this point; the message carries the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
