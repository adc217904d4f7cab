/*
 * Wraps one inflated item_search_declare_h_list view tree and keeps typed references to its
 * LinearLayout root, two RecyclerViews and six TextViews. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order and hands them to the private
 * constructor. If a child is missing, bind throws an exception naming it, so an existing binding
 * never has a null field.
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

/**
 * Created only via bind; its final fields fix it to a single view tree.
 */
public final class ItemSearchDeclareHListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * listTag and rvBjjg are references only; this class configures neither list.
   */
  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final RecyclerView rvBjjg;

  @NonNull
  public final TextView tvDbrq;

  @NonNull
  public final TextView tvGxrq;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNssbk;

  @NonNull
  public final TextView tvPlwj;

  @NonNull
  public final TextView tvState;

  /**
   * Straight assignment with no checks, since bind has already confirmed each view exists.
   */
  private ItemSearchDeclareHListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listTag, @NonNull RecyclerView rvBjjg, @NonNull TextView tvDbrq,
      @NonNull TextView tvGxrq, @NonNull TextView tvName, @NonNull TextView tvNssbk,
      @NonNull TextView tvPlwj, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.listTag = listTag;
    this.rvBjjg = rvBjjg;
    this.tvDbrq = tvDbrq;
    this.tvGxrq = tvGxrq;
    this.tvName = tvName;
    this.tvNssbk = tvNssbk;
    this.tvPlwj = tvPlwj;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDeclareHListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params built from its XML attributes until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDeclareHListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the branch below rather than done by the inflater.
    View root = inflater.inflate(R.layout.item_search_declare_h_list, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDeclareHListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup exits this block by break with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.list_tag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      id = R.id.rv_bjjg;
      RecyclerView rvBjjg = ViewBindings.findChildViewById(rootView, id);
      if (rvBjjg == null) {
        break missingId;
      }

      id = R.id.tv_dbrq;
      TextView tvDbrq = ViewBindings.findChildViewById(rootView, id);
      if (tvDbrq == null) {
        break missingId;
      }

      id = R.id.tv_gxrq;
      TextView tvGxrq = ViewBindings.findChildViewById(rootView, id);
      if (tvGxrq == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nssbk;
      TextView tvNssbk = ViewBindings.findChildViewById(rootView, id);
      if (tvNssbk == null) {
        break missingId;
      }

      id = R.id.tv_plwj;
      TextView tvPlwj = ViewBindings.findChildViewById(rootView, id);
      if (tvPlwj == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ItemSearchDeclareHListBinding((LinearLayout) rootView, listTag, rvBjjg, tvDbrq,
          tvGxrq, tvName, tvNssbk, tvPlwj, tvState);
    }
    // Only the first missing view in lookup order is named; if rv_bjjg and tv_state are both
    // absent, the message names rv_bjjg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
