/*
 * Exposes the views of the layout_contact_us layout through typed final fields on a
 * ConstraintLayout root. Besides thirteen views found directly, the field viewUp is itself a
 * binding. bind finds the view under R.id.view_up and hands it to
 * LayoutHeadTitleWhiteBinding.bind, so this binding holds a nested one for that part of the
 * layout. Both inflate overloads end in bind, which checks fourteen ids in order and throws an
 * exception naming the first one absent.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnSupport is typed RelativeLayout, so the view under btn_support must be a RelativeLayout for
   * the lookup's cast to hold.
   */
  @NonNull
  public final RelativeLayout btnSupport;

  /**
   * clEmail, clPageAddress and clPhone are ConstraintLayout groups whose children are not bound
   * here and need their own lookups if used.
   */
  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clPageAddress;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ImageView iconApp;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvChanel;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEmailCorp;

  @NonNull
  public final TextView tvEmailSupport;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout viewTitle;

  /**
   * viewUp holds a nested binding instead of a View, so the views under view_up are reached
   * through that object rather than through fields of this class.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewUp;

  private LayoutContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnSupport, @NonNull ConstraintLayout clEmail,
      @NonNull ConstraintLayout clPageAddress, @NonNull ConstraintLayout clPhone,
      @NonNull ImageView iconApp, @NonNull TextView tvAppName, @NonNull TextView tvChanel,
      @NonNull TextView tvCompanyName, @NonNull TextView tvEmailCorp, @NonNull TextView tvEmailSupport,
      @NonNull TextView tvSite, @NonNull TextView tvTime, @NonNull LinearLayout viewTitle,
      @NonNull LayoutHeadTitleWhiteBinding viewUp) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
    this.clEmail = clEmail;
    this.clPageAddress = clPageAddress;
    this.clPhone = clPhone;
    this.iconApp = iconApp;
    this.tvAppName = tvAppName;
    this.tvChanel = tvChanel;
    this.tvCompanyName = tvCompanyName;
    this.tvEmailCorp = tvEmailCorp;
    this.tvEmailSupport = tvEmailSupport;
    this.tvSite = tvSite;
    this.tvTime = tvTime;
    this.viewTitle = viewTitle;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, and the
    // caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's ConstraintLayout root instead
    // of the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field declaration order and stop at the first missing id, leaving that id
    // in id for the error message.
    missingId: {
      id = R.id.btn_support;
      RelativeLayout btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.cl_email;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.cl_page_address;
      ConstraintLayout clPageAddress = ViewBindings.findChildViewById(rootView, id);
      if (clPageAddress == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.icon_app;
      ImageView iconApp = ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_chanel;
      TextView tvChanel = ViewBindings.findChildViewById(rootView, id);
      if (tvChanel == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_email_corp;
      TextView tvEmailCorp = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailCorp == null) {
        break missingId;
      }

      id = R.id.tv_email_support;
      TextView tvEmailSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSupport == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_title;
      LinearLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_up;
      // view_up is found as a plain View first, so only its absence is checked here; whether it
      // fits LayoutHeadTitleWhiteBinding is left to that class's bind.
      View viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and propagates directly to the
      // caller of this bind, bypassing the missing-id message below.
      LayoutHeadTitleWhiteBinding binding_viewUp = LayoutHeadTitleWhiteBinding.bind(viewUp);

      // Thirteen views and the nested binding are passed in constructor order. Since many
      // neighbouring parameters are TextView, swapping two would still compile and attach the
      // wrong views to the fields.
      return new LayoutContactUsBinding((ConstraintLayout) rootView, btnSupport, clEmail,
          clPageAddress, clPhone, iconApp, tvAppName, tvChanel, tvCompanyName, tvEmailCorp,
          tvEmailSupport, tvSite, tvTime, viewTitle, binding_viewUp);
    }
    // If view_up itself is absent, the message names view_up; failures inside the nested binding
    // never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
