/*
 * Binds the layout_newly_city layout, a city RecyclerView, a WaveSideBar and header views under a
 * LinearLayout root, to typed final fields. inflate creates the tree and passes the root to bind,
 * which resolves eight children in a fixed order and throws a NullPointerException naming the
 * first absent id. Once built, every field and getRoot point into that one view tree.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.dalvovex.ald.R;

public final class LayoutNewlyCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RecyclerView listCities;

  @NonNull
  public final LinearLayout llRelocate;

  /**
   * The lookup in bind returns this view through an unchecked generic cast, so a view of another
   * class under side_bar fails with ClassCastException at assignment rather than with the
   * missing-view message.
   */
  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewCurrent;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Only bind calls this constructor, and it does so only after every lookup returned a non-null
   * view.
   */
  private LayoutNewlyCityBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnBack,
      @NonNull RecyclerView listCities, @NonNull LinearLayout llRelocate,
      @NonNull WaveSideBar sideBar, @NonNull TextView tvCurrent, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewCurrent, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.listCities = listCities;
    this.llRelocate = llRelocate;
    this.sideBar = sideBar;
    this.tvCurrent = tvCurrent;
    this.tvTitle = tvTitle;
    this.viewCurrent = viewCurrent;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewlyCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewlyCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root stays the value that gets bound, while parent still
    // supplies layout params; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_newly_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewlyCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported: if both tv_current and view_up were missing,
    // only tv_current appears in the message, because the block exits at the first failure.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.list_cities;
      RecyclerView listCities = ViewBindings.findChildViewById(rootView, id);
      if (listCities == null) {
        break missingId;
      }

      id = R.id.ll_relocate;
      LinearLayout llRelocate = ViewBindings.findChildViewById(rootView, id);
      if (llRelocate == null) {
        break missingId;
      }

      id = R.id.side_bar;
      WaveSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_current;
      LinearLayout viewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrent == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // All eight lookups passed; the cast still requires the layout root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new LayoutNewlyCityBinding((LinearLayout) rootView, btnBack, listCities, llRelocate,
          sideBar, tvCurrent, tvTitle, viewCurrent, viewUp);
    }
    // The resource name, in package:type/entry form, replaces the raw integer id in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
