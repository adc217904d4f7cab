/*
 * Holds the 19 child views of the item_fundation_company layout under a LinearLayout root, one
 * final field per id. The inflate overloads inflate the layout and hand the root to bind; bind
 * looks up the ids one after another in the order the fields are declared and stops at the first
 * absent one. Only after all 19 are found does it call the private constructor, so a returned
 * binding always has every field set. Callers read and fill the views through the public fields
 * and put the whole item on screen through getRoot.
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

public final class ItemFundationCompanyBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextViews from here through fundationCompanyZzcTitle include six name/nameTitle pairs
   * (bgq, glgm, jjzs, jlr, yysr, zzc); each half of a pair has its own id, so either can be
   * missing on its own.
   */
  @NonNull
  public final TextView fundationCompanyBgq;

  @NonNull
  public final TextView fundationCompanyBgqTitle;

  @NonNull
  public final TextView fundationCompanyClsj;

  @NonNull
  public final TextView fundationCompanyGlgm;

  @NonNull
  public final TextView fundationCompanyGlgmTitle;

  @NonNull
  public final TextView fundationCompanyJjzs;

  @NonNull
  public final TextView fundationCompanyJjzsTitle;

  @NonNull
  public final TextView fundationCompanyJlr;

  @NonNull
  public final TextView fundationCompanyJlrTitle;

  @NonNull
  public final TextView fundationCompanyNameTv;

  @NonNull
  public final TextView fundationCompanyYysr;

  @NonNull
  public final TextView fundationCompanyYysrTitle;

  @NonNull
  public final TextView fundationCompanyZczb;

  @NonNull
  public final TextView fundationCompanyZzc;

  @NonNull
  public final TextView fundationCompanyZzcTitle;

  /**
   * Typed as CardView because bind assigns this id's lookup to a CardView variable; changing the
   * view type in the layout needs the same change here and in bind.
   */
  @NonNull
  public final CardView fundationManagerIv;

  /**
   * The funfation spelling follows the id funfation_company_fddbr that bind looks up.
   */
  @NonNull
  public final TextView funfationCompanyFddbr;

  /**
   * Only the RecyclerView container is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final TextView tvIcon;

  /**
   * Private, so the only way to get an instance is through bind, which has checked all 19 views
   * against null first.
   */
  private ItemFundationCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fundationCompanyBgq, @NonNull TextView fundationCompanyBgqTitle,
      @NonNull TextView fundationCompanyClsj, @NonNull TextView fundationCompanyGlgm,
      @NonNull TextView fundationCompanyGlgmTitle, @NonNull TextView fundationCompanyJjzs,
      @NonNull TextView fundationCompanyJjzsTitle, @NonNull TextView fundationCompanyJlr,
      @NonNull TextView fundationCompanyJlrTitle, @NonNull TextView fundationCompanyNameTv,
      @NonNull TextView fundationCompanyYysr, @NonNull TextView fundationCompanyYysrTitle,
      @NonNull TextView fundationCompanyZczb, @NonNull TextView fundationCompanyZzc,
      @NonNull TextView fundationCompanyZzcTitle, @NonNull CardView fundationManagerIv,
      @NonNull TextView funfationCompanyFddbr, @NonNull RecyclerView listTag,
      @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.fundationCompanyBgq = fundationCompanyBgq;
    this.fundationCompanyBgqTitle = fundationCompanyBgqTitle;
    this.fundationCompanyClsj = fundationCompanyClsj;
    this.fundationCompanyGlgm = fundationCompanyGlgm;
    this.fundationCompanyGlgmTitle = fundationCompanyGlgmTitle;
    this.fundationCompanyJjzs = fundationCompanyJjzs;
    this.fundationCompanyJjzsTitle = fundationCompanyJjzsTitle;
    this.fundationCompanyJlr = fundationCompanyJlr;
    this.fundationCompanyJlrTitle = fundationCompanyJlrTitle;
    this.fundationCompanyNameTv = fundationCompanyNameTv;
    this.fundationCompanyYysr = fundationCompanyYysr;
    this.fundationCompanyYysrTitle = fundationCompanyYysrTitle;
    this.fundationCompanyZczb = fundationCompanyZczb;
    this.fundationCompanyZzc = fundationCompanyZzc;
    this.fundationCompanyZzcTitle = fundationCompanyZzcTitle;
    this.fundationManagerIv = fundationManagerIv;
    this.funfationCompanyFddbr = funfationCompanyFddbr;
    this.listTag = listTag;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundationCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundationCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are built for it; attaching is left to
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fundation_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundationCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so a break leaves id naming the first absent view in
    // declaration order: if both fundation_company_jlr and tv_icon are missing, the lookups stop
    // at jlr and only that id is reported.
    missingId: {
      id = R.id.fundation_company_bgq;
      TextView fundationCompanyBgq = ViewBindings.findChildViewById(rootView, id);
      if (fundationCompanyBgq == null) {
        break missingId;
      }

      id = R.id.fundation_company_bgq_title;
      TextView fundationCompanyBgqTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundationCompanyBgqTitle == null) {
        break missingId;
      }

      id = R.id.fundation_company_clsj;
      TextView fundationCompanyClsj = ViewBindings.findChildViewById(rootView, id);
      if (fundationCompanyClsj == null) {
        break missingId;
      }

      id = R.id.fundation_company_glgm;
      TextView fundationCompanyGlgm = ViewBindings.findChildViewById(rootView, id);
      if (fundationCompanyGlgm == null) {
        break missingId;
      }

      id = R.id.fundation_company_glgm_title;
      TextView fundationCompanyGlgmTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundationCompanyGlgmTitle == null) {
        break missingId;
      }

      id = R.id.fundation_company_jjzs;
      TextView fundationCompanyJjzs = ViewBindings.findChildViewById(rootView, id);
      if (fundationCompanyJjzs == null) {
        break missingId;
      }

      id = R.id.fundation_company_jjzs_title;
      TextView fundationCompanyJjzsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundationCompanyJjzsTitle == null) {
        break missingId;
      }

      id = R.id.fundation_company_jlr;
      TextView fundationCompanyJlr = ViewBindings.findChildViewById(rootView, id);
      if (fundationCompanyJlr == null) {
        break missingId;
      }

      id = R.id.fundation_company_jlr_title;
      TextView fundationCompanyJlrTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundationCompanyJlrTitle == null) {
        break missingId;
      }

      id = R.id.fundation_company_name_tv;
      TextView fundationCompanyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fundationCompanyNameTv == null) {
        break missingId;
      }

      id = R.id.fundation_company_yysr;
      TextView fundationCompanyYysr = ViewBindings.findChildViewById(rootView, id);
      if (fundationCompanyYysr == null) {
        break missingId;
      }

      id = R.id.fundation_company_yysr_title;
      TextView fundationCompanyYysrTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundationCompanyYysrTitle == null) {
        break missingId;
      }

      id = R.id.fundation_company_zczb;
      TextView fundationCompanyZczb = ViewBindings.findChildViewById(rootView, id);
      if (fundationCompanyZczb == null) {
        break missingId;
      }

      id = R.id.fundation_company_zzc;
      TextView fundationCompanyZzc = ViewBindings.findChildViewById(rootView, id);
      if (fundationCompanyZzc == null) {
        break missingId;
      }

      id = R.id.fundation_company_zzc_title;
      TextView fundationCompanyZzcTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundationCompanyZzcTitle == null) {
        break missingId;
      }

      id = R.id.fundation_manager_iv;
      // The lookup's generic result is assigned to a CardView, so a view with this id of another
      // type fails with ClassCastException here rather than the missing-id exception.
      CardView fundationManagerIv = ViewBindings.findChildViewById(rootView, id);
      if (fundationManagerIv == null) {
        break missingId;
      }

      id = R.id.funfation_company_fddbr;
      TextView funfationCompanyFddbr = ViewBindings.findChildViewById(rootView, id);
      if (funfationCompanyFddbr == null) {
        break missingId;
      }

      id = R.id.list_tag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeed; the cast to LinearLayout throws
      // ClassCastException if the root has another type.
      return new ItemFundationCompanyBinding((LinearLayout) rootView, fundationCompanyBgq,
          fundationCompanyBgqTitle, fundationCompanyClsj, fundationCompanyGlgm,
          fundationCompanyGlgmTitle, fundationCompanyJjzs, fundationCompanyJjzsTitle,
          fundationCompanyJlr, fundationCompanyJlrTitle, fundationCompanyNameTv,
          fundationCompanyYysr, fundationCompanyYysrTitle, fundationCompanyZczb, fundationCompanyZzc,
          fundationCompanyZzcTitle, fundationManagerIv, funfationCompanyFddbr, listTag, tvIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
