/*
 * Binds an item_follow_group_list tree: a LinearLayout with a group-name TextView, an ImageView
 * and a nested SwipeRecyclerView from the yanzhenjie recyclerview library. The binding only
 * resolves and holds these views; nothing here sets an adapter or layout manager on the list. bind
 * looks them up in a fixed order and constructs the binding only after all three are found.
 * Otherwise it throws with the first absent id's name.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalvovex.ald.R;

/**
 * View binding for item_follow_group_list. Every view with an id is required, and the root must be a
 * LinearLayout.
 */
public final class ItemFollowGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSpreadFold;

  @NonNull
  public final SwipeRecyclerView rvEntityPersonList;

  @NonNull
  public final TextView tvGroupName;

  private ItemFollowGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSpreadFold, @NonNull SwipeRecyclerView rvEntityPersonList,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.imgSpreadFold = imgSpreadFold;
    this.rvEntityPersonList = rvEntityPersonList;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, because the inflate call above never attaches and so
    // returns the layout's root rather than the parent.
    return bind(root);
  }

  @NonNull
  public static ItemFollowGroupListBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.img_spread_fold;
      ImageView imgSpreadFold = ViewBindings.findChildViewById(rootView, id);
      if (imgSpreadFold == null) {
        break missingId;
      }

      id = R.id.rv_entity_person_list;
      // The lookup is cast to SwipeRecyclerView, so the layout must declare that class or a
      // subclass for this id. A plain RecyclerView there makes this assignment throw
      // ClassCastException.
      SwipeRecyclerView rvEntityPersonList = ViewBindings.findChildViewById(rootView, id);
      if (rvEntityPersonList == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemFollowGroupListBinding((LinearLayout) rootView, imgSpreadFold,
          rvEntityPersonList, tvGroupName);
    }
    // Example: if img_spread_fold exists but rv_entity_person_list does not, id still holds
    // R.id.rv_entity_person_list. tv_group_name is never searched, and the message ends with
    // package:id/rv_entity_person_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
