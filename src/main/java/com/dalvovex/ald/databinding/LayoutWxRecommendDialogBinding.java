/*
 * Holds typed references to the RelativeLayout root of the layout_wx_recommend_dialog layout and
 * its four required children. Both inflate overloads build the view tree and pass it to bind,
 * which resolves each child by id and creates the holder. bind also works on a tree inflated
 * elsewhere. A child that cannot be found stops construction with a NullPointerException naming
 * its id, so no holder exists with a child missing.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutWxRecommendDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout viewRecommendBottom;

  @NonNull
  public final TextView viewRecommendCancel;

  @NonNull
  public final LinearLayout wxRecommendTocircle;

  @NonNull
  public final LinearLayout wxRecommendTofriend;

  private LayoutWxRecommendDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout viewRecommendBottom, @NonNull TextView viewRecommendCancel,
      @NonNull LinearLayout wxRecommendTocircle, @NonNull LinearLayout wxRecommendTofriend) {
    this.rootView = rootView;
    this.viewRecommendBottom = viewRecommendBottom;
    this.viewRecommendCancel = viewRecommendCancel;
    this.wxRecommendTocircle = wxRecommendTocircle;
    this.wxRecommendTofriend = wxRecommendTofriend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWxRecommendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWxRecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wx_recommend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWxRecommendDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the throw. If view_recommend_cancel is
    // absent, id still holds it, the two later ids are never looked up, and the message names
    // view_recommend_cancel.
    missingId: {
      id = R.id.view_recommend_bottom;
      LinearLayout viewRecommendBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommendBottom == null) {
        break missingId;
      }

      id = R.id.view_recommend_cancel;
      TextView viewRecommendCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommendCancel == null) {
        break missingId;
      }

      id = R.id.wx_recommend_tocircle;
      LinearLayout wxRecommendTocircle = ViewBindings.findChildViewById(rootView, id);
      if (wxRecommendTocircle == null) {
        break missingId;
      }

      id = R.id.wx_recommend_tofriend;
      LinearLayout wxRecommendTofriend = ViewBindings.findChildViewById(rootView, id);
      if (wxRecommendTofriend == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child was
      // found.
      return new LayoutWxRecommendDialogBinding((RelativeLayout) rootView, viewRecommendBottom,
          viewRecommendCancel, wxRecommendTocircle, wxRecommendTofriend);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
