/*
 * Holds typed references to the views of one list item that has two matching groups, one under
 * cl_entity and one under cl_person, each with an icon card, name, clue count, title and add
 * control. Both inflate overloads build the tree from R.layout.item_add_clue_list_layout and hand
 * the root to bind. bind looks up every child by ID and either returns a filled instance or
 * throws. Callers keep the instance, read the public fields directly and place getRoot in a list
 * or parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * Every public field is final and non-null once an instance exists, because the only constructor
 * is private and bind checks each lookup before calling it.
 */
public final class ItemAddClueListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEntity;

  @NonNull
  public final ConstraintLayout clPerson;

  @NonNull
  public final ImageView imgAddClue;

  @NonNull
  public final ImageView imgAddCluePerson;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIconPerson;

  @NonNull
  public final LinearLayout llAddClue;

  @NonNull
  public final LinearLayout llAddCluePerson;

  @NonNull
  public final TextView tvAddClue;

  @NonNull
  public final TextView tvAddCluePerson;

  @NonNull
  public final TextView tvClueNum;

  @NonNull
  public final TextView tvClueNumPerson;

  @NonNull
  public final TextView tvClueNumTitle;

  @NonNull
  public final TextView tvClueNumTitlePerson;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIconPerson;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNamePerson;

  @NonNull
  public final CardView viewIcon;

  @NonNull
  public final CardView viewIconPerson;

  /**
   * Stores the resolved views without checking them; bind is the only caller and passes only
   * non-null views.
   */
  private ItemAddClueListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEntity, @NonNull ConstraintLayout clPerson,
      @NonNull ImageView imgAddClue, @NonNull ImageView imgAddCluePerson,
      @NonNull ImageView imgIcon, @NonNull ImageView imgIconPerson,
      @NonNull LinearLayout llAddClue, @NonNull LinearLayout llAddCluePerson,
      @NonNull TextView tvAddClue, @NonNull TextView tvAddCluePerson, @NonNull TextView tvClueNum,
      @NonNull TextView tvClueNumPerson, @NonNull TextView tvClueNumTitle,
      @NonNull TextView tvClueNumTitlePerson, @NonNull TextView tvIcon,
      @NonNull TextView tvIconPerson, @NonNull TextView tvName, @NonNull TextView tvNamePerson,
      @NonNull CardView viewIcon, @NonNull CardView viewIconPerson) {
    this.rootView = rootView;
    this.clEntity = clEntity;
    this.clPerson = clPerson;
    this.imgAddClue = imgAddClue;
    this.imgAddCluePerson = imgAddCluePerson;
    this.imgIcon = imgIcon;
    this.imgIconPerson = imgIconPerson;
    this.llAddClue = llAddClue;
    this.llAddCluePerson = llAddCluePerson;
    this.tvAddClue = tvAddClue;
    this.tvAddCluePerson = tvAddCluePerson;
    this.tvClueNum = tvClueNum;
    this.tvClueNumPerson = tvClueNumPerson;
    this.tvClueNumTitle = tvClueNumTitle;
    this.tvClueNumTitlePerson = tvClueNumTitlePerson;
    this.tvIcon = tvIcon;
    this.tvIconPerson = tvIconPerson;
    this.tvName = tvName;
    this.tvNamePerson = tvNamePerson;
    this.viewIcon = viewIcon;
    this.viewIconPerson = viewIconPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddClueListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddClueListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's own root rather than the
    // parent, which bind needs for its cast; a non-null parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.item_add_clue_list_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, and only then binds it, so the returned binding
      // refers to the attached view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddClueListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The fixed lookup order decides which ID is reported: with cl_entity and tv_name both
      // absent, only cl_entity is named.
      id = R.id.cl_entity;
      // findChildViewById searches below rootView, so an ID set on rootView itself does not
      // satisfy the lookup; a found view of the wrong class throws ClassCastException at this
      // assignment.
      ConstraintLayout clEntity = ViewBindings.findChildViewById(rootView, id);
      if (clEntity == null) {
        break missingId;
      }

      id = R.id.cl_person;
      ConstraintLayout clPerson = ViewBindings.findChildViewById(rootView, id);
      if (clPerson == null) {
        break missingId;
      }

      id = R.id.img_add_clue;
      ImageView imgAddClue = ViewBindings.findChildViewById(rootView, id);
      if (imgAddClue == null) {
        break missingId;
      }

      id = R.id.img_add_clue_person;
      ImageView imgAddCluePerson = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCluePerson == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_icon_person;
      ImageView imgIconPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgIconPerson == null) {
        break missingId;
      }

      id = R.id.ll_add_clue;
      LinearLayout llAddClue = ViewBindings.findChildViewById(rootView, id);
      if (llAddClue == null) {
        break missingId;
      }

      id = R.id.ll_add_clue_person;
      LinearLayout llAddCluePerson = ViewBindings.findChildViewById(rootView, id);
      if (llAddCluePerson == null) {
        break missingId;
      }

      id = R.id.tv_add_clue;
      TextView tvAddClue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddClue == null) {
        break missingId;
      }

      id = R.id.tv_add_clue_person;
      TextView tvAddCluePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCluePerson == null) {
        break missingId;
      }

      id = R.id.tv_clue_num;
      TextView tvClueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClueNum == null) {
        break missingId;
      }

      id = R.id.tv_clue_num_person;
      TextView tvClueNumPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvClueNumPerson == null) {
        break missingId;
      }

      id = R.id.tv_clue_num_title;
      TextView tvClueNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClueNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_clue_num_title_person;
      TextView tvClueNumTitlePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvClueNumTitlePerson == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_icon_person;
      TextView tvIconPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvIconPerson == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_person;
      TextView tvNamePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePerson == null) {
        break missingId;
      }

      id = R.id.view_icon;
      CardView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.view_icon_person;
      CardView viewIconPerson = ViewBindings.findChildViewById(rootView, id);
      if (viewIconPerson == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed, so no partly filled binding is ever
      // returned.
      return new ItemAddClueListLayoutBinding((ConstraintLayout) rootView, clEntity, clPerson,
          imgAddClue, imgAddCluePerson, imgIcon, imgIconPerson, llAddClue, llAddCluePerson,
          tvAddClue, tvAddCluePerson, tvClueNum, tvClueNumPerson, tvClueNumTitle,
          tvClueNumTitlePerson, tvIcon, tvIconPerson, tvName, tvNamePerson, viewIcon,
          viewIconPerson);
    }
    // getResourceName gives the package:type/entry form. For example, if the second lookup fails
    // the message ends in com.dalvovex.ald:id/cl_person.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends bind here; the ID was left in id by the lookup that broke out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
