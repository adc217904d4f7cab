/*
 * Binds the layout_due_diligence_not_login layout to three typed view references. Inflation and
 * binding work as in the other bindings here: inflate builds the tree, and bind checks each child
 * in order before the constructor runs, so every field of an instance is non-null.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutDueDiligenceNotLoginBinding implements ViewBinding {
  /**
   * Set from the view given to bind, which must be a LinearLayout or the cast in bind throws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bntLoginReg;

  @NonNull
  public final ConstraintLayout clGuidePage;

  @NonNull
  public final ImageView imgDueDiligenceNotLogin;

  private LayoutDueDiligenceNotLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bntLoginReg, @NonNull ConstraintLayout clGuidePage,
      @NonNull ImageView imgDueDiligenceNotLogin) {
    this.rootView = rootView;
    this.bntLoginReg = bntLoginReg;
    this.clGuidePage = clGuidePage;
    this.imgDueDiligenceNotLogin = imgDueDiligenceNotLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDueDiligenceNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDueDiligenceNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. Attachment happens manually and only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_due_diligence_not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDueDiligenceNotLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order bnt_login_reg, cl_guide_page, img_due_diligence_not_login. If the
    // first two are both absent, the message names only bnt_login_reg, because the search stops at
    // the first gap.
    missingId: {
      id = R.id.bnt_login_reg;
      LinearLayout bntLoginReg = ViewBindings.findChildViewById(rootView, id);
      if (bntLoginReg == null) {
        break missingId;
      }

      id = R.id.cl_guide_page;
      ConstraintLayout clGuidePage = ViewBindings.findChildViewById(rootView, id);
      if (clGuidePage == null) {
        break missingId;
      }

      id = R.id.img_due_diligence_not_login;
      ImageView imgDueDiligenceNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgDueDiligenceNotLogin == null) {
        break missingId;
      }

      // Runs only after all three lookups return non-null views. The cast then requires the root
      // itself to be a LinearLayout.
      return new LayoutDueDiligenceNotLoginBinding((LinearLayout) rootView, bntLoginReg,
          clGuidePage, imgDueDiligenceNotLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
