/*
 * Gives typed access to the nine TextViews of the item_search_laolai layout, rooted in a
 * RelativeLayout. The inflate overloads create the tree and pass its root to bind. bind resolves
 * each id in declaration order and returns an instance only when all nine views are present;
 * otherwise it throws, naming the first absent one. Instances are immutable holders of view
 * references and do no work of their own.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchLaolaiBinding implements ViewBinding {
  /**
   * The RelativeLayout root. getRoot exposes it with its concrete type rather than as a plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCourt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStory;

  /**
   * Private, so bind is the only way to obtain an instance and its non-null checks cannot be
   * skipped.
   */
  private ItemSearchLaolaiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvCourt, @NonNull TextView tvDate,
      @NonNull TextView tvDate2, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvNo2, @NonNull TextView tvStatus, @NonNull TextView tvStory) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCourt = tvCourt;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNo2 = tvNo2;
    this.tvStatus = tvStatus;
    this.tvStory = tvStory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLaolaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLaolaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachment is requested, the addView below does it,
    // and bind runs in both cases.
    View root = inflater.inflate(R.layout.item_search_laolai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLaolaiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The labelled block lets any failed lookup skip the constructor call and fall through to the
    // error path with id still set.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_court;
      TextView tvCourt = ViewBindings.findChildViewById(rootView, id);
      if (tvCourt == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      // tv_name is checked fifth, so a missing tv_name is reported only if the four views before
      // it were all found.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_no2;
      TextView tvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_story;
      TextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      // These arguments must be in the same order as the constructor's parameters. Every argument
      // except the root is a TextView, so a swap would still compile.
      return new ItemSearchLaolaiBinding((RelativeLayout) rootView, tvAmount, tvCourt, tvDate,
          tvDate2, tvName, tvNo, tvNo2, tvStatus, tvStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
