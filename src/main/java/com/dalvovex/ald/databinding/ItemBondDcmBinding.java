/*
 * Wraps one inflated item_bond_dcm layout so callers reach its eight child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads end in bind, and bind can
 * also be handed an already inflated view directly. bind resolves every child id in a fixed order
 * and builds the instance only when all of them are found, so a constructed binding never holds a
 * null field. A missing child aborts the whole call with an exception that names the id.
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

public final class ItemBondDcmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bondDcmCszc;

  @NonNull
  public final TextView bondDcmFl;

  @NonNull
  public final TextView bondDcmGgrq;

  @NonNull
  public final LinearLayout bondDcmLlQbzc;

  @NonNull
  public final View bondDcmMiddleView;

  @NonNull
  public final TextView bondDcmNameTv;

  @NonNull
  public final TextView bondDcmYxjzr;

  @NonNull
  public final TextView bondDcmYxqsr;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * it passes in.
   */
  private ItemBondDcmBinding(@NonNull LinearLayout rootView, @NonNull TextView bondDcmCszc,
      @NonNull TextView bondDcmFl, @NonNull TextView bondDcmGgrq,
      @NonNull LinearLayout bondDcmLlQbzc, @NonNull View bondDcmMiddleView,
      @NonNull TextView bondDcmNameTv, @NonNull TextView bondDcmYxjzr,
      @NonNull TextView bondDcmYxqsr) {
    this.rootView = rootView;
    this.bondDcmCszc = bondDcmCszc;
    this.bondDcmFl = bondDcmFl;
    this.bondDcmGgrq = bondDcmGgrq;
    this.bondDcmLlQbzc = bondDcmLlQbzc;
    this.bondDcmMiddleView = bondDcmMiddleView;
    this.bondDcmNameTv = bondDcmNameTv;
    this.bondDcmYxjzr = bondDcmYxjzr;
    this.bondDcmYxqsr = bondDcmYxqsr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBondDcmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBondDcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // the parent's type without adding the view. Attaching is then done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_bond_dcm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBondDcmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first id that was
    // not found. For example, if bond_dcm_fl is absent, id equals R.id.bond_dcm_fl and the six
    // later lookups never run.
    missingId: {
      id = R.id.bond_dcm_cszc;
      TextView bondDcmCszc = ViewBindings.findChildViewById(rootView, id);
      if (bondDcmCszc == null) {
        break missingId;
      }

      id = R.id.bond_dcm_fl;
      TextView bondDcmFl = ViewBindings.findChildViewById(rootView, id);
      if (bondDcmFl == null) {
        break missingId;
      }

      id = R.id.bond_dcm_ggrq;
      TextView bondDcmGgrq = ViewBindings.findChildViewById(rootView, id);
      if (bondDcmGgrq == null) {
        break missingId;
      }

      id = R.id.bond_dcm_ll_qbzc;
      LinearLayout bondDcmLlQbzc = ViewBindings.findChildViewById(rootView, id);
      if (bondDcmLlQbzc == null) {
        break missingId;
      }

      id = R.id.bond_dcm_middle_view;
      View bondDcmMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (bondDcmMiddleView == null) {
        break missingId;
      }

      id = R.id.bond_dcm_name_tv;
      TextView bondDcmNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bondDcmNameTv == null) {
        break missingId;
      }

      id = R.id.bond_dcm_yxjzr;
      TextView bondDcmYxjzr = ViewBindings.findChildViewById(rootView, id);
      if (bondDcmYxjzr == null) {
        break missingId;
      }

      id = R.id.bond_dcm_yxqsr;
      TextView bondDcmYxqsr = ViewBindings.findChildViewById(rootView, id);
      if (bondDcmYxqsr == null) {
        break missingId;
      }

      return new ItemBondDcmBinding((LinearLayout) rootView, bondDcmCszc, bondDcmFl, bondDcmGgrq,
          bondDcmLlQbzc, bondDcmMiddleView, bondDcmNameTv, bondDcmYxjzr, bondDcmYxqsr);
    }
    // getResourceName turns the numeric id back into a package:id/entry name for the message, so
    // the failure reads as the layout name, such as one ending in id/bond_dcm_fl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
