/*
 * Gives typed access to the seventeen required children of the
 * layout_limit_high_detail_list_common layout, whose root is a LinearLayout. The inflate overloads
 * create the tree and pass it to bind. bind looks up each id in a fixed order, wraps view_head_top
 * in a LayoutHeadTitleWhiteBinding, and constructs the instance only after every lookup succeeds;
 * the first missing id ends the search with an exception naming it. All views are exposed as
 * public final fields, set once by the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutLimitHighDetailListCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clTopInfo;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RecyclerView listResult;

  @NonNull
  public final RecyclerView listRisk;

  @NonNull
  public final LinearLayout llIdentityNumber;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIdentityNumber;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntroMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final LayoutHeadTitleWhiteBinding viewHeadTop;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutLimitHighDetailListCommonBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clTopInfo, @NonNull ImageView imgIcon,
      @NonNull RecyclerView listResult, @NonNull RecyclerView listRisk,
      @NonNull LinearLayout llIdentityNumber, @NonNull LinearLayout llIntro,
      @NonNull TextView tvCount, @NonNull TextView tvIcon, @NonNull TextView tvIdentityNumber,
      @NonNull TextView tvIntro, @NonNull TextView tvIntroMore, @NonNull TextView tvName,
      @NonNull TextView tvRisk, @NonNull View viewEmpty,
      @NonNull LayoutHeadTitleWhiteBinding viewHeadTop, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clTopInfo = clTopInfo;
    this.imgIcon = imgIcon;
    this.listResult = listResult;
    this.listRisk = listRisk;
    this.llIdentityNumber = llIdentityNumber;
    this.llIntro = llIntro;
    this.tvCount = tvCount;
    this.tvIcon = tvIcon;
    this.tvIdentityNumber = tvIdentityNumber;
    this.tvIntro = tvIntro;
    this.tvIntroMore = tvIntroMore;
    this.tvName = tvName;
    this.tvRisk = tvRisk;
    this.viewEmpty = viewEmpty;
    this.viewHeadTop = viewHeadTop;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitHighDetailListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitHighDetailListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given: with true, LayoutInflater would
    // return the parent, and bind would look for these ids under it rather than under the layout
    // root.
    View root = inflater.inflate(R.layout.layout_limit_high_detail_list_common, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitHighDetailListCommonBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block, leaving id set to the id that was not
    // found; the statements after the block turn it into the message.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches the children of rootView and gives null when none matches; the
      // value is cast to CardView on assignment, so a matching view of another class throws
      // ClassCastException instead.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_top_info;
      ConstraintLayout clTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTopInfo == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.list_result;
      RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
      if (listResult == null) {
        break missingId;
      }

      id = R.id.list_risk;
      RecyclerView listRisk = ViewBindings.findChildViewById(rootView, id);
      if (listRisk == null) {
        break missingId;
      }

      id = R.id.ll_identity_number;
      LinearLayout llIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityNumber == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_identity_number;
      TextView tvIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityNumber == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro_more;
      TextView tvIntroMore = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // No cast narrower than View applies here, so only absence can fail this step.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_head_top;
      // Fetched as a View and then wrapped; the wrapping runs only after this presence check and
      // before view_up is checked.
      View viewHeadTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadTop == null) {
        break missingId;
      }
      LayoutHeadTitleWhiteBinding binding_viewHeadTop = LayoutHeadTitleWhiteBinding.bind(viewHeadTop);

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      return new LayoutLimitHighDetailListCommonBinding((LinearLayout) rootView, cardView,
          clTopInfo, imgIcon, listResult, listRisk, llIdentityNumber, llIntro, tvCount, tvIcon,
          tvIdentityNumber, tvIntro, tvIntroMore, tvName, tvRisk, viewEmpty, binding_viewHeadTop,
          viewUp);
    }
    // Example: if every lookup through tv_risk succeeds but view_empty is absent, id is
    // R.id.view_empty here, and getResourceName gives its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
