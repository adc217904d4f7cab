/*
 * Binds the item_subject_query_list layout: a LinearLayout root and thirteen descendants, made up
 * of two CardViews, two ImageViews, two LinearLayouts and seven TextViews. inflate creates the
 * tree and hands it to bind. bind looks up each child by id in declaration order and builds the
 * instance only if all thirteen are found; the first one missing stops the search and its resource
 * name goes into a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSubjectQueryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child field below is set once, from a lookup in bind that has already been checked for
   * null.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewPerson;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView imvChose;

  @NonNull
  public final ImageView imvChosePerson;

  @NonNull
  public final LinearLayout llChose;

  @NonNull
  public final LinearLayout llChosePerson;

  @NonNull
  public final TextView personIdentity;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView tvChose;

  @NonNull
  public final TextView tvChosePerson;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIconPerson;

  /**
   * Several parameters share a type, such as the seven TextViews, so swapping two arguments here
   * or in the call in bind still compiles but points fields at the wrong views; the order must
   * match.
   */
  private ItemSubjectQueryListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cardViewPerson,
      @NonNull TextView companyName, @NonNull ImageView imvChose,
      @NonNull ImageView imvChosePerson, @NonNull LinearLayout llChose,
      @NonNull LinearLayout llChosePerson, @NonNull TextView personIdentity,
      @NonNull TextView personName, @NonNull TextView tvChose, @NonNull TextView tvChosePerson,
      @NonNull TextView tvIcon, @NonNull TextView tvIconPerson) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewPerson = cardViewPerson;
    this.companyName = companyName;
    this.imvChose = imvChose;
    this.imvChosePerson = imvChosePerson;
    this.llChose = llChose;
    this.llChosePerson = llChosePerson;
    this.personIdentity = personIdentity;
    this.personName = personName;
    this.tvChose = tvChose;
    this.tvChosePerson = tvChosePerson;
    this.tvIcon = tvIcon;
    this.tvIconPerson = tvIconPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectQueryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectQueryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subject_query_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectQueryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      // Each block below sets id before its lookup, so a break leaves id on the view that failed,
      // and later lookups are skipped.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_person;
      CardView cardViewPerson = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPerson == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.imv_chose;
      ImageView imvChose = ViewBindings.findChildViewById(rootView, id);
      if (imvChose == null) {
        break missingId;
      }

      id = R.id.imv_chose_person;
      ImageView imvChosePerson = ViewBindings.findChildViewById(rootView, id);
      if (imvChosePerson == null) {
        break missingId;
      }

      id = R.id.ll_chose;
      LinearLayout llChose = ViewBindings.findChildViewById(rootView, id);
      if (llChose == null) {
        break missingId;
      }

      id = R.id.ll_chose_person;
      LinearLayout llChosePerson = ViewBindings.findChildViewById(rootView, id);
      if (llChosePerson == null) {
        break missingId;
      }

      id = R.id.person_identity;
      TextView personIdentity = ViewBindings.findChildViewById(rootView, id);
      if (personIdentity == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.tv_chose;
      TextView tvChose = ViewBindings.findChildViewById(rootView, id);
      if (tvChose == null) {
        break missingId;
      }

      id = R.id.tv_chose_person;
      TextView tvChosePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvChosePerson == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemSubjectQueryListBinding((LinearLayout) rootView, cardView, cardViewPerson,
          companyName, imvChose, imvChosePerson, llChose, llChosePerson, personIdentity, personName,
          tvChose, tvChosePerson, tvIcon, tvIconPerson);
    }
    // For example, if all views up to ll_chose_person are found but person_identity is missing, id
    // is R.id.person_identity and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
