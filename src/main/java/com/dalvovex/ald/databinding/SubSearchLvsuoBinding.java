/*
 * Holds typed references to the LinearLayout root of the sub_search_lvsuo layout, plus its
 * list_popular RecyclerView and view_popular container. Both inflate overloads create the tree and
 * call bind, which finds the two children by id and builds the holder. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class SubSearchLvsuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listPopular;

  @NonNull
  public final LinearLayout viewPopular;

  private SubSearchLvsuoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listPopular, @NonNull LinearLayout viewPopular) {
    this.rootView = rootView;
    this.listPopular = listPopular;
    this.viewPopular = viewPopular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubSearchLvsuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubSearchLvsuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is attached with addView below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.sub_search_lvsuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubSearchLvsuoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // list_popular is checked first, so when both children are missing only it is named. Because
    // the ids are the same in several search bindings, a LinearLayout root from any layout holding
    // both passes.
    missingId: {
      id = R.id.list_popular;
      RecyclerView listPopular = ViewBindings.findChildViewById(rootView, id);
      if (listPopular == null) {
        break missingId;
      }

      id = R.id.view_popular;
      LinearLayout viewPopular = ViewBindings.findChildViewById(rootView, id);
      if (viewPopular == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a LinearLayout.
      return new SubSearchLvsuoBinding((LinearLayout) rootView, listPopular, viewPopular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
