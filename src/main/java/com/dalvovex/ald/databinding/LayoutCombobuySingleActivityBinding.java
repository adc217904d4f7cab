/*
 * Binds R.layout.layout_combobuy_single_activity by gathering its child views into final fields
 * for callers. inflate builds the view tree and hands it to bind, which resolves each child id in
 * order and throws a NullPointerException naming the first id it cannot find. One child,
 * view_head_top, is the root of an included layout. bind wraps that view in a
 * LayoutHeadTitleWhiteBinding, so the header's own views are reached through that nested binding
 * and not directly from this class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * The constructor is private, so instances come only from bind or the inflate overloads that call
 * it.
 */
public final class LayoutCombobuySingleActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgGapView;

  @NonNull
  public final ImageView imgReadme;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llReadme;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final RecyclerView rvBuyList;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvContentBuyDes;

  @NonNull
  public final TextView tvContentDes;

  @NonNull
  public final TextView tvModuleContent1;

  @NonNull
  public final TextView tvModuleTitle;

  @NonNull
  public final TextView tvReadme;

  @NonNull
  public final TextView tvTitleBuyDes;

  /**
   * Stores the nested binding rather than the raw view, so the header's children are reached as
   * fields of viewHeadTop, not as fields of this class.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewHeadTop;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Called only after every lookup has succeeded and the header has been bound, so each field is
   * non-null from the start.
   */
  private LayoutCombobuySingleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgGapView, @NonNull ImageView imgReadme, @NonNull ImageView imgTitle,
      @NonNull View lineView, @NonNull LinearLayout llBuy, @NonNull LinearLayout llReadme,
      @NonNull LinearLayout llTopContent, @NonNull RecyclerView rvBuyList,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvContentBuyDes,
      @NonNull TextView tvContentDes, @NonNull TextView tvModuleContent1,
      @NonNull TextView tvModuleTitle, @NonNull TextView tvReadme, @NonNull TextView tvTitleBuyDes,
      @NonNull LayoutHeadTitleWhiteBinding viewHeadTop, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.bgGapView = bgGapView;
    this.imgReadme = imgReadme;
    this.imgTitle = imgTitle;
    this.lineView = lineView;
    this.llBuy = llBuy;
    this.llReadme = llReadme;
    this.llTopContent = llTopContent;
    this.rvBuyList = rvBuyList;
    this.tvBuyPrice = tvBuyPrice;
    this.tvContentBuyDes = tvContentBuyDes;
    this.tvContentDes = tvContentDes;
    this.tvModuleContent1 = tvModuleContent1;
    this.tvModuleTitle = tvModuleTitle;
    this.tvReadme = tvReadme;
    this.tvTitleBuyDes = tvTitleBuyDes;
    this.viewHeadTop = viewHeadTop;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCombobuySingleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container, so its layout_ attributes
    // take effect only once it is added somewhere that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCombobuySingleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that LayoutParams come from parent while attaching stays under
    // attachToParent. When that flag is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.layout_combobuy_single_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCombobuySingleActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that came back null. For
    // example, if bg_gap_view and img_readme exist but img_title does not, id is R.id.img_title
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.bg_gap_view;
      View bgGapView = ViewBindings.findChildViewById(rootView, id);
      if (bgGapView == null) {
        break missingId;
      }

      id = R.id.img_readme;
      ImageView imgReadme = ViewBindings.findChildViewById(rootView, id);
      if (imgReadme == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_readme;
      LinearLayout llReadme = ViewBindings.findChildViewById(rootView, id);
      if (llReadme == null) {
        break missingId;
      }

      id = R.id.ll_top_content;
      LinearLayout llTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.rv_buy_list;
      RecyclerView rvBuyList = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyList == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_content_buy_des;
      TextView tvContentBuyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBuyDes == null) {
        break missingId;
      }

      id = R.id.tv_content_des;
      TextView tvContentDes = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDes == null) {
        break missingId;
      }

      id = R.id.tv_module_content_1;
      TextView tvModuleContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleContent1 == null) {
        break missingId;
      }

      id = R.id.tv_module_title;
      TextView tvModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_readme;
      TextView tvReadme = ViewBindings.findChildViewById(rootView, id);
      if (tvReadme == null) {
        break missingId;
      }

      id = R.id.tv_title_buy_des;
      TextView tvTitleBuyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBuyDes == null) {
        break missingId;
      }

      id = R.id.view_head_top;
      // Fetched as a plain View because only its presence is checked here; the typed work happens
      // in the nested bind call that follows.
      View viewHeadTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadTop == null) {
        break missingId;
      }
      // Runs before view_up is looked up. If the nested bind throws, that exception leaves this
      // method before view_up is checked, so the failure concerns the header rather than this
      // layout.
      LayoutHeadTitleWhiteBinding binding_viewHeadTop = LayoutHeadTitleWhiteBinding.bind(viewHeadTop);

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The nested binding is passed in place of the raw header view. The cast needs the root to
      // be a ConstraintLayout and runs only after every child lookup has passed.
      return new LayoutCombobuySingleActivityBinding((ConstraintLayout) rootView, bgGapView,
          imgReadme, imgTitle, lineView, llBuy, llReadme, llTopContent, rvBuyList, tvBuyPrice,
          tvContentBuyDes, tvContentDes, tvModuleContent1, tvModuleTitle, tvReadme, tvTitleBuyDes,
          binding_viewHeadTop, viewUp);
    }
    // Turns the failing id into its resource name, so the exception message names the missing
    // view, such as one ending in id/img_title in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
