/*
 * Binds the item_assets_clue layout by inflating it or wrapping a view the caller passes in, then
 * finding ten required child views by id and holding them in final fields next to the
 * ConstraintLayout root. Both inflate overloads end in bind, so every instance has passed bind's
 * checks. A child missing from the layout stops construction with a NullPointerException that
 * names the missing resource. The fields are set once in the private constructor and never
 * reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemAssetsClueBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final ConstraintLayout clClue;

  /**
   * Found under R.id.list; this binding only holds the RecyclerView and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvExplainContent;

  @NonNull
  public final TextView tvExplainTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout vTriangle;

  @NonNull
  public final ConstraintLayout viewExplain;

  @NonNull
  public final LinearLayout viewNormal;

  /**
   * Private so that only bind can build an instance, and only after each child lookup has returned
   * non-null.
   */
  private ItemAssetsClueBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnNext,
      @NonNull ConstraintLayout clClue, @NonNull RecyclerView list,
      @NonNull TextView tvExplainContent, @NonNull TextView tvExplainTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull LinearLayout vTriangle,
      @NonNull ConstraintLayout viewExplain, @NonNull LinearLayout viewNormal) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clClue = clClue;
    this.list = list;
    this.tvExplainContent = tvExplainContent;
    this.tvExplainTitle = tvExplainTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vTriangle = vTriangle;
    this.viewExplain = viewExplain;
    this.viewNormal = viewNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsClueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the layout's root attributes such as layout_width
    // get no parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; false here lets parent only supply layout
    // params, and the root is added by hand below. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_assets_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsClueBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // When the block exits early, id still holds the last id tried, so the code after the block
    // knows which lookup failed; reaching the return means all ten were found.
    missingId: {
      id = R.id.btn_next;
      FrameLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_clue;
      ConstraintLayout clClue = ViewBindings.findChildViewById(rootView, id);
      if (clClue == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_explain_content;
      TextView tvExplainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainContent == null) {
        break missingId;
      }

      id = R.id.tv_explain_title;
      TextView tvExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_triangle;
      LinearLayout vTriangle = ViewBindings.findChildViewById(rootView, id);
      if (vTriangle == null) {
        break missingId;
      }

      id = R.id.view_explain;
      ConstraintLayout viewExplain = ViewBindings.findChildViewById(rootView, id);
      if (viewExplain == null) {
        break missingId;
      }

      id = R.id.view_normal;
      LinearLayout viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      // The cast assumes the given view is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ItemAssetsClueBinding((ConstraintLayout) rootView, btnNext, clClue, list,
          tvExplainContent, tvExplainTitle, tvTitle, tvType, vTriangle, viewExplain, viewNormal);
    }
    // getResourceName turns the numeric id into its full name, so a missing tv_type is reported in
    // the form package:id/tv_type rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
