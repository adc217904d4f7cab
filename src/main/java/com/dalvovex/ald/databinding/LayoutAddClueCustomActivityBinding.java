/*
 * Gives typed access to the views of the layout_add_clue_custom_activity layout resource, so
 * callers skip repeated id lookups. inflate builds the view tree from that resource and passes its
 * root to bind. bind looks up 28 views by id, wraps the two included sub-layouts in their own
 * binding classes, and hands everything to the private constructor. bind either throws a
 * NullPointerException naming the first id it could not find, or returns an instance whose public
 * fields are all set. getRoot returns the root view that bind received.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;

/**
 * Instances are created only through bind, and every field is final, so one binding always points
 * at one inflated tree; to get a fresh view tree, inflate again instead of reusing an instance.
 */
public final class LayoutAddClueCustomActivityBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to ConstraintLayout; it stays private and is
   * reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clView1AddText;

  @NonNull
  public final ConstraintLayout clView1BottomTitle;

  @NonNull
  public final ConstraintLayout clView1Top;

  @NonNull
  public final ConstraintLayout flAddCustomView1;

  @NonNull
  public final ConstraintLayout flAddCustomView2;

  @NonNull
  public final ImageView imgDeleteIcon;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llDeleteControl;

  @NonNull
  public final LinearLayout llEntNameInfo;

  /**
   * Typed as ConstraintLayout and looked up as one in bind, so a layout element of another type
   * under ll_view1_bottom fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final ConstraintLayout llView1Bottom;

  /**
   * refreshAddSearch and refreshAdded are two separate SmartRefreshLayout instances found under
   * different ids, so refresh or load calls must target the intended one.
   */
  @NonNull
  public final SmartRefreshLayout refreshAddSearch;

  @NonNull
  public final SmartRefreshLayout refreshAdded;

  @NonNull
  public final RecyclerView rvAddCustomRelate;

  @NonNull
  public final RecyclerView rvAddedList;

  /**
   * swipRvList is a third RecyclerView, separate from rvAddCustomRelate and rvAddedList, each with
   * its own id and its own adapter slot.
   */
  @NonNull
  public final RecyclerView swipRvList;

  @NonNull
  public final TextView tvAddCustomAddbtn;

  @NonNull
  public final TextView tvAddCustomSubtitle;

  @NonNull
  public final TextView tvAddCustomTitle1;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvConfirmAll;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewEmptySearch;

  /**
   * Not a View but the binding of the included header layout; reach its child views through that
   * binding's fields and its root through its getRoot.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewHeadTop;

  @NonNull
  public final CardView viewIcon;

  /**
   * Likewise a nested binding, here for the included search layout, built in bind from the view
   * found under view_search.
   */
  @NonNull
  public final LayoutMiddleSearchBaseBinding viewSearch;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutAddClueCustomActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView1AddText, @NonNull ConstraintLayout clView1BottomTitle,
      @NonNull ConstraintLayout clView1Top, @NonNull ConstraintLayout flAddCustomView1,
      @NonNull ConstraintLayout flAddCustomView2, @NonNull ImageView imgDeleteIcon,
      @NonNull ImageView imgIcon, @NonNull LinearLayout llDeleteControl,
      @NonNull LinearLayout llEntNameInfo, @NonNull ConstraintLayout llView1Bottom,
      @NonNull SmartRefreshLayout refreshAddSearch, @NonNull SmartRefreshLayout refreshAdded,
      @NonNull RecyclerView rvAddCustomRelate, @NonNull RecyclerView rvAddedList,
      @NonNull RecyclerView swipRvList, @NonNull TextView tvAddCustomAddbtn,
      @NonNull TextView tvAddCustomSubtitle, @NonNull TextView tvAddCustomTitle1,
      @NonNull TextView tvCompanyName, @NonNull TextView tvConfirmAll,
      @NonNull TextView tvDeleteAll, @NonNull TextView tvIcon, @NonNull LinearLayout viewEmpty,
      @NonNull LinearLayout viewEmptySearch, @NonNull LayoutHeadTitleWhiteBinding viewHeadTop,
      @NonNull CardView viewIcon, @NonNull LayoutMiddleSearchBaseBinding viewSearch,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.clView1AddText = clView1AddText;
    this.clView1BottomTitle = clView1BottomTitle;
    this.clView1Top = clView1Top;
    this.flAddCustomView1 = flAddCustomView1;
    this.flAddCustomView2 = flAddCustomView2;
    this.imgDeleteIcon = imgDeleteIcon;
    this.imgIcon = imgIcon;
    this.llDeleteControl = llDeleteControl;
    this.llEntNameInfo = llEntNameInfo;
    this.llView1Bottom = llView1Bottom;
    this.refreshAddSearch = refreshAddSearch;
    this.refreshAdded = refreshAdded;
    this.rvAddCustomRelate = rvAddCustomRelate;
    this.rvAddedList = rvAddedList;
    this.swipRvList = swipRvList;
    this.tvAddCustomAddbtn = tvAddCustomAddbtn;
    this.tvAddCustomSubtitle = tvAddCustomSubtitle;
    this.tvAddCustomTitle1 = tvAddCustomTitle1;
    this.tvCompanyName = tvCompanyName;
    this.tvConfirmAll = tvConfirmAll;
    this.tvDeleteAll = tvDeleteAll;
    this.tvIcon = tvIcon;
    this.viewEmpty = viewEmpty;
    this.viewEmptySearch = viewEmptySearch;
    this.viewHeadTop = viewHeadTop;
    this.viewIcon = viewIcon;
    this.viewSearch = viewSearch;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddClueCustomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no parent-derived
    // layout params; the caller must add it to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddClueCustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards; a
    // non-null parent still supplies the root's layout params. If attachToParent is true, parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_add_clue_custom_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent, so a missing id throws while the
    // half-bound view stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAddClueCustomActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw at its end, skipping
    // construction entirely.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed; for example, if img_icon is absent, the loop stops there and the message carries
      // that id's resource name, even when later ids are also missing.
      id = R.id.cl_view1_add_text;
      // findChildViewById searches below rootView, among its children, and returns null when no
      // view carries the id.
      ConstraintLayout clView1AddText = ViewBindings.findChildViewById(rootView, id);
      if (clView1AddText == null) {
        break missingId;
      }

      id = R.id.cl_view1_bottom_title;
      ConstraintLayout clView1BottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (clView1BottomTitle == null) {
        break missingId;
      }

      id = R.id.cl_view1_top;
      ConstraintLayout clView1Top = ViewBindings.findChildViewById(rootView, id);
      if (clView1Top == null) {
        break missingId;
      }

      id = R.id.fl_add_custom_view1;
      ConstraintLayout flAddCustomView1 = ViewBindings.findChildViewById(rootView, id);
      if (flAddCustomView1 == null) {
        break missingId;
      }

      id = R.id.fl_add_custom_view2;
      ConstraintLayout flAddCustomView2 = ViewBindings.findChildViewById(rootView, id);
      if (flAddCustomView2 == null) {
        break missingId;
      }

      id = R.id.img_delete_icon;
      ImageView imgDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteIcon == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_delete_control;
      LinearLayout llDeleteControl = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteControl == null) {
        break missingId;
      }

      id = R.id.ll_ent_name_info;
      LinearLayout llEntNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEntNameInfo == null) {
        break missingId;
      }

      id = R.id.ll_view1_bottom;
      ConstraintLayout llView1Bottom = ViewBindings.findChildViewById(rootView, id);
      if (llView1Bottom == null) {
        break missingId;
      }

      id = R.id.refresh_add_search;
      SmartRefreshLayout refreshAddSearch = ViewBindings.findChildViewById(rootView, id);
      if (refreshAddSearch == null) {
        break missingId;
      }

      id = R.id.refresh_added;
      SmartRefreshLayout refreshAdded = ViewBindings.findChildViewById(rootView, id);
      if (refreshAdded == null) {
        break missingId;
      }

      id = R.id.rv_add_custom_relate;
      RecyclerView rvAddCustomRelate = ViewBindings.findChildViewById(rootView, id);
      if (rvAddCustomRelate == null) {
        break missingId;
      }

      id = R.id.rv_added_list;
      RecyclerView rvAddedList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddedList == null) {
        break missingId;
      }

      id = R.id.swip_rv_list;
      RecyclerView swipRvList = ViewBindings.findChildViewById(rootView, id);
      if (swipRvList == null) {
        break missingId;
      }

      id = R.id.tv_add_custom_addbtn;
      TextView tvAddCustomAddbtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustomAddbtn == null) {
        break missingId;
      }

      id = R.id.tv_add_custom_subtitle;
      TextView tvAddCustomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustomSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_add_custom_title_1;
      TextView tvAddCustomTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustomTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_confirm_all;
      TextView tvConfirmAll = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAll == null) {
        break missingId;
      }

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_empty_search;
      LinearLayout viewEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptySearch == null) {
        break missingId;
      }

      id = R.id.view_head_top;
      // The include is found as a plain View first, because its type comes from the included
      // layout, and only afterwards wrapped in its binding.
      View viewHeadTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadTop == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, so it builds the header
      // binding even if a later id such as view_icon then turns out to be missing.
      LayoutHeadTitleWhiteBinding binding_viewHeadTop = LayoutHeadTitleWhiteBinding.bind(viewHeadTop);

      id = R.id.view_icon;
      CardView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }
      // Same pattern as the header: the search include's binding is built here and stored in place
      // of the raw view.
      LayoutMiddleSearchBaseBinding binding_viewSearch = LayoutMiddleSearchBaseBinding.bind(viewSearch);

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with ClassCastException here, after all 28 lookups have succeeded.
      return new LayoutAddClueCustomActivityBinding((ConstraintLayout) rootView, clView1AddText,
          clView1BottomTitle, clView1Top, flAddCustomView1, flAddCustomView2, imgDeleteIcon, imgIcon,
          llDeleteControl, llEntNameInfo, llView1Bottom, refreshAddSearch, refreshAdded,
          rvAddCustomRelate, rvAddedList, swipRvList, tvAddCustomAddbtn, tvAddCustomSubtitle,
          tvAddCustomTitle1, tvCompanyName, tvConfirmAll, tvDeleteAll, tvIcon, viewEmpty,
          viewEmptySearch, binding_viewHeadTop, viewIcon, binding_viewSearch, viewUp);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
