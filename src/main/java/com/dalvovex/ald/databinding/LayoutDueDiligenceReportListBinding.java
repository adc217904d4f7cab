/*
 * Binds the layout_due_diligence_report_list layout, which has a ConstraintLayout root and one
 * required child, bnt_contact. bind builds the instance only when that child exists.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutDueDiligenceReportListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bntContact;

  private LayoutDueDiligenceReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bntContact) {
    this.rootView = rootView;
    this.bntContact = bntContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDueDiligenceReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDueDiligenceReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when attachToParent is true. In that
    // case a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_due_diligence_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDueDiligenceReportListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With only one lookup, the break can only ever report bnt_contact.
    missingId: {
      id = R.id.bnt_contact;
      LinearLayout bntContact = ViewBindings.findChildViewById(rootView, id);
      if (bntContact == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws after the child lookup has
      // already succeeded.
      return new LayoutDueDiligenceReportListBinding((ConstraintLayout) rootView, bntContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
