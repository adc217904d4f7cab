/*
 * Holds the item_search_legislation layout: a FrameLayout root with seven TextViews, each kept as
 * a public final field so callers reach it without another lookup. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each child by id in a fixed order and
 * builds the object only when all seven are present. Otherwise it throws a NullPointerException
 * that names the first missing id.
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

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance exists.
 */
public final class ItemSearchLegislationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFirstType;

  @NonNull
  public final TextView tvGbsj;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQwjs;

  @NonNull
  public final TextView tvSxsj;

  @NonNull
  public final TextView tvXlwj;

  @NonNull
  public final TextView tvZdjg;

  private ItemSearchLegislationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvFirstType, @NonNull TextView tvGbsj, @NonNull TextView tvName,
      @NonNull TextView tvQwjs, @NonNull TextView tvSxsj, @NonNull TextView tvXlwj,
      @NonNull TextView tvZdjg) {
    this.rootView = rootView;
    this.tvFirstType = tvFirstType;
    this.tvGbsj = tvGbsj;
    this.tvName = tvName;
    this.tvQwjs = tvQwjs;
    this.tvSxsj = tvSxsj;
    this.tvXlwj = tvXlwj;
    this.tvZdjg = tvZdjg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLegislationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's own root, which bind
   * casts, rather than the parent; the parent still supplies layout params for it. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemSearchLegislationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_legislation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLegislationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the constructor call, and id still holds the
    // id that was being looked up. For example, if tv_first_type is found but tv_gbsj is not, id
    // equals R.id.tv_gbsj and the message names that resource.
    missingId: {
      id = R.id.tv_first_type;
      TextView tvFirstType = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstType == null) {
        break missingId;
      }

      id = R.id.tv_gbsj;
      TextView tvGbsj = ViewBindings.findChildViewById(rootView, id);
      if (tvGbsj == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qwjs;
      TextView tvQwjs = ViewBindings.findChildViewById(rootView, id);
      if (tvQwjs == null) {
        break missingId;
      }

      id = R.id.tv_sxsj;
      TextView tvSxsj = ViewBindings.findChildViewById(rootView, id);
      if (tvSxsj == null) {
        break missingId;
      }

      id = R.id.tv_xlwj;
      TextView tvXlwj = ViewBindings.findChildViewById(rootView, id);
      if (tvXlwj == null) {
        break missingId;
      }

      id = R.id.tv_zdjg;
      TextView tvZdjg = ViewBindings.findChildViewById(rootView, id);
      if (tvZdjg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even after every lookup
      // has succeeded.
      return new ItemSearchLegislationBinding((FrameLayout) rootView, tvFirstType, tvGbsj, tvName,
          tvQwjs, tvSxsj, tvXlwj, tvZdjg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
