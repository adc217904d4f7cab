/*
 * Gives typed access to the item_due_diligence_ent_report layout: a LinearLayout root with a
 * ProgressBar and five TextViews. Both inflate paths end in bind. bind finds each view under the
 * root by id in field order and passes them all to the private constructor, and the fields never
 * change after that. A missing view stops binding with an exception that names the resource.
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

public final class ItemDueDiligenceEntReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ProgressBar, unlike the other five fields, which are TextViews.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvFinishprogress;

  @NonNull
  public final TextView tvFinishtime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private ItemDueDiligenceEntReportBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCreatetime,
      @NonNull TextView tvFinishprogress, @NonNull TextView tvFinishtime, @NonNull TextView tvName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvCreatetime = tvCreatetime;
    this.tvFinishprogress = tvFinishprogress;
    this.tvFinishtime = tvFinishtime;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDueDiligenceEntReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent-derived layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDueDiligenceEntReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachToRoot is false. The returned view
    // is the item root that bind expects.
    View root = inflater.inflate(R.layout.item_due_diligence_ent_report, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDueDiligenceEntReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if tv_finishtime is
    // absent, progressBar, tv_createtime and tv_finishprogress are found, the break leaves id at
    // R.id.tv_finishtime, and tv_name and tv_state are never searched.
    missingId: {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast requires the root to be a
      // LinearLayout.
      return new ItemDueDiligenceEntReportBinding((LinearLayout) rootView, progressBar, tvCreatetime,
          tvFinishprogress, tvFinishtime, tvName, tvState);
    }
    // Reports the id left by the break, turned into its resource name, as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
