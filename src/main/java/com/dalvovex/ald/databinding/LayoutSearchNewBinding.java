/*
 * Gives typed access to the six required child views of the layout_search_new layout, whose root
 * must be a ConstraintLayout. Inflation runs through the inflate overloads into bind. bind looks
 * up btn_back, list_result, tv_count, tv_title, view_result and view_up in that order. It builds
 * the binding only if all six are present; otherwise it throws a NullPointerException naming the
 * first missing ID.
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

import com.dalvovex.ald.R;

public final class LayoutSearchNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RecyclerView listResult;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewResult;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutSearchNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull RecyclerView listResult, @NonNull TextView tvCount,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewResult,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.listResult = listResult;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.viewResult = viewResult;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same flow as LayoutSearchNearbyBinding.inflate: parent is passed with false so it only shapes
   * layout parameters. A true attachToParent with a null parent fails in addView.
   */
  @NonNull
  public static LayoutSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress, so the message names the first missing view. For example, if
   * only tv_count is absent, btn_back and list_result are found, the break fires at tv_count, and
   * tv_title onward are skipped.
   */
  @NonNull
  public static LayoutSearchNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.list_result;
      RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
      if (listResult == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_result;
      LinearLayout viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. Casting rootView throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new LayoutSearchNewBinding((ConstraintLayout) rootView, btnBack, listResult, tvCount,
          tvTitle, viewResult, viewUp);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
