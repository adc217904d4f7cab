/*
 * Binds the layout_due_diligence_search_details layout to seven directly typed views and one
 * included layout. The included layout is exposed through its own CommonTopBackTitleBinding. bind
 * resolves the children in order and wraps the included view in that nested binding as soon as it
 * is found. The constructor runs only when all eight lookups succeed, and the first missing id is
 * reported in the thrown exception.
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

public final class LayoutDueDiligenceSearchDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bntBuy;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. Its views are reached
   * through it, and the included view is its root.
   */
  @NonNull
  public final CommonTopBackTitleBinding commonTopBackTitle;

  @NonNull
  public final LinearLayout llEntInfo;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegisterCapital;

  @NonNull
  public final LinearLayout viewPopular;

  private LayoutDueDiligenceSearchDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bntBuy, @NonNull CommonTopBackTitleBinding commonTopBackTitle,
      @NonNull LinearLayout llEntInfo, @NonNull TextView tvIcon, @NonNull TextView tvLegalName,
      @NonNull TextView tvName, @NonNull TextView tvRegisterCapital,
      @NonNull LinearLayout viewPopular) {
    this.rootView = rootView;
    this.bntBuy = bntBuy;
    this.commonTopBackTitle = commonTopBackTitle;
    this.llEntInfo = llEntInfo;
    this.tvIcon = tvIcon;
    this.tvLegalName = tvLegalName;
    this.tvName = tvName;
    this.tvRegisterCapital = tvRegisterCapital;
    this.viewPopular = viewPopular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDueDiligenceSearchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDueDiligenceSearchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added to parent
    // afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_due_diligence_search_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDueDiligenceSearchDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are checked in field order, starting with bnt_buy. A failure ends the search before the
    // remaining ids are looked up.
    missingId: {
      id = R.id.bnt_buy;
      TextView bntBuy = ViewBindings.findChildViewById(rootView, id);
      if (bntBuy == null) {
        break missingId;
      }

      id = R.id.common_top_back_title;
      // The included layout is found as a plain View because its concrete type belongs to that
      // layout's own root. Typing comes from the nested binding built next.
      View commonTopBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBackTitle == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found and before ll_ent_info and the
      // later ids are checked. Any error it raises therefore comes before checks of those later
      // views.
      CommonTopBackTitleBinding binding_commonTopBackTitle = CommonTopBackTitleBinding.bind(commonTopBackTitle);

      id = R.id.ll_ent_info;
      LinearLayout llEntInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEntInfo == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_legal_name;
      TextView tvLegalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_register_capital;
      TextView tvRegisterCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCapital == null) {
        break missingId;
      }

      id = R.id.view_popular;
      LinearLayout viewPopular = ViewBindings.findChildViewById(rootView, id);
      if (viewPopular == null) {
        break missingId;
      }

      // All lookups have passed at this point. The cast still requires the root to be a
      // ConstraintLayout.
      return new LayoutDueDiligenceSearchDetailsBinding((ConstraintLayout) rootView, bntBuy,
          binding_commonTopBackTitle, llEntInfo, tvIcon, tvLegalName, tvName, tvRegisterCapital,
          viewPopular);
    }
    // id holds the last id assigned before the break, which is the missing one. For example, if
    // tv_name is absent, id was last set to R.id.tv_name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
