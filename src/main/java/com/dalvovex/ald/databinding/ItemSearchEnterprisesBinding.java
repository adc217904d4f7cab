/*
 * Gives typed access to the views of the item_search_enterprises layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands it to bind, or a caller
 * that already has an inflated root calls bind directly. bind looks up each required child id in a
 * fixed order and calls the private constructor only after all of them are found. The first absent
 * id ends the lookup and is reported as a NullPointerException naming that resource, so no binding
 * ever holds a missing view. Every reference is final, so one instance stays tied to one inflated
 * tree.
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

public final class ItemSearchEnterprisesBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the view it is given to that type; getRoot hands
   * back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled once by the constructor and cannot be reassigned, so it
   * always points at the view found during bind.
   */
  @NonNull
  public final ConstraintLayout clBottomInfo;

  @NonNull
  public final LinearLayout enterpriseStatusLl;

  @NonNull
  public final ImageView imgAddFollow;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgNext;

  /**
   * Declared as a CardView although its id starts with list; if the layout gave list_risk_self to
   * another view class, the assignment in bind would fail with a ClassCastException.
   */
  @NonNull
  public final CardView listRiskSelf;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * this RecyclerView, so the user of the binding must.
   */
  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCorpPhone;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLegalRepresentative;

  @NonNull
  public final LinearLayout llNewestRisk;

  @NonNull
  public final LinearLayout llOfficialWebsite;

  @NonNull
  public final TextView tvAddFollow;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCorpPhone;

  @NonNull
  public final TextView tvEntityStatus;

  @NonNull
  public final TextView tvEntityType;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIncorporationTime;

  @NonNull
  public final TextView tvInvestInfo;

  @NonNull
  public final TextView tvInvestInfoCount;

  @NonNull
  public final TextView tvKeyPerson;

  @NonNull
  public final TextView tvKeyPersonCount;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvLegalNameTitle;

  @NonNull
  public final TextView tvManagementLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfficialWebsite;

  @NonNull
  public final TextView tvRegisterCapital;

  @NonNull
  public final TextView tvRiskNewest;

  @NonNull
  public final TextView tvShareholderInfo;

  @NonNull
  public final TextView tvShareholderInfoCount;

  /**
   * Private so that instances come only from bind, after every argument was found non-null. Most
   * parameters share the type TextView, so the argument order in bind's final call must match this
   * list exactly; a swap would still compile and silently point fields at the wrong views.
   */
  private ItemSearchEnterprisesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottomInfo, @NonNull LinearLayout enterpriseStatusLl,
      @NonNull ImageView imgAddFollow, @NonNull ImageView imgIcon, @NonNull ImageView imgNext,
      @NonNull CardView listRiskSelf, @NonNull RecyclerView listTag, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llCorpPhone, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llLegalRepresentative, @NonNull LinearLayout llNewestRisk,
      @NonNull LinearLayout llOfficialWebsite, @NonNull TextView tvAddFollow,
      @NonNull TextView tvAddress, @NonNull TextView tvCorpPhone, @NonNull TextView tvEntityStatus,
      @NonNull TextView tvEntityType, @NonNull TextView tvIcon, @NonNull TextView tvIncorporationTime,
      @NonNull TextView tvInvestInfo, @NonNull TextView tvInvestInfoCount,
      @NonNull TextView tvKeyPerson, @NonNull TextView tvKeyPersonCount,
      @NonNull TextView tvLegalName, @NonNull TextView tvLegalNameTitle,
      @NonNull TextView tvManagementLevel, @NonNull TextView tvName,
      @NonNull TextView tvOfficialWebsite, @NonNull TextView tvRegisterCapital,
      @NonNull TextView tvRiskNewest, @NonNull TextView tvShareholderInfo,
      @NonNull TextView tvShareholderInfoCount) {
    this.rootView = rootView;
    this.clBottomInfo = clBottomInfo;
    this.enterpriseStatusLl = enterpriseStatusLl;
    this.imgAddFollow = imgAddFollow;
    this.imgIcon = imgIcon;
    this.imgNext = imgNext;
    this.listRiskSelf = listRiskSelf;
    this.listTag = listTag;
    this.llAddress = llAddress;
    this.llCorpPhone = llCorpPhone;
    this.llFollow = llFollow;
    this.llLegalRepresentative = llLegalRepresentative;
    this.llNewestRisk = llNewestRisk;
    this.llOfficialWebsite = llOfficialWebsite;
    this.tvAddFollow = tvAddFollow;
    this.tvAddress = tvAddress;
    this.tvCorpPhone = tvCorpPhone;
    this.tvEntityStatus = tvEntityStatus;
    this.tvEntityType = tvEntityType;
    this.tvIcon = tvIcon;
    this.tvIncorporationTime = tvIncorporationTime;
    this.tvInvestInfo = tvInvestInfo;
    this.tvInvestInfoCount = tvInvestInfoCount;
    this.tvKeyPerson = tvKeyPerson;
    this.tvKeyPersonCount = tvKeyPersonCount;
    this.tvLegalName = tvLegalName;
    this.tvLegalNameTitle = tvLegalNameTitle;
    this.tvManagementLevel = tvManagementLevel;
    this.tvName = tvName;
    this.tvOfficialWebsite = tvOfficialWebsite;
    this.tvRegisterCapital = tvRegisterCapital;
    this.tvRiskNewest = tvRiskNewest;
    this.tvShareholderInfo = tvShareholderInfo;
    this.tvShareholderInfoCount = tvShareholderInfoCount;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params from and the
   * root's layout_ attributes are not applied until something attaches it.
   */
  @NonNull
  public static ItemSearchEnterprisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEnterprisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for the new
    // root from the parent, yet makes inflate return the new root rather than parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.item_search_enterprises, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here; the
    // root is added with the params already set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any root whose children carry the expected ids, whether it came from inflate or from
   * a caller's own tree; the root itself must be a LinearLayout or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ItemSearchEnterprisesBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, leaves the block with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id that failed; a complete run returns from inside the block and never
    // reaches that code.
    missingId: {
      // Lookups run in field order, so when several ids are missing the error names the earliest
      // one: with both img_icon and tv_name absent, the message names img_icon.
      id = R.id.cl_bottom_info;
      ConstraintLayout clBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBottomInfo == null) {
        break missingId;
      }

      id = R.id.enterprise_status_ll;
      LinearLayout enterpriseStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseStatusLl == null) {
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

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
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

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_corp_phone;
      LinearLayout llCorpPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCorpPhone == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_legal_representative;
      LinearLayout llLegalRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (llLegalRepresentative == null) {
        break missingId;
      }

      id = R.id.ll_newest_risk;
      LinearLayout llNewestRisk = ViewBindings.findChildViewById(rootView, id);
      if (llNewestRisk == null) {
        break missingId;
      }

      id = R.id.ll_official_website;
      LinearLayout llOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llOfficialWebsite == null) {
        break missingId;
      }

      id = R.id.tv_add_follow;
      TextView tvAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFollow == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_corp_phone;
      TextView tvCorpPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCorpPhone == null) {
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

      id = R.id.tv_invest_info;
      TextView tvInvestInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestInfo == null) {
        break missingId;
      }

      id = R.id.tv_invest_info_count;
      TextView tvInvestInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestInfoCount == null) {
        break missingId;
      }

      id = R.id.tv_key_person;
      TextView tvKeyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyPerson == null) {
        break missingId;
      }

      id = R.id.tv_key_person_count;
      TextView tvKeyPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyPersonCount == null) {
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

      id = R.id.tv_official_website;
      TextView tvOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialWebsite == null) {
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

      id = R.id.tv_shareholder_info;
      TextView tvShareholderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareholderInfo == null) {
        break missingId;
      }

      id = R.id.tv_shareholder_info_count;
      TextView tvShareholderInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareholderInfoCount == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is what makes the @NonNull fields
      // hold; the cast is also where a root that is not a LinearLayout fails.
      return new ItemSearchEnterprisesBinding((LinearLayout) rootView, clBottomInfo,
          enterpriseStatusLl, imgAddFollow, imgIcon, imgNext, listRiskSelf, listTag, llAddress,
          llCorpPhone, llFollow, llLegalRepresentative, llNewestRisk, llOfficialWebsite,
          tvAddFollow, tvAddress, tvCorpPhone, tvEntityStatus, tvEntityType, tvIcon,
          tvIncorporationTime, tvInvestInfo, tvInvestInfoCount, tvKeyPerson, tvKeyPersonCount,
          tvLegalName, tvLegalNameTitle, tvManagementLevel, tvName, tvOfficialWebsite,
          tvRegisterCapital, tvRiskNewest, tvShareholderInfo, tvShareholderInfoCount);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message identifies the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly filled binding
    // and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
