/*
 * Binds the item_search_risk_ent layout, whose LinearLayout root holds twenty-one views addressed
 * by ID: text views, two images, a card, a RecyclerView, a ConstraintLayout and four
 * LinearLayouts. inflate creates the tree and passes it to bind. bind resolves every child and
 * returns a binding only if each one is found; otherwise it throws naming the first one missing.
 * The binding holds references and nothing else, and it never changes the views itself. Callers
 * set text, visibility and listeners through the public final fields after bind returns.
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

public final class ItemSearchRiskEntBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddFollow;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Typed as a CardView even though its ID starts with list_, so it offers card methods rather
   * than adapter methods.
   */
  @NonNull
  public final CardView listRiskSelf;

  /**
   * The only RecyclerView here; the caller must give it a layout manager and adapter before any
   * rows appear.
   */
  @NonNull
  public final RecyclerView listTag;

  /**
   * A ConstraintLayout despite the ll_ prefix its ID shares with the LinearLayout fields below.
   */
  @NonNull
  public final ConstraintLayout llBottomCountToAll;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLegal;

  @NonNull
  public final LinearLayout llRiskNewest;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final TextView tvAddFollow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEntityStatus;

  @NonNull
  public final TextView tvEntityType;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIncorporationTime;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvLegalNameTitle;

  @NonNull
  public final TextView tvManagementLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegisterCapital;

  @NonNull
  public final TextView tvRiskNewest;

  /**
   * Parameters follow the same alphabetical-by-ID order in which bind resolves the views. Many are
   * TextViews, so swapping two of them would still compile but wire a field to the wrong view.
   */
  private ItemSearchRiskEntBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAddFollow, @NonNull ImageView imgIcon,
      @NonNull CardView listRiskSelf, @NonNull RecyclerView listTag,
      @NonNull ConstraintLayout llBottomCountToAll, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llLegal, @NonNull LinearLayout llRiskNewest,
      @NonNull LinearLayout llWebsite, @NonNull TextView tvAddFollow, @NonNull TextView tvCount,
      @NonNull TextView tvEntityStatus, @NonNull TextView tvEntityType, @NonNull TextView tvIcon,
      @NonNull TextView tvIncorporationTime, @NonNull TextView tvLegalName,
      @NonNull TextView tvLegalNameTitle, @NonNull TextView tvManagementLevel,
      @NonNull TextView tvName, @NonNull TextView tvRegisterCapital, @NonNull TextView tvRiskNewest) {
    this.rootView = rootView;
    this.imgAddFollow = imgAddFollow;
    this.imgIcon = imgIcon;
    this.listRiskSelf = listRiskSelf;
    this.listTag = listTag;
    this.llBottomCountToAll = llBottomCountToAll;
    this.llFollow = llFollow;
    this.llLegal = llLegal;
    this.llRiskNewest = llRiskNewest;
    this.llWebsite = llWebsite;
    this.tvAddFollow = tvAddFollow;
    this.tvCount = tvCount;
    this.tvEntityStatus = tvEntityStatus;
    this.tvEntityType = tvEntityType;
    this.tvIcon = tvIcon;
    this.tvIncorporationTime = tvIncorporationTime;
    this.tvLegalName = tvLegalName;
    this.tvLegalNameTitle = tvLegalNameTitle;
    this.tvManagementLevel = tvManagementLevel;
    this.tvName = tvName;
    this.tvRegisterCapital = tvRegisterCapital;
    this.tvRiskNewest = tvRiskNewest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRiskEntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRiskEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters during inflation without attaching; attaching happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_risk_ent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRiskEntBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run alphabetically by ID, and each sets id first, so a break reports the earliest
    // missing view. For example, if tv_count (eleventh) and tv_name (nineteenth) were both absent,
    // the break at tv_count fires. The exception then names tv_count, and tv_name is never
    // searched.
    missingId: {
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

      // The found view is assigned to a CardView variable, so an element of another type with this
      // ID fails with a ClassCastException rather than a null.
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

      // Assigned as a ConstraintLayout, so the layout must declare this ID on that type for the
      // lookup to succeed.
      id = R.id.ll_bottom_count_to_all;
      ConstraintLayout llBottomCountToAll = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCountToAll == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_legal;
      LinearLayout llLegal = ViewBindings.findChildViewById(rootView, id);
      if (llLegal == null) {
        break missingId;
      }

      id = R.id.ll_risk_newest;
      LinearLayout llRiskNewest = ViewBindings.findChildViewById(rootView, id);
      if (llRiskNewest == null) {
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

      id = R.id.tv_legal_name_title;
      TextView tvLegalNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_management_level;
      TextView tvManagementLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvManagementLevel == null) {
        break missingId;
      }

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

      id = R.id.tv_risk_newest;
      TextView tvRiskNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskNewest == null) {
        break missingId;
      }

      // Every one of the twenty-one checks passed to get here; the root cast additionally requires
      // a LinearLayout root.
      return new ItemSearchRiskEntBinding((LinearLayout) rootView, imgAddFollow, imgIcon,
          listRiskSelf, listTag, llBottomCountToAll, llFollow, llLegal, llRiskNewest, llWebsite,
          tvAddFollow, tvCount, tvEntityStatus, tvEntityType, tvIcon, tvIncorporationTime,
          tvLegalName, tvLegalNameTitle, tvManagementLevel, tvName, tvRegisterCapital,
          tvRiskNewest);
    }
    // getResourceName turns the ID left by the break into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
