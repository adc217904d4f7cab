/*
 * Binds the layout_wx_notice layout, whose root is a NestedScrollView, to a LinearLayout, a
 * TextView and two ImageViews. The inflate overloads pass the inflated root to bind. bind checks
 * the four ids in declaration order, stops at the first one not found beneath the root, and throws
 * a NullPointerException with its resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutWxNoticeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llWxNoticeGoback;

  /**
   * Typed TextView, so setText and click listeners apply to it without a cast.
   */
  @NonNull
  public final TextView viewUnbinding;

  @NonNull
  public final ImageView wxNoticeBottomImg;

  @NonNull
  public final ImageView wxNoticeTopGoback;

  private LayoutWxNoticeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llWxNoticeGoback, @NonNull TextView viewUnbinding,
      @NonNull ImageView wxNoticeBottomImg, @NonNull ImageView wxNoticeTopGoback) {
    this.rootView = rootView;
    this.llWxNoticeGoback = llWxNoticeGoback;
    this.viewUnbinding = viewUnbinding;
    this.wxNoticeBottomImg = wxNoticeBottomImg;
    this.wxNoticeTopGoback = wxNoticeTopGoback;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWxNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWxNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps root as the returned NestedScrollView and
    // lets parent shape its layout parameters.
    View root = inflater.inflate(R.layout.layout_wx_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWxNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in this order, so if both ll_wx_notice_goback and wx_notice_top_goback are
      // missing, only R.id.ll_wx_notice_goback is reported.
      id = R.id.ll_wx_notice_goback;
      LinearLayout llWxNoticeGoback = ViewBindings.findChildViewById(rootView, id);
      if (llWxNoticeGoback == null) {
        break missingId;
      }

      id = R.id.view_unbinding;
      TextView viewUnbinding = ViewBindings.findChildViewById(rootView, id);
      if (viewUnbinding == null) {
        break missingId;
      }

      id = R.id.wx_notice_bottom_img;
      ImageView wxNoticeBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (wxNoticeBottomImg == null) {
        break missingId;
      }

      id = R.id.wx_notice_top_goback;
      ImageView wxNoticeTopGoback = ViewBindings.findChildViewById(rootView, id);
      if (wxNoticeTopGoback == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after all four children were found.
      return new LayoutWxNoticeBinding((NestedScrollView) rootView, llWxNoticeGoback, viewUnbinding,
          wxNoticeBottomImg, wxNoticeTopGoback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
