/*
 * Gives typed access to the item_search_training_org_bak layout, a LinearLayout root with four
 * TextViews. Each inflate overload inflates the layout without attaching it, adds it to the parent
 * only on request, and passes the root to bind. bind looks up each id below the root and builds
 * the binding only when all four exist. Otherwise it throws a NullPointerException that carries
 * the resource name.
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

public final class ItemSearchTrainingOrgBakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrganizaFirstype;

  @NonNull
  public final TextView tvOrganizaLegal;

  @NonNull
  public final TextView tvOrganizaSecondype;

  /**
   * Instances come only from bind, so no field is ever null.
   */
  private ItemSearchTrainingOrgBakBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvOrganizaFirstype, @NonNull TextView tvOrganizaLegal,
      @NonNull TextView tvOrganizaSecondype) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvOrganizaFirstype = tvOrganizaFirstype;
    this.tvOrganizaLegal = tvOrganizaLegal;
    this.tvOrganizaSecondype = tvOrganizaSecondype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTrainingOrgBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result has no parent and no layout params
    // derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTrainingOrgBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_training_org_bak, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is tv_name, tv_organiza_firstype, tv_organiza_legal, tv_organiza_secondype.
   * The first absent one is named in the exception: with only the last two missing, that is
   * "com.dalvovex.ald:id/tv_organiza_legal".
   */
  @NonNull
  public static ItemSearchTrainingOrgBakBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still set.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_organiza_firstype;
      TextView tvOrganizaFirstype = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizaFirstype == null) {
        break missingId;
      }

      id = R.id.tv_organiza_legal;
      TextView tvOrganizaLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizaLegal == null) {
        break missingId;
      }

      id = R.id.tv_organiza_secondype;
      TextView tvOrganizaSecondype = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizaSecondype == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException for any
      // other root.
      return new ItemSearchTrainingOrgBakBinding((LinearLayout) rootView, tvName,
          tvOrganizaFirstype, tvOrganizaLegal, tvOrganizaSecondype);
    }
    // Runs only after a break, so id holds the lookup that returned null, never one that
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
