/*
 * Binds the item_home_hot layout, whose root is itself a TextView with no child lookups. Both
 * inflate overloads hand the inflated view to bind, which only checks it for null and casts it.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvovex.ald.R;

public final class ItemHomeHotBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The root TextView is the only view this binding holds, so getRoot returns the text view
   * callers write to.
   */
  private ItemHomeHotBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotBinding bind(@NonNull View rootView) {
    // No child IDs need resolving, so a null root is the only failure this method reports, with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be a TextView; any other type throws
    // ClassCastException here.
    return new ItemHomeHotBinding((TextView) rootView);
  }
}
