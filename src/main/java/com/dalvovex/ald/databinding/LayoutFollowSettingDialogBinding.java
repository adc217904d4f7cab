/*
 * Keeps typed references to the three TextViews of the follow-setting dialog layout and to its
 * root. Views come from inflate, which ends in bind, or from bind called on an existing view. bind
 * checks the three children in order and throws with the name of the first id it cannot find.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutFollowSettingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Public alias of the root. bind passes the same view for this field and for rootView_, so both
   * always refer to one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddFollow;

  @NonNull
  public final TextView tvDeriveEntity;

  @NonNull
  public final TextView tvGroupManage;

  private LayoutFollowSettingDialogBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvAddFollow,
      @NonNull TextView tvDeriveEntity, @NonNull TextView tvGroupManage) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvAddFollow = tvAddFollow;
    this.tvDeriveEntity = tvDeriveEntity;
    this.tvGroupManage = tvGroupManage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static LayoutFollowSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_follow_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowSettingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so it cannot be missing and id is not
      // updated for it. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_add_follow;
      TextView tvAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFollow == null) {
        break missingId;
      }

      id = R.id.tv_derive_entity;
      TextView tvDeriveEntity = ViewBindings.findChildViewById(rootView, id);
      if (tvDeriveEntity == null) {
        break missingId;
      }

      id = R.id.tv_group_manage;
      TextView tvGroupManage = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupManage == null) {
        break missingId;
      }

      return new LayoutFollowSettingDialogBinding((ConstraintLayout) rootView, root, tvAddFollow,
          tvDeriveEntity, tvGroupManage);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
