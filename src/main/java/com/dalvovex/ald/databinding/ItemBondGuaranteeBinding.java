/*
 * Binds the item_bond_guarantee layout, a LinearLayout root with fifteen named children, to typed
 * final fields so callers read views without id lookups. Callers obtain an instance only through
 * inflate or bind. The two inflate methods create the view tree and then hand it to bind, which
 * does all the lookups. bind checks the children one at a time in a fixed order; the first absent
 * child stops the process with an exception naming it. Because of this all-or-nothing rule, every
 * field of a returned binding is non-null.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemBondGuaranteeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bondGuaranteeBzfs;

  @NonNull
  public final TextView bondGuaranteeDbfs;

  @NonNull
  public final TextView bondGuaranteeDbgm;

  @NonNull
  public final TextView bondGuaranteeDbjzr;

  @NonNull
  public final TextView bondGuaranteeDbqsr;

  @NonNull
  public final TextView bondGuaranteeDbr;

  @NonNull
  public final TextView bondGuaranteeGsmc;

  @NonNull
  public final LinearLayout bondGuaranteeLlDbr;

  @NonNull
  public final LinearLayout bondGuaranteeLlGsmc;

  @NonNull
  public final LinearLayout bondGuaranteeLlTag;

  /**
   * Typed only as View, so callers get only the base View methods on it without a cast.
   */
  @NonNull
  public final View bondGuaranteeMiddleView;

  @NonNull
  public final TextView bondGuaranteeNameTv;

  @NonNull
  public final TextView bondGuaranteeNumber;

  /**
   * Resource id bond_guarantee_tag_1 becomes the field name bondGuaranteeTag1; the underscore
   * before the digit is dropped when forming the camel-case name.
   */
  @NonNull
  public final TextView bondGuaranteeTag1;

  @NonNull
  public final TextView bondGuaranteeTag2;

  /**
   * Private constructor fed only by bind, with all fifteen child views already verified non-null.
   */
  private ItemBondGuaranteeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bondGuaranteeBzfs, @NonNull TextView bondGuaranteeDbfs,
      @NonNull TextView bondGuaranteeDbgm, @NonNull TextView bondGuaranteeDbjzr,
      @NonNull TextView bondGuaranteeDbqsr, @NonNull TextView bondGuaranteeDbr,
      @NonNull TextView bondGuaranteeGsmc, @NonNull LinearLayout bondGuaranteeLlDbr,
      @NonNull LinearLayout bondGuaranteeLlGsmc, @NonNull LinearLayout bondGuaranteeLlTag,
      @NonNull View bondGuaranteeMiddleView, @NonNull TextView bondGuaranteeNameTv,
      @NonNull TextView bondGuaranteeNumber, @NonNull TextView bondGuaranteeTag1,
      @NonNull TextView bondGuaranteeTag2) {
    this.rootView = rootView;
    this.bondGuaranteeBzfs = bondGuaranteeBzfs;
    this.bondGuaranteeDbfs = bondGuaranteeDbfs;
    this.bondGuaranteeDbgm = bondGuaranteeDbgm;
    this.bondGuaranteeDbjzr = bondGuaranteeDbjzr;
    this.bondGuaranteeDbqsr = bondGuaranteeDbqsr;
    this.bondGuaranteeDbr = bondGuaranteeDbr;
    this.bondGuaranteeGsmc = bondGuaranteeGsmc;
    this.bondGuaranteeLlDbr = bondGuaranteeLlDbr;
    this.bondGuaranteeLlGsmc = bondGuaranteeLlGsmc;
    this.bondGuaranteeLlTag = bondGuaranteeLlTag;
    this.bondGuaranteeMiddleView = bondGuaranteeMiddleView;
    this.bondGuaranteeNameTv = bondGuaranteeNameTv;
    this.bondGuaranteeNumber = bondGuaranteeNumber;
    this.bondGuaranteeTag1 = bondGuaranteeTag1;
    this.bondGuaranteeTag2 = bondGuaranteeTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBondGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The resulting root therefore has no layout
    // params from any container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBondGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but is told not to attach. This lets it pick layout params
    // that fit that parent's type. The manual addView that follows does the attaching, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_bond_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBondGuaranteeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, and a null result breaks out of this block. As a
    // result, id always names the first child that could not be found when control reaches the
    // code after the block. With fifteen lookups, a miss on bond_guarantee_gsmc (the seventh)
    // leaves the last eight unchecked.
    missingId: {
      // Lookups run in the same alphabetical order as the fields. Only the first missing child is
      // ever reported, even when several are absent.
      id = R.id.bond_guarantee_bzfs;
      TextView bondGuaranteeBzfs = ViewBindings.findChildViewById(rootView, id);
      if (bondGuaranteeBzfs == null) {
        break missingId;
      }

      id = R.id.bond_guarantee_dbfs;
      TextView bondGuaranteeDbfs = ViewBindings.findChildViewById(rootView, id);
      if (bondGuaranteeDbfs == null) {
        break missingId;
      }

      id = R.id.bond_guarantee_dbgm;
      TextView bondGuaranteeDbgm = ViewBindings.findChildViewById(rootView, id);
      if (bondGuaranteeDbgm == null) {
        break missingId;
      }

      id = R.id.bond_guarantee_dbjzr;
      TextView bondGuaranteeDbjzr = ViewBindings.findChildViewById(rootView, id);
      if (bondGuaranteeDbjzr == null) {
        break missingId;
      }

      id = R.id.bond_guarantee_dbqsr;
      TextView bondGuaranteeDbqsr = ViewBindings.findChildViewById(rootView, id);
      if (bondGuaranteeDbqsr == null) {
        break missingId;
      }

      id = R.id.bond_guarantee_dbr;
      TextView bondGuaranteeDbr = ViewBindings.findChildViewById(rootView, id);
      if (bondGuaranteeDbr == null) {
        break missingId;
      }

      id = R.id.bond_guarantee_gsmc;
      TextView bondGuaranteeGsmc = ViewBindings.findChildViewById(rootView, id);
      if (bondGuaranteeGsmc == null) {
        break missingId;
      }

      id = R.id.bond_guarantee_ll_dbr;
      LinearLayout bondGuaranteeLlDbr = ViewBindings.findChildViewById(rootView, id);
      if (bondGuaranteeLlDbr == null) {
        break missingId;
      }

      id = R.id.bond_guarantee_ll_gsmc;
      LinearLayout bondGuaranteeLlGsmc = ViewBindings.findChildViewById(rootView, id);
      if (bondGuaranteeLlGsmc == null) {
        break missingId;
      }

      id = R.id.bond_guarantee_ll_tag;
      LinearLayout bondGuaranteeLlTag = ViewBindings.findChildViewById(rootView, id);
      if (bondGuaranteeLlTag == null) {
        break missingId;
      }

      // This child is looked up as a plain View, so any widget type with this id satisfies the
      // check.
      id = R.id.bond_guarantee_middle_view;
      View bondGuaranteeMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (bondGuaranteeMiddleView == null) {
        break missingId;
      }

      id = R.id.bond_guarantee_name_tv;
      TextView bondGuaranteeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bondGuaranteeNameTv == null) {
        break missingId;
      }

      id = R.id.bond_guarantee_number;
      TextView bondGuaranteeNumber = ViewBindings.findChildViewById(rootView, id);
      if (bondGuaranteeNumber == null) {
        break missingId;
      }

      id = R.id.bond_guarantee_tag_1;
      TextView bondGuaranteeTag1 = ViewBindings.findChildViewById(rootView, id);
      if (bondGuaranteeTag1 == null) {
        break missingId;
      }

      id = R.id.bond_guarantee_tag_2;
      TextView bondGuaranteeTag2 = ViewBindings.findChildViewById(rootView, id);
      if (bondGuaranteeTag2 == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups have passed. The positional arguments must line up
      // exactly with the constructor's parameters, because most of them share the TextView type
      // and a misordering would compile but bind the wrong views.
      return new ItemBondGuaranteeBinding((LinearLayout) rootView, bondGuaranteeBzfs, bondGuaranteeDbfs, bondGuaranteeDbgm, bondGuaranteeDbjzr, bondGuaranteeDbqsr, bondGuaranteeDbr, bondGuaranteeGsmc, bondGuaranteeLlDbr, bondGuaranteeLlGsmc, bondGuaranteeLlTag, bondGuaranteeMiddleView, bondGuaranteeNameTv, bondGuaranteeNumber, bondGuaranteeTag1, bondGuaranteeTag2);
    }
    // Resolves the stored id to its package:id/entry name so the thrown message says which view
    // was missing, for example one ending in id/bond_guarantee_tag_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
