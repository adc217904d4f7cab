/*
 * Binds the item_due_diligence_report layout: a LinearLayout root with ten child views, namely
 * eight TextViews, one LinearLayout and one ProgressBar. Both inflate overloads delegate to bind.
 * bind searches the root for each id in the same order as the constructor parameters and builds
 * the binding only after all ten are found. A missing view stops the search at that point and
 * raises an exception that names its resource.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemDueDiligenceReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, so callers get TextView methods only.
   */
  @NonNull
  public final TextView btnViewReport;

  /**
   * A LinearLayout holding part of the row, typed as a container rather than a text view.
   */
  @NonNull
  public final LinearLayout llEntInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvDdname;

  @NonNull
  public final TextView tvFinishprogress;

  @NonNull
  public final TextView tvFinishtime;

  /**
   * A TextView here, not an ImageView as in some sibling bindings.
   */
  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private ItemDueDiligenceReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnViewReport, @NonNull LinearLayout llEntInfo,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCreatetime,
      @NonNull TextView tvDdname, @NonNull TextView tvFinishprogress,
      @NonNull TextView tvFinishtime, @NonNull TextView tvIcon, @NonNull TextView tvName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnViewReport = btnViewReport;
    this.llEntInfo = llEntInfo;
    this.progressBar = progressBar;
    this.tvCreatetime = tvCreatetime;
    this.tvDdname = tvDdname;
    this.tvFinishprogress = tvFinishprogress;
    this.tvFinishtime = tvFinishtime;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDueDiligenceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDueDiligenceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToRoot false, the item root is what bind
    // receives.
    View root = inflater.inflate(R.layout.item_due_diligence_report, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDueDiligenceReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups share one exit. For example, if tv_ddname is missing, btn_view_report,
    // ll_ent_info, progressBar and tv_createtime are found first, then the break leaves id at
    // R.id.tv_ddname, and the remaining five ids are never searched.
    missingId: {
      id = R.id.btn_view_report;
      TextView btnViewReport = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReport == null) {
        break missingId;
      }

      id = R.id.ll_ent_info;
      LinearLayout llEntInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEntInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_ddname;
      TextView tvDdname = ViewBindings.findChildViewById(rootView, id);
      if (tvDdname == null) {
        break missingId;
      }

      id = R.id.tv_finishprogress;
      TextView tvFinishprogress = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishprogress == null) {
        break missingId;
      }

      id = R.id.tv_finishtime;
      TextView tvFinishtime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishtime == null) {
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

      // Last lookup. Passing it means all ten required views exist under the root.
      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDueDiligenceReportBinding((LinearLayout) rootView, btnViewReport, llEntInfo,
          progressBar, tvCreatetime, tvDdname, tvFinishprogress, tvFinishtime, tvIcon, tvName,
          tvState);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
