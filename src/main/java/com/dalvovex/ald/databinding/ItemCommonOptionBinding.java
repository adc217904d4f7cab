/*
 * Binds the item_common_option layout, rooted in a LinearLayout, to eight required child views:
 * two ImageViews, two LinearLayouts and four TextViews. inflate creates the tree and delegates to
 * bind. bind resolves each id in a fixed order and either passes the results to the private
 * constructor or throws, naming the first id it could not find. Instances never change after
 * construction, and getRoot returns the LinearLayout so the row can be placed in a container.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemCommonOptionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; a layout whose top element is
   * anything else fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChildArrows;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout llNormalText;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTimeConfirm;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  private ItemCommonOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChildArrows, @NonNull ImageView imgSelect,
      @NonNull LinearLayout llNormalText, @NonNull LinearLayout llTime, @NonNull TextView tv,
      @NonNull TextView tvTimeConfirm, @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart) {
    // Plain assignment with no checks; non-null values are guaranteed only because bind is the
    // single caller and tests each view first.
    this.rootView = rootView;
    this.imgChildArrows = imgChildArrows;
    this.imgSelect = imgSelect;
    this.llNormalText = llNormalText;
    this.llTime = llTime;
    this.tv = tv;
    this.tvTimeConfirm = tvTimeConfirm;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root element's layout_ attributes, since the inflater
    // has no container from which to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to the parent without
    // attaching it; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_common_option, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonOptionBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be turned into a
    // name for the exception message.
    int id;
    missingId: {
      // Checks stop at the first miss in this order; if ll_time and tv_time_end were both absent,
      // only ll_time would be reported because it is looked up first.
      id = R.id.img_child_arrows;
      // The assignment casts findChildViewById's result to ImageView, so a view of another class
      // at this id throws ClassCastException rather than the missing-view error.
      ImageView imgChildArrows = ViewBindings.findChildViewById(rootView, id);
      if (imgChildArrows == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ll_normal_text;
      LinearLayout llNormalText = ViewBindings.findChildViewById(rootView, id);
      if (llNormalText == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_time_confirm;
      TextView tvTimeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeConfirm == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views, so the constructor's
      // non-null annotations hold.
      return new ItemCommonOptionBinding((LinearLayout) rootView, imgChildArrows, imgSelect,
          llNormalText, llTime, tv, tvTimeConfirm, tvTimeEnd, tvTimeStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a layout missing a view
    // fails at bind time instead of later at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
