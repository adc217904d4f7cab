/*
 * Holds references to two text views, tv_1 and tv_3, in the item_actas_control_person_ent row
 * layout, whose root is a LinearLayout. inflate creates the row, and bind fetches tv_1 then tv_3,
 * returning the holder or throwing with the first ID not found.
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

public final class ItemActasControlPersonEntBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  private ItemActasControlPersonEntBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv3) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActasControlPersonEntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActasControlPersonEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to addView, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_actas_control_person_ent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActasControlPersonEntBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast fails.
      return new ItemActasControlPersonEntBinding((LinearLayout) rootView, tv1, tv3);
    }
    // Example: a layout with tv_1 but no tv_3 ends here with id equal to R.id.tv_3, which is named
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
