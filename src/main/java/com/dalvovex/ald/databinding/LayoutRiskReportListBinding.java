/*
 * Gives typed, non-null access to six child views of the layout_risk_report_list layout under a
 * ConstraintLayout root. Callers inflate through either overload or pass an existing root to bind;
 * bind resolves each id in order, throws on the first missing one, and only then builds the
 * instance through the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutRiskReportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final TextView btnMyReport;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Private; bind is the only caller and has checked every view for null.
   */
  private LayoutRiskReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull TextView btnMyReport,
      @NonNull RecyclerView listContent, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewEmpty, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMyReport = btnMyReport;
    this.listContent = listContent;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiskReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the returned view is the new root rather than the parent; the
    // parent, if any, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_risk_report_list, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskReportListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so when btn_back and btn_my_report are found but list_content is
    // not, the break leaves id at the list_content id and the exception names it.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_my_report;
      // Typed lookup: a view with this id that is not a TextView throws ClassCastException rather
      // than taking the missing-id path.
      TextView btnMyReport = ViewBindings.findChildViewById(rootView, id);
      if (btnMyReport == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The root cast happens last, after all six children are found.
      return new LayoutRiskReportListBinding((ConstraintLayout) rootView, btnBack, btnMyReport,
          listContent, tvTitle, viewEmpty, viewUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
