/*
 * Binds the item_person_enterprise row: a card, an image, four text fields and two layout groups.
 * Both inflate overloads create the layout and call bind, which is also public for views inflated
 * elsewhere. bind finds the eight children by id and calls the private constructor only when all
 * are present, so every public field is set for the life of the holder.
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

public final class ItemPersonEnterpriseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final LinearLayout viewEmploy;

  @NonNull
  public final LinearLayout viewStatus;

  private ItemPersonEnterpriseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull ImageView imgIcon, @NonNull TextView tvIcon,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTitles,
      @NonNull LinearLayout viewEmploy, @NonNull LinearLayout viewStatus) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.imgIcon = imgIcon;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTitles = tvTitles;
    this.viewEmploy = viewEmploy;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no container
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns this row's root. When attachToParent is true,
    // addView attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_person_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonEnterpriseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eight lookups sets id before searching, and a null result jumps past the return
    // to the throw. With img_icon absent, only cardView2 has been found, id holds R.id.img_icon,
    // and the message ends with its resource name.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.img_icon;
      // The result is assigned to an ImageView, so a view of another type under img_icon throws
      // ClassCastException rather than breaking out.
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      id = R.id.view_employ;
      LinearLayout viewEmploy = ViewBindings.findChildViewById(rootView, id);
      if (viewEmploy == null) {
        break missingId;
      }

      id = R.id.view_status;
      LinearLayout viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and this cast checks it only after all children are
      // found.
      return new ItemPersonEnterpriseBinding((ConstraintLayout) rootView, cardView2, imgIcon, tvIcon,
          tvName, tvStatus, tvTitles, viewEmploy, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
