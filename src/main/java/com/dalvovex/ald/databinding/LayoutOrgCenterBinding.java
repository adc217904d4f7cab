/*
 * Holds a reference to each view of the organisation-centre layout, so callers read the views as
 * fields rather than calling findViewById. Both inflate methods end in bind, and bind can also be
 * called directly on a view that is already inflated. bind looks up 43 ids under the root in a
 * fixed order, turns the title view into a nested LayoutHeadTitleWhiteBinding, and then builds the
 * immutable holder. It throws a NullPointerException naming the first id it cannot find. The root
 * must be a FrameLayout, because bind casts it.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutOrgCenterBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view handed to bind, and bind never
   * looks it up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  /**
   * Typed as plain View, so any widget carrying this id passes the lookup, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View btnContact;

  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final LinearLayout btnExtra;

  @NonNull
  public final LinearLayout btnManage;

  @NonNull
  public final LinearLayout btnRenew;

  @NonNull
  public final ConstraintLayout clPhone;

  /**
   * The EditText fields refer to the live input widgets; the binding stores no text, so values
   * must be read from the widgets when needed.
   */
  @NonNull
  public final EditText etCreateEmail;

  @NonNull
  public final EditText etCreateName;

  @NonNull
  public final EditText etMemberName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tvAddName;

  @NonNull
  public final TextView tvAddPhone;

  @NonNull
  public final TextView tvAdminCombo;

  @NonNull
  public final TextView tvCreateCity;

  @NonNull
  public final TextView tvCreateIndustry;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvEmailTitle2;

  @NonNull
  public final TextView tvMemberCombo;

  @NonNull
  public final TextView tvMemberDate;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPhone;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvOrgMenberCount;

  /**
   * bind requires each of these LinearLayout containers to exist in the inflated layout, whichever
   * ones a caller later uses.
   */
  @NonNull
  public final LinearLayout viewAdmin;

  @NonNull
  public final LinearLayout viewCreate;

  /**
   * This field is a LinearLayout looked up by id and is unrelated to the android.view.ViewGroup
   * type used for the parent parameter of inflate; the two names differ only in case.
   */
  @NonNull
  public final LinearLayout viewGroup;

  @NonNull
  public final LinearLayout viewMember;

  /**
   * Holds a nested binding rather than a raw view, so the title's children are reached as this
   * object's fields and its root through viewTitle.getRoot().
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewTitle;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned non-null. The fields are final, so each one keeps pointing at the same widget for the
   * lifetime of the binding.
   */
  private LayoutOrgCenterBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnAdd,
      @NonNull View btnContact, @NonNull AppCompatButton btnCreate, @NonNull LinearLayout btnEdit,
      @NonNull LinearLayout btnExtra, @NonNull LinearLayout btnManage,
      @NonNull LinearLayout btnRenew, @NonNull ConstraintLayout clPhone,
      @NonNull EditText etCreateEmail, @NonNull EditText etCreateName,
      @NonNull EditText etMemberName, @NonNull EditText etPhone, @NonNull TextView textView30,
      @NonNull TextView textView32, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView37, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tvAddName,
      @NonNull TextView tvAddPhone, @NonNull TextView tvAdminCombo,
      @NonNull TextView tvCreateCity, @NonNull TextView tvCreateIndustry,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvEmailTitle2, @NonNull TextView tvMemberCombo,
      @NonNull TextView tvMemberDate, @NonNull TextView tvMemberName,
      @NonNull TextView tvMemberPhone, @NonNull TextView tvMemberType, @NonNull TextView tvName,
      @NonNull TextView tvNameTitle, @NonNull TextView tvOrgMenberCount,
      @NonNull LinearLayout viewAdmin, @NonNull LinearLayout viewCreate,
      @NonNull LinearLayout viewGroup, @NonNull LinearLayout viewMember,
      @NonNull LayoutHeadTitleWhiteBinding viewTitle, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnContact = btnContact;
    this.btnCreate = btnCreate;
    this.btnEdit = btnEdit;
    this.btnExtra = btnExtra;
    this.btnManage = btnManage;
    this.btnRenew = btnRenew;
    this.clPhone = clPhone;
    this.etCreateEmail = etCreateEmail;
    this.etCreateName = etCreateName;
    this.etMemberName = etMemberName;
    this.etPhone = etPhone;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tvAddName = tvAddName;
    this.tvAddPhone = tvAddPhone;
    this.tvAdminCombo = tvAdminCombo;
    this.tvCreateCity = tvCreateCity;
    this.tvCreateIndustry = tvCreateIndustry;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEmailTitle2 = tvEmailTitle2;
    this.tvMemberCombo = tvMemberCombo;
    this.tvMemberDate = tvMemberDate;
    this.tvMemberName = tvMemberName;
    this.tvMemberPhone = tvMemberPhone;
    this.tvMemberType = tvMemberType;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvOrgMenberCount = tvOrgMenberCount;
    this.viewAdmin = viewAdmin;
    this.viewCreate = viewCreate;
    this.viewGroup = viewGroup;
    this.viewMember = viewMember;
    this.viewTitle = viewTitle;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no container layout params; the
   * caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static LayoutOrgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation, and attaching happens in
    // the next step. This keeps bind working on the layout's own FrameLayout root rather than on
    // the parent. If attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_org_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrgCenterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order only decides which id is reported: when several views are missing, the
      // message names the earliest one in this sequence and says nothing about the rest.
      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      // The variable's declared type is plain View to match the field, so no layout type is
      // checked for this id.
      View btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_create;
      AppCompatButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      LinearLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_extra;
      LinearLayout btnExtra = ViewBindings.findChildViewById(rootView, id);
      if (btnExtra == null) {
        break missingId;
      }

      id = R.id.btn_manage;
      LinearLayout btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.btn_renew;
      LinearLayout btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.et_create_email;
      EditText etCreateEmail = ViewBindings.findChildViewById(rootView, id);
      if (etCreateEmail == null) {
        break missingId;
      }

      id = R.id.et_create_name;
      EditText etCreateName = ViewBindings.findChildViewById(rootView, id);
      if (etCreateName == null) {
        break missingId;
      }

      id = R.id.et_member_name;
      EditText etMemberName = ViewBindings.findChildViewById(rootView, id);
      if (etMemberName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.tv_1_1;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_1_2;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_2_1;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_2_2;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv_add_name;
      TextView tvAddName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddName == null) {
        break missingId;
      }

      id = R.id.tv_add_phone;
      TextView tvAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhone == null) {
        break missingId;
      }

      id = R.id.tv_admin_combo;
      TextView tvAdminCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminCombo == null) {
        break missingId;
      }

      id = R.id.tv_create_city;
      TextView tvCreateCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCity == null) {
        break missingId;
      }

      id = R.id.tv_create_industry;
      TextView tvCreateIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateIndustry == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_email_title_2;
      TextView tvEmailTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_member_combo;
      TextView tvMemberCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCombo == null) {
        break missingId;
      }

      id = R.id.tv_member_date;
      TextView tvMemberDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDate == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_phone;
      TextView tvMemberPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPhone == null) {
        break missingId;
      }

      id = R.id.tv_member_type;
      TextView tvMemberType = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_org_menber_count;
      TextView tvOrgMenberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgMenberCount == null) {
        break missingId;
      }

      id = R.id.view_admin;
      LinearLayout viewAdmin = ViewBindings.findChildViewById(rootView, id);
      if (viewAdmin == null) {
        break missingId;
      }

      id = R.id.view_create;
      LinearLayout viewCreate = ViewBindings.findChildViewById(rootView, id);
      if (viewCreate == null) {
        break missingId;
      }

      id = R.id.view_group;
      LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.view_member;
      LinearLayout viewMember = ViewBindings.findChildViewById(rootView, id);
      if (viewMember == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // come from the nested bind call that follows.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // The nested bind runs before view_up is looked up, so any failure inside it surfaces first.
      // If view_up then turns out to be missing, this nested binding is discarded along with the
      // other found views.
      LayoutHeadTitleWhiteBinding binding_viewTitle = LayoutHeadTitleWhiteBinding.bind(viewTitle);

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only after all 43 lookups succeed. The cast throws ClassCastException if bind
      // received a view that is not a FrameLayout, so a view from another layout is rejected here
      // even when its ids match.
      return new LayoutOrgCenterBinding((FrameLayout) rootView, btnAdd, btnContact, btnCreate,
          btnEdit, btnExtra, btnManage, btnRenew, clPhone, etCreateEmail, etCreateName,
          etMemberName, etPhone, textView30, textView32, textView34, textView35, textView37, tv11,
          tv12, tv21, tv22, tvAddName, tvAddPhone, tvAdminCombo, tvCreateCity, tvCreateIndustry,
          tvEmail, tvEmailTitle, tvEmailTitle2, tvMemberCombo, tvMemberDate, tvMemberName,
          tvMemberPhone, tvMemberType, tvName, tvNameTitle, tvOrgMenberCount, viewAdmin, viewCreate,
          viewGroup, viewMember, binding_viewTitle, viewUp);
    }
    // The id left by the block is turned into its full package:type/entry resource name. For
    // example, if every lookup up to tv_org_menber_count succeeds but view_admin is absent, id
    // holds R.id.view_admin and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
