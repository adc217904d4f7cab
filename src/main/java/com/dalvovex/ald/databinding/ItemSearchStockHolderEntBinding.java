/*
 * Gives typed access to the views of the item_search_stock_holder_ent layout: a LinearLayout root
 * holding two nested LinearLayouts and ten TextViews. The inflate overloads create the view tree
 * and hand its root to bind. bind resolves the twelve ids one after another and builds the binding
 * only when all of them are present. A missing id instead ends in a NullPointerException that
 * names the first id not found.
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

/**
 * Every field is final and assigned once in the private constructor, so a binding never changes
 * after bind returns it.
 */
public final class ItemSearchStockHolderEntBinding implements ViewBinding {
  /**
   * Returned by getRoot, and narrowed to LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both LinearLayout fields are containers that bind resolves before any TextView, so a missing
   * container is reported ahead of a missing text view.
   */
  @NonNull
  public final LinearLayout llFourthLevelName;

  @NonNull
  public final LinearLayout llRegisterAddress;

  @NonNull
  public final TextView tvFourthLevelName;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIncorporationTime;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRegisterAddress;

  @NonNull
  public final TextView tvRegisterCapital;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Only bind calls this, after checking every argument, which is why all fields can be marked
   * non-null.
   */
  private ItemSearchStockHolderEntBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFourthLevelName, @NonNull LinearLayout llRegisterAddress,
      @NonNull TextView tvFourthLevelName, @NonNull TextView tvIcon,
      @NonNull TextView tvIncorporationTime, @NonNull TextView tvLegalName,
      @NonNull TextView tvName, @NonNull TextView tvPercent, @NonNull TextView tvRegisterAddress,
      @NonNull TextView tvRegisterCapital, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.llFourthLevelName = llFourthLevelName;
    this.llRegisterAddress = llRegisterAddress;
    this.tvFourthLevelName = tvFourthLevelName;
    this.tvIcon = tvIcon;
    this.tvIncorporationTime = tvIncorporationTime;
    this.tvLegalName = tvLegalName;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvRegisterAddress = tvRegisterAddress;
    this.tvRegisterCapital = tvRegisterCapital;
    this.tvStatus = tvStatus;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchStockHolderEntBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchStockHolderEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because with true the inflater would
    // return the parent instead of this layout's root. The parent still supplies LayoutParams for
    // the root.
    View root = inflater.inflate(R.layout.item_search_stock_holder_ent, parent, false);
    // Attaching happens separately, and it needs a non-null parent, since addView on a null parent
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires rootView to be a LinearLayout. Any other root type throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ItemSearchStockHolderEntBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from this labeled block skips every later lookup and the return, leaving id set to
    // the failed lookup for the message below.
    missingId: {
      id = R.id.ll_fourthLevelName;
      LinearLayout llFourthLevelName = ViewBindings.findChildViewById(rootView, id);
      if (llFourthLevelName == null) {
        break missingId;
      }

      // The container and the text view are looked up separately. If ll_registerAddress and
      // tv_registerAddress are both absent, only ll_registerAddress is reported because it is
      // checked first.
      id = R.id.ll_registerAddress;
      LinearLayout llRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterAddress == null) {
        break missingId;
      }

      id = R.id.tv_fourthLevelName;
      TextView tvFourthLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthLevelName == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_incorporationTime;
      TextView tvIncorporationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorporationTime == null) {
        break missingId;
      }

      id = R.id.tv_legalName;
      TextView tvLegalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_registerAddress;
      TextView tvRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAddress == null) {
        break missingId;
      }

      id = R.id.tv_registerCapital;
      TextView tvRegisterCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCapital == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The id tv_title_3 is bound to the field tvTitle3, so field names do not always match id
      // names exactly.
      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded, so no argument passed here is null.
      return new ItemSearchStockHolderEntBinding((LinearLayout) rootView, llFourthLevelName,
          llRegisterAddress, tvFourthLevelName, tvIcon, tvIncorporationTime, tvLegalName, tvName,
          tvPercent, tvRegisterAddress, tvRegisterCapital, tvStatus, tvTitle3);
    }
    // Turns the int id into its package:type/entry resource name, so the message shows the id's
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding: any missing view ends here with a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
