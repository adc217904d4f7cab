/*
 * Binds the item_asset_clue_add layout, giving typed access to eight descendants of its
 * LinearLayout root: two LinearLayouts, an ImageView, a RecyclerView, a CardView and three
 * TextViews. inflate produces the tree and hands it to bind. bind checks every id in turn. It
 * either constructs the binding through the private constructor or throws for the first id it
 * cannot find. The fields never change after construction.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemAssetClueAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bntAdd;

  @NonNull
  public final LinearLayout btnUnmonitor;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CardView listRiskSelf;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvItemClue;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, once all eight views have been found.
   */
  private ItemAssetClueAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bntAdd,
      @NonNull LinearLayout btnUnmonitor, @NonNull ImageView imgIcon, @NonNull RecyclerView list,
      @NonNull CardView listRiskSelf, @NonNull TextView tvIcon, @NonNull TextView tvItemClue,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bntAdd = bntAdd;
    this.btnUnmonitor = btnUnmonitor;
    this.imgIcon = imgIcon;
    this.list = list;
    this.listRiskSelf = listRiskSelf;
    this.tvIcon = tvIcon;
    this.tvItemClue = tvItemClue;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetClueAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetClueAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, which bind can then cast.
    View root = inflater.inflate(R.layout.item_asset_clue_add, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetClueAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is reassigned before each lookup, so after a break it is the id of the missing view.
    missingId: {
      id = R.id.bnt_add;
      // bnt_add and btn_unmonitor are both expected to be LinearLayouts. A view of another class
      // under either id causes a ClassCastException at the assignment rather than a null result.
      LinearLayout bntAdd = ViewBindings.findChildViewById(rootView, id);
      if (bntAdd == null) {
        break missingId;
      }

      id = R.id.btn_unmonitor;
      LinearLayout btnUnmonitor = ViewBindings.findChildViewById(rootView, id);
      if (btnUnmonitor == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_risk_self;
      CardView listRiskSelf = ViewBindings.findChildViewById(rootView, id);
      if (listRiskSelf == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_clue;
      TextView tvItemClue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemAssetClueAddBinding((LinearLayout) rootView, bntAdd, btnUnmonitor, imgIcon,
          list, listRiskSelf, tvIcon, tvItemClue, tvName);
    }
    // Example: if list is the only absent view, the first three lookups pass, id is R.id.list, and
    // the message names the list entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
