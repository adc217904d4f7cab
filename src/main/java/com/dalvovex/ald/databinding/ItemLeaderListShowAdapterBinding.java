/*
 * Binds the item_leader_list_show_adapter layout: an image, two text views and a CardView under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind resolves the four ids in
 * order and throws NullPointerException naming the first absent one, so any instance it returns
 * has all four fields set.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemLeaderListShowAdapterBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the four public views are found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as CardView, so the view with id view_icon must be a CardView in the XML, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView viewIcon;

  /**
   * Private; bind is the only caller, and it calls only once every lookup has returned non-null.
   */
  private ItemLeaderListShowAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView tvIcon, @NonNull TextView tvName,
      @NonNull CardView viewIcon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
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
  public static ItemLeaderListShowAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderListShowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only gives the root its layout params.
    View root = inflater.inflate(R.layout.item_leader_list_show_adapter, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderListShowAdapterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // img_icon and tv_name are also looked up in other layouts; the search covers only this
      // root's tree, so a shared id number cannot pick up a view from elsewhere.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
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
      // Last lookup: when only view_icon is missing, the three views before it are found and then
      // dropped when the exception is thrown.
      CardView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemLeaderListShowAdapterBinding((ConstraintLayout) rootView, imgIcon, tvIcon,
          tvName, viewIcon);
    }
    // id still holds the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
