/*
 * Holds the ten child views of the item_fundation_manager layout under a ConstraintLayout root as
 * final fields. The inflate overloads inflate the layout and pass the root to bind, which looks up
 * each id in declaration order and throws at the first absent one, so the private constructor only
 * ever receives non-null views. Several ids here also appear in ItemFundationCompanyBinding;
 * because each bind searches only beneath the root it is given, the same id in both layouts does
 * not clash.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemFundationManagerBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These two use the fundation_company ids, not fundation_manager ones; bind looks up
   * fundation_company_clsj and fundation_company_zczb in this layout.
   */
  @NonNull
  public final TextView fundationCompanyClsj;

  @NonNull
  public final TextView fundationCompanyZczb;

  /**
   * Two name/nameTitle pairs, glgm and jjzs, each half bound from its own id.
   */
  @NonNull
  public final TextView fundationManagerGlgm;

  @NonNull
  public final TextView fundationManagerGlgmTitle;

  /**
   * A CardView, matching the type bind assigns this id's lookup to.
   */
  @NonNull
  public final CardView fundationManagerIv;

  @NonNull
  public final TextView fundationManagerJjzs;

  @NonNull
  public final TextView fundationManagerJjzsTitle;

  @NonNull
  public final TextView fundationManagerName;

  @NonNull
  public final TextView funfationCompanyFddbr;

  @NonNull
  public final TextView tvIcon;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ItemFundationManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fundationCompanyClsj, @NonNull TextView fundationCompanyZczb,
      @NonNull TextView fundationManagerGlgm, @NonNull TextView fundationManagerGlgmTitle,
      @NonNull CardView fundationManagerIv, @NonNull TextView fundationManagerJjzs,
      @NonNull TextView fundationManagerJjzsTitle, @NonNull TextView fundationManagerName,
      @NonNull TextView funfationCompanyFddbr, @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.fundationCompanyClsj = fundationCompanyClsj;
    this.fundationCompanyZczb = fundationCompanyZczb;
    this.fundationManagerGlgm = fundationManagerGlgm;
    this.fundationManagerGlgmTitle = fundationManagerGlgmTitle;
    this.fundationManagerIv = fundationManagerIv;
    this.fundationManagerJjzs = fundationManagerJjzs;
    this.fundationManagerJjzsTitle = fundationManagerJjzsTitle;
    this.fundationManagerName = fundationManagerName;
    this.funfationCompanyFddbr = funfationCompanyFddbr;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fundation_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundationManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so that a break leaves it on the first absent view: with
    // clsj, zczb and glgm found but fundation_manager_glgm_title missing, the exception names that
    // title id.
    missingId: {
      id = R.id.fundation_company_clsj;
      TextView fundationCompanyClsj = ViewBindings.findChildViewById(rootView, id);
      if (fundationCompanyClsj == null) {
        break missingId;
      }

      id = R.id.fundation_company_zczb;
      TextView fundationCompanyZczb = ViewBindings.findChildViewById(rootView, id);
      if (fundationCompanyZczb == null) {
        break missingId;
      }

      id = R.id.fundation_manager_glgm;
      TextView fundationManagerGlgm = ViewBindings.findChildViewById(rootView, id);
      if (fundationManagerGlgm == null) {
        break missingId;
      }

      id = R.id.fundation_manager_glgm_title;
      TextView fundationManagerGlgmTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundationManagerGlgmTitle == null) {
        break missingId;
      }

      id = R.id.fundation_manager_iv;
      CardView fundationManagerIv = ViewBindings.findChildViewById(rootView, id);
      if (fundationManagerIv == null) {
        break missingId;
      }

      id = R.id.fundation_manager_jjzs;
      TextView fundationManagerJjzs = ViewBindings.findChildViewById(rootView, id);
      if (fundationManagerJjzs == null) {
        break missingId;
      }

      id = R.id.fundation_manager_jjzs_title;
      TextView fundationManagerJjzsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundationManagerJjzsTitle == null) {
        break missingId;
      }

      id = R.id.fundation_manager_name;
      TextView fundationManagerName = ViewBindings.findChildViewById(rootView, id);
      if (fundationManagerName == null) {
        break missingId;
      }

      id = R.id.funfation_company_fddbr;
      TextView funfationCompanyFddbr = ViewBindings.findChildViewById(rootView, id);
      if (funfationCompanyFddbr == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemFundationManagerBinding((ConstraintLayout) rootView, fundationCompanyClsj,
          fundationCompanyZczb, fundationManagerGlgm, fundationManagerGlgmTitle,
          fundationManagerIv, fundationManagerJjzs, fundationManagerJjzsTitle,
          fundationManagerName, funfationCompanyFddbr, tvIcon);
    }
    // Only reached by a break; the numeric id becomes its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
