/*
 * Binds the item_risk_report_list_item layout: two action TextViews, three text TextViews and four
 * container views of mixed types, all under a LinearLayout root. Both inflate overloads hand the
 * new view tree to bind. bind looks up the nine IDs in order and builds an immutable binding only
 * when every one is present; otherwise it throws with the resource name of the first absent ID.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemRiskReportListItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the LinearLayout that roots the row.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout viewBtn;

  @NonNull
  public final FrameLayout viewCover;

  @NonNull
  public final ConstraintLayout viewNormal;

  @NonNull
  public final LinearLayout viewTags;

  /**
   * Only bind calls this, and only with non-null views, so callers can use any public field
   * without a null check.
   */
  private ItemRiskReportListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGenerate, @NonNull TextView btnPreview, @NonNull TextView tvCover,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull LinearLayout viewBtn,
      @NonNull FrameLayout viewCover, @NonNull ConstraintLayout viewNormal,
      @NonNull LinearLayout viewTags) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.btnPreview = btnPreview;
    this.tvCover = tvCover;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.viewBtn = viewBtn;
    this.viewCover = viewCover;
    this.viewNormal = viewNormal;
    this.viewTags = viewTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the call returns the row rather than the parent; if
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_risk_report_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskReportListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The lookup order sets which ID is reported when several are absent. For example, if both
    // tv_desc and view_tags are missing, only tv_desc is named, because the block exits at the
    // first null.
    missingId: {
      id = R.id.btn_generate;
      TextView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      TextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_btn;
      // The generic lookup casts to the declared type, so a view with this ID that is not a
      // LinearLayout fails with ClassCastException instead of being skipped.
      LinearLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_cover;
      FrameLayout viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.view_normal;
      ConstraintLayout viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      id = R.id.view_tags;
      LinearLayout viewTags = ViewBindings.findChildViewById(rootView, id);
      if (viewTags == null) {
        break missingId;
      }

      // Only succeeds when the inflated layout's root element is a LinearLayout.
      return new ItemRiskReportListItemBinding((LinearLayout) rootView, btnGenerate, btnPreview,
          tvCover, tvDesc, tvName, viewBtn, viewCover, viewNormal, viewTags);
    }
    // getResourceName turns the numeric id saved before the break into its package:id/name form
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
