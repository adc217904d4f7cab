/*
 * Exposes the asset clue layout under a LinearLayout root. Its views are an icon card with icon
 * text and a name, a count, a switch, four filter containers with four filter text views and four
 * expand views, a filter line, an empty view, three more containers and a RecyclerView. inflate
 * builds R.layout.layout_assets_clue and passes it to bind, which resolves all twenty-four child
 * ids in a fixed order. The holder is only constructed once every lookup succeeds; otherwise bind
 * throws with the first absent id.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutAssetsClueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnMonitoring;

  @NonNull
  public final CardView cardIcon;

  /**
   * filter1 to filter4, tvFilter1 to tvFilter4 and vExpand1 to vExpand4 each come from their own
   * id (filter_N, tv_filter_N, v_expand_N). Nothing in this class links them, so any pairing among
   * them is up to the caller.
   */
  @NonNull
  public final LinearLayout filter1;

  @NonNull
  public final LinearLayout filter2;

  @NonNull
  public final LinearLayout filter3;

  @NonNull
  public final LinearLayout filter4;

  /**
   * Only the RecyclerView instance is held; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvFilter3;

  @NonNull
  public final TextView tvFilter4;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The expand views, the filter line and the empty view are held as plain View. Any view class
   * under these ids is accepted, so no cast can fail for them.
   */
  @NonNull
  public final View vExpand1;

  @NonNull
  public final View vExpand2;

  @NonNull
  public final View vExpand3;

  @NonNull
  public final View vExpand4;

  @NonNull
  public final View vFilterLine;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final ConstraintLayout viewHead;

  @NonNull
  public final ConstraintLayout viewResult;

  /**
   * The constructor takes the root plus all twenty-four views in field order. It is private, so
   * bind is the only way to build one, and bind has checked every argument for null first.
   */
  private LayoutAssetsClueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnMonitoring, @NonNull CardView cardIcon,
      @NonNull LinearLayout filter1, @NonNull LinearLayout filter2, @NonNull LinearLayout filter3,
      @NonNull LinearLayout filter4, @NonNull RecyclerView list, @NonNull SwitchCompat switchCompat,
      @NonNull TextView tvCount, @NonNull TextView tvFilter1, @NonNull TextView tvFilter2,
      @NonNull TextView tvFilter3, @NonNull TextView tvFilter4, @NonNull TextView tvIcon,
      @NonNull TextView tvName, @NonNull View vExpand1, @NonNull View vExpand2,
      @NonNull View vExpand3, @NonNull View vExpand4, @NonNull View vFilterLine,
      @NonNull View viewEmpty, @NonNull LinearLayout viewFilter, @NonNull ConstraintLayout viewHead,
      @NonNull ConstraintLayout viewResult) {
    this.rootView = rootView;
    this.btnMonitoring = btnMonitoring;
    this.cardIcon = cardIcon;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.filter3 = filter3;
    this.filter4 = filter4;
    this.list = list;
    this.switchCompat = switchCompat;
    this.tvCount = tvCount;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.vExpand1 = vExpand1;
    this.vExpand2 = vExpand2;
    this.vExpand3 = vExpand3;
    this.vExpand4 = vExpand4;
    this.vFilterLine = vFilterLine;
    this.viewEmpty = viewEmpty;
    this.viewFilter = viewFilter;
    this.viewHead = viewHead;
    this.viewResult = viewResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind receives the layout's
    // LinearLayout root. The optional addView step runs afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_assets_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsClueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With twenty-four lookups, the order decides what is reported. If both tv_count and
    // view_empty are absent, id holds tv_count at the break and view_empty is never searched, so
    // fixing one may reveal the next on a later run.
    missingId: {
      id = R.id.btn_monitoring;
      LinearLayout btnMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (btnMonitoring == null) {
        break missingId;
      }

      id = R.id.card_icon;
      // card_icon is the same app-wide R.id constant the asset status binding also looks up. The
      // search is limited to this rootView, so only this layout's card is found.
      CardView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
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

      id = R.id.filter_3;
      LinearLayout filter3 = ViewBindings.findChildViewById(rootView, id);
      if (filter3 == null) {
        break missingId;
      }

      id = R.id.filter_4;
      LinearLayout filter4 = ViewBindings.findChildViewById(rootView, id);
      if (filter4 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      // This field is a SwitchCompat from AppCompat. findChildViewById casts without checking, so
      // a platform Switch under this id would fail the assignment with ClassCastException.
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tv_filter_3;
      TextView tvFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter3 == null) {
        break missingId;
      }

      id = R.id.tv_filter_4;
      TextView tvFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter4 == null) {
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

      id = R.id.v_expand_3;
      View vExpand3 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand3 == null) {
        break missingId;
      }

      id = R.id.v_expand_4;
      View vExpand4 = ViewBindings.findChildViewById(rootView, id);
      if (vExpand4 == null) {
        break missingId;
      }

      id = R.id.v_filter_line;
      View vFilterLine = ViewBindings.findChildViewById(rootView, id);
      if (vFilterLine == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_filter;
      LinearLayout viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.view_head;
      ConstraintLayout viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.view_result;
      ConstraintLayout viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several neighbours share a type,
      // so a swap such as tvFilter1 with tvFilter2 would still compile and silently bind the wrong
      // views.
      return new LayoutAssetsClueBinding((LinearLayout) rootView, btnMonitoring, cardIcon, filter1,
          filter2, filter3, filter4, list, switchCompat, tvCount, tvFilter1, tvFilter2, tvFilter3,
          tvFilter4, tvIcon, tvName, vExpand1, vExpand2, vExpand3, vExpand4, vFilterLine, viewEmpty,
          viewFilter, viewHead, viewResult);
    }
    // Reached only through a break. The NullPointerException carries the full resource name of the
    // first absent view, in the form package:id/view_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
