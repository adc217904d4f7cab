/*
 * Holds typed references to the eighteen child views of the item_bond_issue layout, whose root is
 * a ConstraintLayout. The layout is created through the inflate overloads, and every path funnels
 * into bind. bind searches beneath the root for each child id in a fixed sequence and assembles
 * the binding only after all eighteen are present. If any child is absent, it throws and no
 * partial binding is produced. The fields are final and set once in the private constructor, so a
 * binding always reflects the view tree it was built from.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemBondIssueBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, which is cast to ConstraintLayout unconditionally. A root of
   * any other class makes bind fail with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bondIssueCompany;

  @NonNull
  public final TextView bondIssueFxgm;

  @NonNull
  public final TextView bondIssueFxjzr;

  @NonNull
  public final TextView bondIssueFxqsr;

  @NonNull
  public final TextView bondIssueGgrq;

  /**
   * Typed as RelativeLayout, which is the type bind requests for this id.
   */
  @NonNull
  public final RelativeLayout bondIssueInfo;

  /**
   * Two separate plain-View children are bound here and below. Each is requested as View, so any
   * widget carrying the matching id passes bind's check.
   */
  @NonNull
  public final View bondIssueInfoMiddleView;

  @NonNull
  public final LinearLayout bondIssueLlGgrq;

  @NonNull
  public final LinearLayout bondIssueLlZcxs;

  @NonNull
  public final View bondIssueMiddleView;

  @NonNull
  public final TextView bondIssueNameTv;

  @NonNull
  public final TextView bondIssueNumber;

  @NonNull
  public final TextView bondIssuePmll;

  @NonNull
  public final TextView bondIssueZcxs;

  @NonNull
  public final TextView bondIssueZqqx;

  @NonNull
  public final TextView bondIssueZxpj;

  /**
   * Unlike the other fields, these two come from ids without the bond_issue prefix, tag_filter_1
   * and tag_filter_2. The underscore before each digit is dropped in the field name.
   */
  @NonNull
  public final TextView tagFilter1;

  @NonNull
  public final TextView tagFilter2;

  /**
   * Private, so the only way in is bind, after each of the eighteen views has been found.
   */
  private ItemBondIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bondIssueCompany, @NonNull TextView bondIssueFxgm,
      @NonNull TextView bondIssueFxjzr, @NonNull TextView bondIssueFxqsr,
      @NonNull TextView bondIssueGgrq, @NonNull RelativeLayout bondIssueInfo,
      @NonNull View bondIssueInfoMiddleView, @NonNull LinearLayout bondIssueLlGgrq,
      @NonNull LinearLayout bondIssueLlZcxs, @NonNull View bondIssueMiddleView,
      @NonNull TextView bondIssueNameTv, @NonNull TextView bondIssueNumber,
      @NonNull TextView bondIssuePmll, @NonNull TextView bondIssueZcxs,
      @NonNull TextView bondIssueZqqx, @NonNull TextView bondIssueZxpj, @NonNull TextView tagFilter1,
      @NonNull TextView tagFilter2) {
    this.rootView = rootView;
    this.bondIssueCompany = bondIssueCompany;
    this.bondIssueFxgm = bondIssueFxgm;
    this.bondIssueFxjzr = bondIssueFxjzr;
    this.bondIssueFxqsr = bondIssueFxqsr;
    this.bondIssueGgrq = bondIssueGgrq;
    this.bondIssueInfo = bondIssueInfo;
    this.bondIssueInfoMiddleView = bondIssueInfoMiddleView;
    this.bondIssueLlGgrq = bondIssueLlGgrq;
    this.bondIssueLlZcxs = bondIssueLlZcxs;
    this.bondIssueMiddleView = bondIssueMiddleView;
    this.bondIssueNameTv = bondIssueNameTv;
    this.bondIssueNumber = bondIssueNumber;
    this.bondIssuePmll = bondIssuePmll;
    this.bondIssueZcxs = bondIssueZcxs;
    this.bondIssueZqqx = bondIssueZqqx;
    this.bondIssueZxpj = bondIssueZxpj;
    this.tagFilter1 = tagFilter1;
    this.tagFilter2 = tagFilter2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBondIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBondIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent to the inflater while passing false for attach yields layout params that
    // suit that parent. Attachment happens only through the addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bond_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBondIssueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search. A null result breaks straight to the throw with id
    // still naming that child. For example, if bond_issue_pmll is missing, the lookup stops at the
    // thirteenth step and tag_filter_1 and tag_filter_2 are never searched.
    missingId: {
      id = R.id.bond_issue_company;
      TextView bondIssueCompany = ViewBindings.findChildViewById(rootView, id);
      if (bondIssueCompany == null) {
        break missingId;
      }

      id = R.id.bond_issue_fxgm;
      TextView bondIssueFxgm = ViewBindings.findChildViewById(rootView, id);
      if (bondIssueFxgm == null) {
        break missingId;
      }

      id = R.id.bond_issue_fxjzr;
      TextView bondIssueFxjzr = ViewBindings.findChildViewById(rootView, id);
      if (bondIssueFxjzr == null) {
        break missingId;
      }

      id = R.id.bond_issue_fxqsr;
      TextView bondIssueFxqsr = ViewBindings.findChildViewById(rootView, id);
      if (bondIssueFxqsr == null) {
        break missingId;
      }

      id = R.id.bond_issue_ggrq;
      TextView bondIssueGgrq = ViewBindings.findChildViewById(rootView, id);
      if (bondIssueGgrq == null) {
        break missingId;
      }

      id = R.id.bond_issue_info;
      RelativeLayout bondIssueInfo = ViewBindings.findChildViewById(rootView, id);
      if (bondIssueInfo == null) {
        break missingId;
      }

      id = R.id.bond_issue_info_middle_view;
      View bondIssueInfoMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (bondIssueInfoMiddleView == null) {
        break missingId;
      }

      id = R.id.bond_issue_ll_ggrq;
      LinearLayout bondIssueLlGgrq = ViewBindings.findChildViewById(rootView, id);
      if (bondIssueLlGgrq == null) {
        break missingId;
      }

      id = R.id.bond_issue_ll_zcxs;
      LinearLayout bondIssueLlZcxs = ViewBindings.findChildViewById(rootView, id);
      if (bondIssueLlZcxs == null) {
        break missingId;
      }

      id = R.id.bond_issue_middle_view;
      View bondIssueMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (bondIssueMiddleView == null) {
        break missingId;
      }

      id = R.id.bond_issue_name_tv;
      TextView bondIssueNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bondIssueNameTv == null) {
        break missingId;
      }

      id = R.id.bond_issue_number;
      TextView bondIssueNumber = ViewBindings.findChildViewById(rootView, id);
      if (bondIssueNumber == null) {
        break missingId;
      }

      id = R.id.bond_issue_pmll;
      TextView bondIssuePmll = ViewBindings.findChildViewById(rootView, id);
      if (bondIssuePmll == null) {
        break missingId;
      }

      id = R.id.bond_issue_zcxs;
      TextView bondIssueZcxs = ViewBindings.findChildViewById(rootView, id);
      if (bondIssueZcxs == null) {
        break missingId;
      }

      id = R.id.bond_issue_zqqx;
      TextView bondIssueZqqx = ViewBindings.findChildViewById(rootView, id);
      if (bondIssueZqqx == null) {
        break missingId;
      }

      id = R.id.bond_issue_zxpj;
      TextView bondIssueZxpj = ViewBindings.findChildViewById(rootView, id);
      if (bondIssueZxpj == null) {
        break missingId;
      }

      // These two ids are searched last, so a layout missing both them and any earlier child
      // reports only the earlier one.
      id = R.id.tag_filter_1;
      TextView tagFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tagFilter1 == null) {
        break missingId;
      }

      id = R.id.tag_filter_2;
      TextView tagFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tagFilter2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. Argument order must follow the
      // constructor's parameters exactly, because runs of same-typed TextView and View parameters
      // would accept a swapped order without a compile error.
      return new ItemBondIssueBinding((ConstraintLayout) rootView, bondIssueCompany, bondIssueFxgm,
          bondIssueFxjzr, bondIssueFxqsr, bondIssueGgrq, bondIssueInfo, bondIssueInfoMiddleView,
          bondIssueLlGgrq, bondIssueLlZcxs, bondIssueMiddleView, bondIssueNameTv, bondIssueNumber,
          bondIssuePmll, bondIssueZcxs, bondIssueZqqx, bondIssueZxpj, tagFilter1, tagFilter2);
    }
    // Maps the recorded id back to its resource name so the message identifies the missing view by
    // name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
