/*
 * Binds the item_search_phone layout, a ConstraintLayout root with two TextViews. Inflation always
 * goes through bind, which throws naming the first missing id or returns a binding holding both
 * views.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchPhoneBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublishTime;

  /**
   * Private, so both TextViews are known to exist whenever an instance does.
   */
  private ItemSearchPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root's layout attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root for bind. attachToParent true with a null
    // parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.item_search_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publishTime;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the view bound is not a ConstraintLayout.
      return new ItemSearchPhoneBinding((ConstraintLayout) rootView, tvName, tvPublishTime);
    }
    // Example: tv_name present but tv_publishTime absent leaves id at R.id.tv_publishTime, which
    // becomes the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
