/*
 * Gives typed access to the views of the layout_popup_linkage layout. Under a ConstraintLayout
 * root it exposes a nested ConstraintLayout, a plain View, four RecyclerViews, a LinearLayout and
 * two TextViews. inflate builds the view tree and hands it to bind, which resolves each of the
 * nine children by id in declaration order and throws on the first one absent. So every public
 * field of a returned object is non-null and fixed for its lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutPopupLinkageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants, so it is a different ConstraintLayout from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clCustom;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView listOptions1;

  @NonNull
  public final RecyclerView listOptions2;

  @NonNull
  public final RecyclerView listOptions3;

  @NonNull
  public final RecyclerView listOptions4;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAddCustom;

  @NonNull
  public final TextView tvAddCustomSub;

  private LayoutPopupLinkageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCustom, @NonNull View lineView,
      @NonNull RecyclerView listOptions1, @NonNull RecyclerView listOptions2,
      @NonNull RecyclerView listOptions3, @NonNull RecyclerView listOptions4,
      @NonNull LinearLayout llContainer, @NonNull TextView tvAddCustom,
      @NonNull TextView tvAddCustomSub) {
    this.rootView = rootView;
    this.clCustom = clCustom;
    this.lineView = lineView;
    this.listOptions1 = listOptions1;
    this.listOptions2 = listOptions2;
    this.listOptions3 = listOptions3;
    this.listOptions4 = listOptions4;
    this.llContainer = llContainer;
    this.tvAddCustom = tvAddCustom;
    this.tvAddCustomSub = tvAddCustomSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The explicit addView below does so only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_linkage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupLinkageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first, so a break leaves id pointing at the missing view. With
    // cl_custom and line_view present but list_options_1 absent, the error reports list_options_1
    // and the remaining six checks are skipped.
    missingId: {
      id = R.id.cl_custom;
      ConstraintLayout clCustom = ViewBindings.findChildViewById(rootView, id);
      if (clCustom == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.list_options_1;
      RecyclerView listOptions1 = ViewBindings.findChildViewById(rootView, id);
      if (listOptions1 == null) {
        break missingId;
      }

      id = R.id.list_options_2;
      RecyclerView listOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (listOptions2 == null) {
        break missingId;
      }

      id = R.id.list_options_3;
      RecyclerView listOptions3 = ViewBindings.findChildViewById(rootView, id);
      if (listOptions3 == null) {
        break missingId;
      }

      id = R.id.list_options_4;
      RecyclerView listOptions4 = ViewBindings.findChildViewById(rootView, id);
      if (listOptions4 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_custom;
      TextView tvAddCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustom == null) {
        break missingId;
      }

      id = R.id.tv_add_custom_sub;
      TextView tvAddCustomSub = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustomSub == null) {
        break missingId;
      }

      // Runs only when all nine children were found. The root cast throws ClassCastException if
      // the layout's top view is another type.
      return new LayoutPopupLinkageBinding((ConstraintLayout) rootView, clCustom, lineView,
          listOptions1, listOptions2, listOptions3, listOptions4, llContainer, tvAddCustom,
          tvAddCustomSub);
    }
    // The numeric id is turned into its resource name so the message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
