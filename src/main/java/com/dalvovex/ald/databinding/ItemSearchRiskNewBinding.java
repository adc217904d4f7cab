/*
 * Binds the item_search_risk_new layout: a FrameLayout root holding an icon card, a plain View
 * named line, a LinearLayout container, a RecyclerView for partners, four numbered texts, an icon
 * text and a name text. inflate builds the tree and passes it to bind. bind resolves all ten
 * children by ID in a fixed order and returns a binding only when every lookup succeeds. If a
 * lookup fails, bind throws an exception naming the first missing view. Callers then use the
 * public final fields to fill the row.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemSearchRiskNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvIcon;

  /**
   * Typed as plain View, so any element with this ID passes the lookup, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * The caller must attach a layout manager and adapter before this list shows items.
   */
  @NonNull
  public final RecyclerView recyclerPartner;

  /**
   * tv1 to tv4 come from the IDs tv_1 to tv_4 respectively and differ only by that number.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Argument order matches the order bind resolves views in; the six TextView parameters could be
   * swapped without a compile error.
   */
  private ItemSearchRiskNewBinding(@NonNull FrameLayout rootView, @NonNull CardView cvIcon,
      @NonNull View line, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView recyclerPartner, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.line = line;
    this.llContainer = llContainer;
    this.recyclerPartner = recyclerPartner;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRiskNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRiskNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters;
    // the flag below decides whether it is added.
    View root = inflater.inflate(R.layout.item_search_risk_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRiskNewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each step records id before searching, so a break reports the first absent view. For
    // example, with cv_icon present and line absent, the second check breaks with id still
    // R.id.line.
    missingId: {
      id = R.id.cv_icon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.recycler_partner;
      RecyclerView recyclerPartner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPartner == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast requires the layout root to be a FrameLayout.
      return new ItemSearchRiskNewBinding((FrameLayout) rootView, cvIcon, line, llContainer,
          recyclerPartner, tv1, tv2, tv3, tv4, tvIcon, tvName);
    }
    // getResourceName converts the ID left by the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
