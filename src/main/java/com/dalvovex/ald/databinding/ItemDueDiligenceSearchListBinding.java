/*
 * Exposes the item_due_diligence_search_list layout as final fields: a ConstraintLayout root with
 * eight children, namely six TextViews, one ImageView and one LinearLayout. inflate creates the
 * tree and hands the root to bind. bind looks up bnt_due_add, img_icon, tv_icon,
 * tv_incorporation_time, tv_legal_name, tv_legal_name_title, tv_name and tv_us_credit_code in that
 * order, then calls the constructor. Any missing view aborts with an exception instead of a
 * partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemDueDiligenceSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout, not a Button. Click handling is set on this container.
   */
  @NonNull
  public final LinearLayout bntDueAdd;

  /**
   * Both imgIcon, an ImageView, and tvIcon, a TextView, are required. The layout must contain both
   * ids.
   */
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIncorporationTime;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvLegalNameTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUsCreditCode;

  private ItemDueDiligenceSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bntDueAdd, @NonNull ImageView imgIcon, @NonNull TextView tvIcon,
      @NonNull TextView tvIncorporationTime, @NonNull TextView tvLegalName,
      @NonNull TextView tvLegalNameTitle, @NonNull TextView tvName, @NonNull TextView tvUsCreditCode) {
    this.rootView = rootView;
    this.bntDueAdd = bntDueAdd;
    this.imgIcon = imgIcon;
    this.tvIcon = tvIcon;
    this.tvIncorporationTime = tvIncorporationTime;
    this.tvLegalName = tvLegalName;
    this.tvLegalNameTitle = tvLegalNameTitle;
    this.tvName = tvName;
    this.tvUsCreditCode = tvUsCreditCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDueDiligenceSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDueDiligenceSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachToRoot is false. The root
    // returned here is the ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.item_due_diligence_search_list, parent, false);
    // A true flag needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDueDiligenceSearchListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search. For example, if tv_legal_name_title is absent, the five
    // earlier views are found, id is left at R.id.tv_legal_name_title, and tv_name and
    // tv_us_credit_code are not searched.
    missingId: {
      id = R.id.bnt_due_add;
      LinearLayout bntDueAdd = ViewBindings.findChildViewById(rootView, id);
      if (bntDueAdd == null) {
        break missingId;
      }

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

      id = R.id.tv_incorporation_time;
      TextView tvIncorporationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorporationTime == null) {
        break missingId;
      }

      id = R.id.tv_legal_name;
      TextView tvLegalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalName == null) {
        break missingId;
      }

      id = R.id.tv_legal_name_title;
      TextView tvLegalNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Final lookup. Getting past it means every required view exists under the root.
      id = R.id.tv_us_credit_code;
      TextView tvUsCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUsCreditCode == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a LinearLayout root would throw
      // ClassCastException.
      return new ItemDueDiligenceSearchListBinding((ConstraintLayout) rootView, bntDueAdd, imgIcon,
          tvIcon, tvIncorporationTime, tvLegalName, tvLegalNameTitle, tvName, tvUsCreditCode);
    }
    // Maps the failing id to its resource name so the NullPointerException says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
