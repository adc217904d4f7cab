/*
 * Binds R.layout.item_add_follow_list_layout, a row with a ConstraintLayout root holding a name
 * text, an icon card with image and text, and an add control made of a container, image and text.
 * inflate builds the tree and passes it to bind, which resolves seven children in order and throws
 * if any is missing. A returned binding therefore always has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemAddFollowListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAddFollow;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llAddFollow;

  @NonNull
  public final TextView tvAddFollow;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CardView viewIcon;

  /**
   * Private and unchecked; bind passes seven views it has already tested for null.
   */
  private ItemAddFollowListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAddFollow, @NonNull ImageView imgIcon,
      @NonNull LinearLayout llAddFollow, @NonNull TextView tvAddFollow, @NonNull TextView tvIcon,
      @NonNull TextView tvName, @NonNull CardView viewIcon) {
    this.rootView = rootView;
    this.imgAddFollow = imgAddFollow;
    this.imgIcon = imgIcon;
    this.llAddFollow = llAddFollow;
    this.tvAddFollow = tvAddFollow;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFollowListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached and receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFollowListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so inflate returns this layout's root for bind to cast; attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.item_add_follow_list_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFollowListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Checks stop at the first miss, so if img_add_follow and tv_name are both absent only
      // img_add_follow appears in the error.
      id = R.id.img_add_follow;
      ImageView imgAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFollow == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_add_follow;
      LinearLayout llAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (llAddFollow == null) {
        break missingId;
      }

      id = R.id.tv_add_follow;
      TextView tvAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFollow == null) {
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

      id = R.id.view_icon;
      CardView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // Cast throws ClassCastException when the root is some other view type, even if all seven
      // children were found.
      return new ItemAddFollowListLayoutBinding((ConstraintLayout) rootView, imgAddFollow, imgIcon,
          llAddFollow, tvAddFollow, tvIcon, tvName, viewIcon);
    }
    // getResourceName turns the failing ID back into its package:type/entry name; for example, the
    // message ends with :id/img_add_follow when that view is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
