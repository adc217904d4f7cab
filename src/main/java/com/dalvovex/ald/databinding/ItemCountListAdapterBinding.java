package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * View binding for item_count_list_adapter. Every view with an id is required, and the root must be a
 * LinearLayout.
 */
public final class ItemCountListAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  private ItemCountListAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_count_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountListAdapterBinding bind(@NonNull View rootView) {
    // With one view to find, the check is inline.
    int id = R.id.tv_count;
    TextView tvCount = ViewBindings.findChildViewById(rootView, id);
    if (tvCount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the root of item_count_list_adapter to be a LinearLayout.
    return new ItemCountListAdapterBinding((LinearLayout) rootView, tvCount);
  }
}
