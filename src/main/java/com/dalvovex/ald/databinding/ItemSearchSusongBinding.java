/*
 * Holds typed references to the views of the item_search_susong layout: a RelativeLayout root, one
 * RecyclerView and six TextViews. Both inflate overloads end in bind, and so does handing in an
 * already inflated view. bind looks up every child id below the root and calls the private
 * constructor only when all are found. Because the fields are final and set once, a binding points
 * at the views of a single inflated tree.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchSusongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listRoles;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCaseNo;

  @NonNull
  public final TextView tvCourt;

  @NonNull
  public final TextView tvDateJudge;

  @NonNull
  public final TextView tvDatePublic;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and every field has passed its null
   * check first.
   */
  private ItemSearchSusongBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listRoles, @NonNull TextView tv, @NonNull TextView tvCaseNo,
      @NonNull TextView tvCourt, @NonNull TextView tvDateJudge, @NonNull TextView tvDatePublic,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.listRoles = listRoles;
    this.tv = tv;
    this.tvCaseNo = tvCaseNo;
    this.tvCourt = tvCourt;
    this.tvDateJudge = tvDateJudge;
    this.tvDatePublic = tvDatePublic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSusongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root element's
    // layout_ attributes go unused until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSusongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the new root rather than the parent, and bind needs the
    // root; the parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.item_search_susong, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSusongBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still set.
    int id;
    missingId: {
      id = R.id.list_roles;
      RecyclerView listRoles = ViewBindings.findChildViewById(rootView, id);
      if (listRoles == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_case_no;
      TextView tvCaseNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseNo == null) {
        break missingId;
      }

      id = R.id.tv_court;
      TextView tvCourt = ViewBindings.findChildViewById(rootView, id);
      if (tvCourt == null) {
        break missingId;
      }

      id = R.id.tv_date_judge;
      TextView tvDateJudge = ViewBindings.findChildViewById(rootView, id);
      if (tvDateJudge == null) {
        break missingId;
      }

      id = R.id.tv_date_public;
      TextView tvDatePublic = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePublic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, for
      // example the root of a different item layout.
      return new ItemSearchSusongBinding((RelativeLayout) rootView, listRoles, tv, tvCaseNo,
          tvCourt, tvDateJudge, tvDatePublic, tvTitle);
    }
    // getResourceName gives the full name, so the message reads like "Missing required view with
    // ID: com.dalvovex.ald:id/tv_court".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
