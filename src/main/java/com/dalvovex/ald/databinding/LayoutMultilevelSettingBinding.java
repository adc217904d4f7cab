/*
 * Binds the layout_multilevel_setting layout, four RecyclerViews under a LinearLayout root, to
 * typed final fields. inflate builds the tree and calls bind, which looks up the four lists in
 * order and throws a NullPointerException naming the first one it cannot find. The llContainer
 * field and getRoot return the same root object.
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

public final class LayoutMultilevelSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listOptions1;

  @NonNull
  public final RecyclerView listOptions2;

  @NonNull
  public final RecyclerView listOptions3;

  @NonNull
  public final RecyclerView listOptions4;

  /**
   * The same object as rootView: bind assigns it from the root rather than searching, so it can
   * never be the cause of a missing-view failure.
   */
  @NonNull
  public final LinearLayout llContainer;

  private LayoutMultilevelSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listOptions1, @NonNull RecyclerView listOptions2,
      @NonNull RecyclerView listOptions3, @NonNull RecyclerView listOptions4,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.listOptions1 = listOptions1;
    this.listOptions2 = listOptions2;
    this.listOptions3 = listOptions3;
    this.listOptions4 = listOptions4;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultilevelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultilevelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is what gets bound; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_multilevel_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultilevelSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each search so the thrown message names the absent list; if
    // list_options_3 is missing, id is left as R.id.list_options_3 and list_options_4 is never
    // searched.
    missingId: {
      id = R.id.list_options_1;
      RecyclerView listOptions1 = ViewBindings.findChildViewById(rootView, id);
      if (listOptions1 == null) {
        break missingId;
      }

      id = R.id.list_options_2;
      RecyclerView listOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (listOptions2 == null) {
        break missingId;
      }

      id = R.id.list_options_3;
      RecyclerView listOptions3 = ViewBindings.findChildViewById(rootView, id);
      if (listOptions3 == null) {
        break missingId;
      }

      id = R.id.list_options_4;
      RecyclerView listOptions4 = ViewBindings.findChildViewById(rootView, id);
      if (listOptions4 == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new LayoutMultilevelSettingBinding((LinearLayout) rootView, listOptions1, listOptions2,
          listOptions3, listOptions4, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
