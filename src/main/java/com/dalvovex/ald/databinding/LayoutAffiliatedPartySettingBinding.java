/*
 * Binds R.layout.layout_affiliated_party_setting, whose root must be a ConstraintLayout, to an
 * object holding its two FrameLayout children with ids fl_container_ent and fl_container_person.
 * Both inflate overloads inflate detached and pass the root to bind. bind looks the two ids up in
 * that order and throws NullPointerException with the resource name of the first one missing.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutAffiliatedPartySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainerEnt;

  @NonNull
  public final FrameLayout flContainerPerson;

  private LayoutAffiliatedPartySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainerEnt, @NonNull FrameLayout flContainerPerson) {
    this.rootView = rootView;
    this.flContainerEnt = flContainerEnt;
    this.flContainerPerson = flContainerPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAffiliatedPartySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAffiliatedPartySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the layout root. Attaching to parent happens
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_affiliated_party_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAffiliatedPartySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_container_ent;
      FrameLayout flContainerEnt = ViewBindings.findChildViewById(rootView, id);
      if (flContainerEnt == null) {
        break missingId;
      }

      // Only reached when fl_container_ent was found, so if both are missing the message names
      // fl_container_ent.
      id = R.id.fl_container_person;
      FrameLayout flContainerPerson = ViewBindings.findChildViewById(rootView, id);
      if (flContainerPerson == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root.
      return new LayoutAffiliatedPartySettingBinding((ConstraintLayout) rootView, flContainerEnt,
          flContainerPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
