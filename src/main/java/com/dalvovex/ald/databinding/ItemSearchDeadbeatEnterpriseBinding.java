/*
 * Wraps one inflated item_search_deadbeat_enterprise view tree and keeps typed references to its
 * LinearLayout root and nine children: one ImageView and eight TextViews. The inflate overloads
 * build the tree and hand the root to bind, which looks each child up by id in a fixed order and
 * passes them to the private constructor. A missing child stops the lookups and raises an
 * exception naming that id, so a binding that exists always has all its fields filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * Instances can only be made through bind; the final fields keep each binding fixed to one view
 * tree.
 */
public final class ItemSearchDeadbeatEnterpriseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEntityType;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIncorporationTime;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrgCode;

  @NonNull
  public final TextView tvRegisterCapital;

  /**
   * Plain field assignment with no checks; bind has already verified every argument.
   */
  private ItemSearchDeadbeatEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView tvCount, @NonNull TextView tvEntityType,
      @NonNull TextView tvIcon, @NonNull TextView tvIncorporationTime,
      @NonNull TextView tvLegalName, @NonNull TextView tvName, @NonNull TextView tvOrgCode,
      @NonNull TextView tvRegisterCapital) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvCount = tvCount;
    this.tvEntityType = tvEntityType;
    this.tvIcon = tvIcon;
    this.tvIncorporationTime = tvIncorporationTime;
    this.tvLegalName = tvLegalName;
    this.tvName = tvName;
    this.tvOrgCode = tvOrgCode;
    this.tvRegisterCapital = tvRegisterCapital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDeadbeatEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are created from the root's XML attributes at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDeadbeatEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens separately below, and only when requested.
    View root = inflater.inflate(R.layout.item_search_deadbeat_enterprise, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDeadbeatEnterpriseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the failed lookup's id,
    // skipping the return.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_entity_type;
      TextView tvEntityType = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityType == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_org_code;
      TextView tvOrgCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgCode == null) {
        break missingId;
      }

      id = R.id.tv_register_capital;
      TextView tvRegisterCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCapital == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ItemSearchDeadbeatEnterpriseBinding((LinearLayout) rootView, imgIcon, tvCount,
          tvEntityType, tvIcon, tvIncorporationTime, tvLegalName, tvName, tvOrgCode,
          tvRegisterCapital);
    }
    // Example: if img_icon is absent, the walk stops at the first lookup and the message names
    // img_icon even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
