/*
 * Gives typed, non-null access to the views of R.layout.layout_setting_permission: btnBack,
 * tvTitle, viewContent, viewUp, and seven cl fields, each matched by a tv field with the same
 * suffix. Both inflate methods create the tree and hand its root to bind, which must find all
 * eighteen ids before it calls the private constructor. The first missing id stops the search and
 * raises a NullPointerException that names it. The fields are final and assigned only once, so a
 * binding keeps pointing at one fixed tree.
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

public final class LayoutSettingPermissionBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; bind stores the view it was passed here after
   * casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  /**
   * The seven cl fields are all ConstraintLayout; bind looks them up in the same order they are
   * declared, so when more than one is absent the exception names the first in this order.
   */
  @NonNull
  public final ConstraintLayout clAccessFineLocation;

  @NonNull
  public final ConstraintLayout clCameraService;

  @NonNull
  public final ConstraintLayout clPictureService;

  @NonNull
  public final ConstraintLayout clReadContacts;

  @NonNull
  public final ConstraintLayout clReadEndWrite;

  @NonNull
  public final ConstraintLayout clRecordAudio;

  @NonNull
  public final ConstraintLayout clWriteContacts;

  /**
   * These tv fields pair by suffix with the cl fields above, and tvTitle sits among them in
   * alphabetical position; all are TextView, so a view of another type under one of these ids
   * makes bind throw a ClassCastException.
   */
  @NonNull
  public final TextView tvAccessFineLocation;

  @NonNull
  public final TextView tvCameraService;

  @NonNull
  public final TextView tvPictureService;

  @NonNull
  public final TextView tvReadContacts;

  @NonNull
  public final TextView tvReadEndWrite;

  @NonNull
  public final TextView tvRecordAudio;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWriteContacts;

  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Only bind calls this, and only after every lookup has returned non-null; it stores the
   * arguments positionally, so adding a view means changing the field list, this signature and
   * bind's call together.
   */
  private LayoutSettingPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull ConstraintLayout clAccessFineLocation,
      @NonNull ConstraintLayout clCameraService, @NonNull ConstraintLayout clPictureService,
      @NonNull ConstraintLayout clReadContacts, @NonNull ConstraintLayout clReadEndWrite,
      @NonNull ConstraintLayout clRecordAudio, @NonNull ConstraintLayout clWriteContacts,
      @NonNull TextView tvAccessFineLocation, @NonNull TextView tvCameraService,
      @NonNull TextView tvPictureService, @NonNull TextView tvReadContacts,
      @NonNull TextView tvReadEndWrite, @NonNull TextView tvRecordAudio,
      @NonNull TextView tvTitle, @NonNull TextView tvWriteContacts,
      @NonNull NestedScrollView viewContent, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clAccessFineLocation = clAccessFineLocation;
    this.clCameraService = clCameraService;
    this.clPictureService = clPictureService;
    this.clReadContacts = clReadContacts;
    this.clReadEndWrite = clReadEndWrite;
    this.clRecordAudio = clRecordAudio;
    this.clWriteContacts = clWriteContacts;
    this.tvAccessFineLocation = tvAccessFineLocation;
    this.tvCameraService = tvCameraService;
    this.tvPictureService = tvPictureService;
    this.tvReadContacts = tvReadContacts;
    this.tvReadEndWrite = tvReadEndWrite;
    this.tvRecordAudio = tvRecordAudio;
    this.tvTitle = tvTitle;
    this.tvWriteContacts = tvWriteContacts;
    this.viewContent = viewContent;
    this.viewUp = viewUp;
  }

  /**
   * Returns the stored root without a further lookup, so it is the same object for every call on
   * one binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root's layout_* attributes are not resolved against
   * any container and the caller must place getRoot() itself.
   */
  @NonNull
  public static LayoutSettingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root rather than the
    // parent; the parent, when given, is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_setting_permission, parent, false);
    // Attaching is done here instead, which needs a non-null parent; passing null with
    // attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id with ViewBindings.findChildViewById; a lookup
   * result of the wrong view type fails the typed assignment with a ClassCastException before any
   * null check is reached.
   */
  @NonNull
  public static LayoutSettingPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Each step first stores the id it is about to look up, so when a lookup returns null the
      // break leaves exactly that id behind; with btn_back present but cl_access_fine_location
      // absent, id ends as R.id.cl_access_fine_location.
      id = R.id.cl_access_fine_location;
      ConstraintLayout clAccessFineLocation = ViewBindings.findChildViewById(rootView, id);
      if (clAccessFineLocation == null) {
        break missingId;
      }

      id = R.id.cl_camera_service;
      ConstraintLayout clCameraService = ViewBindings.findChildViewById(rootView, id);
      if (clCameraService == null) {
        break missingId;
      }

      id = R.id.cl_picture_service;
      ConstraintLayout clPictureService = ViewBindings.findChildViewById(rootView, id);
      if (clPictureService == null) {
        break missingId;
      }

      id = R.id.cl_read_contacts;
      ConstraintLayout clReadContacts = ViewBindings.findChildViewById(rootView, id);
      if (clReadContacts == null) {
        break missingId;
      }

      id = R.id.cl_read_end_write;
      ConstraintLayout clReadEndWrite = ViewBindings.findChildViewById(rootView, id);
      if (clReadEndWrite == null) {
        break missingId;
      }

      id = R.id.cl_record_audio;
      ConstraintLayout clRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (clRecordAudio == null) {
        break missingId;
      }

      id = R.id.cl_write_contacts;
      ConstraintLayout clWriteContacts = ViewBindings.findChildViewById(rootView, id);
      if (clWriteContacts == null) {
        break missingId;
      }

      id = R.id.tv_access_fine_location;
      TextView tvAccessFineLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessFineLocation == null) {
        break missingId;
      }

      id = R.id.tv_camera_service;
      TextView tvCameraService = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraService == null) {
        break missingId;
      }

      id = R.id.tv_picture_service;
      TextView tvPictureService = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureService == null) {
        break missingId;
      }

      id = R.id.tv_read_contacts;
      TextView tvReadContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvReadContacts == null) {
        break missingId;
      }

      id = R.id.tv_read_end_write;
      TextView tvReadEndWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvReadEndWrite == null) {
        break missingId;
      }

      id = R.id.tv_record_audio;
      TextView tvRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAudio == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_write_contacts;
      TextView tvWriteContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteContacts == null) {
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

      // Reached only after all eighteen lookups succeed; the root cast then requires the layout's
      // top view to be a ConstraintLayout.
      return new LayoutSettingPermissionBinding((ConstraintLayout) rootView, btnBack,
          clAccessFineLocation, clCameraService, clPictureService, clReadContacts, clReadEndWrite,
          clRecordAudio, clWriteContacts, tvAccessFineLocation, tvCameraService, tvPictureService,
          tvReadContacts, tvReadEndWrite, tvRecordAudio, tvTitle, tvWriteContacts, viewContent,
          viewUp);
    }
    // Converts the failing id into its package:type/entry name, for example
    // "<package>:id/tv_record_audio" when only that view is missing, so the message points at the
    // exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
