/*
 * Binds the item_due_diligence_ent layout, a LinearLayout root holding six TextViews, to final
 * fields. inflate creates the tree and delegates to bind. bind resolves bnt_groupname,
 * tv_entity_status, tv_icon, tv_lastTime, tv_name and tv_reportNumber in that order, then builds
 * the instance. If any one is absent, it throws instead of returning a partial binding.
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

public final class ItemDueDiligenceEntBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bntGroupname;

  @NonNull
  public final TextView tvEntityStatus;

  /**
   * Unlike the field of the same name in ItemDueDiligenceBinding, this tvIcon is a TextView. Code
   * shared between the two bindings cannot treat it as an image view.
   */
  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReportNumber;

  private ItemDueDiligenceEntBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bntGroupname, @NonNull TextView tvEntityStatus, @NonNull TextView tvIcon,
      @NonNull TextView tvLastTime, @NonNull TextView tvName, @NonNull TextView tvReportNumber) {
    this.rootView = rootView;
    this.bntGroupname = bntGroupname;
    this.tvEntityStatus = tvEntityStatus;
    this.tvIcon = tvIcon;
    this.tvLastTime = tvLastTime;
    this.tvName = tvName;
    this.tvReportNumber = tvReportNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDueDiligenceEntBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDueDiligenceEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item root rather than parent. That
    // keeps bind's lookups and cast working on the right view.
    View root = inflater.inflate(R.layout.item_due_diligence_ent, parent, false);
    if (attachToParent) {
      // Runs only on request, and needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDueDiligenceEntBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block turns any failed lookup into one exit path. After a break, id names the
    // first view not found, because each id is stored before its search.
    missingId: {
      id = R.id.bnt_groupname;
      TextView bntGroupname = ViewBindings.findChildViewById(rootView, id);
      if (bntGroupname == null) {
        break missingId;
      }

      id = R.id.tv_entity_status;
      TextView tvEntityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityStatus == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_lastTime;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reportNumber;
      TextView tvReportNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNumber == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemDueDiligenceEntBinding((LinearLayout) rootView, bntGroupname, tvEntityStatus,
          tvIcon, tvLastTime, tvName, tvReportNumber);
    }
    // Turns the numeric id into its resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
