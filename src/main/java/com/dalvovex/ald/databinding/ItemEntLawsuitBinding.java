/*
 * Wraps the item_ent_lawsuit layout in an object with eight text-view fields under a LinearLayout
 * root. Calling inflate creates the tree from that layout and forwards it to bind. bind looks up
 * each child by id once, so later reads are plain field accesses. A missing child stops bind at
 * the first absent id and raises a NullPointerException carrying that id's resource name. The root
 * must be a LinearLayout, or the final cast fails.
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

public final class ItemEntLawsuitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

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

  private ItemEntLawsuitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvCount, @NonNull TextView tvIcon, @NonNull TextView tvIncorporationTime,
      @NonNull TextView tvLegalName, @NonNull TextView tvName,
      @NonNull TextView tvOrganizationNumber, @NonNull TextView tvRegisterCapital) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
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
  public static ItemEntLawsuitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is unattached and carries no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntLawsuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater only borrows layout parameters from
    // parent; whether to attach is decided by the check below.
    View root = inflater.inflate(R.layout.item_ent_lawsuit, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // must pass both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntLawsuitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so a break leaves it on the child that was not found. With
    // tv_amount present and tv_count absent, for example, bind stops at the second check and the
    // remaining six are never searched.
    missingId: {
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

      // Reached only when all eight lookups succeed; the cast requires the inflated root to be a
      // LinearLayout.
      return new ItemEntLawsuitBinding((LinearLayout) rootView, tvAmount, tvCount, tvIcon,
          tvIncorporationTime, tvLegalName, tvName, tvOrganizationNumber, tvRegisterCapital);
    }
    // For a missing tv_count, for example, the message ends with com.dalvovex.ald:id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
