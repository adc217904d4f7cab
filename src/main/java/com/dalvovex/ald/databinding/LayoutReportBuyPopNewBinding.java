/*
 * Binds the views of layout_report_buy_pop_new, a ConstraintLayout tree with a ViewPager2, a
 * RecyclerView and a price TextView, to typed fields. inflate builds the tree and hands it to
 * bind, which resolves each child by ID and constructs the binding only if all are present.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvovex.ald.R;

public final class LayoutReportBuyPopNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final ViewPager2 pager;

  /**
   * A RecyclerView; this class sets no adapter on it or on pager.
   */
  @NonNull
  public final RecyclerView rlTabLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout viewContent;

  private LayoutReportBuyPopNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnClose, @NonNull ViewPager2 pager,
      @NonNull RecyclerView rlTabLayout, @NonNull TextView tvPrice,
      @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.pager = pager;
    this.rlTabLayout = rlTabLayout;
    this.tvPrice = tvPrice;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportBuyPopNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportBuyPopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; it returns the layout's root, and parent, when given,
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.layout_report_buy_pop_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportBuyPopNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the current lookup, so breaking out leaves it at the missing view's ID. If pager
    // and tv_price are both absent, pager is reported because it is checked first.
    missingId: {
      id = R.id.btn_close;
      FrameLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rl_TabLayout;
      RecyclerView rlTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // All five lookups found a view; the root must itself be a ConstraintLayout for this cast.
      return new LayoutReportBuyPopNewBinding((ConstraintLayout) rootView, btnClose, pager,
          rlTabLayout, tvPrice, viewContent);
    }
    // Only reached after a break; it resolves id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
