/*
 * Binds the item_contact_address layout, a ConstraintLayout root with two required children: a
 * LinearLayout named icon and a TextView named tv. inflate builds the tree and passes its root to
 * bind, which finds both children and constructs the binding, or throws naming the first one that
 * is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemContactAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so this layout's icon element must be a LinearLayout or a subclass; the
   * same id is bound as an ImageView in ItemCommonServiceBinding, because each binding casts
   * against its own layout.
   */
  @NonNull
  public final LinearLayout icon;

  @NonNull
  public final TextView tv;

  private ItemContactAddressBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout icon,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.icon = icon;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_address, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactAddressBinding bind(@NonNull View rootView) {
    int id;
    // icon is checked before tv, so if both are absent the error names icon; id keeps that value
    // after the break.
    missingId: {
      id = R.id.icon;
      LinearLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout, or ClassCastException
      // is thrown.
      return new ItemContactAddressBinding((ConstraintLayout) rootView, icon, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
