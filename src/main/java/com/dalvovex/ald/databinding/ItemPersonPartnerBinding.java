/*
 * Wraps the item_person_partner layout with four typed text views: tv_company, tv_corp_count,
 * tv_icon and tv_name. The inflate overloads create the view tree and pass its root to bind. bind
 * looks each view up and builds the binding only when all four exist; otherwise it throws with the
 * missing view's resource name.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_person_partner. Every view with an id is required, and the root must be a
 * ConstraintLayout.
 */
public final class ItemPersonPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null by construction, because bind returns no binding unless every one of these views was
   * found.
   */
  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCorpCount;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  private ItemPersonPartnerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCompany,
      @NonNull TextView tvCorpCount, @NonNull TextView tvIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvCompany = tvCompany;
    this.tvCorpCount = tvCorpCount;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated; false keeps the
    // returned view the item root, and addView attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_person_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonPartnerBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view.
    int id;
    // With tv_corp_count absent, the block breaks with id still holding tv_corp_count, and tv_icon
    // and tv_name are never searched.
    missingId: {
      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_corp_count;
      TextView tvCorpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCorpCount == null) {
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

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemPersonPartnerBinding((ConstraintLayout) rootView, tvCompany, tvCorpCount,
          tvIcon, tvName);
    }
    // The failure surfaces as a NullPointerException whose message is a fixed prefix followed by
    // the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
