/*
 * Binds the item_tab_bg_switch layout: a ConstraintLayout root holding a LinearLayout and a
 * TextView found by id. inflate creates the tree and passes it to bind. bind either returns an
 * instance with both children or throws, naming the first child that is missing.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemTabBgSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is looked up as a LinearLayout, so the layout must declare bnt_add with a type
   * compatible with LinearLayout.
   */
  @NonNull
  public final LinearLayout bntAdd;

  @NonNull
  public final TextView tvName;

  private ItemTabBgSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bntAdd, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bntAdd = bntAdd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBgSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBgSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only provides layout params unless attachToParent
    // triggers addView.
    View root = inflater.inflate(R.layout.item_tab_bg_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBgSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      // bnt_add is checked before tv_name, so when both are missing only bnt_add is reported.
      id = R.id.bnt_add;
      LinearLayout bntAdd = ViewBindings.findChildViewById(rootView, id);
      if (bntAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTabBgSwitchBinding((ConstraintLayout) rootView, bntAdd, tvName);
    }
    // id is the lookup that failed, for example R.id.tv_name when bnt_add was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
