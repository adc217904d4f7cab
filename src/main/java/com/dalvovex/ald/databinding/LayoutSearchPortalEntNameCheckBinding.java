/*
 * Binds the layout_search_portal_ent_name_check layout, giving typed access to five required
 * children under a ConstraintLayout root: a LinearLayout, an AppCompatButton, a CardView and two
 * TextViews. Both inflate methods defer to bind, which looks up each child by id and throws on the
 * first one that is missing.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * Every public field is final and non-null once constructed, since bind is the only code that
 * calls the constructor.
 */
public final class LayoutSearchPortalEntNameCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final AppCompatButton btnCheck;

  @NonNull
  public final CardView gvContainer;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutSearchPortalEntNameCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull AppCompatButton btnCheck,
      @NonNull CardView gvContainer, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCheck = btnCheck;
    this.gvContainer = gvContainer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchPortalEntNameCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchPortalEntNameCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflater returns this layout's root, which bind then
    // searches beneath.
    View root = inflater.inflate(R.layout.layout_search_portal_ent_name_check, parent, false);
    // Attachment is done here instead; it needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchPortalEntNameCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first null, leaving id set to that view's id
    // for the error below.
    missingId: {
      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_check;
      AppCompatButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.gv_container;
      CardView gvContainer = ViewBindings.findChildViewById(rootView, id);
      if (gvContainer == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only now, so a wrong root type throws ClassCastException after all five
      // children have been found.
      return new LayoutSearchPortalEntNameCheckBinding((ConstraintLayout) rootView, btnBack,
          btnCheck, gvContainer, tvSubtitle, tvTitle);
    }
    // If, say, gv_container is absent, id equals R.id.gv_container here and the thrown message
    // names it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
