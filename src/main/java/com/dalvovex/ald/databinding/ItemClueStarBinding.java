/*
 * Holds typed references to the views of the item_clue_star layout, so callers reach each view
 * through a field instead of repeating id lookups. An instance can only be obtained through
 * inflate or bind. inflate builds the view tree from the layout, optionally attaches it to a
 * parent, and hands the root to bind. bind looks up each of the twenty-two required child views
 * and passes them with the root to the private constructor. Every field is final and set once, so
 * an instance always refers to one fixed tree, and a missing view makes bind throw instead of
 * returning a partial object.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemClueStarBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the
   * incoming view to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final ConstraintLayout clClue;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgIcon;

  /**
   * One of two RecyclerViews here, the other being outerList; this binding sets no adapter or
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llClueCollect;

  @NonNull
  public final LinearLayout llEntInfo;

  @NonNull
  public final LinearLayout llInnerList;

  @NonNull
  public final RecyclerView outerList;

  @NonNull
  public final TextView tvClueRelateName;

  @NonNull
  public final TextView tvClueRelateShip;

  @NonNull
  public final TextView tvClueType;

  @NonNull
  public final TextView tvDirectionType;

  @NonNull
  public final TextView tvExplainContent;

  @NonNull
  public final TextView tvExplainTitle;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvItemkeyname;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final LinearLayout vTriangle;

  @NonNull
  public final ConstraintLayout viewExplain;

  @NonNull
  public final LinearLayout viewNormal;

  private ItemClueStarBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnNext,
      @NonNull ConstraintLayout clClue, @NonNull ImageView imgCollect, @NonNull ImageView imgIcon,
      @NonNull RecyclerView list, @NonNull LinearLayout llClueCollect,
      @NonNull LinearLayout llEntInfo, @NonNull LinearLayout llInnerList,
      @NonNull RecyclerView outerList, @NonNull TextView tvClueRelateName,
      @NonNull TextView tvClueRelateShip, @NonNull TextView tvClueType,
      @NonNull TextView tvDirectionType, @NonNull TextView tvExplainContent,
      @NonNull TextView tvExplainTitle, @NonNull TextView tvIcon, @NonNull TextView tvItemkeyname,
      @NonNull TextView tvName, @NonNull TextView tvUpdateTime, @NonNull LinearLayout vTriangle,
      @NonNull ConstraintLayout viewExplain, @NonNull LinearLayout viewNormal) {
    // The constructor only stores references and does no lookups or checks; it is private so it is
    // reached only after bind has confirmed every argument is non-null.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clClue = clClue;
    this.imgCollect = imgCollect;
    this.imgIcon = imgIcon;
    this.list = list;
    this.llClueCollect = llClueCollect;
    this.llEntInfo = llEntInfo;
    this.llInnerList = llInnerList;
    this.outerList = outerList;
    this.tvClueRelateName = tvClueRelateName;
    this.tvClueRelateShip = tvClueRelateShip;
    this.tvClueType = tvClueType;
    this.tvDirectionType = tvDirectionType;
    this.tvExplainContent = tvExplainContent;
    this.tvExplainTitle = tvExplainTitle;
    this.tvIcon = tvIcon;
    this.tvItemkeyname = tvItemkeyname;
    this.tvName = tvName;
    this.tvUpdateTime = tvUpdateTime;
    this.vTriangle = vTriangle;
    this.viewExplain = viewExplain;
    this.viewNormal = viewNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was passed to bind, narrowed from View to
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemClueStarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build layout params, so
    // layout_width, layout_height and similar attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to the parent's type
    // without attaching the view, so the value returned is always the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.item_clue_star, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because this call would otherwise
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueStarBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the code after the block reports that id.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; if both img_icon and tv_name were
      // absent, only img_icon would be reported because its check comes first.
      id = R.id.btn_next;
      // findChildViewById returns null when no view under rootView has this id; the assignment
      // casts the result to the local's type, so a view of another class at this id raises
      // ClassCastException here rather than the missing-id error.
      FrameLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_clue;
      ConstraintLayout clClue = ViewBindings.findChildViewById(rootView, id);
      if (clClue == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_clue_collect;
      LinearLayout llClueCollect = ViewBindings.findChildViewById(rootView, id);
      if (llClueCollect == null) {
        break missingId;
      }

      id = R.id.ll_ent_info;
      LinearLayout llEntInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEntInfo == null) {
        break missingId;
      }

      id = R.id.ll_inner_list;
      LinearLayout llInnerList = ViewBindings.findChildViewById(rootView, id);
      if (llInnerList == null) {
        break missingId;
      }

      id = R.id.outer_list;
      RecyclerView outerList = ViewBindings.findChildViewById(rootView, id);
      if (outerList == null) {
        break missingId;
      }

      id = R.id.tv_clue_relate_name;
      TextView tvClueRelateName = ViewBindings.findChildViewById(rootView, id);
      if (tvClueRelateName == null) {
        break missingId;
      }

      id = R.id.tv_clue_relate_ship;
      TextView tvClueRelateShip = ViewBindings.findChildViewById(rootView, id);
      if (tvClueRelateShip == null) {
        break missingId;
      }

      id = R.id.tv_clue_type;
      TextView tvClueType = ViewBindings.findChildViewById(rootView, id);
      if (tvClueType == null) {
        break missingId;
      }

      id = R.id.tv_direction_type;
      TextView tvDirectionType = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionType == null) {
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

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_itemkeyname;
      TextView tvItemkeyname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemkeyname == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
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

      // Reached only when all twenty-two lookups succeeded, so every constructor argument is
      // non-null as the annotations state; the cast of rootView throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemClueStarBinding((ConstraintLayout) rootView, btnNext, clClue, imgCollect,
          imgIcon, list, llClueCollect, llEntInfo, llInnerList, outerList, tvClueRelateName,
          tvClueRelateShip, tvClueType, tvDirectionType, tvExplainContent, tvExplainTitle, tvIcon,
          tvItemkeyname, tvName, tvUpdateTime, vTriangle, viewExplain, viewNormal);
    }
    // getResourceName turns the numeric id into its package:type/name form, e.g.
    // "com.dalvovex.ald:id/btn_next", so the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never hold a binding
    // whose fields are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
