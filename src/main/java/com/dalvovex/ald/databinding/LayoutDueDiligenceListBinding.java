/*
 * Gives typed, non-null references to eight views inside the layout_due_diligence_list layout, so
 * callers avoid repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up the children in a fixed order and calls the private constructor only after
 * every lookup succeeds. The first lookup that finds nothing stops the search and throws an
 * exception that names that resource, so later views are never checked.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutDueDiligenceListBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bntLoginReg;

  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clGuidePage;

  @NonNull
  public final ImageView imgDueTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final LinearLayout viewEmpty;

  private LayoutDueDiligenceListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bntLoginReg, @NonNull LinearLayout btnAdd,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clGuidePage,
      @NonNull ImageView imgDueTop, @NonNull RecyclerView list, @NonNull TextView tvEmpty,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.bntLoginReg = bntLoginReg;
    this.btnAdd = btnAdd;
    this.clContent = clContent;
    this.clGuidePage = clGuidePage;
    this.imgDueTop = imgDueTop;
    this.list = list;
    this.tvEmpty = tvEmpty;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static LayoutDueDiligenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDueDiligenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards. The parent still supplies layout
    // params, and the method returns the inflated root rather than the parent. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_due_diligence_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDueDiligenceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block has a single failure exit: each failed lookup breaks to the throw below
    // with id still set to the view that was missing. The success path always leaves through the
    // return.
    missingId: {
      id = R.id.bnt_login_reg;
      LinearLayout bntLoginReg = ViewBindings.findChildViewById(rootView, id);
      if (bntLoginReg == null) {
        break missingId;
      }

      id = R.id.btn_add;
      LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_guide_page;
      ConstraintLayout clGuidePage = ViewBindings.findChildViewById(rootView, id);
      if (clGuidePage == null) {
        break missingId;
      }

      id = R.id.img_due_top;
      ImageView imgDueTop = ViewBindings.findChildViewById(rootView, id);
      if (imgDueTop == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException even if all eight children are found.
      return new LayoutDueDiligenceListBinding((LinearLayout) rootView, bntLoginReg, btnAdd,
          clContent, clGuidePage, imgDueTop, list, tvEmpty, viewEmpty);
    }
    // getResourceName returns the full package:type/entry form, for example <package>:id/tv_empty,
    // which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
