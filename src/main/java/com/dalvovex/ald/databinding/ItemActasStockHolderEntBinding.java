/*
 * Binds the item_actas_stock_holder_ent row: a LinearLayout root and one text view, tv_3. inflate
 * creates the row from the layout, and bind looks up tv_3, returning the holder or throwing if it
 * is absent.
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

public final class ItemActasStockHolderEntBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv3;

  private ItemActasStockHolderEntBinding(@NonNull LinearLayout rootView, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActasStockHolderEntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActasStockHolderEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below does so when asked, and it requires a non-null
    // parent then.
    View root = inflater.inflate(R.layout.item_actas_stock_holder_ent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActasStockHolderEntBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so any failure reports R.id.tv_3.
      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw.
      return new ItemActasStockHolderEntBinding((LinearLayout) rootView, tv3);
    }
    // The NullPointerException carries the full resource name from getResourceName rather than a
    // raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
