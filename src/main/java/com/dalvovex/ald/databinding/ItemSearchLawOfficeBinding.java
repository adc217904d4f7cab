/*
 * Gives typed access to the views of the item_search_law_office layout: two RecyclerViews and six
 * TextViews under a LinearLayout root. Inflation ends in bind, which looks up list_contact,
 * list_tag and then the text views in a fixed order. It stops at the first absent view and throws
 * with that view's resource name. Only view references are kept; nothing here sets adapters or
 * text.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchLawOfficeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound; setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView listContact;

  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final TextView tvActualCapi;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvLedalName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfficeCreatedate;

  @NonNull
  public final TextView tvSubName;

  /**
   * All eight children plus the root are required, and none of these fields may be null.
   */
  private ItemSearchLawOfficeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listContact, @NonNull RecyclerView listTag,
      @NonNull TextView tvActualCapi, @NonNull TextView tvIcon, @NonNull TextView tvLedalName,
      @NonNull TextView tvName, @NonNull TextView tvOfficeCreatedate,
      @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.listContact = listContact;
    this.listTag = listTag;
    this.tvActualCapi = tvActualCapi;
    this.tvIcon = tvIcon;
    this.tvLedalName = tvLedalName;
    this.tvName = tvName;
    this.tvOfficeCreatedate = tvOfficeCreatedate;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLawOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLawOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // item_search_law_office is inflated under parent only to get layout params; the inflater does
    // not attach it.
    View root = inflater.inflate(R.layout.item_search_law_office, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLawOfficeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.list_contact;
      // As the first lookup, a missing list_contact is reported even if every other view is also
      // absent.
      RecyclerView listContact = ViewBindings.findChildViewById(rootView, id);
      if (listContact == null) {
        break missingId;
      }

      id = R.id.list_tag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      id = R.id.tv_actualCapi;
      TextView tvActualCapi = ViewBindings.findChildViewById(rootView, id);
      if (tvActualCapi == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_ledal_name;
      // Lookups match resource ids exactly, so renaming tv_ledal_name in the layout requires the
      // same change here.
      TextView tvLedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLedalName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_office_createdate;
      TextView tvOfficeCreatedate = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeCreatedate == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes bind was given this layout's root; a different root type
      // throws ClassCastException.
      return new ItemSearchLawOfficeBinding((LinearLayout) rootView, listContact, listTag,
          tvActualCapi, tvIcon, tvLedalName, tvName, tvOfficeCreatedate, tvSubName);
    }
    // The resource name is looked up only on this failure path, so a successful bind does no
    // string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
