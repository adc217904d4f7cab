/*
 * Holds typed references to the views of the item_fundation_product layout, so callers reach them
 * without repeated ID lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or hand an already inflated root straight to bind. bind looks
 * up twelve child views by ID in a fixed order and builds the instance only when all of them are
 * found; otherwise it throws before any object exists. So every public field of a constructed
 * binding is non-null, and the private constructor sets each one once.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemFundationProductBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot, which returns it as the
   * concrete ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fundationProGzbd;

  @NonNull
  public final CardView fundationProIv;

  @NonNull
  public final TextView fundationProJjclr;

  @NonNull
  public final TextView fundationProJjglr;

  @NonNull
  public final TextView fundationProJjgm;

  @NonNull
  public final TextView fundationProJjlx;

  @NonNull
  public final TextView fundationProName;

  @NonNull
  public final TextView fundationProNhgzwc;

  @NonNull
  public final TextView fundationProSdq;

  /**
   * Nothing in this class sets an adapter or layout manager on this nested list; the caller must
   * supply both.
   */
  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final ConstraintLayout viewTop;

  private ItemFundationProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fundationProGzbd, @NonNull CardView fundationProIv,
      @NonNull TextView fundationProJjclr, @NonNull TextView fundationProJjglr,
      @NonNull TextView fundationProJjgm, @NonNull TextView fundationProJjlx,
      @NonNull TextView fundationProName, @NonNull TextView fundationProNhgzwc,
      @NonNull TextView fundationProSdq, @NonNull RecyclerView listTag, @NonNull TextView tvIcon,
      @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.fundationProGzbd = fundationProGzbd;
    this.fundationProIv = fundationProIv;
    this.fundationProJjclr = fundationProJjclr;
    this.fundationProJjglr = fundationProJjglr;
    this.fundationProJjgm = fundationProJjgm;
    this.fundationProJjlx = fundationProJjlx;
    this.fundationProName = fundationProName;
    this.fundationProNhgzwc = fundationProNhgzwc;
    this.fundationProSdq = fundationProSdq;
    this.listTag = listTag;
    this.tvIcon = tvIcon;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundationProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not resolved against any container;
    // use the three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the new layout root rather than the
    // parent; a given parent is still used to build layout parameters, and attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.item_fundation_product, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundationProductBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID of the
    // failed lookup, and the error below can name that view.
    int id;
    // Each lookup breaks out as soon as one view is missing, which skips the constructor and every
    // later lookup; if fundation_pro_jjgm is absent, for example, id equals
    // R.id.fundation_pro_jjgm at the break, and the six lookups after it never run.
    missingId: {
      id = R.id.fundation_pro_gzbd;
      TextView fundationProGzbd = ViewBindings.findChildViewById(rootView, id);
      if (fundationProGzbd == null) {
        break missingId;
      }

      id = R.id.fundation_pro_iv;
      CardView fundationProIv = ViewBindings.findChildViewById(rootView, id);
      if (fundationProIv == null) {
        break missingId;
      }

      id = R.id.fundation_pro_jjclr;
      TextView fundationProJjclr = ViewBindings.findChildViewById(rootView, id);
      if (fundationProJjclr == null) {
        break missingId;
      }

      id = R.id.fundation_pro_jjglr;
      TextView fundationProJjglr = ViewBindings.findChildViewById(rootView, id);
      if (fundationProJjglr == null) {
        break missingId;
      }

      id = R.id.fundation_pro_jjgm;
      TextView fundationProJjgm = ViewBindings.findChildViewById(rootView, id);
      if (fundationProJjgm == null) {
        break missingId;
      }

      id = R.id.fundation_pro_jjlx;
      TextView fundationProJjlx = ViewBindings.findChildViewById(rootView, id);
      if (fundationProJjlx == null) {
        break missingId;
      }

      id = R.id.fundation_pro_name;
      TextView fundationProName = ViewBindings.findChildViewById(rootView, id);
      if (fundationProName == null) {
        break missingId;
      }

      id = R.id.fundation_pro_nhgzwc;
      TextView fundationProNhgzwc = ViewBindings.findChildViewById(rootView, id);
      if (fundationProNhgzwc == null) {
        break missingId;
      }

      id = R.id.fundation_pro_sdq;
      TextView fundationProSdq = ViewBindings.findChildViewById(rootView, id);
      if (fundationProSdq == null) {
        break missingId;
      }

      id = R.id.list_tag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.view_top;
      ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, not with the missing-view error.
      return new ItemFundationProductBinding((ConstraintLayout) rootView, fundationProGzbd,
          fundationProIv, fundationProJjclr, fundationProJjglr, fundationProJjgm, fundationProJjlx,
          fundationProName, fundationProNhgzwc, fundationProSdq, listTag, tvIcon, viewTop);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // ends in something like :id/fundation_pro_jjgm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
