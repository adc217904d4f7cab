package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_search_institution_list. Every view with an id is required, and the root must be a
 * FrameLayout.
 */
public final class ItemSearchInstitutionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView institutionName;

  private ItemSearchInstitutionListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView institutionName) {
    this.rootView = rootView;
    this.institutionName = institutionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchInstitutionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchInstitutionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_institution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchInstitutionListBinding bind(@NonNull View rootView) {
    // With one view to find, the check is inline.
    int id = R.id.institution_name;
    TextView institutionName = ViewBindings.findChildViewById(rootView, id);
    if (institutionName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the root of item_search_institution_list to be a FrameLayout.
    return new ItemSearchInstitutionListBinding((FrameLayout) rootView, institutionName);
  }
}
