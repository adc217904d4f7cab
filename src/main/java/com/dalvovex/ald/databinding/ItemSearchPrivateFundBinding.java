/*
 * Wraps the item_search_private_fund layout, whose root is a LinearLayout, exposing eleven text
 * views as typed fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child in a fixed sequence and returns a binding only when all eleven exist.
 * Otherwise it throws a NullPointerException naming the first missing id. Callers that inflate the
 * layout themselves can call bind directly on its root.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchPrivateFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null once built, so code using the binding needs no null
   * checks on these views.
   */
  @NonNull
  public final TextView tvActualCapi;

  @NonNull
  public final TextView tvFoundedDate;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLegalPerson;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrganizationType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNot;

  @NonNull
  public final TextView tvRegAdress;

  @NonNull
  public final TextView tvRegistrationNumber;

  private ItemSearchPrivateFundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActualCapi, @NonNull TextView tvFoundedDate, @NonNull TextView tvIcon,
      @NonNull TextView tvLabel, @NonNull TextView tvLegalPerson, @NonNull TextView tvName,
      @NonNull TextView tvOrganizationType, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneNot, @NonNull TextView tvRegAdress,
      @NonNull TextView tvRegistrationNumber) {
    this.rootView = rootView;
    this.tvActualCapi = tvActualCapi;
    this.tvFoundedDate = tvFoundedDate;
    this.tvIcon = tvIcon;
    this.tvLabel = tvLabel;
    this.tvLegalPerson = tvLegalPerson;
    this.tvName = tvName;
    this.tvOrganizationType = tvOrganizationType;
    this.tvPhone = tvPhone;
    this.tvPhoneNot = tvPhoneNot;
    this.tvRegAdress = tvRegAdress;
    this.tvRegistrationNumber = tvRegistrationNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPrivateFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPrivateFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build layout params for the root; false keeps the return
    // value the inflated root, and the manual addView below means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search_private_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPrivateFundBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still set to the id
    // that failed. The later steps are skipped. Reordering the steps changes which id is reported
    // when more than one view is absent.
    missingId: {
      id = R.id.tv_actualCapi;
      TextView tvActualCapi = ViewBindings.findChildViewById(rootView, id);
      if (tvActualCapi == null) {
        break missingId;
      }

      id = R.id.tv_founded_date;
      TextView tvFoundedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundedDate == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_legal_person;
      TextView tvLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPerson == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_organization_type;
      TextView tvOrganizationType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // tv_phone and tv_phone_not are separate required ids, so the layout must contain both.
      id = R.id.tv_phone_not;
      TextView tvPhoneNot = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNot == null) {
        break missingId;
      }

      id = R.id.tv_reg_adress;
      TextView tvRegAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvRegAdress == null) {
        break missingId;
      }

      id = R.id.tv_registration_number;
      TextView tvRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even when every
      // child was found.
      return new ItemSearchPrivateFundBinding((LinearLayout) rootView, tvActualCapi, tvFoundedDate,
          tvIcon, tvLabel, tvLegalPerson, tvName, tvOrganizationType, tvPhone, tvPhoneNot,
          tvRegAdress, tvRegistrationNumber);
    }
    // Example: if only tv_reg_adress is missing, the nine earlier lookups succeed, the tenth
    // breaks, and the message names a resource of the form package:id/tv_reg_adress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
