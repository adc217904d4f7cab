/*
 * Binds the item_detail_stock_info layout to typed fields, so callers reach its views without
 * doing their own id lookups. Either inflate overload loads the layout and passes the new root to
 * bind, and bind can also be called alone on a view inflated elsewhere. bind finds the
 * HorizontalScrollView, twenty-six TextViews and view5 in a fixed order. It builds the binding
 * only when every one of them is present, and otherwise throws with the first absent id. The
 * binding keeps no other state: each field points at the very view object in the inflated tree, so
 * changes made through a field show on that tree.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * The constructor is private, so instances come only from bind, which rejects any null lookup
 * first; that is what lets every field below be declared non-null.
 */
public final class ItemDetailStockInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ConstraintLayout only after all
   * lookups succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id scroll_stock; bind finds views at any depth below the root, so this field says
   * nothing about which of the TextViews sit inside the scroll view.
   */
  @NonNull
  public final HorizontalScrollView scrollStock;

  /**
   * tvStock11 to tvStock15 and tvStock21 to tvStock25 map one-to-one to the ids tv_stock_11 to
   * tv_stock_15 and tv_stock_21 to tv_stock_25; the digits in the names come straight from those
   * ids.
   */
  @NonNull
  public final TextView tvStock11;

  @NonNull
  public final TextView tvStock12;

  @NonNull
  public final TextView tvStock13;

  @NonNull
  public final TextView tvStock14;

  @NonNull
  public final TextView tvStock15;

  @NonNull
  public final TextView tvStock21;

  @NonNull
  public final TextView tvStock22;

  @NonNull
  public final TextView tvStock23;

  @NonNull
  public final TextView tvStock24;

  @NonNull
  public final TextView tvStock25;

  /**
   * The sixteen tvStockInfo fields likewise map to the tv_stock_info ids with the same suffix, for
   * example tvStockInfoCje to tv_stock_info_cje.
   */
  @NonNull
  public final TextView tvStockInfoCje;

  @NonNull
  public final TextView tvStockInfoCjl;

  @NonNull
  public final TextView tvStockInfoCurrent;

  @NonNull
  public final TextView tvStockInfoDate;

  @NonNull
  public final TextView tvStockInfoDiff;

  @NonNull
  public final TextView tvStockInfoDt;

  @NonNull
  public final TextView tvStockInfoEarn;

  @NonNull
  public final TextView tvStockInfoLtsz;

  @NonNull
  public final TextView tvStockInfoName;

  @NonNull
  public final TextView tvStockInfoProfit;

  @NonNull
  public final TextView tvStockInfoSsrq;

  @NonNull
  public final TextView tvStockInfoStatus;

  @NonNull
  public final TextView tvStockInfoTend;

  @NonNull
  public final TextView tvStockInfoValue;

  @NonNull
  public final TextView tvStockInfoWsfxrq;

  @NonNull
  public final TextView tvStockInfoZt;

  /**
   * Bound from id view5 and typed as plain View, so a caller that needs a subclass must cast it
   * itself.
   */
  @NonNull
  public final View view5;

  /**
   * Stores the references exactly as bind found them and checks nothing, which is why it is
   * reached only from bind after every null has been ruled out.
   */
  private ItemDetailStockInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView scrollStock, @NonNull TextView tvStock11,
      @NonNull TextView tvStock12, @NonNull TextView tvStock13, @NonNull TextView tvStock14,
      @NonNull TextView tvStock15, @NonNull TextView tvStock21, @NonNull TextView tvStock22,
      @NonNull TextView tvStock23, @NonNull TextView tvStock24, @NonNull TextView tvStock25,
      @NonNull TextView tvStockInfoCje, @NonNull TextView tvStockInfoCjl,
      @NonNull TextView tvStockInfoCurrent, @NonNull TextView tvStockInfoDate,
      @NonNull TextView tvStockInfoDiff, @NonNull TextView tvStockInfoDt,
      @NonNull TextView tvStockInfoEarn, @NonNull TextView tvStockInfoLtsz,
      @NonNull TextView tvStockInfoName, @NonNull TextView tvStockInfoProfit,
      @NonNull TextView tvStockInfoSsrq, @NonNull TextView tvStockInfoStatus,
      @NonNull TextView tvStockInfoTend, @NonNull TextView tvStockInfoValue,
      @NonNull TextView tvStockInfoWsfxrq, @NonNull TextView tvStockInfoZt, @NonNull View view5) {
    this.rootView = rootView;
    this.scrollStock = scrollStock;
    this.tvStock11 = tvStock11;
    this.tvStock12 = tvStock12;
    this.tvStock13 = tvStock13;
    this.tvStock14 = tvStock14;
    this.tvStock15 = tvStock15;
    this.tvStock21 = tvStock21;
    this.tvStock22 = tvStock22;
    this.tvStock23 = tvStock23;
    this.tvStock24 = tvStock24;
    this.tvStock25 = tvStock25;
    this.tvStockInfoCje = tvStockInfoCje;
    this.tvStockInfoCjl = tvStockInfoCjl;
    this.tvStockInfoCurrent = tvStockInfoCurrent;
    this.tvStockInfoDate = tvStockInfoDate;
    this.tvStockInfoDiff = tvStockInfoDiff;
    this.tvStockInfoDt = tvStockInfoDt;
    this.tvStockInfoEarn = tvStockInfoEarn;
    this.tvStockInfoLtsz = tvStockInfoLtsz;
    this.tvStockInfoName = tvStockInfoName;
    this.tvStockInfoProfit = tvStockInfoProfit;
    this.tvStockInfoSsrq = tvStockInfoSsrq;
    this.tvStockInfoStatus = tvStockInfoStatus;
    this.tvStockInfoTend = tvStockInfoTend;
    this.tvStockInfoValue = tvStockInfoValue;
    this.tvStockInfoWsfxrq = tvStockInfoWsfxrq;
    this.tvStockInfoZt = tvStockInfoZt;
    this.view5 = view5;
  }

  /**
   * Returns the view that was passed to bind, typed as ConstraintLayout; this is the view to add
   * to a hierarchy, since the fields only point into its subtree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach: the root then gets no layout params from a parent, and
   * the caller must attach it later.
   */
  @NonNull
  public static ItemDetailStockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params suited to that parent;
   * attaching is done separately below.
   */
  @NonNull
  public static ItemDetailStockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and that root is what bind must search.
    View root = inflater.inflate(R.layout.item_detail_stock_info, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Each required id is looked up below rootView in declaration order, and any null aborts the
   * whole call, so no binding ever exists with some fields empty.
   */
  @NonNull
  public static ItemDetailStockInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report the failing
      // view: if scroll_stock is present but tv_stock_11 is not, the second check breaks with id
      // equal to R.id.tv_stock_11, and the later lookups never run.
      id = R.id.scroll_stock;
      HorizontalScrollView scrollStock = ViewBindings.findChildViewById(rootView, id);
      if (scrollStock == null) {
        break missingId;
      }

      id = R.id.tv_stock_11;
      TextView tvStock11 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock11 == null) {
        break missingId;
      }

      id = R.id.tv_stock_12;
      TextView tvStock12 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock12 == null) {
        break missingId;
      }

      id = R.id.tv_stock_13;
      TextView tvStock13 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock13 == null) {
        break missingId;
      }

      id = R.id.tv_stock_14;
      TextView tvStock14 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock14 == null) {
        break missingId;
      }

      id = R.id.tv_stock_15;
      TextView tvStock15 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock15 == null) {
        break missingId;
      }

      id = R.id.tv_stock_21;
      TextView tvStock21 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock21 == null) {
        break missingId;
      }

      id = R.id.tv_stock_22;
      TextView tvStock22 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock22 == null) {
        break missingId;
      }

      id = R.id.tv_stock_23;
      TextView tvStock23 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock23 == null) {
        break missingId;
      }

      id = R.id.tv_stock_24;
      TextView tvStock24 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock24 == null) {
        break missingId;
      }

      id = R.id.tv_stock_25;
      TextView tvStock25 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock25 == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_cje;
      TextView tvStockInfoCje = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoCje == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_cjl;
      TextView tvStockInfoCjl = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoCjl == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_current;
      TextView tvStockInfoCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoCurrent == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_date;
      TextView tvStockInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoDate == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_diff;
      TextView tvStockInfoDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoDiff == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_dt;
      TextView tvStockInfoDt = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoDt == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_earn;
      TextView tvStockInfoEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoEarn == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_ltsz;
      TextView tvStockInfoLtsz = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoLtsz == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_name;
      TextView tvStockInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoName == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_profit;
      TextView tvStockInfoProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoProfit == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_ssrq;
      TextView tvStockInfoSsrq = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoSsrq == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_status;
      TextView tvStockInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoStatus == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_tend;
      TextView tvStockInfoTend = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoTend == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_value;
      TextView tvStockInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoValue == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_wsfxrq;
      TextView tvStockInfoWsfxrq = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoWsfxrq == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_zt;
      TextView tvStockInfoZt = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoZt == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null; the arguments must follow
      // the constructor's parameter order, since most share the TextView type and a swap would
      // compile but bind the wrong views.
      return new ItemDetailStockInfoBinding((ConstraintLayout) rootView, scrollStock, tvStock11,
          tvStock12, tvStock13, tvStock14, tvStock15, tvStock21, tvStock22, tvStock23, tvStock24,
          tvStock25, tvStockInfoCje, tvStockInfoCjl, tvStockInfoCurrent, tvStockInfoDate,
          tvStockInfoDiff, tvStockInfoDt, tvStockInfoEarn, tvStockInfoLtsz, tvStockInfoName,
          tvStockInfoProfit, tvStockInfoSsrq, tvStockInfoStatus, tvStockInfoTend, tvStockInfoValue,
          tvStockInfoWsfxrq, tvStockInfoZt, view5);
    }
    // Turns the failing integer id into its resource name, in the package:type/entry form, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with that name appended; if several ids
    // are absent, only the first in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
