/*
 * Collects the fourteen child views of the item_report_list_item layout into public final fields
 * under a FrameLayout root. Creation goes through inflate, which builds the layout and calls bind,
 * or straight through bind on an existing root. bind resolves the children one by one in the order
 * the fields are declared. It gives up at the first missing id by throwing a NullPointerException
 * that names it, so a returned binding has every field set. The fields are final and only the
 * private constructor sets them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemReportListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAdv;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvAdvDesc;

  @NonNull
  public final TextView tvAdvName;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout viewAdv;

  @NonNull
  public final ConstraintLayout viewBtn;

  @NonNull
  public final FrameLayout viewCover;

  @NonNull
  public final ConstraintLayout viewNormal;

  @NonNull
  public final LinearLayout viewTags;

  /**
   * Private, so instances only come from bind, which has already checked each argument for null.
   */
  private ItemReportListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAdv,
      @NonNull TextView btnGenerate, @NonNull TextView btnPreview, @NonNull TextView textView13,
      @NonNull TextView tvAdvDesc, @NonNull TextView tvAdvName, @NonNull TextView tvCover,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull ConstraintLayout viewAdv,
      @NonNull ConstraintLayout viewBtn, @NonNull FrameLayout viewCover,
      @NonNull ConstraintLayout viewNormal, @NonNull LinearLayout viewTags) {
    this.rootView = rootView;
    this.btnAdv = btnAdv;
    this.btnGenerate = btnGenerate;
    this.btnPreview = btnPreview;
    this.textView13 = textView13;
    this.tvAdvDesc = tvAdvDesc;
    this.tvAdvName = tvAdvName;
    this.tvCover = tvCover;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.viewAdv = viewAdv;
    this.viewBtn = viewBtn;
    this.viewCover = viewCover;
    this.viewNormal = viewNormal;
    this.viewTags = viewTags;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static ItemReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the result is the layout's own root, not the parent. When
   * attachToParent is true the root is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ItemReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById under the root. The order only affects the
   * error: if both view_adv and view_tags are missing, the exception names view_adv because it is
   * checked first.
   */
  @NonNull
  public static ItemReportListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_adv;
      TextView btnAdv = ViewBindings.findChildViewById(rootView, id);
      if (btnAdv == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      TextView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      TextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_adv_desc;
      TextView tvAdvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvDesc == null) {
        break missingId;
      }

      id = R.id.tv_adv_name;
      TextView tvAdvName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvName == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_adv;
      ConstraintLayout viewAdv = ViewBindings.findChildViewById(rootView, id);
      if (viewAdv == null) {
        break missingId;
      }

      id = R.id.view_btn;
      ConstraintLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_cover;
      FrameLayout viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.view_normal;
      ConstraintLayout viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      id = R.id.view_tags;
      LinearLayout viewTags = ViewBindings.findChildViewById(rootView, id);
      if (viewTags == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException when the root passed to bind is another
      // view type.
      return new ItemReportListItemBinding((FrameLayout) rootView, btnAdv, btnGenerate, btnPreview,
          textView13, tvAdvDesc, tvAdvName, tvCover, tvDesc, tvName, viewAdv, viewBtn, viewCover,
          viewNormal, viewTags);
    }
    // Turns the numeric id into its resource name so the message identifies the layout entry that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
