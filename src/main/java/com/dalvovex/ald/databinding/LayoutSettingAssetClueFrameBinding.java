/*
 * Wraps the asset-clue frame layout: confirm and reset buttons in a button row, a tab row holding
 * a TabLayout, a ViewPager2 pager, and an included top bar wrapped as CommonTopBackTitleBinding.
 * inflate builds the tree from R.layout.layout_setting_asset_clue_frame and passes its root to
 * bind. bind checks seven ids in order, binds the included top bar as soon as it is found, and
 * builds the instance only when every lookup succeeds. Otherwise it throws, naming the first id
 * that was missing.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvovex.ald.R;

public final class LayoutSettingAssetClueFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnReset;

  /**
   * Nested binding for the included top bar; its child views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final CommonTopBackTitleBinding commonTopBackTitle;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llTabLayout;

  /**
   * pager and tabLayout are only held by this class; nothing here links them, so any connection
   * between tabs and pages is up to the caller.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  private LayoutSettingAssetClueFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnReset,
      @NonNull CommonTopBackTitleBinding commonTopBackTitle, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llTabLayout, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.commonTopBackTitle = commonTopBackTitle;
    this.llBtn = llBtn;
    this.llTabLayout = llTabLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingAssetClueFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingAssetClueFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root proper layout params while keeping it
    // detached; the explicit addView below does the attaching, so bind always gets the layout's
    // own root.
    View root = inflater.inflate(R.layout.layout_setting_asset_clue_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingAssetClueFrameBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The checks run in this order, so a layout missing both btn_confirm and tab_layout reports
      // only btn_confirm.
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.common_top_back_title;
      // Found as a plain View because it is the root of an included layout.
      // CommonTopBackTitleBinding.bind resolves its children right away, before the remaining ids
      // are checked. If a later lookup fails, that nested binding is dropped along with everything
      // else.
      View commonTopBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBackTitle == null) {
        break missingId;
      }
      CommonTopBackTitleBinding binding_commonTopBackTitle = CommonTopBackTitleBinding.bind(commonTopBackTitle);

      id = R.id.ll_Btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or ClassCastException
      // is thrown here.
      return new LayoutSettingAssetClueFrameBinding((ConstraintLayout) rootView, btnConfirm,
          btnReset, binding_commonTopBackTitle, llBtn, llTabLayout, pager, tabLayout);
    }
    // Reached only when a lookup broke out of the block; the stored id is turned into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
