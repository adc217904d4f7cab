/*
 * Binds the asset clue home layout. inflate builds R.layout.layout_asset_clue_home, and bind
 * collects its search button, search field, two ConstraintLayouts, a plain view and an included
 * top title bar into final fields. The title bar is wrapped in its own CommonTopBackTitleBinding,
 * so callers reach its children through that nested object rather than through this class. An
 * absent id stops bind with an exception that names it.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutAssetClueHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSearch;

  /**
   * Holds the nested binding built from the view with id common_top_back_title, not that view
   * itself.
   */
  @NonNull
  public final CommonTopBackTitleBinding commonTopBackTitle;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View view18;

  @NonNull
  public final ConstraintLayout viewSearch;

  private LayoutAssetClueHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSearch, @NonNull CommonTopBackTitleBinding commonTopBackTitle,
      @NonNull ConstraintLayout constraintLayout5, @NonNull EditText etSearch,
      @NonNull View view18, @NonNull ConstraintLayout viewSearch) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.commonTopBackTitle = commonTopBackTitle;
    this.constraintLayout5 = constraintLayout5;
    this.etSearch = etSearch;
    this.view18 = view18;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetClueHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetClueHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the new root that bind must cast to
    // ConstraintLayout. Adding it to parent is done by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_asset_clue_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetClueHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id assigned just before a failed lookup is the one the message after the block reports.
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.common_top_back_title;
      View commonTopBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBackTitle == null) {
        break missingId;
      }
      // The included view is bound right after it is found, before constraintLayout5 is looked up.
      // Anything thrown by that nested bind therefore surfaces ahead of any missing id later in
      // this list.
      CommonTopBackTitleBinding binding_commonTopBackTitle = CommonTopBackTitleBinding.bind(commonTopBackTitle);

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view_search;
      ConstraintLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      return new LayoutAssetClueHomeBinding((ConstraintLayout) rootView, btnSearch,
          binding_commonTopBackTitle, constraintLayout5, etSearch, view18, viewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
