/*
 * Binds the item_location_cities layout to typed fields, so callers can reach its two text views
 * and two containers without looking them up again. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up the four children by id, in field order, and either returns a
 * fully populated instance or throws, naming the first id it could not find. Every field is final
 * and set once, so a binding stays tied to the one tree it was built from.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

@SuppressWarnings("all")
public final class ItemLocationCitiesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final LinearLayout viewCity;

  @NonNull
  public final FrameLayout viewIndex;

  /**
   * Private, so instances come only from bind, which has already checked each child for null
   * before calling this.
   */
  private ItemLocationCitiesBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCity,
      @NonNull TextView tvIndex, @NonNull LinearLayout viewCity, @NonNull FrameLayout viewIndex) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvIndex = tvIndex;
    this.viewCity = viewCity;
    this.viewIndex = viewIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so the root's layout attributes are resolved against
    // parent while the attaching is done by hand below; the one-argument overload passes a null
    // parent, leaving nothing to resolve them against.
    View root = inflater.inflate(R.layout.item_location_cities, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationCitiesBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed,
    // so the error path below can report exactly that view.
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.view_city;
      LinearLayout viewCity = ViewBindings.findChildViewById(rootView, id);
      if (viewCity == null) {
        break missingId;
      }

      id = R.id.view_index;
      FrameLayout viewIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a FrameLayout; any other type throws
      // ClassCastException here, even after all four children were found.
      return new ItemLocationCitiesBinding((FrameLayout) rootView, tvCity, tvIndex, viewCity,
          viewIndex);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tv_index
    // is reported by that entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
