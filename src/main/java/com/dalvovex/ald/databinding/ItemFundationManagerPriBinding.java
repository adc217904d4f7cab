/*
 * Binds the five child views of the item_fundation_manager_pri layout under a LinearLayout root.
 * The inflate overloads inflate the layout and forward the root to bind, which looks up four
 * TextViews and a RecyclerView by id in declaration order and throws at the first one absent, so a
 * returned binding has every field set.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemFundationManagerPriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fundationManagerCompany;

  @NonNull
  public final TextView fundationManagerDjrq;

  @NonNull
  public final TextView fundationManagerGlgm;

  @NonNull
  public final TextView fundationManagerGljg;

  /**
   * Bound from the id list_tag, the same id ItemFundationCompanyBinding uses; each bind searches
   * only its own root, so the two do not clash. Only the container is bound; no adapter is set
   * here.
   */
  @NonNull
  public final RecyclerView listTag;

  private ItemFundationManagerPriBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fundationManagerCompany, @NonNull TextView fundationManagerDjrq,
      @NonNull TextView fundationManagerGlgm, @NonNull TextView fundationManagerGljg,
      @NonNull RecyclerView listTag) {
    this.rootView = rootView;
    this.fundationManagerCompany = fundationManagerCompany;
    this.fundationManagerDjrq = fundationManagerDjrq;
    this.fundationManagerGlgm = fundationManagerGlgm;
    this.fundationManagerGljg = fundationManagerGljg;
    this.listTag = listTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundationManagerPriBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundationManagerPriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fundation_manager_pri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundationManagerPriBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break it names the first missing view: with
    // company and djrq found but fundation_manager_glgm absent, the message names glgm.
    missingId: {
      id = R.id.fundation_manager_company;
      TextView fundationManagerCompany = ViewBindings.findChildViewById(rootView, id);
      if (fundationManagerCompany == null) {
        break missingId;
      }

      id = R.id.fundation_manager_djrq;
      TextView fundationManagerDjrq = ViewBindings.findChildViewById(rootView, id);
      if (fundationManagerDjrq == null) {
        break missingId;
      }

      id = R.id.fundation_manager_glgm;
      TextView fundationManagerGlgm = ViewBindings.findChildViewById(rootView, id);
      if (fundationManagerGlgm == null) {
        break missingId;
      }

      id = R.id.fundation_manager_gljg;
      TextView fundationManagerGljg = ViewBindings.findChildViewById(rootView, id);
      if (fundationManagerGljg == null) {
        break missingId;
      }

      id = R.id.list_tag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemFundationManagerPriBinding((LinearLayout) rootView, fundationManagerCompany,
          fundationManagerDjrq, fundationManagerGlgm, fundationManagerGljg, listTag);
    }
    // Only reached through a break; getResourceName gives the package:type/name form of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
