/*
 * Wraps the item_history_date layout, a LinearLayout root holding a date TextView and a nested
 * RecyclerView, in a binding with typed fields. The inflate overloads build the view tree and pass
 * it to bind, which checks the children in a fixed order, list first and then tv_date, and throws
 * a NullPointerException naming the first absent ID.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemHistoryDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested list inside each row; this class sets no adapter or layout manager on it, so the caller
   * must configure it after binding.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvDate;

  private ItemHistoryDateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.list = list;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout itself, so bind receives the row
    // root even when a parent is supplied.
    View root = inflater.inflate(R.layout.item_history_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDateBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break leaves it on the view that was not found,
    // which is the one the exception names.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The constructor is reached only after both lookups succeed; a root that is not a
      // LinearLayout fails at this cast.
      return new ItemHistoryDateBinding((LinearLayout) rootView, list, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
