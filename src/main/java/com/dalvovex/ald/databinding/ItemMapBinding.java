/*
 * Holds typed references to the four named children of the item_map layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and hand it to bind, which resolves each
 * child by id in declaration order and returns an instance only when all four are present. If one
 * is absent, bind throws with the name of the first missing id, so no caller ever holds a binding
 * with a null field.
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

@SuppressWarnings("all")
public final class ItemMapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root; if the layout gives btn_graphic_1 to a view of
   * another type, the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnGraphic1;

  @NonNull
  public final ImageView ivGraphic1;

  @NonNull
  public final TextView tvMapName;

  @NonNull
  public final CardView viewIcon;

  private ItemMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGraphic1, @NonNull ImageView ivGraphic1,
      @NonNull TextView tvMapName, @NonNull CardView viewIcon) {
    this.rootView = rootView;
    this.btnGraphic1 = btnGraphic1;
    this.ivGraphic1 = ivGraphic1;
    this.tvMapName = tvMapName;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no parent layout params, so the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.btn_graphic_1;
      // findChildViewById searches beneath rootView for the id; a null result means the layout
      // lacks it, and control jumps to the throw after the block.
      ConstraintLayout btnGraphic1 = ViewBindings.findChildViewById(rootView, id);
      if (btnGraphic1 == null) {
        break missingId;
      }

      id = R.id.iv_graphic_1;
      ImageView ivGraphic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphic1 == null) {
        break missingId;
      }

      id = R.id.tv_map_name;
      TextView tvMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapName == null) {
        break missingId;
      }

      id = R.id.view_icon;
      CardView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // The cast is unchecked until run time: bind must be handed a ConstraintLayout root.
      return new ItemMapBinding((ConstraintLayout) rootView, btnGraphic1, ivGraphic1, tvMapName,
          viewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name from the line above, for
    // example the entry name of view_icon if only that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
