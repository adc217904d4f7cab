/*
 * Binds the item_contact layout, whose LinearLayout root doubles as the phone button, so
 * btnContactPhone and getRoot return the same object. bind looks up only the two children, icon
 * and tv_name; the button field is filled by casting the root rather than by a lookup. If either
 * child is missing, bind throws with the missing id's name instead of returning a binding.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so a click listener set here covers the whole row.
   */
  @NonNull
  public final LinearLayout btnContactPhone;

  /**
   * Typed as plain View, so any view class at the icon id is accepted without a cast failure.
   */
  @NonNull
  public final View icon;

  @NonNull
  public final TextView tvName;

  private ItemContactBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnContactPhone,
      @NonNull View icon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnContactPhone = btnContactPhone;
    this.icon = icon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped because the inflater has no
    // container from which to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // The root view itself serves as the phone button.
    LinearLayout btnContactPhone = (LinearLayout) rootView;

    // id survives the labeled block so that, after a break, the failing id is reported; icon is
    // checked first, so it is the one named if both children are absent.
    int id;
    missingId: {
      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as btnContactPhone; both casts are to
      // LinearLayout and refer to one object.
      return new ItemContactBinding((LinearLayout) rootView, btnContactPhone, icon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
