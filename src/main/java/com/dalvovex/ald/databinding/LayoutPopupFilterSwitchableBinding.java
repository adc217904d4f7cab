/*
 * Gives typed access to the views of the layout_popup_filter_switchable layout: a ConstraintLayout
 * root with two AppCompatButtons, a FrameLayout, two RecyclerViews, a LinearLayout, a plain View
 * and two TextViews. The one-argument inflate delegates to the three-argument one, which inflates
 * and then calls bind. bind can also be used alone on a view inflated elsewhere. It checks the
 * nine child ids in a fixed order and stops at the first missing one, so the object it returns
 * never holds a null field.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class LayoutPopupFilterSwitchableBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which meets ViewBinding with a narrower
   * ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final FrameLayout flListResult;

  @NonNull
  public final RecyclerView listOptionsHorizontal;

  @NonNull
  public final RecyclerView listOptionsVertical;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final View singleBorder;

  @NonNull
  public final TextView viewFilter1;

  @NonNull
  public final TextView viewFilter2;

  private LayoutPopupFilterSwitchableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnReset,
      @NonNull FrameLayout flListResult, @NonNull RecyclerView listOptionsHorizontal,
      @NonNull RecyclerView listOptionsVertical, @NonNull LinearLayout llBtn,
      @NonNull View singleBorder, @NonNull TextView viewFilter1, @NonNull TextView viewFilter2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.flListResult = flListResult;
    this.listOptionsHorizontal = listOptionsHorizontal;
    this.listOptionsVertical = listOptionsVertical;
    this.llBtn = llBtn;
    this.singleBorder = singleBorder;
    this.viewFilter1 = viewFilter1;
    this.viewFilter2 = viewFilter2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupFilterSwitchableBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupFilterSwitchableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent is used only to build layout
    // params. The explicit addView below attaches when asked, so attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.layout_popup_filter_switchable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupFilterSwitchableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was absent. With both buttons present and fl_list_result missing, the error names
    // fl_list_result and the later ids are never checked.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.fl_list_result;
      FrameLayout flListResult = ViewBindings.findChildViewById(rootView, id);
      if (flListResult == null) {
        break missingId;
      }

      id = R.id.list_options_horizontal;
      RecyclerView listOptionsHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listOptionsHorizontal == null) {
        break missingId;
      }

      id = R.id.list_options_vertical;
      RecyclerView listOptionsVertical = ViewBindings.findChildViewById(rootView, id);
      if (listOptionsVertical == null) {
        break missingId;
      }

      id = R.id.ll_Btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.single_border;
      View singleBorder = ViewBindings.findChildViewById(rootView, id);
      if (singleBorder == null) {
        break missingId;
      }

      id = R.id.view_filter_1;
      TextView viewFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter1 == null) {
        break missingId;
      }

      id = R.id.view_filter_2;
      TextView viewFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutPopupFilterSwitchableBinding((ConstraintLayout) rootView, btnConfirm,
          btnReset, flListResult, listOptionsHorizontal, listOptionsVertical, llBtn, singleBorder,
          viewFilter1, viewFilter2);
    }
    // getResourceName gives the readable package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
