/*
 * Gives typed access to an ImageView and seven TextViews of the item_search_lawsuit_enterprise
 * layout, rooted in a LinearLayout. Both inflate overloads create the tree and delegate to bind.
 * bind requires all eight ids, checks them in order from img_icon to tv_register_capital, and
 * throws for the first one it cannot find. The binding holds references only and leaves filling
 * the views to its callers.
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

public final class ItemSearchLawsuitEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one ImageView; the other seven children are TextViews.
   */
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvCount;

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
   * Takes the already verified views in the same order that bind finds them.
   */
  private ItemSearchLawsuitEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView tvCount, @NonNull TextView tvIcon,
      @NonNull TextView tvIncorporationTime, @NonNull TextView tvLegalName,
      @NonNull TextView tvName, @NonNull TextView tvOrgCode,
      @NonNull TextView tvRegisterCapital) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvCount = tvCount;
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
  public static ItemSearchLawsuitEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLawsuitEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually below makes the inflater
    // return the layout's own root rather than parent. bind needs that root to search from.
    View root = inflater.inflate(R.layout.item_search_lawsuit_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLawsuitEnterpriseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.img_icon;
      // A null result stops the checks here, and no later id in the list is looked up.
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      // Eight verified views plus the cast root. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemSearchLawsuitEnterpriseBinding((LinearLayout) rootView, imgIcon, tvCount,
          tvIcon, tvIncorporationTime, tvLegalName, tvName, tvOrgCode, tvRegisterCapital);
    }
    // Example: with img_icon present but tv_count absent, id holds R.id.tv_count, so the message
    // ends with tv_count's full resource name. The failure is an unchecked NullPointerException,
    // so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
