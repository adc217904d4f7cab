/*
 * Binds R.layout.item_add_monittor, a LinearLayout-rooted item with a name and icon, a label, add
 * and added text views, a group Spinner, a RecyclerView and the cl_listKeyPerson container.
 * inflate creates the tree and passes it to bind, which checks all nine children in order and
 * throws on the first missing one. The binding only holds references, so filling the list and the
 * spinner is left to callers.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemAddMonittorBinding implements ViewBinding {
  /**
   * Root is a LinearLayout; getRoot returns it with that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bntAdd;

  @NonNull
  public final TextView bntAdded;

  @NonNull
  public final ConstraintLayout clListKeyPerson;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView label2;

  /**
   * No adapter is set here; the list shows rows only after a caller supplies one.
   */
  @NonNull
  public final RecyclerView listKeyPerson;

  @NonNull
  public final Spinner spGroup;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  private ItemAddMonittorBinding(@NonNull LinearLayout rootView, @NonNull TextView bntAdd,
      @NonNull TextView bntAdded, @NonNull ConstraintLayout clListKeyPerson,
      @NonNull ImageView imgIcon, @NonNull TextView label2, @NonNull RecyclerView listKeyPerson,
      @NonNull Spinner spGroup, @NonNull TextView tvIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bntAdd = bntAdd;
    this.bntAdded = bntAdded;
    this.clListKeyPerson = clListKeyPerson;
    this.imgIcon = imgIcon;
    this.label2 = label2;
    this.listKeyPerson = listKeyPerson;
    this.spGroup = spGroup;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMonittorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMonittorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root, which bind requires; the parent, if
    // any, still shapes its layout params.
    View root = inflater.inflate(R.layout.item_add_monittor, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMonittorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // bnt_add is checked first, so a root lacking every ID reports bnt_add.
      id = R.id.bnt_add;
      TextView bntAdd = ViewBindings.findChildViewById(rootView, id);
      if (bntAdd == null) {
        break missingId;
      }

      id = R.id.bnt_added;
      TextView bntAdded = ViewBindings.findChildViewById(rootView, id);
      if (bntAdded == null) {
        break missingId;
      }

      id = R.id.cl_listKeyPerson;
      ConstraintLayout clListKeyPerson = ViewBindings.findChildViewById(rootView, id);
      if (clListKeyPerson == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.list_key_person;
      // findChildViewById returns its generic type unchecked, so a view with this ID that is not a
      // RecyclerView throws ClassCastException at this assignment rather than breaking out.
      RecyclerView listKeyPerson = ViewBindings.findChildViewById(rootView, id);
      if (listKeyPerson == null) {
        break missingId;
      }

      id = R.id.sp_group;
      Spinner spGroup = ViewBindings.findChildViewById(rootView, id);
      if (spGroup == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemAddMonittorBinding((LinearLayout) rootView, bntAdd, bntAdded,
          clListKeyPerson, imgIcon, label2, listKeyPerson, spGroup, tvIcon, tvName);
    }
    // For example, a missing spinner yields Missing required view with ID:
    // com.dalvovex.ald:id/sp_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
