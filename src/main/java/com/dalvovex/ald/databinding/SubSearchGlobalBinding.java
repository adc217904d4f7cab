/*
 * Holds typed references to the NestedScrollView root of the sub_search_global layout and the
 * three RecyclerViews list_asia, list_europe and list_north_america beneath it. The inflate
 * overloads build the tree and hand it to bind, which resolves the three lists by id in that
 * order. It creates the holder only when all three are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class SubSearchGlobalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView listAsia;

  @NonNull
  public final RecyclerView listEurope;

  @NonNull
  public final RecyclerView listNorthAmerica;

  private SubSearchGlobalBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView listAsia, @NonNull RecyclerView listEurope,
      @NonNull RecyclerView listNorthAmerica) {
    this.rootView = rootView;
    this.listAsia = listAsia;
    this.listEurope = listEurope;
    this.listNorthAmerica = listNorthAmerica;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubSearchGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubSearchGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and the root is added by hand below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sub_search_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubSearchGlobalBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups search below the root, so the lists may sit inside the scroll view's single child.
    // If list_europe is absent, the error names it and list_north_america is never looked up.
    missingId: {
      id = R.id.list_asia;
      RecyclerView listAsia = ViewBindings.findChildViewById(rootView, id);
      if (listAsia == null) {
        break missingId;
      }

      id = R.id.list_europe;
      RecyclerView listEurope = ViewBindings.findChildViewById(rootView, id);
      if (listEurope == null) {
        break missingId;
      }

      id = R.id.list_north_america;
      RecyclerView listNorthAmerica = ViewBindings.findChildViewById(rootView, id);
      if (listNorthAmerica == null) {
        break missingId;
      }

      return new SubSearchGlobalBinding((NestedScrollView) rootView, listAsia, listEurope,
          listNorthAmerica);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
