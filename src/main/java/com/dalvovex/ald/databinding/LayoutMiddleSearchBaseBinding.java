/*
 * Binds the layout_middle_search_base layout: a ConstraintLayout root, with an EditText, an
 * ImageView, a plain View and an inner ConstraintLayout below it. inflate creates the tree and
 * passes its root to bind. bind looks up the four children in order and throws, naming the first
 * ID it could not find. Unlike the other fields, viewSearch is not looked up: it is the root
 * itself. So viewSearch and getRoot return the same ConstraintLayout.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutMiddleSearchBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgCleanText;

  @NonNull
  public final View view18;

  /**
   * Holds the same object as rootView, so changes made through either one affect the single root
   * view.
   */
  @NonNull
  public final ConstraintLayout viewSearch;

  private LayoutMiddleSearchBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull EditText etSearch,
      @NonNull ImageView imgCleanText, @NonNull View view18,
      @NonNull ConstraintLayout viewSearch) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.etSearch = etSearch;
    this.imgCleanText = imgCleanText;
    this.view18 = view18;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleSearchBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached and with no parent, so the root's layout_ attributes yield no layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleSearchBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_middle_search_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleSearchBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id on the ID that failed; with et_search and view18 both missing, et_search
    // is reported, because it is tried first.
    missingId: {
      id = R.id.constraintLayout5;
      // findChildViewById searches only below rootView, which is why the root's own view is bound
      // by a cast instead of a lookup.
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_clean_text;
      ImageView imgCleanText = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanText == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      // The search view is the root view itself.
      ConstraintLayout viewSearch = (ConstraintLayout) rootView;

      // Both casts act on the same object, and a root that is not a ConstraintLayout throws
      // ClassCastException at the first of them.
      return new LayoutMiddleSearchBaseBinding((ConstraintLayout) rootView, constraintLayout5,
          etSearch, imgCleanText, view18, viewSearch);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
