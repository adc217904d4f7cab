/*
 * Wraps item_search_auction_common, a LinearLayout root with seventeen required children of mixed
 * types. These are a ConstraintLayout, a CardView, a RecyclerView, two nested LinearLayouts, two
 * ImageViews and ten TextViews. inflate builds the view tree and bind resolves every child once,
 * so callers set text, images and listeners through fields instead of searching the tree again.
 * Creating a binding fails outright if any one of the seventeen views is absent from the layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * Holds the root plus one final reference per required child. All of them are set once in the
 * private constructor and never reassigned, so a binding stays tied to the view tree it was built
 * from.
 */
public final class ItemSearchAuctionCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ImageView imgAddFollow;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Looked up and stored as a CardView, so the layout's view with this ID must be a CardView or a
   * subclass of it.
   */
  @NonNull
  public final CardView listRiskSelf;

  /**
   * A RecyclerView nested inside the item. The binding only exposes it, so any adapter or layout
   * manager it needs must be set by the caller.
   */
  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final TextView tvAddFollow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEntityStatus;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIncorporationTime;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvManagementLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegisterCapital;

  @NonNull
  public final TextView tvRiskSelf;

  private ItemSearchAuctionCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMore, @NonNull ImageView imgAddFollow,
      @NonNull ImageView imgIcon, @NonNull CardView listRiskSelf,
      @NonNull RecyclerView listTag, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llWebsite, @NonNull TextView tvAddFollow,
      @NonNull TextView tvCount, @NonNull TextView tvEntityStatus, @NonNull TextView tvIcon,
      @NonNull TextView tvIncorporationTime, @NonNull TextView tvLegalName,
      @NonNull TextView tvManagementLevel, @NonNull TextView tvName,
      @NonNull TextView tvRegisterCapital, @NonNull TextView tvRiskSelf) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.imgAddFollow = imgAddFollow;
    this.imgIcon = imgIcon;
    this.listRiskSelf = listRiskSelf;
    this.listTag = listTag;
    this.llFollow = llFollow;
    this.llWebsite = llWebsite;
    this.tvAddFollow = tvAddFollow;
    this.tvCount = tvCount;
    this.tvEntityStatus = tvEntityStatus;
    this.tvIcon = tvIcon;
    this.tvIncorporationTime = tvIncorporationTime;
    this.tvLegalName = tvLegalName;
    this.tvManagementLevel = tvManagementLevel;
    this.tvName = tvName;
    this.tvRegisterCapital = tvRegisterCapital;
    this.tvRiskSelf = tvRiskSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAuctionCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAuctionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root instead of parent, which bind depends on.
    // Parent is used here only for layout parameters, and a true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.item_search_auction_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAuctionCommonBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the missing
    // child. Example: if cl_more through tv_count are found but tv_entity_status is absent, the
    // lookups stop there. The message names tv_entity_status, and later children such as
    // tv_risk_self are never checked.
    int id;
    missingId: {
      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.img_add_follow;
      ImageView imgAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFollow == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.list_risk_self;
      CardView listRiskSelf = ViewBindings.findChildViewById(rootView, id);
      if (listRiskSelf == null) {
        break missingId;
      }

      id = R.id.list_tag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_website;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      id = R.id.tv_add_follow;
      TextView tvAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFollow == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_entity_status;
      TextView tvEntityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityStatus == null) {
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

      id = R.id.tv_management_level;
      TextView tvManagementLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvManagementLevel == null) {
        break missingId;
      }

      // R.id.tv_name is the same constant the other item bindings use. The lookup is scoped to
      // rootView, so only the view inside this item's tree is returned.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_register_capital;
      TextView tvRegisterCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCapital == null) {
        break missingId;
      }

      id = R.id.tv_risk_self;
      TextView tvRiskSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskSelf == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast requires the root to be a
      // LinearLayout, otherwise ClassCastException is thrown here instead of the missing-view
      // error.
      return new ItemSearchAuctionCommonBinding((LinearLayout) rootView, clMore, imgAddFollow,
          imgIcon, listRiskSelf, listTag, llFollow, llWebsite, tvAddFollow, tvCount,
          tvEntityStatus, tvIcon, tvIncorporationTime, tvLegalName, tvManagementLevel, tvName,
          tvRegisterCapital, tvRiskSelf);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
