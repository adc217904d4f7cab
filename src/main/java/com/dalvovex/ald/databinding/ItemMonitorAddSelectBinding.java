/*
 * Binds the item_monitor_add_select layout: a ConstraintLayout root holding a select container, a
 * select icon, a nested RecyclerView and a name text. inflate creates the tree, optionally
 * attaches it to a parent, and then calls bind. bind finds the four children in field order and
 * builds the instance only when all of them are present; otherwise it throws with the first
 * missing id's resource name. The binding only finds the views and does not configure them.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

@SuppressWarnings("all")
public final class ItemMonitorAddSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnSelect;

  /**
   * Typed as plain View, so the lookup accepts any widget type for icon_select.
   */
  @NonNull
  public final View iconSelect;

  /**
   * bind only locates this list; it sets no adapter or layout manager, so the caller must supply
   * both before the list can show items.
   */
  @NonNull
  public final RecyclerView listArgs;

  @NonNull
  public final TextView tvName;

  private ItemMonitorAddSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnSelect, @NonNull View iconSelect, @NonNull RecyclerView listArgs,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.iconSelect = iconSelect;
    this.listArgs = listArgs;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorAddSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorAddSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; that
    // matters when this row is created for a RecyclerView, which attaches rows itself.
    View root = inflater.inflate(R.layout.item_monitor_add_select, parent, false);
    // Attaching with a null parent throws NullPointerException, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorAddSelectBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // The order here fixes which id is reported when several are missing: if both btn_select and
    // tv_name are absent, only btn_select is named.
    missingId: {
      id = R.id.btn_select;
      FrameLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.icon_select;
      View iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.list_args;
      RecyclerView listArgs = ViewBindings.findChildViewById(rootView, id);
      if (listArgs == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The constructor receives views already checked for null, matching the @NonNull contract on
      // every field.
      return new ItemMonitorAddSelectBinding((ConstraintLayout) rootView, btnSelect, iconSelect,
          listArgs, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
