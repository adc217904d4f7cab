/*
 * Binds the item_elv_child layout: a LinearLayout root with img_right, tv_child and tv_count.
 * inflate creates the tree and delegates to bind. bind finds the three views in that order under
 * the root, then builds the binding. It throws as soon as one is missing, so callers never receive
 * null fields.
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

import com.dalvovex.ald.R;

public final class ItemElvChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same field name appears in ItemElvFatherBinding. Each binding resolves img_right only
   * within its own root.
   */
  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvCount;

  private ItemElvChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRight,
      @NonNull TextView tvChild, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.tvChild = tvChild;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElvChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElvChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated item root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.item_elv_child, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElvChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_child is missing, img_right is found first, the break leaves id at R.id.tv_child, and
    // tv_count is never searched.
    missingId: {
      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tv_child;
      TextView tvChild = ViewBindings.findChildViewById(rootView, id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemElvChildBinding((LinearLayout) rootView, imgRight, tvChild, tvCount);
    }
    // Names the first missing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
