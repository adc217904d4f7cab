/*
 * Keeps direct references to the icon and three text views of the item_notify_type layout, so a
 * caller can fill one row without repeated lookups. Both inflate overloads build the layout and
 * pass its root to bind, which resolves every required child and returns the holder. bind also
 * accepts a view inflated elsewhere.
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

public final class ItemNotifyTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnread;

  private ItemNotifyTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View icon,
      @NonNull TextView tvContent, @NonNull TextView tvType, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvContent = tvContent;
    this.tvType = tvType;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Attaching happens by
    // hand below, so attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_notify_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its id before searching, so breaking out leaves id on the first absent
    // view. For example, if tv_type is missing, the error names tv_type and tv_unread is never
    // looked up.
    missingId: {
      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, even when all four
      // children were found.
      return new ItemNotifyTypeBinding((ConstraintLayout) rootView, icon, tvContent, tvType,
          tvUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
