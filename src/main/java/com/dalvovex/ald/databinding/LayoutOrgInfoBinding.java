/*
 * Binds R.layout.layout_org_info, whose root is a FrameLayout, to typed fields for its edit views,
 * buttons and text views, plus a nested LayoutHeadTitleWhiteBinding for the title area. inflate
 * creates the tree and hands it to bind. bind resolves the IDs in order, builds the nested binding
 * from the view_title view as soon as that view is found, and then checks view_up. A missing ID
 * ends in a NullPointerException naming it; otherwise the private constructor stores everything in
 * final fields.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutOrgInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View btnBusinessExpand;

  @NonNull
  public final View btnCityExpand;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final View btnEmailEdit;

  @NonNull
  public final View btnNameEdit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final LinearLayout viewEmail;

  @NonNull
  public final LinearLayout viewName;

  /**
   * Holds a binding object rather than a View. Callers reach the title's own views through it, and
   * its getRoot is the view found under R.id.view_title.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewTitle;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Private, so instances come only from bind, which passes the nested binding in place of the raw
   * view_title view.
   */
  private LayoutOrgInfoBinding(@NonNull FrameLayout rootView, @NonNull View btnBusinessExpand,
      @NonNull View btnCityExpand, @NonNull AppCompatButton btnCommit, @NonNull View btnEmailEdit,
      @NonNull View btnNameEdit, @NonNull EditText etEmail, @NonNull EditText etName,
      @NonNull TextView tvCity, @NonNull TextView tvIndustry, @NonNull LinearLayout viewEmail,
      @NonNull LinearLayout viewName, @NonNull LayoutHeadTitleWhiteBinding viewTitle,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBusinessExpand = btnBusinessExpand;
    this.btnCityExpand = btnCityExpand;
    this.btnCommit = btnCommit;
    this.btnEmailEdit = btnEmailEdit;
    this.btnNameEdit = btnNameEdit;
    this.etEmail = etEmail;
    this.etName = etName;
    this.tvCity = tvCity;
    this.tvIndustry = tvIndustry;
    this.viewEmail = viewEmail;
    this.viewName = viewName;
    this.viewTitle = viewTitle;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the addView call,
    // which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_org_info, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrgInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The fields are checked in declaration order, so with several IDs absent the first in this
      // sequence is the one named; for example, with both et_email and view_up missing, only
      // et_email is reported.
      id = R.id.btn_business_expand;
      View btnBusinessExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessExpand == null) {
        break missingId;
      }

      id = R.id.btn_city_expand;
      View btnCityExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnCityExpand == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_email_edit;
      View btnEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailEdit == null) {
        break missingId;
      }

      id = R.id.btn_name_edit;
      View btnNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnNameEdit == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.view_email;
      LinearLayout viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.view_name;
      LinearLayout viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Kept as a plain View because it is only used as input to the nested bind below.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // Runs before view_up is looked up; if this nested bind throws, view_up is never checked and
      // that exception, not this method's, reaches the caller.
      LayoutHeadTitleWhiteBinding binding_viewTitle = LayoutHeadTitleWhiteBinding.bind(viewTitle);

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded and the nested binding was built, so all fields
      // of the result are set.
      return new LayoutOrgInfoBinding((FrameLayout) rootView, btnBusinessExpand, btnCityExpand,
          btnCommit, btnEmailEdit, btnNameEdit, etEmail, etName, tvCity, tvIndustry, viewEmail,
          viewName, binding_viewTitle, viewUp);
    }
    // id still holds the last ID assigned before the break, which is the view that was not found;
    // its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
