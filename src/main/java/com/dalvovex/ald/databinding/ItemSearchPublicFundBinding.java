/*
 * Wraps the item_search_public_fund layout, exposing its LinearLayout root and eleven text views
 * as typed fields. The inflate overloads create the tree and pass it to bind. bind looks up every
 * child in order and returns a binding only if all eleven are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id, so a mismatch between
 * layout and binding shows up at inflation time.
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

public final class ItemSearchPublicFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields are final and non-null once the constructor runs, since bind is the only path
   * to the constructor and it rejects null lookups.
   */
  @NonNull
  public final TextView tvActualCapi;

  @NonNull
  public final TextView tvFoundedDate;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvManagementScale;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberOfFunds;

  @NonNull
  public final TextView tvNumberOfManagers;

  @NonNull
  public final TextView tvOperName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNot;

  @NonNull
  public final TextView tvRegAdress;

  private ItemSearchPublicFundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActualCapi, @NonNull TextView tvFoundedDate, @NonNull TextView tvIcon,
      @NonNull TextView tvManagementScale, @NonNull TextView tvName,
      @NonNull TextView tvNumberOfFunds, @NonNull TextView tvNumberOfManagers,
      @NonNull TextView tvOperName, @NonNull TextView tvPhone, @NonNull TextView tvPhoneNot,
      @NonNull TextView tvRegAdress) {
    this.rootView = rootView;
    this.tvActualCapi = tvActualCapi;
    this.tvFoundedDate = tvFoundedDate;
    this.tvIcon = tvIcon;
    this.tvManagementScale = tvManagementScale;
    this.tvName = tvName;
    this.tvNumberOfFunds = tvNumberOfFunds;
    this.tvNumberOfManagers = tvNumberOfManagers;
    this.tvOperName = tvOperName;
    this.tvPhone = tvPhone;
    this.tvPhoneNot = tvPhoneNot;
    this.tvRegAdress = tvRegAdress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPublicFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unused until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPublicFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build the root's layout params while false returns the root itself
    // for bind; attachToParent true is handled by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_public_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPublicFundBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Setting id before each lookup means the break carries the failing id out of the block. Views
    // are checked in the order written, so only the earliest missing one is reported.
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

      id = R.id.tv_management_scale;
      TextView tvManagementScale = ViewBindings.findChildViewById(rootView, id);
      if (tvManagementScale == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number_of_funds;
      TextView tvNumberOfFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfFunds == null) {
        break missingId;
      }

      // tv_number_of_funds and tv_number_of_managers are distinct required ids, each checked on
      // its own.
      id = R.id.tv_number_of_managers;
      TextView tvNumberOfManagers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfManagers == null) {
        break missingId;
      }

      id = R.id.tv_operName;
      TextView tvOperName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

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

      // If the layout root is not a LinearLayout, this cast throws ClassCastException after all
      // lookups have passed.
      return new ItemSearchPublicFundBinding((LinearLayout) rootView, tvActualCapi, tvFoundedDate,
          tvIcon, tvManagementScale, tvName, tvNumberOfFunds, tvNumberOfManagers, tvOperName,
          tvPhone, tvPhoneNot, tvRegAdress);
    }
    // Example: with tv_management_scale missing, the fourth lookup breaks, id is
    // R.id.tv_management_scale, and the message ends with package:id/tv_management_scale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
