/*
 * Wraps an inflated search-filter screen whose root is a ConstraintLayout and holds a typed,
 * non-null reference to each identified child view it needs, so callers reach them as fields
 * instead of repeated id lookups. Control goes from inflate, which builds the view tree from
 * R.layout.layout_search_adv and may attach it, to bind, which resolves every child by id in a
 * fixed order and hands them all to the private constructor. bind can also be called on its own
 * for a view tree inflated elsewhere. The only state is the set of final fields, written once in
 * the constructor and never changed afterwards.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * Instances exist only through bind, since the constructor is private; once created, every field
 * points at a view inside the tree returned by getRoot.
 */
public final class LayoutSearchAdvBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the view it receives to this type, so a
   * root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These buttons, like every public field below, are final and never null, because bind throws
   * before constructing when any one of them cannot be found.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clIndustry;

  @NonNull
  public final ConstraintLayout clRegion;

  @NonNull
  public final ConstraintLayout clStatus;

  /**
   * EditText inputs: etKey plus two min/max pairs. Nothing here reads or checks their text, so any
   * parsing or range check on what the user types has to happen wherever these fields are used.
   */
  @NonNull
  public final EditText etFundMax;

  @NonNull
  public final EditText etFundMin;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final EditText etPeopleMax;

  @NonNull
  public final EditText etPeopleMin;

  /**
   * These help views are typed as plain View, so only View methods are available on them unless
   * the caller casts.
   */
  @NonNull
  public final View helpInstitutionEnt;

  @NonNull
  public final View helpNone;

  @NonNull
  public final View helpTypeEnt;

  /**
   * The binding sets no adapter or layout manager on this or any other RecyclerView field; it only
   * finds them, and configuring them is left to whoever uses the fields.
   */
  @NonNull
  public final RecyclerView insuredNumber;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView optionsContact;

  @NonNull
  public final RecyclerView optionsContactEmail;

  @NonNull
  public final RecyclerView optionsDate;

  @NonNull
  public final RecyclerView optionsInstitutionEnt;

  @NonNull
  public final RecyclerView optionsListingSector;

  @NonNull
  public final RecyclerView optionsListingStatus;

  @NonNull
  public final RecyclerView optionsNone;

  @NonNull
  public final RecyclerView optionsRange;

  @NonNull
  public final RecyclerView optionsReg;

  @NonNull
  public final RecyclerView optionsStatus;

  @NonNull
  public final RecyclerView optionsTypeEnt;

  @NonNull
  public final RecyclerView optionsTypeOrg;

  @NonNull
  public final RadioButton rbChoseFuzzy;

  @NonNull
  public final RadioButton rbChosePrecision;

  /**
   * The radio group and both radio buttons are looked up independently by id; the binding neither
   * checks that the buttons sit inside this group nor sets a checked item.
   */
  @NonNull
  public final RadioGroup rgChoseKey;

  @NonNull
  public final RelativeLayout rlDate;

  /**
   * Each field name matches the id bind looks it up by, so textview3 comes from R.id.textview3
   * while textView2 comes from R.id.textView2; the differing case is part of the id.
   */
  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final RelativeLayout viewInsure;

  @NonNull
  public final ConstraintLayout viewRange;

  @NonNull
  public final RelativeLayout viewReg;

  /**
   * Not a view but a nested binding for the included title layout, so its children are reached
   * through viewTopTitle's own fields; the raw included view itself is not stored.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewTopTitle;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Takes one argument per field in the same order bind passes them. The list is positional, so
   * adding or reordering a view means changing the field, this signature and the call in bind
   * together; otherwise two views of the same type, such as two TextViews, could be swapped
   * without any compile error.
   */
  private LayoutSearchAdvBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnReset,
      @NonNull ConstraintLayout clDate, @NonNull ConstraintLayout clIndustry,
      @NonNull ConstraintLayout clRegion, @NonNull ConstraintLayout clStatus,
      @NonNull EditText etFundMax, @NonNull EditText etFundMin, @NonNull EditText etKey,
      @NonNull EditText etPeopleMax, @NonNull EditText etPeopleMin,
      @NonNull View helpInstitutionEnt, @NonNull View helpNone, @NonNull View helpTypeEnt,
      @NonNull RecyclerView insuredNumber, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView optionsContact, @NonNull RecyclerView optionsContactEmail,
      @NonNull RecyclerView optionsDate, @NonNull RecyclerView optionsInstitutionEnt,
      @NonNull RecyclerView optionsListingSector, @NonNull RecyclerView optionsListingStatus,
      @NonNull RecyclerView optionsNone, @NonNull RecyclerView optionsRange,
      @NonNull RecyclerView optionsReg, @NonNull RecyclerView optionsStatus,
      @NonNull RecyclerView optionsTypeEnt, @NonNull RecyclerView optionsTypeOrg,
      @NonNull RadioButton rbChoseFuzzy, @NonNull RadioButton rbChosePrecision,
      @NonNull RadioGroup rgChoseKey, @NonNull RelativeLayout rlDate,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView2,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textview3,
      @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart, @NonNull TextView tvIndustry,
      @NonNull TextView tvRegion, @NonNull RelativeLayout viewInsure,
      @NonNull ConstraintLayout viewRange, @NonNull RelativeLayout viewReg,
      @NonNull LayoutHeadTitleWhiteBinding viewTopTitle, @NonNull ConstraintLayout viewUp) {
    // Only plain assignments with no null checks, since bind is the only caller and passes only
    // values it has already tested against null.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.clDate = clDate;
    this.clIndustry = clIndustry;
    this.clRegion = clRegion;
    this.clStatus = clStatus;
    this.etFundMax = etFundMax;
    this.etFundMin = etFundMin;
    this.etKey = etKey;
    this.etPeopleMax = etPeopleMax;
    this.etPeopleMin = etPeopleMin;
    this.helpInstitutionEnt = helpInstitutionEnt;
    this.helpNone = helpNone;
    this.helpTypeEnt = helpTypeEnt;
    this.insuredNumber = insuredNumber;
    this.llBottom = llBottom;
    this.optionsContact = optionsContact;
    this.optionsContactEmail = optionsContactEmail;
    this.optionsDate = optionsDate;
    this.optionsInstitutionEnt = optionsInstitutionEnt;
    this.optionsListingSector = optionsListingSector;
    this.optionsListingStatus = optionsListingStatus;
    this.optionsNone = optionsNone;
    this.optionsRange = optionsRange;
    this.optionsReg = optionsReg;
    this.optionsStatus = optionsStatus;
    this.optionsTypeEnt = optionsTypeEnt;
    this.optionsTypeOrg = optionsTypeOrg;
    this.rbChoseFuzzy = rbChoseFuzzy;
    this.rbChosePrecision = rbChosePrecision;
    this.rgChoseKey = rgChoseKey;
    this.rlDate = rlDate;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textview3 = textview3;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvIndustry = tvIndustry;
    this.tvRegion = tvRegion;
    this.viewInsure = viewInsure;
    this.viewRange = viewRange;
    this.viewReg = viewReg;
    this.viewTopTitle = viewTopTitle;
    this.viewUp = viewUp;
  }

  /**
   * Returns the same root object on every call, which is what the ViewBinding interface requires
   * so the binding's views can be placed on screen through their root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; with a null parent, LayoutInflater does not apply
    // the layout's root layout parameters, leaving them to whatever container the root is later
    // added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true: parent is used only to
    // build matching LayoutParams for the root, and attaching is done explicitly below, so inflate
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_search_adv, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, because parent is dereferenced
      // here whenever the flag is set.
      parent.addView(root);
    }
    // Lookups run after attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all the ids below, whether
   * it came from inflate or elsewhere; it returns a fully populated binding or throws, never null.
   */
  @NonNull
  public static LayoutSearchAdvBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error code
    // after it; the block ends in a return, so the code after it runs only through a break.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id whose lookup
      // failed; the error message is built from it.
      id = R.id.btn_confirm;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself and returns null when none has the id; the result is cast to the declared type, so
      // a view of the wrong class under this id fails with ClassCastException instead of reaching
      // the null check.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_industry;
      ConstraintLayout clIndustry = ViewBindings.findChildViewById(rootView, id);
      if (clIndustry == null) {
        break missingId;
      }

      id = R.id.cl_region;
      ConstraintLayout clRegion = ViewBindings.findChildViewById(rootView, id);
      if (clRegion == null) {
        break missingId;
      }

      id = R.id.cl_status;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.et_fund_max;
      EditText etFundMax = ViewBindings.findChildViewById(rootView, id);
      if (etFundMax == null) {
        break missingId;
      }

      id = R.id.et_fund_min;
      EditText etFundMin = ViewBindings.findChildViewById(rootView, id);
      if (etFundMin == null) {
        break missingId;
      }

      id = R.id.et_key;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.et_people_max;
      EditText etPeopleMax = ViewBindings.findChildViewById(rootView, id);
      if (etPeopleMax == null) {
        break missingId;
      }

      id = R.id.et_people_min;
      EditText etPeopleMin = ViewBindings.findChildViewById(rootView, id);
      if (etPeopleMin == null) {
        break missingId;
      }

      id = R.id.help_institution_ent;
      View helpInstitutionEnt = ViewBindings.findChildViewById(rootView, id);
      if (helpInstitutionEnt == null) {
        break missingId;
      }

      id = R.id.help_none;
      View helpNone = ViewBindings.findChildViewById(rootView, id);
      if (helpNone == null) {
        break missingId;
      }

      id = R.id.help_type_ent;
      View helpTypeEnt = ViewBindings.findChildViewById(rootView, id);
      if (helpTypeEnt == null) {
        break missingId;
      }

      id = R.id.insured_number;
      RecyclerView insuredNumber = ViewBindings.findChildViewById(rootView, id);
      if (insuredNumber == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.options_contact;
      RecyclerView optionsContact = ViewBindings.findChildViewById(rootView, id);
      if (optionsContact == null) {
        break missingId;
      }

      id = R.id.options_contact_email;
      RecyclerView optionsContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (optionsContactEmail == null) {
        break missingId;
      }

      id = R.id.options_date;
      RecyclerView optionsDate = ViewBindings.findChildViewById(rootView, id);
      if (optionsDate == null) {
        break missingId;
      }

      id = R.id.options_institution_ent;
      RecyclerView optionsInstitutionEnt = ViewBindings.findChildViewById(rootView, id);
      if (optionsInstitutionEnt == null) {
        break missingId;
      }

      id = R.id.options_listing_sector;
      RecyclerView optionsListingSector = ViewBindings.findChildViewById(rootView, id);
      if (optionsListingSector == null) {
        break missingId;
      }

      id = R.id.options_listing_status;
      RecyclerView optionsListingStatus = ViewBindings.findChildViewById(rootView, id);
      if (optionsListingStatus == null) {
        break missingId;
      }

      id = R.id.options_none;
      RecyclerView optionsNone = ViewBindings.findChildViewById(rootView, id);
      if (optionsNone == null) {
        break missingId;
      }

      id = R.id.options_range;
      RecyclerView optionsRange = ViewBindings.findChildViewById(rootView, id);
      if (optionsRange == null) {
        break missingId;
      }

      id = R.id.options_reg;
      RecyclerView optionsReg = ViewBindings.findChildViewById(rootView, id);
      if (optionsReg == null) {
        break missingId;
      }

      id = R.id.options_status;
      RecyclerView optionsStatus = ViewBindings.findChildViewById(rootView, id);
      if (optionsStatus == null) {
        break missingId;
      }

      id = R.id.options_type_ent;
      RecyclerView optionsTypeEnt = ViewBindings.findChildViewById(rootView, id);
      if (optionsTypeEnt == null) {
        break missingId;
      }

      id = R.id.options_type_org;
      RecyclerView optionsTypeOrg = ViewBindings.findChildViewById(rootView, id);
      if (optionsTypeOrg == null) {
        break missingId;
      }

      id = R.id.rb_chose_fuzzy;
      RadioButton rbChoseFuzzy = ViewBindings.findChildViewById(rootView, id);
      if (rbChoseFuzzy == null) {
        break missingId;
      }

      id = R.id.rb_chose_precision;
      RadioButton rbChosePrecision = ViewBindings.findChildViewById(rootView, id);
      if (rbChosePrecision == null) {
        break missingId;
      }

      id = R.id.rg_chose_key;
      RadioGroup rgChoseKey = ViewBindings.findChildViewById(rootView, id);
      if (rgChoseKey == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      // Checks run in field-name order, where textView18 and textView19 sort before textView2.
      // When several views are missing, only the first in this order is reported: if both cl_date
      // and tv_region are absent, the message names cl_date.
      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.view_insure;
      RelativeLayout viewInsure = ViewBindings.findChildViewById(rootView, id);
      if (viewInsure == null) {
        break missingId;
      }

      id = R.id.view_range;
      ConstraintLayout viewRange = ViewBindings.findChildViewById(rootView, id);
      if (viewRange == null) {
        break missingId;
      }

      id = R.id.view_reg;
      RelativeLayout viewReg = ViewBindings.findChildViewById(rootView, id);
      if (viewReg == null) {
        break missingId;
      }

      // The included title layout is found as a plain View and checked for null like the others
      // before its own binding is built.
      id = R.id.view_top_title;
      View viewTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTopTitle == null) {
        break missingId;
      }
      // Building the nested binding here means its lookups happen before view_up is checked;
      // anything thrown from this call leaves bind directly, outside the missingId path.
      LayoutHeadTitleWhiteBinding binding_viewTopTitle = LayoutHeadTitleWhiteBinding.bind(viewTopTitle);

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast of rootView is the only check of its
      // type and comes after all child lookups, so a root of another class that still holds every
      // id fails here with ClassCastException.
      return new LayoutSearchAdvBinding((ConstraintLayout) rootView, btnConfirm, btnReset, clDate,
          clIndustry, clRegion, clStatus, etFundMax, etFundMin, etKey, etPeopleMax, etPeopleMin,
          helpInstitutionEnt, helpNone, helpTypeEnt, insuredNumber, llBottom, optionsContact,
          optionsContactEmail, optionsDate, optionsInstitutionEnt, optionsListingSector,
          optionsListingStatus, optionsNone, optionsRange, optionsReg, optionsStatus, optionsTypeEnt,
          optionsTypeOrg, rbChoseFuzzy, rbChosePrecision, rgChoseKey, rlDate, textView18, textView19,
          textView2, textView20, textView21, textview3, tvDateEnd, tvDateStart, tvIndustry, tvRegion,
          viewInsure, viewRange, viewReg, binding_viewTopTitle, viewUp);
    }
    // getResourceName turns the numeric id back into its full resource name, in the form
    // package:id/entry; for example, when btn_reset is the lookup that returned null, the message
    // names btn_reset.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind or inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
