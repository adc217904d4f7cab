/*
 * Binds item_detail_base_info_detail. inflate builds the tree, adds it to parent on request and
 * passes it to bind. bind finds seven child views by id in a fixed order and fills the fields
 * through the private constructor. The fields are final and set once, so a binding keeps referring
 * to the views it was built from. The first id without a view ends the search, its resource name
 * goes into a NullPointerException, and later ids are not looked up.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_detail_base_info_detail. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemDetailBaseInfoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRelate;

  @NonNull
  public final TextView tvBtnOfficalWeb;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvRelateCount;

  @NonNull
  public final TextView tvRelateTitle;

  @NonNull
  public final TextView tvSubContent1;

  @NonNull
  public final TextView tvSubContent2;

  private ItemDetailBaseInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRelate, @NonNull TextView tvBtnOfficalWeb,
      @NonNull TextView tvContent1, @NonNull TextView tvRelateCount,
      @NonNull TextView tvRelateTitle, @NonNull TextView tvSubContent1,
      @NonNull TextView tvSubContent2) {
    this.rootView = rootView;
    this.llRelate = llRelate;
    this.tvBtnOfficalWeb = tvBtnOfficalWeb;
    this.tvContent1 = tvContent1;
    this.tvRelateCount = tvRelateCount;
    this.tvRelateTitle = tvRelateTitle;
    this.tvSubContent1 = tvSubContent1;
    this.tvSubContent2 = tvSubContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBaseInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBaseInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent serves only to produce LayoutParams. Attaching happens in the next step, so that
    // bind gets the item root rather than parent.
    View root = inflater.inflate(R.layout.item_detail_base_info_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the descendants of rootView, so rootView itself cannot supply
   * one of these ids.
   */
  @NonNull
  public static ItemDetailBaseInfoDetailBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    missingId: {
      id = R.id.ll_relate;
      LinearLayout llRelate = ViewBindings.findChildViewById(rootView, id);
      if (llRelate == null) {
        break missingId;
      }

      id = R.id.tv_btn_offical_web;
      TextView tvBtnOfficalWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOfficalWeb == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_relate_count;
      TextView tvRelateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRelateCount == null) {
        break missingId;
      }

      id = R.id.tv_relate_title;
      TextView tvRelateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelateTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_content1;
      TextView tvSubContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_content2;
      TextView tvSubContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemDetailBaseInfoDetailBinding((ConstraintLayout) rootView, llRelate,
          tvBtnOfficalWeb, tvContent1, tvRelateCount, tvRelateTitle, tvSubContent1, tvSubContent2);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example one
    // ending in id/tv_relate_count, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
