/*
 * Caches the twenty-one named children of the item_search_enterprise layout, whose root is a
 * FrameLayout, as public fields. Both inflate overloads lead into bind, which resolves each child
 * by ID in field order and builds the object only after all are found. The first missing ID ends
 * the search with an exception, so a returned binding never holds a null field. A layout change
 * that drops or renames one of these IDs therefore makes bind fail at runtime.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchEnterpriseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the caller's view here after casting it to FrameLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four btn fields are LinearLayouts rather than Button widgets, so any click handling
   * attaches to a container view.
   */
  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final LinearLayout btnHolder;

  @NonNull
  public final LinearLayout btnMember;

  @NonNull
  public final LinearLayout btnOutboard;

  @NonNull
  public final CardView cardView2;

  /**
   * Looked up by its own ID rather than through btnFollow, because the search covers the whole
   * tree under the root, not just the container's children.
   */
  @NonNull
  public final TextView tvBtnFollow;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHolderItem;

  @NonNull
  public final TextView tvHolderTitle;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvMemberItem;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOutboardItem;

  @NonNull
  public final TextView tvOutboardTitle;

  @NonNull
  public final TextView tvRegisteredCapital;

  @NonNull
  public final TextView tvStatus;

  /**
   * The three view fields are required like every other field; bind rejects a layout missing any
   * of them even if the caller never uses it.
   */
  @NonNull
  public final LinearLayout viewBlock;

  @NonNull
  public final LinearLayout viewInfo;

  @NonNull
  public final LinearLayout viewStatus;

  /**
   * Private, so instances come only from bind, which supplies all twenty-two views, root included,
   * after checking each for null.
   */
  private ItemSearchEnterpriseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnFollow, @NonNull LinearLayout btnHolder,
      @NonNull LinearLayout btnMember, @NonNull LinearLayout btnOutboard,
      @NonNull CardView cardView2, @NonNull TextView tvBtnFollow, @NonNull TextView tvDate,
      @NonNull TextView tvHolderItem, @NonNull TextView tvHolderTitle, @NonNull TextView tvIcon,
      @NonNull TextView tvMemberItem, @NonNull TextView tvMemberTitle, @NonNull TextView tvName,
      @NonNull TextView tvOperator, @NonNull TextView tvOutboardItem,
      @NonNull TextView tvOutboardTitle, @NonNull TextView tvRegisteredCapital,
      @NonNull TextView tvStatus, @NonNull LinearLayout viewBlock, @NonNull LinearLayout viewInfo,
      @NonNull LinearLayout viewStatus) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnHolder = btnHolder;
    this.btnMember = btnMember;
    this.btnOutboard = btnOutboard;
    this.cardView2 = cardView2;
    this.tvBtnFollow = tvBtnFollow;
    this.tvDate = tvDate;
    this.tvHolderItem = tvHolderItem;
    this.tvHolderTitle = tvHolderTitle;
    this.tvIcon = tvIcon;
    this.tvMemberItem = tvMemberItem;
    this.tvMemberTitle = tvMemberTitle;
    this.tvName = tvName;
    this.tvOperator = tvOperator;
    this.tvOutboardItem = tvOutboardItem;
    this.tvOutboardTitle = tvOutboardTitle;
    this.tvRegisteredCapital = tvRegisteredCapital;
    this.tvStatus = tvStatus;
    this.viewBlock = viewBlock;
    this.viewInfo = viewInfo;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives an unattached root, and the root's XML layout attributes are
    // not turned into LayoutParams because no parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: the root is inflated against parent only
    // for LayoutParams and added below on request, which needs a non-null parent. A RecyclerView
    // adapter must pass false, since the RecyclerView adds item views itself.
    View root = inflater.inflate(R.layout.item_search_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks here, skipping the constructor and falling
    // through to the throw with id still set to the ID just tried.
    missingId: {
      id = R.id.btn_follow;
      LinearLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_holder;
      LinearLayout btnHolder = ViewBindings.findChildViewById(rootView, id);
      if (btnHolder == null) {
        break missingId;
      }

      id = R.id.btn_member;
      LinearLayout btnMember = ViewBindings.findChildViewById(rootView, id);
      if (btnMember == null) {
        break missingId;
      }

      id = R.id.btn_outboard;
      LinearLayout btnOutboard = ViewBindings.findChildViewById(rootView, id);
      if (btnOutboard == null) {
        break missingId;
      }

      // This ID is cardView2 in camel case, unlike the snake_case IDs around it; renaming it in
      // the layout must be matched here.
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.tv_btn_follow;
      TextView tvBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFollow == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_holder_item;
      TextView tvHolderItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderItem == null) {
        break missingId;
      }

      id = R.id.tv_holder_title;
      TextView tvHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderTitle == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_member_item;
      TextView tvMemberItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberItem == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_outboard_item;
      TextView tvOutboardItem = ViewBindings.findChildViewById(rootView, id);
      if (tvOutboardItem == null) {
        break missingId;
      }

      id = R.id.tv_outboard_title;
      TextView tvOutboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutboardTitle == null) {
        break missingId;
      }

      id = R.id.tv_registered_capital;
      TextView tvRegisteredCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredCapital == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_block;
      LinearLayout viewBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewBlock == null) {
        break missingId;
      }

      id = R.id.view_info;
      LinearLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_status;
      LinearLayout viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the arguments must follow the
      // constructor's parameter order, because most share the TextView type and a swap would still
      // compile.
      return new ItemSearchEnterpriseBinding((FrameLayout) rootView, btnFollow, btnHolder,
          btnMember, btnOutboard, cardView2, tvBtnFollow, tvDate, tvHolderItem, tvHolderTitle,
          tvIcon, tvMemberItem, tvMemberTitle, tvName, tvOperator, tvOutboardItem, tvOutboardTitle,
          tvRegisteredCapital, tvStatus, viewBlock, viewInfo, viewStatus);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing tv_status
    // yields a message ending in id/tv_status; an id unknown to these resources makes this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
