/*
 * Binds the item_common_service layout, whose ConstraintLayout root holds six required children,
 * including an androidx CardView named viewIcon. inflate creates the tree and hands the root to
 * bind. bind looks up each child in turn, then either builds the immutable binding through the
 * private constructor or throws, naming the first id that was not found.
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

public final class ItemCommonServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCpzh;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final CardView viewIcon;

  private ItemCommonServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCpzh, @NonNull ImageView icon, @NonNull TextView tv,
      @NonNull TextView tvCount, @NonNull TextView tvHot, @NonNull CardView viewIcon) {
    // Stores each reference once; bind is the only caller, and it has already rejected null for
    // every argument.
    this.rootView = rootView;
    this.btnCpzh = btnCpzh;
    this.icon = icon;
    this.tv = tv;
    this.tvCount = tvCount;
    this.tvHot = tvHot;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped because the inflater cannot build
    // layout params without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_service, parent, false);
    // parent must be non-null when attachToParent is true; inflating against parent with false, as
    // above, still gives the root matching layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss; if both tv and view_icon were absent, tv is reported because
    // it is checked earlier, and id still holds its value after the break.
    missingId: {
      id = R.id.btn_cpzh;
      LinearLayout btnCpzh = ViewBindings.findChildViewById(rootView, id);
      if (btnCpzh == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.view_icon;
      // The assignment casts to androidx.cardview's CardView, so the layout must use that class or
      // a subclass at this id, or ClassCastException is thrown.
      CardView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // Reached only when all six children were found; casting rootView requires the layout root
      // to be a ConstraintLayout.
      return new ItemCommonServiceBinding((ConstraintLayout) rootView, btnCpzh, icon, tv, tvCount,
          tvHot, viewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name of the missing id, which getResourceName derives
    // from the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
