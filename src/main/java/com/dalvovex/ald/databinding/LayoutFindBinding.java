/*
 * Binds a search layout rooted in a FrameLayout to an EditText, a RecyclerView, a WaveSideBar from
 * the wavesidebar library and a LinearLayout. Inflation feeds bind, which looks up those four
 * children in order and throws with the name of the first id it cannot find. Only a complete set
 * reaches the private constructor.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.dalvovex.ald.R;

public final class LayoutFindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView list;

  /**
   * The lookup result is assigned to a WaveSideBar, so the view under side_bar must be of that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final LinearLayout titleGoback;

  private LayoutFindBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView list, @NonNull WaveSideBar sideBar, @NonNull LinearLayout titleGoback) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.list = list;
    this.sideBar = sideBar;
    this.titleGoback = titleGoback;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and attaches afterwards, so a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static LayoutFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A null lookup jumps past the constructor with id still set. For instance, if title_goback is
    // absent after the other three are found, the error names the resource for R.id.title_goback.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.side_bar;
      WaveSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.title_goback;
      LinearLayout titleGoback = ViewBindings.findChildViewById(rootView, id);
      if (titleGoback == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutFindBinding((FrameLayout) rootView, etSearch, list, sideBar, titleGoback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
