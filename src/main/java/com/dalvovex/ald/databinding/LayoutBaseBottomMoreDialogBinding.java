/*
 * Wraps the view tree inflated from layout_base_bottom_more_dialog and holds typed, final
 * references to ten of its child views, so callers need not search for them. Calls run inflate,
 * then bind, then the private constructor. inflate builds the tree, and bind looks up each child
 * by its R.id in a fixed order. Only when every lookup succeeds does bind build an instance, so an
 * existing binding never holds a null view. The root must also be a ConstraintLayout, because bind
 * casts it before construction.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutBaseBottomMoreDialogBinding implements ViewBinding {
  /**
   * The very view bind received, cast to ConstraintLayout; it is private and reachable only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOthers;

  @NonNull
  public final ImageView imgOthers;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final RecyclerView rvListBlack;

  @NonNull
  public final RecyclerView rvListChroma;

  @NonNull
  public final RecyclerView rvListChroma2;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvTopName;

  /**
   * Private, so bind is the only way to create an instance, and it passes in only views it has
   * already checked for null.
   */
  private LayoutBaseBottomMoreDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOthers, @NonNull ImageView imgOthers, @NonNull View lineView1,
      @NonNull View lineView2, @NonNull RecyclerView rvListBlack, @NonNull RecyclerView rvListChroma,
      @NonNull RecyclerView rvListChroma2, @NonNull TextView tvCancle, @NonNull TextView tvOthers,
      @NonNull TextView tvTopName) {
    this.rootView = rootView;
    this.clOthers = clOthers;
    this.imgOthers = imgOthers;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.rvListBlack = rvListBlack;
    this.rvListChroma = rvListChroma;
    this.rvListChroma2 = rvListChroma2;
    this.tvCancle = tvCancle;
    this.tvOthers = tvOthers;
    this.tvTopName = tvTopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseBottomMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseBottomMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while leaving the view detached, so the inflated root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.layout_base_bottom_more_dialog, parent, false);
    // attachToParent true needs a non-null parent; with null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseBottomMoreDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the listed order, so if both img_others and tv_cancle are missing only
    // img_others is reported, and fixing it exposes the next one.
    missingId: {
      id = R.id.cl_others;
      // The result's type comes from the variable, so a view with this id but of another class
      // fails here with ClassCastException rather than yielding null.
      ConstraintLayout clOthers = ViewBindings.findChildViewById(rootView, id);
      if (clOthers == null) {
        break missingId;
      }

      id = R.id.img_others;
      ImageView imgOthers = ViewBindings.findChildViewById(rootView, id);
      if (imgOthers == null) {
        break missingId;
      }

      id = R.id.line_view_1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view_2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.rv_list_black;
      RecyclerView rvListBlack = ViewBindings.findChildViewById(rootView, id);
      if (rvListBlack == null) {
        break missingId;
      }

      id = R.id.rv_list_chroma;
      RecyclerView rvListChroma = ViewBindings.findChildViewById(rootView, id);
      if (rvListChroma == null) {
        break missingId;
      }

      id = R.id.rv_list_chroma_2;
      RecyclerView rvListChroma2 = ViewBindings.findChildViewById(rootView, id);
      if (rvListChroma2 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_others;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      // The cast runs only after all ten children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new LayoutBaseBottomMoreDialogBinding((ConstraintLayout) rootView, clOthers, imgOthers,
          lineView1, lineView2, rvListBlack, rvListChroma, rvListChroma2, tvCancle, tvOthers,
          tvTopName);
    }
    // id still holds the lookup that failed, so the message reads like "Missing required view with
    // ID: com.dalvovex.ald:id/tv_cancle".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never receive one with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
