/*
 * Holds references into item_person_control_enterprise: a card, a ratio group with its
 * RecyclerView, five text fields, a divider line and an info group. Callers obtain a holder from
 * either inflate overload or from bind on an existing view. Both paths end in bind, which fails
 * fast with the missing id rather than returning a holder with empty fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemPersonControlEnterpriseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout llRatio;

  /**
   * Only the RecyclerView itself is bound; nothing in this class gives it an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvRatioEnt;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvInvestmentProportion;

  @NonNull
  public final TextView tvInvestmentProportion2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vLine;

  @NonNull
  public final LinearLayout viewInfo;

  private ItemPersonControlEnterpriseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull LinearLayout llRatio, @NonNull RecyclerView rvRatioEnt,
      @NonNull TextView tvIcon, @NonNull TextView tvInvestmentProportion,
      @NonNull TextView tvInvestmentProportion2, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull View vLine, @NonNull LinearLayout viewInfo) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.llRatio = llRatio;
    this.rvRatioEnt = rvRatioEnt;
    this.tvIcon = tvIcon;
    this.tvInvestmentProportion = tvInvestmentProportion;
    this.tvInvestmentProportion2 = tvInvestmentProportion2;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonControlEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonControlEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build fitting layout params while
    // still returning this layout's root for bind.
    View root = inflater.inflate(R.layout.item_person_control_enterprise, parent, false);
    // Attaching is done by hand after inflation. A null parent with attachToParent true throws
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonControlEnterpriseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in field order, each saving its id first, and the first null exits the
    // labeled block with id still naming that view. Example: if rv_ratio_ent is missing, cardView2
    // and ll_ratio were found, id equals R.id.rv_ratio_ent, and the message reports that name.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.ll_ratio;
      LinearLayout llRatio = ViewBindings.findChildViewById(rootView, id);
      if (llRatio == null) {
        break missingId;
      }

      id = R.id.rv_ratio_ent;
      RecyclerView rvRatioEnt = ViewBindings.findChildViewById(rootView, id);
      if (rvRatioEnt == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_investment_proportion;
      TextView tvInvestmentProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentProportion == null) {
        break missingId;
      }

      // tv_investment_proportion and tv_investment_proportion_2 are separate ids, and both are
      // required. The second maps to the field with a trailing 2.
      id = R.id.tv_investment_proportion_2;
      TextView tvInvestmentProportion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentProportion2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_info;
      LinearLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // The cast checks the root's type as ConstraintLayout only after all ten children are found.
      return new ItemPersonControlEnterpriseBinding((ConstraintLayout) rootView, cardView2, llRatio,
          rvRatioEnt, tvIcon, tvInvestmentProportion, tvInvestmentProportion2, tvName, tvStatus,
          vLine, viewInfo);
    }
    // The int id is turned into its package-qualified resource name, so the NullPointerException
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
