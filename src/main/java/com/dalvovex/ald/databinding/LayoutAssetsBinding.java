/*
 * Holds the views of the assets layout, whose root is a LinearLayout: a back button, two header
 * images, a ViewPager2 and two tab containers. inflate builds R.layout.layout_assets and always
 * hands the result to bind. bind finds each view among the root's descendants in a fixed order and
 * constructs the holder only once all seven are present.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvovex.ald.R;

public final class LayoutAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ImageView headRightLogo;

  @NonNull
  public final ImageView headRightMore2;

  /**
   * Typed as ViewPager2, so the view under id pager must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout tabClue;

  @NonNull
  public final LinearLayout tabStatus;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutAssetsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnBack,
      @NonNull ImageView headRightLogo, @NonNull ImageView headRightMore2,
      @NonNull ViewPager2 pager, @NonNull LinearLayout tabClue, @NonNull LinearLayout tabStatus,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.headRightLogo = headRightLogo;
    this.headRightMore2 = headRightMore2;
    this.pager = pager;
    this.tabClue = tabClue;
    this.tabStatus = tabStatus;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root, which is what
    // bind casts to LinearLayout. When attachToParent is true the root is added afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first null leaves the block with id still holding that
    // entry. A layout missing both head_right_more_2 and tab_status reports only
    // head_right_more_2. getResourceName turns the id into its package:type/entry name for the
    // message.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.head_right_logo;
      ImageView headRightLogo = ViewBindings.findChildViewById(rootView, id);
      if (headRightLogo == null) {
        break missingId;
      }

      id = R.id.head_right_more_2;
      ImageView headRightMore2 = ViewBindings.findChildViewById(rootView, id);
      if (headRightMore2 == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_clue;
      LinearLayout tabClue = ViewBindings.findChildViewById(rootView, id);
      if (tabClue == null) {
        break missingId;
      }

      id = R.id.tab_status;
      LinearLayout tabStatus = ViewBindings.findChildViewById(rootView, id);
      if (tabStatus == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. A root of another ViewGroup
      // class raises ClassCastException here, after every child was found.
      return new LayoutAssetsBinding((LinearLayout) rootView, btnBack, headRightLogo,
          headRightMore2, pager, tabClue, tabStatus, viewUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
