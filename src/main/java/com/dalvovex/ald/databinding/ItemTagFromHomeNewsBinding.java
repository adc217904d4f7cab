/*
 * Binds the item_tag_from_home_news layout: a LinearLayout root holding a single TextView found by
 * id. inflate creates the tree and passes it to bind. bind returns an instance only if that
 * TextView exists.
 */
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

public final class ItemTagFromHomeNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSource;

  /**
   * This constructor is private, so tvSource is always a view that bind found and checked for
   * null.
   */
  private ItemTagFromHomeNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagFromHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagFromHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below attaches the view when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_from_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagFromHomeNewsBinding bind(@NonNull View rootView) {
    int id = R.id.tv_source;
    TextView tvSource = ViewBindings.findChildViewById(rootView, id);
    if (tvSource == null) {
      // getResourceName turns the numeric id into its full resource name, so the message
      // identifies tv_source by name rather than by number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemTagFromHomeNewsBinding((LinearLayout) rootView, tvSource);
  }
}
