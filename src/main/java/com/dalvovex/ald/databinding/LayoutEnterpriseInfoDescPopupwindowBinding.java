/*
 * Binds the three child views of the layout_enterprise_info_desc_popupwindow layout, whose root is
 * a ConstraintLayout, to typed fields. The inflate overloads create the tree and delegate to bind,
 * which also accepts a tree built elsewhere. bind returns an instance only when all three ids are
 * found, and otherwise throws a NullPointerException naming the first missing one.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutEnterpriseInfoDescPopupwindowBinding implements ViewBinding {
  /**
   * Returned by getRoot and obtained by casting the view given to bind, so a root other than
   * ConstraintLayout throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvEnterpriseIntor;

  @NonNull
  public final TextView tvBottomTipsView;

  @NonNull
  public final TextView tvEnterpriseIntorExpand;

  private LayoutEnterpriseInfoDescPopupwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvEnterpriseIntor, @NonNull TextView tvBottomTipsView,
      @NonNull TextView tvEnterpriseIntorExpand) {
    this.rootView = rootView;
    this.nsvEnterpriseIntor = nsvEnterpriseIntor;
    this.tvBottomTipsView = tvBottomTipsView;
    this.tvEnterpriseIntorExpand = tvEnterpriseIntorExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterpriseInfoDescPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is unattached, and layout attributes on
    // its tag have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterpriseInfoDescPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_enterprise_info_desc_popupwindow, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterpriseInfoDescPopupwindowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // If nsv_enterprise_intor is missing, the exception names it at once, and the two text views
      // are never looked up.
      id = R.id.nsv_enterprise_intor;
      NestedScrollView nsvEnterpriseIntor = ViewBindings.findChildViewById(rootView, id);
      if (nsvEnterpriseIntor == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips_view;
      TextView tvBottomTipsView = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTipsView == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_intor_expand;
      TextView tvEnterpriseIntorExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseIntorExpand == null) {
        break missingId;
      }

      // Only reached when all three views were found.
      return new LayoutEnterpriseInfoDescPopupwindowBinding((ConstraintLayout) rootView,
          nsvEnterpriseIntor, tvBottomTipsView, tvEnterpriseIntorExpand);
    }
    // The resource name, such as "com.dalvovex.ald:id/tv_bottom_tips_view", makes the failure
    // message point at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
