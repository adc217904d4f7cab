/*
 * Binds the item_search_susong_sublist layout, a FrameLayout root holding two TextViews found by
 * id. Inflation always goes through bind, which either returns a binding with both views or
 * throws, naming the first absent id.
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

public final class ItemSearchSusongSublistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPersons;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchSusongSublistBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPersons, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPersons = tvPersons;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSusongSublistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSusongSublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.id values are app-wide, so tv_title here is the same id used by other item layouts; the
    // lookup stays correct because bind searches only under this root.
    View root = inflater.inflate(R.layout.item_search_susong_sublist, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the returned root as the inflated item rather than the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSusongSublistBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still set.
    int id;
    missingId: {
      // tv_persons is checked before tv_title, so a root lacking both reports
      // com.dalvovex.ald:id/tv_persons.
      id = R.id.tv_persons;
      TextView tvPersons = ViewBindings.findChildViewById(rootView, id);
      if (tvPersons == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new ItemSearchSusongSublistBinding((FrameLayout) rootView, tvPersons, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
