/*
 * Binds the monitor scheme detail layout to twenty-two final references: buttons, three sentiment
 * containers, three RecyclerViews, two tabs with their labels, and several section containers. The
 * inflate overloads create the tree and pass its root to bind. bind finds each child by id in
 * field order, returns the binding only if all are present, and otherwise throws with the first
 * missing id's resource name. Unlike the other bindings shown, it holds no nested binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutMonitorSchemeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field type follows the layout element, a RelativeLayout, not a Button. Changing the
   * element type in the layout means changing the type here too.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * btnSentiment1 to btnSentiment3 come from btn_sentiment_1, btn_sentiment_2 and btn_sentiment_3.
   * The digits after the underscores become plain suffixes in the field names.
   */
  @NonNull
  public final LinearLayout btnSentiment1;

  @NonNull
  public final LinearLayout btnSentiment2;

  @NonNull
  public final LinearLayout btnSentiment3;

  @NonNull
  public final RecyclerView listOpinion;

  @NonNull
  public final RecyclerView listRisk1;

  @NonNull
  public final RecyclerView listRisk2;

  /**
   * tab1 and tab2 are containers, and their labels are the separate fields tvTab1 and tvTab2. bind
   * only locates the four views, so keeping the tabs and labels in step is left to the caller.
   */
  @NonNull
  public final ConstraintLayout tab1;

  @NonNull
  public final ConstraintLayout tab2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewInfo;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ConstraintLayout viewOpinion;

  @NonNull
  public final ConstraintLayout viewRisk;

  @NonNull
  public final ConstraintLayout viewSentiment;

  @NonNull
  public final LinearLayout viewTab;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Private, so bind is the only way to build an instance. Every field is therefore non-null once
   * construction finishes.
   */
  private LayoutMonitorSchemeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull AppCompatButton btnConfirm,
      @NonNull LinearLayout btnSentiment1, @NonNull LinearLayout btnSentiment2,
      @NonNull LinearLayout btnSentiment3, @NonNull RecyclerView listOpinion,
      @NonNull RecyclerView listRisk1, @NonNull RecyclerView listRisk2,
      @NonNull ConstraintLayout tab1, @NonNull ConstraintLayout tab2, @NonNull TextView tvCount,
      @NonNull TextView tvHint, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout viewInfo, @NonNull View viewLine,
      @NonNull ConstraintLayout viewOpinion, @NonNull ConstraintLayout viewRisk,
      @NonNull ConstraintLayout viewSentiment, @NonNull LinearLayout viewTab,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnSentiment1 = btnSentiment1;
    this.btnSentiment2 = btnSentiment2;
    this.btnSentiment3 = btnSentiment3;
    this.listOpinion = listOpinion;
    this.listRisk1 = listRisk1;
    this.listRisk2 = listRisk2;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTitle = tvTitle;
    this.viewInfo = viewInfo;
    this.viewLine = viewLine;
    this.viewOpinion = viewOpinion;
    this.viewRisk = viewRisk;
    this.viewSentiment = viewSentiment;
    this.viewTab = viewTab;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorSchemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorSchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. Attachment happens
    // next when requested, which fails at addView if parent is null.
    View root = inflater.inflate(R.layout.layout_monitor_scheme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorSchemeDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so any break leaves it naming the view that was not
    // found. The lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_sentiment_1;
      LinearLayout btnSentiment1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSentiment1 == null) {
        break missingId;
      }

      id = R.id.btn_sentiment_2;
      LinearLayout btnSentiment2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSentiment2 == null) {
        break missingId;
      }

      id = R.id.btn_sentiment_3;
      LinearLayout btnSentiment3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSentiment3 == null) {
        break missingId;
      }

      id = R.id.list_opinion;
      RecyclerView listOpinion = ViewBindings.findChildViewById(rootView, id);
      if (listOpinion == null) {
        break missingId;
      }

      // list_risk_1 and list_risk_2 map to listRisk1 and listRisk2. Both are distinct
      // RecyclerViews found separately.
      id = R.id.list_risk_1;
      RecyclerView listRisk1 = ViewBindings.findChildViewById(rootView, id);
      if (listRisk1 == null) {
        break missingId;
      }

      id = R.id.list_risk_2;
      RecyclerView listRisk2 = ViewBindings.findChildViewById(rootView, id);
      if (listRisk2 == null) {
        break missingId;
      }

      id = R.id.tab_1;
      ConstraintLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      ConstraintLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_info;
      ConstraintLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Looked up as a plain View because the layout gives it no more specific type here. Any View
      // subclass under view_line satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_opinion;
      ConstraintLayout viewOpinion = ViewBindings.findChildViewById(rootView, id);
      if (viewOpinion == null) {
        break missingId;
      }

      id = R.id.view_risk;
      ConstraintLayout viewRisk = ViewBindings.findChildViewById(rootView, id);
      if (viewRisk == null) {
        break missingId;
      }

      id = R.id.view_sentiment;
      ConstraintLayout viewSentiment = ViewBindings.findChildViewById(rootView, id);
      if (viewSentiment == null) {
        break missingId;
      }

      id = R.id.view_tab;
      LinearLayout viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new LayoutMonitorSchemeDetailBinding((ConstraintLayout) rootView, btnBack, btnConfirm,
          btnSentiment1, btnSentiment2, btnSentiment3, listOpinion, listRisk1, listRisk2, tab1,
          tab2, tvCount, tvHint, tvTab1, tvTab2, tvTitle, viewInfo, viewLine, viewOpinion, viewRisk,
          viewSentiment, viewTab, viewUp);
    }
    // Example: if view_up is the only missing view, the first twenty-one lookups pass and the last
    // one breaks. id is then R.id.view_up, and the message ends with id/view_up, since
    // getResourceName returns a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
