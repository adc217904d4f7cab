/*
 * Binds the asset status layout under a LinearLayout root. It holds two LinearLayout containers
 * (bnt_add and btn_unmonitor), an icon card with an image and icon text, a top ConstraintLayout, a
 * name text view and a RecyclerView. inflate builds R.layout.layout_assets_status and passes it to
 * bind. bind finds the eight children in a fixed order and builds the holder only when all are
 * present, otherwise throwing with the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutAssetsStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bntAdd;

  @NonNull
  public final LinearLayout btnUnmonitor;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  private LayoutAssetsStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bntAdd,
      @NonNull LinearLayout btnUnmonitor, @NonNull CardView cardIcon,
      @NonNull ConstraintLayout clTop, @NonNull ImageView imgIcon,
      @NonNull RecyclerView listContent, @NonNull TextView tvIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bntAdd = bntAdd;
    this.btnUnmonitor = btnUnmonitor;
    this.cardIcon = cardIcon;
    this.clTop = clTop;
    this.imgIcon = imgIcon;
    this.listContent = listContent;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's own root, which bind
    // casts to LinearLayout. The manual addView afterwards needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_assets_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Suppose img_icon is absent while the containers, the card and cl_top are found. id still
    // holds R.id.img_icon at the break, so list_content, tv_icon and tv_name are not searched and
    // the message names img_icon.
    missingId: {
      id = R.id.bnt_add;
      LinearLayout bntAdd = ViewBindings.findChildViewById(rootView, id);
      if (bntAdd == null) {
        break missingId;
      }

      id = R.id.btn_unmonitor;
      LinearLayout btnUnmonitor = ViewBindings.findChildViewById(rootView, id);
      if (btnUnmonitor == null) {
        break missingId;
      }

      // card_icon, tv_icon and tv_name are the same R.id constants the asset clue binding uses.
      // Lookup is confined to this root, so each binding finds only its own layout's views.
      id = R.id.card_icon;
      CardView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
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

      // The root is cast only after all eight lookups succeed. A root of another ViewGroup class
      // therefore fails with ClassCastException rather than a missing-id message.
      return new LayoutAssetsStatusBinding((LinearLayout) rootView, bntAdd, btnUnmonitor, cardIcon,
          clTop, imgIcon, listContent, tvIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
