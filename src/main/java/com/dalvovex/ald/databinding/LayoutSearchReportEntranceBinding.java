/*
 * Holds typed references to the eleven required views of the layout_search_report_entrance layout.
 * The one-argument inflate delegates to the three-argument form, which inflates the layout and
 * calls bind. bind resolves each child by id and builds the object through the private
 * constructor. A missing id makes bind throw a NullPointerException naming that id. A root that is
 * not a ConstraintLayout makes it throw ClassCastException.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

@SuppressWarnings("all")
public final class LayoutSearchReportEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgTipLogo;

  @NonNull
  public final RecyclerView listGrid;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view18;

  @NonNull
  public final ConstraintLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Reachable only from bind, so every reference it stores has already been checked for null.
   */
  private LayoutSearchReportEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull TextView btnSearch,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout constraintLayout5,
      @NonNull EditText etSearch, @NonNull ImageView imgTipLogo, @NonNull RecyclerView listGrid,
      @NonNull TextView tvTitle, @NonNull View view18, @NonNull ConstraintLayout viewSearch,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.clBottom = clBottom;
    this.constraintLayout5 = constraintLayout5;
    this.etSearch = etSearch;
    this.imgTipLogo = imgTipLogo;
    this.listGrid = listGrid;
    this.tvTitle = tvTitle;
    this.view18 = view18;
    this.viewSearch = viewSearch;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchReportEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; its layout params are set only once the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchReportEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root itself; parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.layout_search_report_entrance, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchReportEntranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Views are looked up in field order, and id is set before each search so the error names the
    // first one absent.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_tip_logo;
      ImageView imgTipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTipLogo == null) {
        break missingId;
      }

      id = R.id.list_grid;
      // A view with this id but not of type RecyclerView fails at the assignment with
      // ClassCastException, not with the missing-view error.
      RecyclerView listGrid = ViewBindings.findChildViewById(rootView, id);
      if (listGrid == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view_search;
      ConstraintLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Runs only when all eleven views exist; the cast here requires the root to be a
      // ConstraintLayout.
      return new LayoutSearchReportEntranceBinding((ConstraintLayout) rootView, btnBack, btnSearch,
          clBottom, constraintLayout5, etSearch, imgTipLogo, listGrid, tvTitle, view18, viewSearch,
          viewUp);
    }
    // For example, if only view_up is absent, the first ten lookups pass and the message carries
    // the resource name of R.id.view_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
