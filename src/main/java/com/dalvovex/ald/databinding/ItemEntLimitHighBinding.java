/*
 * Wraps the item_ent_limit_high layout in an object with two LinearLayout groups and nine text
 * views, all held as final fields under a LinearLayout root. inflate builds the tree and passes it
 * to bind. bind finds each child by id once, in a fixed order, and constructs the object only
 * after all eleven are present. On the first missing child it throws a NullPointerException naming
 * that id.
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

public final class ItemEntLimitHighBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEntityType;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIncorporationTime;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrganizationNumber;

  @NonNull
  public final TextView tvRegisterCapital;

  private ItemEntLimitHighBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llWebsite, @NonNull TextView tvAmount, @NonNull TextView tvCount,
      @NonNull TextView tvEntityType, @NonNull TextView tvIcon,
      @NonNull TextView tvIncorporationTime, @NonNull TextView tvLegalName,
      @NonNull TextView tvName, @NonNull TextView tvOrganizationNumber,
      @NonNull TextView tvRegisterCapital) {
    this.rootView = rootView;
    this.llAmount = llAmount;
    this.llWebsite = llWebsite;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvEntityType = tvEntityType;
    this.tvIcon = tvIcon;
    this.tvIncorporationTime = tvIncorporationTime;
    this.tvLegalName = tvLegalName;
    this.tvName = tvName;
    this.tvOrganizationNumber = tvOrganizationNumber;
    this.tvRegisterCapital = tvRegisterCapital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntLimitHighBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attaching, so the caller gets a free-standing root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntLimitHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only supplies layout parameters, and
    // the addView step below handles attaching.
    View root = inflater.inflate(R.layout.item_ent_limit_high, parent, false);
    // Requesting attachment with a null parent throws NullPointerException at addView, so
    // attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntLimitHighBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Writing id before each lookup makes id name the failing child when control breaks out.
    // Lookups run in order from ll_amount to tv_register_capital, so if both ll_website and
    // tv_name are absent, only ll_website is reported.
    missingId: {
      id = R.id.ll_amount;
      // The lookup result is cast to LinearLayout at this assignment, so a child with this id but
      // a different view class throws ClassCastException rather than breaking out.
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_website;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_entity_type;
      TextView tvEntityType = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityType == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_incorporation_time;
      TextView tvIncorporationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorporationTime == null) {
        break missingId;
      }

      id = R.id.tv_legal_name;
      TextView tvLegalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_organization_number;
      TextView tvOrganizationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationNumber == null) {
        break missingId;
      }

      id = R.id.tv_register_capital;
      TextView tvRegisterCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCapital == null) {
        break missingId;
      }

      // All eleven references are non-null by this point; the root cast to LinearLayout fails with
      // ClassCastException for any other root type.
      return new ItemEntLimitHighBinding((LinearLayout) rootView, llAmount, llWebsite, tvAmount,
          tvCount, tvEntityType, tvIcon, tvIncorporationTime, tvLegalName, tvName,
          tvOrganizationNumber, tvRegisterCapital);
    }
    // getResourceName turns the int id back into package:type/entry form, for example
    // com.dalvovex.ald:id/ll_website.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
