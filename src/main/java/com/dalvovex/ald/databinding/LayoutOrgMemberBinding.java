/*
 * Wraps one inflated member-list screen layout in an object that exposes its required child views
 * as typed final fields. Callers either inflate the layout through one of the two inflate methods
 * or hand an existing view tree to bind; both paths end in bind. bind looks up every child ID in a
 * fixed order and fails on the first one it cannot find, so a returned binding never holds a null
 * field. The header child is not stored as a raw view: it is wrapped in its own nested binding,
 * which is what viewTitle exposes.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is assigned
 * once and never changes for the life of the binding.
 */
public final class LayoutOrgMemberBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final LinearLayout btnRenew;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final ImageView imgNewMember;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout rlDepartmentSettings;

  @NonNull
  public final RelativeLayout rlNewMember;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tvListTotal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout viewInfo;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLineBlod;

  /**
   * Holds a nested binding for the included header subtree rather than a View, so its own children
   * are reached as viewTitle's fields.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewTitle;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutOrgMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnInvite, @NonNull LinearLayout btnRenew,
      @NonNull CardView cardInfo, @NonNull ImageView imgNewMember, @NonNull ImageView imgSettings,
      @NonNull RecyclerView list, @NonNull RelativeLayout rlDepartmentSettings,
      @NonNull RelativeLayout rlNewMember, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tv31,
      @NonNull TextView tv32, @NonNull TextView tvListTotal, @NonNull TextView tvName,
      @NonNull ConstraintLayout viewInfo, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull View viewLineBlod, @NonNull LayoutHeadTitleWhiteBinding viewTitle,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.btnRenew = btnRenew;
    this.cardInfo = cardInfo;
    this.imgNewMember = imgNewMember;
    this.imgSettings = imgSettings;
    this.list = list;
    this.rlDepartmentSettings = rlDepartmentSettings;
    this.rlNewMember = rlNewMember;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tvListTotal = tvListTotal;
    this.tvName = tvName;
    this.viewInfo = viewInfo;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLineBlod = viewLineBlod;
    this.viewTitle = viewTitle;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrgMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout parameters declared on the layout's
    // root cannot be resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrgMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but attachment
    // is false so the inflater returns the layout root itself instead of the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_org_member, parent, false);
    // A true attachToParent needs a non-null parent, since a null parent makes the addView call
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind, so a missing child fails the same way whether or not the view
    // was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutOrgMemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.btn_invite;
      // findChildViewById is generic and infers the target type from the assignment, so a view of
      // another class under this ID throws ClassCastException here rather than returning null.
      AppCompatButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        // Lookup order decides the error text: if btn_renew and list are both absent, the search
        // stops at btn_renew and only that name is reported.
        break missingId;
      }

      id = R.id.btn_renew;
      LinearLayout btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.card_info;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.img_new_member;
      ImageView imgNewMember = ViewBindings.findChildViewById(rootView, id);
      if (imgNewMember == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rl_department_settings;
      RelativeLayout rlDepartmentSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlDepartmentSettings == null) {
        break missingId;
      }

      id = R.id.rl_new_member;
      RelativeLayout rlNewMember = ViewBindings.findChildViewById(rootView, id);
      if (rlNewMember == null) {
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

      id = R.id.tv_3_1;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv_3_2;
      TextView tv32 = ViewBindings.findChildViewById(rootView, id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv_list_total;
      TextView tvListTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvListTotal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_info;
      ConstraintLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_blod;
      View viewLineBlod = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBlod == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Found as a plain View because it is only the anchor that the nested binding is built from.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // The nested bind runs before view_up is looked up, so anything it rejects is raised before
      // the last lookup here runs.
      LayoutHeadTitleWhiteBinding binding_viewTitle = LayoutHeadTitleWhiteBinding.bind(viewTitle);

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root class makes this cast throw
      // ClassCastException even when every child was found.
      return new LayoutOrgMemberBinding((ConstraintLayout) rootView, btnInvite, btnRenew, cardInfo,
          imgNewMember, imgSettings, list, rlDepartmentSettings, rlNewMember, tv11, tv12, tv21,
          tv22, tv31, tv32, tvListTotal, tvName, viewInfo, viewLine, viewLine1, viewLineBlod,
          binding_viewTitle, viewUp);
    }
    // Reached only by a break, so id is the first missing ID; getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
