/*
 * Binds R.layout.layout_org_invite, a FrameLayout root, to typed fields for the back button,
 * commit button, two EditTexts, a title TextView and the view_up container. inflate creates the
 * tree and passes it to bind, which resolves the six IDs in order. bind throws a
 * NullPointerException naming the first ID it cannot find, or otherwise builds the holder through
 * the private constructor.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutOrgInviteBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to FrameLayout after the lookups, so another
   * root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Private, so bind is the only way to create an instance; etName and etPhone share the EditText
   * type, so their argument order must match the call in bind.
   */
  private LayoutOrgInviteBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout btnBack,
      @NonNull AppCompatButton btnCommit, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCommit = btnCommit;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvTitle = tvTitle;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrgInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrgInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so that the addView below is the only place the view joins parent.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_org_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in field order and reports only the first one missing. For example, a layout
   * lacking et_phone fails with "com.dalvovex.ald:id/et_phone".
   */
  @NonNull
  public static LayoutOrgInviteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, so every public field of the binding
      // is set.
      return new LayoutOrgInviteBinding((FrameLayout) rootView, btnBack, btnCommit, etName, etPhone,
          tvTitle, viewUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
