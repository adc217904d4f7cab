/*
 * Gives typed, non-null access to the views of the R.layout.layout_setting layout. Either inflate
 * method builds the view tree and hands its root to bind, which looks up each required child id in
 * a fixed order and passes every view it finds to the private constructor. Callers that already
 * hold an inflated tree call bind directly. The first id that cannot be found ends the search with
 * a NullPointerException naming that id, so any binding that is returned has every field set.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutSettingBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is exactly the view bind was given, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from a lookup in bind, so for
   * the binding's whole life it points at the same view inside the tree under getRoot().
   */
  @NonNull
  public final ConstraintLayout btnAbout;

  @NonNull
  public final ConstraintLayout btnAccount;

  @NonNull
  public final ConstraintLayout btnAgreement;

  /**
   * Unlike the other btn fields this one is a RelativeLayout, so the view carrying btn_back in the
   * layout must be a RelativeLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ConstraintLayout btnCache;

  @NonNull
  public final ConstraintLayout btnDebug;

  @NonNull
  public final ConstraintLayout btnInfoCollected;

  @NonNull
  public final ConstraintLayout btnInfoShared;

  @NonNull
  public final ConstraintLayout btnLogout;

  @NonNull
  public final ConstraintLayout btnPermission;

  @NonNull
  public final ConstraintLayout btnPrivacy;

  @NonNull
  public final ConstraintLayout btnPush;

  @NonNull
  public final ConstraintLayout btnVersion;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Called only from bind, after every lookup has succeeded; it checks nothing and just stores its
   * arguments, so its parameter order must match the argument order of bind's single call.
   */
  private LayoutSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAbout, @NonNull ConstraintLayout btnAccount,
      @NonNull ConstraintLayout btnAgreement, @NonNull RelativeLayout btnBack,
      @NonNull ConstraintLayout btnCache, @NonNull ConstraintLayout btnDebug,
      @NonNull ConstraintLayout btnInfoCollected, @NonNull ConstraintLayout btnInfoShared,
      @NonNull ConstraintLayout btnLogout, @NonNull ConstraintLayout btnPermission,
      @NonNull ConstraintLayout btnPrivacy, @NonNull ConstraintLayout btnPush,
      @NonNull ConstraintLayout btnVersion, @NonNull TextView tvCache, @NonNull TextView tvTitle,
      @NonNull TextView tvVersion, @NonNull NestedScrollView viewContent,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnAccount = btnAccount;
    this.btnAgreement = btnAgreement;
    this.btnBack = btnBack;
    this.btnCache = btnCache;
    this.btnDebug = btnDebug;
    this.btnInfoCollected = btnInfoCollected;
    this.btnInfoShared = btnInfoShared;
    this.btnLogout = btnLogout;
    this.btnPermission = btnPermission;
    this.btnPrivacy = btnPrivacy;
    this.btnPush = btnPush;
    this.btnVersion = btnVersion;
    this.tvCache = tvCache;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.viewContent = viewContent;
    this.viewUp = viewUp;
  }

  /**
   * Returns the stored root rather than doing a new lookup, so after inflate it is the top of the
   * newly inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes have no
   * parent to be resolved against and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching here would make it return the
    // parent instead of the new layout root, and bind needs the layout root; the parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_setting, parent, false);
    // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
    // true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id among rootView's descendants with ViewBindings.findChildViewById and
   * assigns the result to a local of the field's type, so a view of another type under that id
   * fails with a ClassCastException rather than a null.
   */
  @NonNull
  public static LayoutSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is updated before every lookup so that on a break it still holds the id that failed;
      // for example, if btn_about through btn_agreement are found but btn_back is not, the block
      // is left with id equal to R.id.btn_back.
      id = R.id.btn_about;
      ConstraintLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_account;
      ConstraintLayout btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btn_agreement;
      ConstraintLayout btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cache;
      ConstraintLayout btnCache = ViewBindings.findChildViewById(rootView, id);
      if (btnCache == null) {
        break missingId;
      }

      id = R.id.btn_debug;
      ConstraintLayout btnDebug = ViewBindings.findChildViewById(rootView, id);
      if (btnDebug == null) {
        break missingId;
      }

      id = R.id.btn_info_collected;
      ConstraintLayout btnInfoCollected = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoCollected == null) {
        break missingId;
      }

      id = R.id.btn_info_shared;
      ConstraintLayout btnInfoShared = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoShared == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      ConstraintLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_permission;
      ConstraintLayout btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      ConstraintLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_push;
      ConstraintLayout btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.btn_version;
      ConstraintLayout btnVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnVersion == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_content;
      NestedScrollView viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded; the cast means the layout's root
      // must itself be a ConstraintLayout, otherwise a ClassCastException is thrown here instead
      // of returning a binding.
      return new LayoutSettingBinding((ConstraintLayout) rootView, btnAbout, btnAccount,
          btnAgreement, btnBack, btnCache, btnDebug, btnInfoCollected, btnInfoShared, btnLogout,
          btnPermission, btnPrivacy, btnPush, btnVersion, tvCache, tvTitle, tvVersion, viewContent,
          viewUp);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so a missing btn_back
    // yields the message "Missing required view with ID: <package>:id/btn_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
