/*
 * Gives typed access to the views of the item_search_enterprises_stock_holder layout, rooted in a
 * LinearLayout. Either inflate overload creates the tree and passes it to bind, which looks up
 * each required child by id in a fixed order and calls the private constructor only once all of
 * them are found. The first absent id stops the lookup and becomes a NullPointerException carrying
 * its resource name, so no binding holds a missing view. The three RecyclerView references are
 * only stored; configuring them is left to the code that uses the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchEnterprisesStockHolderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the incoming root to that type; getRoot returns this
   * object unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddFollow;

  @NonNull
  public final ImageView imgIcon;

  /**
   * One of three RecyclerViews held here; nothing in this class sets an adapter or layout manager
   * on any of them, so each must be configured by the caller.
   */
  @NonNull
  public final RecyclerView listAssociatedEnt;

  @NonNull
  public final RecyclerView listContact;

  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final LinearLayout llDetals;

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
  public final TextView tvEntityType;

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
  public final TextView tvRegisterAddress;

  @NonNull
  public final TextView tvRegisterCapital;

  /**
   * Private so that only bind, after finding every view, can create an instance; because many
   * parameters are TextViews, the argument order in bind's final call must match this list or
   * fields would silently point at the wrong views.
   */
  private ItemSearchEnterprisesStockHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAddFollow, @NonNull ImageView imgIcon,
      @NonNull RecyclerView listAssociatedEnt, @NonNull RecyclerView listContact,
      @NonNull RecyclerView listTag, @NonNull LinearLayout llDetals, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llWebsite, @NonNull TextView tvAddFollow, @NonNull TextView tvCount,
      @NonNull TextView tvEntityStatus, @NonNull TextView tvEntityType, @NonNull TextView tvIcon,
      @NonNull TextView tvIncorporationTime, @NonNull TextView tvLegalName,
      @NonNull TextView tvManagementLevel, @NonNull TextView tvName,
      @NonNull TextView tvRegisterAddress, @NonNull TextView tvRegisterCapital) {
    this.rootView = rootView;
    this.imgAddFollow = imgAddFollow;
    this.imgIcon = imgIcon;
    this.listAssociatedEnt = listAssociatedEnt;
    this.listContact = listContact;
    this.listTag = listTag;
    this.llDetals = llDetals;
    this.llFollow = llFollow;
    this.llWebsite = llWebsite;
    this.tvAddFollow = tvAddFollow;
    this.tvCount = tvCount;
    this.tvEntityStatus = tvEntityStatus;
    this.tvEntityType = tvEntityType;
    this.tvIcon = tvIcon;
    this.tvIncorporationTime = tvIncorporationTime;
    this.tvLegalName = tvLegalName;
    this.tvManagementLevel = tvManagementLevel;
    this.tvName = tvName;
    this.tvRegisterAddress = tvRegisterAddress;
    this.tvRegisterCapital = tvRegisterCapital;
  }

  /**
   * Returns the LinearLayout itself rather than a plain View, so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build layout params for the root, so its layout_
   * attributes take effect only once some container attaches it.
   */
  @NonNull
  public static ItemSearchEnterprisesStockHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEnterprisesStockHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false yields layout params for the root
    // while still returning the root itself, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.item_search_enterprises_stock_holder, parent, false);
    // If attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child raises the exception with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any root whose children carry the expected ids, from inflate or from elsewhere; a root
   * that is not a LinearLayout makes the cast at the end throw ClassCastException.
   */
  @NonNull
  public static ItemSearchEnterprisesStockHolderBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, leaves the block with its id.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error code, with id
    // left holding the id that was not found.
    missingId: {
      // Lookups follow field order, so with both list_contact and tv_name missing, the error names
      // list_contact.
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

      id = R.id.list_associated_ent;
      RecyclerView listAssociatedEnt = ViewBindings.findChildViewById(rootView, id);
      if (listAssociatedEnt == null) {
        break missingId;
      }

      id = R.id.list_contact;
      RecyclerView listContact = ViewBindings.findChildViewById(rootView, id);
      if (listContact == null) {
        break missingId;
      }

      id = R.id.list_tag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      id = R.id.ll_detals;
      LinearLayout llDetals = ViewBindings.findChildViewById(rootView, id);
      if (llDetals == null) {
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

      id = R.id.tv_register_address;
      TextView tvRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAddress == null) {
        break missingId;
      }

      id = R.id.tv_register_capital;
      TextView tvRegisterCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCapital == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so each @NonNull field receives a real view.
      return new ItemSearchEnterprisesStockHolderBinding((LinearLayout) rootView, imgAddFollow,
          imgIcon, listAssociatedEnt, listContact, listTag, llDetals, llFollow, llWebsite,
          tvAddFollow, tvCount, tvEntityStatus, tvEntityType, tvIcon, tvIncorporationTime,
          tvLegalName, tvManagementLevel, tvName, tvRegisterAddress, tvRegisterCapital);
    }
    // Converts the numeric id to its full resource name so the message names the layout id rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never holds a binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
