/*
 * Binds the item_bond_com layout: a LinearLayout root with fifteen required children, namely
 * thirteen TextViews, one CardView and one RecyclerView. Both inflate overloads create the view
 * and hand it to bind. bind tries each id in declaration order and stops at the first one absent,
 * throwing a NullPointerException that names it. Only when all fifteen are found does the private
 * constructor store them in final public fields. Callers then fill the views directly through
 * those fields.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemBondComBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several fields come in value and title pairs, such as bondCompanyJlr with bondCompanyJlrTitle;
   * each member of a pair is a separate TextView under its own id.
   */
  @NonNull
  public final TextView bondCompanyBgqTitle;

  @NonNull
  public final TextView bondCompanyClsj;

  @NonNull
  public final TextView bondCompanyFddbr;

  @NonNull
  public final TextView bondCompanyJlr;

  @NonNull
  public final TextView bondCompanyJlrTitle;

  @NonNull
  public final TextView bondCompanyNameTv;

  @NonNull
  public final TextView bondCompanyYysr;

  @NonNull
  public final TextView bondCompanyYysrTitle;

  @NonNull
  public final TextView bondCompanyZczb;

  @NonNull
  public final TextView bondCompanyZzc;

  @NonNull
  public final TextView bondCompanyZzcTitle;

  /**
   * Typed as CardView and found under bond_manager_iv; callers get the card itself.
   */
  @NonNull
  public final CardView bondManagerIv;

  /**
   * Held as found; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView bondTagList;

  /**
   * Does not share the bondCompany prefix, yet it is a required child checked like the rest.
   */
  @NonNull
  public final TextView fundationCompanyBgq;

  @NonNull
  public final TextView tvIcon;

  /**
   * Argument order must match the call in bind; since most arguments are TextViews, swapping two
   * would still compile but point fields at the wrong views.
   */
  private ItemBondComBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bondCompanyBgqTitle, @NonNull TextView bondCompanyClsj,
      @NonNull TextView bondCompanyFddbr, @NonNull TextView bondCompanyJlr,
      @NonNull TextView bondCompanyJlrTitle, @NonNull TextView bondCompanyNameTv,
      @NonNull TextView bondCompanyYysr, @NonNull TextView bondCompanyYysrTitle,
      @NonNull TextView bondCompanyZczb, @NonNull TextView bondCompanyZzc,
      @NonNull TextView bondCompanyZzcTitle, @NonNull CardView bondManagerIv,
      @NonNull RecyclerView bondTagList, @NonNull TextView fundationCompanyBgq,
      @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.bondCompanyBgqTitle = bondCompanyBgqTitle;
    this.bondCompanyClsj = bondCompanyClsj;
    this.bondCompanyFddbr = bondCompanyFddbr;
    this.bondCompanyJlr = bondCompanyJlr;
    this.bondCompanyJlrTitle = bondCompanyJlrTitle;
    this.bondCompanyNameTv = bondCompanyNameTv;
    this.bondCompanyYysr = bondCompanyYysr;
    this.bondCompanyYysrTitle = bondCompanyYysrTitle;
    this.bondCompanyZczb = bondCompanyZczb;
    this.bondCompanyZzc = bondCompanyZzc;
    this.bondCompanyZzcTitle = bondCompanyZzcTitle;
    this.bondManagerIv = bondManagerIv;
    this.bondTagList = bondTagList;
    this.fundationCompanyBgq = fundationCompanyBgq;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBondComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBondComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_bond_com, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBondComBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // For example, if bond_manager_iv is absent, the eleven lookups before it succeed, id is left
    // as R.id.bond_manager_iv, and the last three lookups never run.
    missingId: {
      id = R.id.bond_company_bgq_title;
      TextView bondCompanyBgqTitle = ViewBindings.findChildViewById(rootView, id);
      if (bondCompanyBgqTitle == null) {
        break missingId;
      }

      id = R.id.bond_company_clsj;
      TextView bondCompanyClsj = ViewBindings.findChildViewById(rootView, id);
      if (bondCompanyClsj == null) {
        break missingId;
      }

      id = R.id.bond_company_fddbr;
      TextView bondCompanyFddbr = ViewBindings.findChildViewById(rootView, id);
      if (bondCompanyFddbr == null) {
        break missingId;
      }

      id = R.id.bond_company_jlr;
      TextView bondCompanyJlr = ViewBindings.findChildViewById(rootView, id);
      if (bondCompanyJlr == null) {
        break missingId;
      }

      id = R.id.bond_company_jlr_title;
      TextView bondCompanyJlrTitle = ViewBindings.findChildViewById(rootView, id);
      if (bondCompanyJlrTitle == null) {
        break missingId;
      }

      id = R.id.bond_company_name_tv;
      TextView bondCompanyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bondCompanyNameTv == null) {
        break missingId;
      }

      id = R.id.bond_company_yysr;
      TextView bondCompanyYysr = ViewBindings.findChildViewById(rootView, id);
      if (bondCompanyYysr == null) {
        break missingId;
      }

      id = R.id.bond_company_yysr_title;
      TextView bondCompanyYysrTitle = ViewBindings.findChildViewById(rootView, id);
      if (bondCompanyYysrTitle == null) {
        break missingId;
      }

      id = R.id.bond_company_zczb;
      TextView bondCompanyZczb = ViewBindings.findChildViewById(rootView, id);
      if (bondCompanyZczb == null) {
        break missingId;
      }

      id = R.id.bond_company_zzc;
      TextView bondCompanyZzc = ViewBindings.findChildViewById(rootView, id);
      if (bondCompanyZzc == null) {
        break missingId;
      }

      id = R.id.bond_company_zzc_title;
      TextView bondCompanyZzcTitle = ViewBindings.findChildViewById(rootView, id);
      if (bondCompanyZzcTitle == null) {
        break missingId;
      }

      id = R.id.bond_manager_iv;
      // The lookup's return type is taken from this variable, so a view of another type under this
      // id throws ClassCastException at the assignment rather than yielding null.
      CardView bondManagerIv = ViewBindings.findChildViewById(rootView, id);
      if (bondManagerIv == null) {
        break missingId;
      }

      id = R.id.bond_tag_list;
      RecyclerView bondTagList = ViewBindings.findChildViewById(rootView, id);
      if (bondTagList == null) {
        break missingId;
      }

      id = R.id.fundation_company_bgq;
      TextView fundationCompanyBgq = ViewBindings.findChildViewById(rootView, id);
      if (fundationCompanyBgq == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      // The given root must be a LinearLayout, or this cast throws ClassCastException after all
      // fifteen lookups have passed.
      return new ItemBondComBinding((LinearLayout) rootView, bondCompanyBgqTitle,
          bondCompanyClsj, bondCompanyFddbr, bondCompanyJlr, bondCompanyJlrTitle,
          bondCompanyNameTv, bondCompanyYysr, bondCompanyYysrTitle, bondCompanyZczb,
          bondCompanyZzc, bondCompanyZzcTitle, bondManagerIv, bondTagList, fundationCompanyBgq,
          tvIcon);
    }
    // getResourceName maps the failed id to a name of the form package:id/entry, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException even though nothing was dereferenced, so
    // callers that want to catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
