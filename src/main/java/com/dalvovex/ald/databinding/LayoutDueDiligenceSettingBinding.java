/*
 * Wraps the views of the layout_due_diligence_setting layout in typed fields, so callers reach
 * them without doing their own lookups. Either inflate overload builds the view tree and hands it
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up all
 * fourteen child ids in a fixed order and builds the instance only when every one is found. The
 * first absent id ends the search and is reported through a NullPointerException. All fields are
 * final, so an instance keeps pointing at the one tree it was built from.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutDueDiligenceSettingBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. bind fills it by casting the view it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException, and only after all
   * fourteen lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bntRenew;

  @NonNull
  public final ConstraintLayout btnAdd;

  @NonNull
  public final RelativeLayout btnBack;

  /**
   * Held only as a plain View, as is icon, so a caller needs a cast to use any methods of a more
   * specific widget type.
   */
  @NonNull
  public final View diver;

  @NonNull
  public final View icon;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final ImageView iconVipPerson;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvGroupCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CardView viewHead;

  @NonNull
  public final ConstraintLayout viewUp;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked to be
   * non-null.
   */
  private LayoutDueDiligenceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bntRenew, @NonNull ConstraintLayout btnAdd,
      @NonNull RelativeLayout btnBack, @NonNull View diver, @NonNull View icon,
      @NonNull ImageView iconVip, @NonNull ImageView iconVipPerson, @NonNull ImageView imgHead,
      @NonNull RecyclerView list, @NonNull TextView tvEndtime, @NonNull TextView tvGroupCount,
      @NonNull TextView tvName, @NonNull CardView viewHead, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.bntRenew = bntRenew;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.diver = diver;
    this.icon = icon;
    this.iconVip = iconVip;
    this.iconVipPerson = iconVipPerson;
    this.imgHead = imgHead;
    this.list = list;
    this.tvEndtime = tvEndtime;
    this.tvGroupCount = tvGroupCount;
    this.tvName = tvName;
    this.viewHead = viewHead;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root tag have no parent to resolve
   * against, and the result is left unattached.
   */
  @NonNull
  public static LayoutDueDiligenceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDueDiligenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent, while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.layout_due_diligence_setting, parent, false);
    // A true flag needs a non-null parent, since parent.addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDueDiligenceSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Checks run in field order. If both bnt_renew and tv_name are missing, the exception names
      // bnt_renew, and the ids after it are never looked up.
      id = R.id.bnt_renew;
      TextView bntRenew = ViewBindings.findChildViewById(rootView, id);
      if (bntRenew == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ConstraintLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_vip;
      ImageView iconVip = ViewBindings.findChildViewById(rootView, id);
      if (iconVip == null) {
        break missingId;
      }

      id = R.id.icon_vip_person;
      ImageView iconVipPerson = ViewBindings.findChildViewById(rootView, id);
      if (iconVipPerson == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_group_count;
      TextView tvGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_head;
      CardView viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast here is the only check made
      // on the type of the root view itself.
      return new LayoutDueDiligenceSettingBinding((LinearLayout) rootView, bntRenew, btnAdd,
          btnBack, diver, icon, iconVip, iconVipPerson, imgHead, list, tvEndtime, tvGroupCount,
          tvName, viewHead, viewUp);
    }
    // The message carries the full resource name, in the form "com.dalvovex.ald:id/bnt_renew".
    String missingId = rootView.getResources().getResourceName(id);
    // The throw takes the place of a return, so bind never yields a partly filled binding. The
    // exception signals a layout that lacks an expected view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
