/*
 * Gives typed access to four children of the layout_equity layout, whose root must be a
 * FrameLayout. The methods work the same way as in the other bindings here: inflate builds the
 * tree and calls bind, bind looks up each id in turn, and the private constructor just stores the
 * results.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvovex.ald.R;

public final class LayoutEquityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ViewPager2 pagerContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Here view_up is kept as a raw ConstraintLayout, not a nested binding, so its inner views need
   * their own lookups.
   */
  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutEquityBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout btnBack,
      @NonNull ViewPager2 pagerContent, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.pagerContent = pagerContent;
    this.tvTitle = tvTitle;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params; the optional attach happens by hand on the
    // next line, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEquityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Order is btn_back, pager_content, tv_title, view_up; if both btn_back and tv_title are
      // absent, only btn_back appears in the message.
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.pager_content;
      ViewPager2 pagerContent = ViewBindings.findChildViewById(rootView, id);
      if (pagerContent == null) {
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

      // The FrameLayout cast runs only after all four lookups pass, so a wrongly typed root throws
      // ClassCastException rather than the missing-view error.
      return new LayoutEquityBinding((FrameLayout) rootView, btnBack, pagerContent, tvTitle,
          viewUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
