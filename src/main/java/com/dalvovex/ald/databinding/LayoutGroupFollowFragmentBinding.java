/*
 * Binds layout_group_follow_fragment, a ConstraintLayout with a swipeable list, an add-group text,
 * a count text and an empty-state container. The inflate overloads produce the view tree and call
 * bind. bind resolves the four child ids in order and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding never holds nulls.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutGroupFollowFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's SwipeRecyclerView, so callers get its swipe API without casting.
   */
  @NonNull
  public final SwipeRecyclerView swipRvList;

  @NonNull
  public final TextView tvAddGroup;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LinearLayout viewEmpty;

  private LayoutGroupFollowFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView swipRvList, @NonNull TextView tvAddGroup, @NonNull TextView tvCount,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.swipRvList = swipRvList;
    this.tvAddGroup = tvAddGroup;
    this.tvCount = tvCount;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupFollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching with a null parent fails at addView.
   */
  @NonNull
  public static LayoutGroupFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment separate, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_group_follow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupFollowFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every lookup share the single failure path after it.
    missingId: {
      id = R.id.swip_rv_list;
      SwipeRecyclerView swipRvList = ViewBindings.findChildViewById(rootView, id);
      if (swipRvList == null) {
        break missingId;
      }

      id = R.id.tv_add_group;
      TextView tvAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroup == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new LayoutGroupFollowFragmentBinding((ConstraintLayout) rootView, swipRvList,
          tvAddGroup, tvCount, viewEmpty);
    }
    // Only the first missing id is reported, since the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
