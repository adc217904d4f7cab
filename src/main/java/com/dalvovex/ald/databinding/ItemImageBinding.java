/*
 * Binds item_image, a layout that is a single ImageView. That root is also the view the iv field
 * exposes, so bind does no child search: it checks the view for null, casts it and stores the same
 * object as both root and iv.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvovex.ald.R;

/**
 * View binding for item_image, whose ImageView root carries the id of its only field.
 */
public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  private ItemImageBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null check before the cast.
    if (rootView == null) {
      // An explicit null check is needed because, without a child lookup or getResources call, a
      // null root would otherwise pass straight through the cast into the binding.
      throw new NullPointerException("rootView");
    }

    // iv and rootView refer to the same object, so a change made through either is visible through
    // getRoot(). A root that is not an ImageView throws ClassCastException here.
    ImageView iv = (ImageView) rootView;

    return new ItemImageBinding((ImageView) rootView, iv);
  }
}
