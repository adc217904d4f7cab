/*
 * Holds direct references to the views of the item_monitor_report layout, so callers can fill a
 * report item without repeated lookups. A caller gets an instance in one of two ways: either of
 * the two inflate methods, which both end in bind, or a direct call to bind on a view already
 * inflated from that layout. bind resolves seventeen child views by ID in a fixed order and builds
 * the instance only when every one is found. The first absent ID aborts with an exception that
 * names it. getRoot returns the ConstraintLayout at the top of the layout, which is the view a
 * caller places on screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemMonitorReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, and bind never passes a null view,
   * so callers can use the fields without null checks.
   */
  @NonNull
  public final TextView tvCountOpinion1;

  @NonNull
  public final TextView tvCountOpinion2;

  @NonNull
  public final TextView tvCountOpinion3;

  @NonNull
  public final TextView tvCountRisk1;

  @NonNull
  public final TextView tvCountRisk2;

  @NonNull
  public final TextView tvCountRisk3;

  @NonNull
  public final TextView tvCountRisk4;

  @NonNull
  public final TextView tvCountRisk5;

  @NonNull
  public final TextView tvCountRisk6;

  @NonNull
  public final TextView tvDescOpinion;

  @NonNull
  public final TextView tvDescRisk;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final CardView viewIcon;

  /**
   * Private, so instances come only from bind, which checks that each view exists before calling;
   * the constructor itself only stores the references.
   */
  private ItemMonitorReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCountOpinion1, @NonNull TextView tvCountOpinion2,
      @NonNull TextView tvCountOpinion3, @NonNull TextView tvCountRisk1,
      @NonNull TextView tvCountRisk2, @NonNull TextView tvCountRisk3,
      @NonNull TextView tvCountRisk4, @NonNull TextView tvCountRisk5,
      @NonNull TextView tvCountRisk6, @NonNull TextView tvDescOpinion,
      @NonNull TextView tvDescRisk, @NonNull TextView tvIcon, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTotal, @NonNull LinearLayout viewContent,
      @NonNull CardView viewIcon) {
    this.rootView = rootView;
    this.tvCountOpinion1 = tvCountOpinion1;
    this.tvCountOpinion2 = tvCountOpinion2;
    this.tvCountOpinion3 = tvCountOpinion3;
    this.tvCountRisk1 = tvCountRisk1;
    this.tvCountRisk2 = tvCountRisk2;
    this.tvCountRisk3 = tvCountRisk3;
    this.tvCountRisk4 = tvCountRisk4;
    this.tvCountRisk5 = tvCountRisk5;
    this.tvCountRisk6 = tvCountRisk6;
    this.tvDescOpinion = tvDescOpinion;
    this.tvDescRisk = tvDescRisk;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.viewContent = viewContent;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; passing parent only lets the inflater build layout
    // params of the parent's type for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_monitor_report, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorReportBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the code after the block turns into the error message.
    int id;
    // Each lookup assigns id before searching, and break missingId jumps past the constructor call
    // to the throw. For example, if tv_count_opinion_1 and tv_count_opinion_2 are found but
    // tv_count_opinion_3 is not, id equals R.id.tv_count_opinion_3 at the break, the exception
    // names that view, and later IDs are never checked.
    missingId: {
      id = R.id.tv_count_opinion_1;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID.
      TextView tvCountOpinion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOpinion1 == null) {
        break missingId;
      }

      id = R.id.tv_count_opinion_2;
      TextView tvCountOpinion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOpinion2 == null) {
        break missingId;
      }

      id = R.id.tv_count_opinion_3;
      TextView tvCountOpinion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOpinion3 == null) {
        break missingId;
      }

      id = R.id.tv_count_risk_1;
      TextView tvCountRisk1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRisk1 == null) {
        break missingId;
      }

      id = R.id.tv_count_risk_2;
      TextView tvCountRisk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRisk2 == null) {
        break missingId;
      }

      id = R.id.tv_count_risk_3;
      TextView tvCountRisk3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRisk3 == null) {
        break missingId;
      }

      id = R.id.tv_count_risk_4;
      TextView tvCountRisk4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRisk4 == null) {
        break missingId;
      }

      id = R.id.tv_count_risk_5;
      TextView tvCountRisk5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRisk5 == null) {
        break missingId;
      }

      id = R.id.tv_count_risk_6;
      TextView tvCountRisk6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRisk6 == null) {
        break missingId;
      }

      id = R.id.tv_desc_opinion;
      TextView tvDescOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOpinion == null) {
        break missingId;
      }

      id = R.id.tv_desc_risk;
      TextView tvDescRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvDescRisk == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_icon;
      CardView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast to ConstraintLayout comes
      // last, so a view with every ID but a different root type throws ClassCastException instead
      // of the missing-view error.
      return new ItemMonitorReportBinding((ConstraintLayout) rootView, tvCountOpinion1,
          tvCountOpinion2, tvCountOpinion3, tvCountRisk1, tvCountRisk2, tvCountRisk3, tvCountRisk4,
          tvCountRisk5, tvCountRisk6, tvDescOpinion, tvDescRisk, tvIcon, tvName, tvTime, tvTotal,
          viewContent, viewIcon);
    }
    // getResourceName gives the name in package:type/entry form, ending in id/tv_total for
    // example, so the message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract; a binding is never returned partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
