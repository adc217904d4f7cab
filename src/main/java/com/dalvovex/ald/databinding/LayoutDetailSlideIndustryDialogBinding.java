/*
 * Binds the industry slide dialog layout: a close icon, a content text and a title. inflate builds
 * the view tree and hands its root to bind. bind fetches the three children by id in order, and
 * construction happens only after all three are found. On any miss, it throws an exception naming
 * the first absent id.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for layout_detail_slide_industry_dialog. Every view with an id is required, and the root must be a
 * LinearLayout.
 */
public final class LayoutDetailSlideIndustryDialogBinding implements ViewBinding {
  /**
   * The dialog's outermost view, returned by getRoot with no further lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Text content is not set here. The binding only exposes the view.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. Instances come only from bind, so every field is guaranteed non-null.
   */
  private LayoutDetailSlideIndustryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailSlideIndustryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens before bind runs, so an exception from bind leaves the new tree inside
   * parent.
   */
  @NonNull
  public static LayoutDetailSlideIndustryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_detail_slide_industry_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With tv_content and tv_title both missing, the first break happens at tv_content, so only that
   * id is reported.
   */
  @NonNull
  public static LayoutDetailSlideIndustryDialogBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new LayoutDetailSlideIndustryDialogBinding((LinearLayout) rootView, btnClose,
          tvContent, tvTitle);
    }
    // The resource name is looked up only on failure, so a successful bind does not touch
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
