/*
 * Binds the item_fundation_product_pri layout, whose root is a LinearLayout, to five typed child
 * references. Both inflate overloads create the view tree and then delegate to bind, which
 * resolves the children in a fixed order. bind stops at the first ID it cannot find and throws a
 * NullPointerException naming that resource, so a binding exists only when all five children were
 * found.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemFundationProductPriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fundationPriCompanyName;

  @NonNull
  public final TextView fundationPriDate;

  @NonNull
  public final TextView fundationPriPro;

  @NonNull
  public final RecyclerView listTag;

  /**
   * Declared as a plain View, so callers get no widget-specific methods on it without casting.
   */
  @NonNull
  public final View middleView;

  private ItemFundationProductPriBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fundationPriCompanyName, @NonNull TextView fundationPriDate,
      @NonNull TextView fundationPriPro, @NonNull RecyclerView listTag,
      @NonNull View middleView) {
    this.rootView = rootView;
    this.fundationPriCompanyName = fundationPriCompanyName;
    this.fundationPriDate = fundationPriDate;
    this.fundationPriPro = fundationPriPro;
    this.listTag = listTag;
    this.middleView = middleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundationProductPriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundationProductPriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to compute layout parameters here; adding the root to it is
    // left to the attachToParent branch.
    View root = inflater.inflate(R.layout.item_fundation_product_pri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundationProductPriBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it identifies exactly the view that was
    // absent; for example, a layout without middle_view passes the first four checks and then
    // breaks with id set to R.id.middle_view.
    missingId: {
      id = R.id.fundation_pri_company_name;
      TextView fundationPriCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (fundationPriCompanyName == null) {
        break missingId;
      }

      id = R.id.fundation_pri_date;
      TextView fundationPriDate = ViewBindings.findChildViewById(rootView, id);
      if (fundationPriDate == null) {
        break missingId;
      }

      id = R.id.fundation_pri_pro;
      TextView fundationPriPro = ViewBindings.findChildViewById(rootView, id);
      if (fundationPriPro == null) {
        break missingId;
      }

      id = R.id.list_tag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      id = R.id.middle_view;
      View middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast assumes the layout's root
      // is a LinearLayout.
      return new ItemFundationProductPriBinding((LinearLayout) rootView, fundationPriCompanyName,
          fundationPriDate, fundationPriPro, listTag, middleView);
    }
    // getResourceName resolves the failed ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
