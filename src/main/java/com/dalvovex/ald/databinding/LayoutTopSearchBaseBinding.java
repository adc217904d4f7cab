/*
 * Binds a top search bar: a search EditText, a search TextView control, an inner ConstraintLayout
 * and a plain view, all under a ConstraintLayout root. The inflate overloads create the tree and
 * delegate to bind, which can also wrap a root inflated elsewhere. bind finds four children by id
 * in a fixed order and throws, naming the id, at the first missing one. The viewSearch field is
 * the root itself, so it is never looked up and can never be missing.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutTopSearchBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View view18;

  /**
   * Holds the same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout viewSearch;

  private LayoutTopSearchBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSearch, @NonNull ConstraintLayout constraintLayout5,
      @NonNull EditText etSearch, @NonNull View view18, @NonNull ConstraintLayout viewSearch) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.constraintLayout5 = constraintLayout5;
    this.etSearch = etSearch;
    this.view18 = view18;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopSearchBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopSearchBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent true it must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_top_search_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopSearchBaseBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so a break leaves the failing id in place.
    int id;
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so there is no null check; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout viewSearch = (ConstraintLayout) rootView;

      // Reached only after btn_search, constraintLayout5, et_search and view18 were all found.
      return new LayoutTopSearchBaseBinding((ConstraintLayout) rootView, btnSearch,
          constraintLayout5, etSearch, view18, viewSearch);
    }
    // Example: if et_search is missing, the first two lookups pass and the message ends with the
    // full resource name of et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
