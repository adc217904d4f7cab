/*
 * Binds the item_search_listed layout, a ConstraintLayout root with eighteen required children:
 * four LinearLayouts, a CardView, a plain View, two RecyclerViews and ten TextViews, each held in
 * a public final field. inflate builds the tree and passes its root to bind, which resolves the
 * ids from btn_follow through view_zjhhy in the order the fields are declared. bind calls the
 * private constructor only when all eighteen resolve. Otherwise the first absent id becomes a
 * NullPointerException that names it, and no object is built.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * Holds no state other than the root and its eighteen child references, all fixed at construction.
 */
public final class ItemSearchListedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout rather than as a button class; its label is a separate view, so the text
   * is changed through tvBtnFollow, not through this field.
   */
  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final LinearLayout btnPhone;

  @NonNull
  public final CardView cardView2;

  /**
   * Declared as a plain View, so bind accepts any view type that carries the line_bottom id.
   */
  @NonNull
  public final View lineBottom;

  /**
   * bind only finds the two RecyclerViews and sets no adapter or layout manager, so the caller
   * must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView listMarket;

  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBtnFollow;

  @NonNull
  public final TextView tvGpjc;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSsbk;

  @NonNull
  public final TextView tvSsrq;

  @NonNull
  public final TextView tvZjhhy;

  @NonNull
  public final TextView tvZjhhyTitle;

  @NonNull
  public final TextView tvZsz;

  @NonNull
  public final LinearLayout viewInfo;

  @NonNull
  public final LinearLayout viewZjhhy;

  /**
   * Assigns in parameter order, which matches the argument order in bind. Swapping two parameters
   * of the same type, such as two TextViews, would still compile but put views in the wrong
   * fields.
   */
  private ItemSearchListedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnFollow, @NonNull LinearLayout btnPhone, @NonNull CardView cardView2,
      @NonNull View lineBottom, @NonNull RecyclerView listMarket, @NonNull RecyclerView listTag,
      @NonNull TextView tvAddress, @NonNull TextView tvBtnFollow, @NonNull TextView tvGpjc,
      @NonNull TextView tvIcon, @NonNull TextView tvName, @NonNull TextView tvSsbk,
      @NonNull TextView tvSsrq, @NonNull TextView tvZjhhy, @NonNull TextView tvZjhhyTitle,
      @NonNull TextView tvZsz, @NonNull LinearLayout viewInfo, @NonNull LinearLayout viewZjhhy) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnPhone = btnPhone;
    this.cardView2 = cardView2;
    this.lineBottom = lineBottom;
    this.listMarket = listMarket;
    this.listTag = listTag;
    this.tvAddress = tvAddress;
    this.tvBtnFollow = tvBtnFollow;
    this.tvGpjc = tvGpjc;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvSsbk = tvSsbk;
    this.tvSsrq = tvSsrq;
    this.tvZjhhy = tvZjhhy;
    this.tvZjhhyTitle = tvZjhhyTitle;
    this.tvZsz = tvZsz;
    this.viewInfo = viewInfo;
    this.viewZjhhy = viewZjhhy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the ConstraintLayout root that bind
    // casts; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.item_search_listed, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. For
    // example, if btn_follow through tv_ssbk resolve and tv_ssrq does not, the five later ids are
    // never checked and the message names tv_ssrq.
    missingId: {
      id = R.id.btn_follow;
      LinearLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      LinearLayout btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.list_market;
      // The generic lookup casts to the declared type at this assignment. So a view with the
      // list_market id that is not a RecyclerView throws ClassCastException here rather than
      // taking the missing-id path.
      RecyclerView listMarket = ViewBindings.findChildViewById(rootView, id);
      if (listMarket == null) {
        break missingId;
      }

      id = R.id.list_tag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_btn_follow;
      TextView tvBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFollow == null) {
        break missingId;
      }

      id = R.id.tv_gpjc;
      TextView tvGpjc = ViewBindings.findChildViewById(rootView, id);
      if (tvGpjc == null) {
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

      id = R.id.tv_ssbk;
      TextView tvSsbk = ViewBindings.findChildViewById(rootView, id);
      if (tvSsbk == null) {
        break missingId;
      }

      id = R.id.tv_ssrq;
      TextView tvSsrq = ViewBindings.findChildViewById(rootView, id);
      if (tvSsrq == null) {
        break missingId;
      }

      id = R.id.tv_zjhhy;
      TextView tvZjhhy = ViewBindings.findChildViewById(rootView, id);
      if (tvZjhhy == null) {
        break missingId;
      }

      id = R.id.tv_zjhhy_title;
      TextView tvZjhhyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZjhhyTitle == null) {
        break missingId;
      }

      id = R.id.tv_zsz;
      TextView tvZsz = ViewBindings.findChildViewById(rootView, id);
      if (tvZsz == null) {
        break missingId;
      }

      id = R.id.view_info;
      LinearLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_zjhhy;
      LinearLayout viewZjhhy = ViewBindings.findChildViewById(rootView, id);
      if (viewZjhhy == null) {
        break missingId;
      }

      // The root itself is cast here; a root that is not a ConstraintLayout fails with
      // ClassCastException only after all eighteen lookups.
      return new ItemSearchListedBinding((ConstraintLayout) rootView, btnFollow, btnPhone,
          cardView2, lineBottom, listMarket, listTag, tvAddress, tvBtnFollow, tvGpjc, tvIcon, tvName,
          tvSsbk, tvSsrq, tvZjhhy, tvZjhhyTitle, tvZsz, viewInfo, viewZjhhy);
    }
    // getResourceName gives the full resource name for the message; this line is reached only
    // through a break, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
