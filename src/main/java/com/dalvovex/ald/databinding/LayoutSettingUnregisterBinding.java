/*
 * Binds the layout_setting_unregister layout to typed fields, giving callers direct references to
 * its buttons, input field, text views and containers. inflate creates the tree from the layout
 * resource and then delegates to bind. bind also works on a tree inflated elsewhere. It checks
 * twelve IDs one after another and stops at the first absent one, so a partial object is never
 * returned. Every field is final and set once in the private constructor, so the references stay
 * fixed for the life of the object.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutSettingUnregisterBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. The container views below are separate descendants,
   * not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final EditText etCode;

  /**
   * Both this field and the two LinearLayout fields below are plain containers. The code here only
   * stores them and does not act on their children.
   */
  @NonNull
  public final LinearLayout llAuthCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final LinearLayout viewAgreement;

  @NonNull
  public final LinearLayout viewBtn;

  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutSettingUnregisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnConfirm, @NonNull EditText etCode,
      @NonNull LinearLayout llAuthCode, @NonNull TextView tvPhone, @NonNull TextView tvTitle,
      @NonNull TextView tvVerify, @NonNull LinearLayout viewAgreement,
      @NonNull LinearLayout viewBtn, @NonNull NestedScrollView viewContent,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.llAuthCode = llAuthCode;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
    this.viewAgreement = viewAgreement;
    this.viewBtn = viewBtn;
    this.viewContent = viewContent;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that will place the root themselves. It inflates with a
    // null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params. The
    // attachToRoot argument is fixed at false, so adding the view is always done in the next step
    // when asked for.
    View root = inflater.inflate(R.layout.layout_setting_unregister, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true, because nothing checks for null
      // before this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingUnregisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so the code after this block knows which ID failed.
    // If everything up to tv_verify is found but view_agreement is not, the message names
    // view_agreement.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_auth_code;
      LinearLayout llAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (llAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.view_agreement;
      LinearLayout viewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewAgreement == null) {
        break missingId;
      }

      id = R.id.view_btn;
      LinearLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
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

      // Built only when all twelve lookups found a view. Casting the root to ConstraintLayout
      // fails with ClassCastException for any other root type.
      return new LayoutSettingUnregisterBinding((ConstraintLayout) rootView, btnBack, btnCancel,
          btnConfirm, etCode, llAuthCode, tvPhone, tvTitle, tvVerify, viewAgreement, viewBtn,
          viewContent, viewUp);
    }
    // Looks up the resource name for the failed ID. The result goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
