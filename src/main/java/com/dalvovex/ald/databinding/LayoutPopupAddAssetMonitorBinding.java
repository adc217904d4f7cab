/*
 * Binds the add-asset-monitor popup layout. inflate creates the view tree from
 * R.layout.layout_popup_add_asset_monitor, and bind resolves its 20 required child views by id and
 * passes them to the private constructor. Callers then read the root through getRoot and each
 * child through a public final field. An instance exists only when every lookup succeeded;
 * otherwise bind throws a NullPointerException naming the first id that was not found.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * Each field is set once by the constructor from non-null lookups made in bind, so none is null on
 * a built instance.
 */
public final class LayoutPopupAddAssetMonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final LinearLayout filter1;

  @NonNull
  public final LinearLayout filter2;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final RecyclerView listOptions;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectCount;

  /**
   * vAll, vCheck, vExpand1 and vExpand2 are plain View fields, so their lookups check only that
   * the ids exist, not a view type.
   */
  @NonNull
  public final View vAll;

  @NonNull
  public final View vCheck;

  @NonNull
  public final View vExpand1;

  @NonNull
  public final View vExpand2;

  @NonNull
  public final LinearLayout viewFilter;

  /**
   * Private; bind is the sole caller and supplies the arguments in the same order as the fields.
   */
  private LayoutPopupAddAssetMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnReset,
      @NonNull LinearLayout filter1, @NonNull LinearLayout filter2, @NonNull ImageView iconImg,
      @NonNull RecyclerView listOptions, @NonNull LinearLayout llBtn, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llSelectAll, @NonNull TextView tvAll, @NonNull TextView tvFilter1,
      @NonNull TextView tvFilter2, @NonNull TextView tvIcon, @NonNull TextView tvName,
      @NonNull TextView tvSelectCount, @NonNull View vAll, @NonNull View vCheck,
      @NonNull View vExpand1, @NonNull View vExpand2, @NonNull LinearLayout viewFilter) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.iconImg = iconImg;
    this.listOptions = listOptions;
    this.llBtn = llBtn;
    this.llCount = llCount;
    this.llSelectAll = llSelectAll;
    this.tvAll = tvAll;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvSelectCount = tvSelectCount;
    this.vAll = vAll;
    this.vCheck = vCheck;
    this.vExpand1 = vExpand1;
    this.vExpand2 = vExpand2;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupAddAssetMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes at
    // this point.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on parent directly
   * after inflation.
   */
  @NonNull
  public static LayoutPopupAddAssetMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies LayoutParams, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_popup_add_asset_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants hold all 20 ids. The root is cast only
   * after every child is found.
   */
  @NonNull
  public static LayoutPopupAddAssetMonitorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // A break from any step leaves id set to the missing view's id and skips to the error code
    // after the block.
    missingId: {
      // Steps run in alphabetical order of the id names, so when several ids are missing, the
      // first in that order is the one reported.
      id = R.id.btn_confirm;
      // If a view under this id is not an AppCompatButton, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.filter_1;
      LinearLayout filter1 = ViewBindings.findChildViewById(rootView, id);
      if (filter1 == null) {
        break missingId;
      }

      id = R.id.filter_2;
      LinearLayout filter2 = ViewBindings.findChildViewById(rootView, id);
      if (filter2 == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.list_options;
      RecyclerView listOptions = ViewBindings.findChildViewById(rootView, id);
      if (listOptions == null) {
        break missingId;
      }

      // ll_Btn sorts before ll_count because uppercase B precedes lowercase c, which keeps this
      // step in the alphabetical lookup order.
      id = R.id.ll_Btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_1;
      TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_filter_2;
      TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.v_all;
      View vAll = ViewBindings.findChildViewById(rootView, id);
      if (vAll == null) {
        break missingId;
      }

      id = R.id.v_check;
      View vCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCheck == null) {
        break missingId;
      }

      id = R.id.v_expand_1;
      View vExpand1 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand1 == null) {
        break missingId;
      }

      id = R.id.v_expand_2;
      View vExpand2 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand2 == null) {
        break missingId;
      }

      id = R.id.view_filter;
      LinearLayout viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new LayoutPopupAddAssetMonitorBinding((ConstraintLayout) rootView, btnConfirm,
          btnReset, filter1, filter2, iconImg, listOptions, llBtn, llCount, llSelectAll, tvAll,
          tvFilter1, tvFilter2, tvIcon, tvName, tvSelectCount, vAll, vCheck, vExpand1, vExpand2,
          viewFilter);
    }
    // getResourceName maps the failing id to its package:type/entry name; for example, the name
    // ends in id/v_check if v_check was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
