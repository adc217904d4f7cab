/*
 * Binds the four child views of the layout_risk_peripheral_list layout, whose root is a
 * LinearLayout, to non-null fields. The inflate overloads funnel into bind, which checks each id
 * in order and throws with the first missing id's resource name before anything is built.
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
import com.dalvovex.ald.widget.CustomRecyclerView;

public final class LayoutRiskPeripheralListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * The lookup result is cast to CustomRecyclerView, so the view under rl_TabLayout has to be that
   * class or one extending it.
   */
  @NonNull
  public final CustomRecyclerView rlTabLayout;

  @NonNull
  public final TextView tvTopCount;

  @NonNull
  public final LinearLayout viewEmpty;

  private LayoutRiskPeripheralListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull CustomRecyclerView rlTabLayout,
      @NonNull TextView tvTopCount, @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.list = list;
    this.rlTabLayout = rlTabLayout;
    this.tvTopCount = tvTopCount;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiskPeripheralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskPeripheralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the new root for bind rather than the parent.
    View root = inflater.inflate(R.layout.layout_risk_peripheral_list, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskPeripheralListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run list, rl_TabLayout, tv_top_count, view_empty; id always holds the current one,
    // so a break reports the first that is missing.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rl_TabLayout;
      CustomRecyclerView rlTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_top_count;
      TextView tvTopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCount == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes rootView is this layout's root; another root type throws
      // ClassCastException here.
      return new LayoutRiskPeripheralListBinding((LinearLayout) rootView, list, rlTabLayout,
          tvTopCount, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
