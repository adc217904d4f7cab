/*
 * Gives typed, non-null access to the nine child views of the item_bond_def layout, whose root is
 * a ConstraintLayout. Control always flows into bind: the one-argument inflate delegates to the
 * three-argument one, which inflates and then calls bind. bind looks up each child under the root
 * in a fixed order, and it either returns a fully populated binding or throws on the first id it
 * cannot find. Instances hold no state beyond these view references, which are fixed at
 * construction.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemBondDefBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bondDefCompany;

  @NonNull
  public final TextView bondDefDbr;

  @NonNull
  public final TextView bondDefGgrq;

  @NonNull
  public final LinearLayout bondDefLlDbr;

  @NonNull
  public final LinearLayout bondDefLlGgrq;

  @NonNull
  public final LinearLayout bondDefLlSjlx;

  @NonNull
  public final TextView bondDefNameTv;

  @NonNull
  public final TextView bondDefNumber;

  @NonNull
  public final TextView bondDefSjlx;

  private ItemBondDefBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bondDefCompany,
      @NonNull TextView bondDefDbr, @NonNull TextView bondDefGgrq,
      @NonNull LinearLayout bondDefLlDbr, @NonNull LinearLayout bondDefLlGgrq,
      @NonNull LinearLayout bondDefLlSjlx, @NonNull TextView bondDefNameTv,
      @NonNull TextView bondDefNumber, @NonNull TextView bondDefSjlx) {
    this.rootView = rootView;
    this.bondDefCompany = bondDefCompany;
    this.bondDefDbr = bondDefDbr;
    this.bondDefGgrq = bondDefGgrq;
    this.bondDefLlDbr = bondDefLlDbr;
    this.bondDefLlGgrq = bondDefLlGgrq;
    this.bondDefLlSjlx = bondDefLlSjlx;
    this.bondDefNameTv = bondDefNameTv;
    this.bondDefNumber = bondDefNumber;
    this.bondDefSjlx = bondDefSjlx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBondDefBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container. The root then carries no parent-derived layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBondDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can produce matching layout params, while
    // attach stays false. The explicit addView below does the attaching, and it requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bond_def, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBondDefBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block used as an early exit. Every lookup records its id first, so breaking out
    // leaves id naming the view that was missing. For instance, a layout lacking bond_def_ll_dbr
    // stops on the fourth lookup with id set to R.id.bond_def_ll_dbr.
    missingId: {
      id = R.id.bond_def_company;
      TextView bondDefCompany = ViewBindings.findChildViewById(rootView, id);
      if (bondDefCompany == null) {
        break missingId;
      }

      id = R.id.bond_def_dbr;
      TextView bondDefDbr = ViewBindings.findChildViewById(rootView, id);
      if (bondDefDbr == null) {
        break missingId;
      }

      id = R.id.bond_def_ggrq;
      TextView bondDefGgrq = ViewBindings.findChildViewById(rootView, id);
      if (bondDefGgrq == null) {
        break missingId;
      }

      id = R.id.bond_def_ll_dbr;
      LinearLayout bondDefLlDbr = ViewBindings.findChildViewById(rootView, id);
      if (bondDefLlDbr == null) {
        break missingId;
      }

      id = R.id.bond_def_ll_ggrq;
      LinearLayout bondDefLlGgrq = ViewBindings.findChildViewById(rootView, id);
      if (bondDefLlGgrq == null) {
        break missingId;
      }

      id = R.id.bond_def_ll_sjlx;
      LinearLayout bondDefLlSjlx = ViewBindings.findChildViewById(rootView, id);
      if (bondDefLlSjlx == null) {
        break missingId;
      }

      id = R.id.bond_def_name_tv;
      TextView bondDefNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bondDefNameTv == null) {
        break missingId;
      }

      id = R.id.bond_def_number;
      TextView bondDefNumber = ViewBindings.findChildViewById(rootView, id);
      if (bondDefNumber == null) {
        break missingId;
      }

      id = R.id.bond_def_sjlx;
      TextView bondDefSjlx = ViewBindings.findChildViewById(rootView, id);
      if (bondDefSjlx == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views. The argument order must match
      // the constructor's parameter order, because several parameters share the TextView or
      // LinearLayout type and a swap would still compile.
      return new ItemBondDefBinding((ConstraintLayout) rootView, bondDefCompany, bondDefDbr,
          bondDefGgrq, bondDefLlDbr, bondDefLlGgrq, bondDefLlSjlx, bondDefNameTv, bondDefNumber,
          bondDefSjlx);
    }
    // Converts the failing numeric id back to its resource name so the exception message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
