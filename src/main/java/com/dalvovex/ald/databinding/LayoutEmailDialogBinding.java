/*
 * Holds typed references to the nine child views of the layout_email_dialog layout, whose root is
 * a ConstraintLayout. The two inflate methods create that tree and pass it to bind. bind can also
 * be given a tree that already exists. It searches the ids in field order and returns a binding
 * only when every view is present. Otherwise it reports the first missing id through a
 * NullPointerException and stops searching.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutEmailDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is filled by casting the view that bind receives, so a root that
   * is not a ConstraintLayout throws ClassCastException once all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgModification;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  /**
   * Typed as ImageView, so the view found under tv_report_type must be an ImageView, and the field
   * offers no TextView methods.
   */
  @NonNull
  public final ImageView tvReportType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewBtn;

  /**
   * Private, so bind is the only path to an instance, and every argument has already been
   * null-checked by then.
   */
  private LayoutEmailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
      @NonNull EditText etInput, @NonNull ImageView imgModification, @NonNull TextView textView29,
      @NonNull TextView textView30, @NonNull ImageView tvReportType, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewBtn) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.etInput = etInput;
    this.imgModification = imgModification;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.tvReportType = tvReportType;
    this.tvTitle = tvTitle;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach, so the
    // returned root belongs to no view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attaching is handled separately
    // below.
    View root = inflater.inflate(R.layout.layout_email_dialog, parent, false);
    // Callers passing true must also pass a non-null parent, or addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Ids are checked in this order. With btn_negative present and et_input missing, the message
      // names et_input, and img_modification onward is not searched.
      id = R.id.btn_negative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_modification;
      ImageView imgModification = ViewBindings.findChildViewById(rootView, id);
      if (imgModification == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.tv_report_type;
      ImageView tvReportType = ViewBindings.findChildViewById(rootView, id);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_btn;
      LinearLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned a view.
      return new LayoutEmailDialogBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          etInput, imgModification, textView29, textView30, tvReportType, tvTitle, viewBtn);
    }
    // The name takes the form "package:id/entry", for example "com.dalvovex.ald:id/et_input".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
