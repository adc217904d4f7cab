/*
 * Gives typed access to the item_subject_query layout: a LinearLayout root holding an ImageView
 * and two TextViews found by id. inflate creates the tree from the layout and passes it to bind.
 * bind checks the children in a fixed order and either returns an instance with all three or
 * throws, naming the first one missing.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSubjectQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvIcon;

  /**
   * Only bind calls this constructor, and only after every lookup returned a view, so none of the
   * public fields is ever null.
   */
  private ItemSubjectQueryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tv, @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tv = tv;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; addView below attaches the view,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_subject_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectQueryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both img_icon and tv are absent, only
      // img_icon appears in the exception.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      return new ItemSubjectQueryBinding((LinearLayout) rootView, imgIcon, tv, tvIcon);
    }
    // After a break, id is the failing lookup; for example, a layout lacking only tv_icon yields
    // the resource name of R.id.tv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
