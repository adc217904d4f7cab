/*
 * Keeps direct references to the views of the item_clue_collect_list layout, so callers can reach
 * them without repeating id lookups. There are two ways to get an instance: inflate builds the
 * layout from R.layout.item_clue_collect_list and passes its root to bind, or bind is called alone
 * on a view tree inflated elsewhere. bind resolves twenty-five child ids in a fixed order and
 * either returns a binding with every field filled or throws, so a returned instance never holds a
 * null view. The root must be a ConstraintLayout, because bind casts it to that type and getRoot
 * returns it as one.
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

/**
 * Every field is final and set once by the private constructor, so the static inflate and bind
 * methods are the only way to obtain an instance.
 */
public final class ItemClueCollectListBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed through getRoot, so callers attach or
   * return this view rather than an inner child.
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
   * One of two separate RecyclerViews bound here; the other is outerList under R.id.outer_list.
   * Nothing in this class sets an adapter or layout manager on either of them.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llClueCollect;

  @NonNull
  public final LinearLayout llEntInfo;

  @NonNull
  public final LinearLayout llInner;

  @NonNull
  public final LinearLayout llRelateInfo;

  @NonNull
  public final RecyclerView outerList;

  @NonNull
  public final TextView tvClueRelateName;

  /**
   * Bound as an ImageView. If the layout declares an unrelated view class for this id, bind fails
   * with a ClassCastException when it assigns the looked-up view, not with the missing-view
   * exception.
   */
  @NonNull
  public final ImageView tvClueRelateNameImg;

  @NonNull
  public final TextView tvClueRelateNameValue;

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

  /**
   * Private so that only bind can call it, after all lookups have succeeded. It stores the
   * references without checking them again.
   */
  private ItemClueCollectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnNext, @NonNull ConstraintLayout clClue, @NonNull ImageView imgCollect,
      @NonNull ImageView imgIcon, @NonNull RecyclerView list, @NonNull LinearLayout llClueCollect,
      @NonNull LinearLayout llEntInfo, @NonNull LinearLayout llInner,
      @NonNull LinearLayout llRelateInfo, @NonNull RecyclerView outerList,
      @NonNull TextView tvClueRelateName, @NonNull ImageView tvClueRelateNameImg,
      @NonNull TextView tvClueRelateNameValue, @NonNull TextView tvClueRelateShip,
      @NonNull TextView tvClueType, @NonNull TextView tvDirectionType,
      @NonNull TextView tvExplainContent, @NonNull TextView tvExplainTitle,
      @NonNull TextView tvIcon, @NonNull TextView tvItemkeyname, @NonNull TextView tvName,
      @NonNull TextView tvUpdateTime, @NonNull LinearLayout vTriangle,
      @NonNull ConstraintLayout viewExplain, @NonNull LinearLayout viewNormal) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clClue = clClue;
    this.imgCollect = imgCollect;
    this.imgIcon = imgIcon;
    this.list = list;
    this.llClueCollect = llClueCollect;
    this.llEntInfo = llEntInfo;
    this.llInner = llInner;
    this.llRelateInfo = llRelateInfo;
    this.outerList = outerList;
    this.tvClueRelateName = tvClueRelateName;
    this.tvClueRelateNameImg = tvClueRelateNameImg;
    this.tvClueRelateNameValue = tvClueRelateNameValue;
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
    // Returns the same view that was given to bind, whether or not inflate attached it to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ItemClueCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // layout_* attributes on the XML root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below. Passing parent still
    // lets the inflater turn the XML root's layout_* attributes into the parent's LayoutParams
    // type, and the call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_clue_collect_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws a NullPointerException
      // before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueCollectListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the exception names only the
      // first one; for example, a missing btn_next is reported even if cl_clue is also absent.
      id = R.id.btn_next;
      // findChildViewById looks through the children of rootView and not rootView itself, so an id
      // set on the root is never matched here.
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

      id = R.id.ll_inner;
      LinearLayout llInner = ViewBindings.findChildViewById(rootView, id);
      if (llInner == null) {
        break missingId;
      }

      id = R.id.ll_relate_info;
      LinearLayout llRelateInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRelateInfo == null) {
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

      id = R.id.tv_clue_relate_name_img;
      ImageView tvClueRelateNameImg = ViewBindings.findChildViewById(rootView, id);
      if (tvClueRelateNameImg == null) {
        break missingId;
      }

      id = R.id.tv_clue_relate_name_value;
      TextView tvClueRelateNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClueRelateNameValue == null) {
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

      // The cast throws ClassCastException if bind was handed a root that is not a
      // ConstraintLayout, even when all twenty-five children were found.
      return new ItemClueCollectListBinding((ConstraintLayout) rootView, btnNext, clClue,
          imgCollect, imgIcon, list, llClueCollect, llEntInfo, llInner, llRelateInfo, outerList,
          tvClueRelateName, tvClueRelateNameImg, tvClueRelateNameValue, tvClueRelateShip,
          tvClueType, tvDirectionType, tvExplainContent, tvExplainTitle, tvIcon, tvItemkeyname,
          tvName, tvUpdateTime, vTriangle, viewExplain, viewNormal);
    }
    // getResourceName returns the package:type/entry form, so a missing btn_next gives a message
    // ending in ":id/btn_next". An id with no resource entry makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that no longer matches this class is reported at bind time,
    // instead of leaving a field null to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
