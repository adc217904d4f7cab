/*
 * Binds the layout_relevant_ent_list_person layout: two RecyclerViews and an empty-state
 * LinearLayout under a LinearLayout root. The inflate methods create the layout and pass the root
 * to bind. bind finds each child by id and constructs the binding only when all three exist,
 * otherwise it throws with the first missing id.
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

public final class LayoutRelevantEntListPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed as a RecyclerView even though its name mentions a tab layout, because that is the view
   * class the layout holds under rl_TabLayout.
   */
  @NonNull
  public final RecyclerView rlTabLayout;

  /**
   * Held beside the list so callers can toggle it against list themselves; nothing in this class
   * changes any view's visibility.
   */
  @NonNull
  public final LinearLayout viewEmpty;

  private LayoutRelevantEntListPersonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull RecyclerView rlTabLayout,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.list = list;
    this.rlTabLayout = rlTabLayout;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelevantEntListPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelevantEntListPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; it is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_relevant_ent_list_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelevantEntListPersonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in order list, rl_TabLayout, view_empty; the first null breaks out with id
    // naming that view.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rl_TabLayout;
      RecyclerView rlTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTabLayout == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, matching the type
      // getRoot returns.
      return new LayoutRelevantEntListPersonBinding((LinearLayout) rootView, list, rlTabLayout,
          viewEmpty);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
