/*
 * Binds the item_search_park layout: a FrameLayout root and four TextViews. Inflation and binding
 * form a single path, since each inflate overload calls bind. bind resolves the four ids in order
 * and builds the instance only when none is missing. Otherwise it throws with the name of the
 * first absent id.
 */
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

public final class ItemSearchParkBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperName;

  @NonNull
  public final TextView tvOrganizaType;

  @NonNull
  public final TextView tvTermStart;

  /**
   * Private, so an instance always holds four non-null TextViews found by bind.
   */
  private ItemSearchParkBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvOperName, @NonNull TextView tvOrganizaType,
      @NonNull TextView tvTermStart) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvOperName = tvOperName;
    this.tvOrganizaType = tvOrganizaType;
    this.tvTermStart = tvTermStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchParkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself for bind. Passing
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_search_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchParkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // Lookup order sets which id the exception reports when more than one is absent.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operName;
      TextView tvOperName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperName == null) {
        break missingId;
      }

      id = R.id.tv_organiza_type;
      TextView tvOrganizaType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizaType == null) {
        break missingId;
      }

      id = R.id.tv_termStart;
      TextView tvTermStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTermStart == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new ItemSearchParkBinding((FrameLayout) rootView, tvName, tvOperName, tvOrganizaType,
          tvTermStart);
    }
    // Example: tv_name found, tv_operName missing leaves id at R.id.tv_operName, so the message
    // names it and tv_organiza_type and tv_termStart are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
