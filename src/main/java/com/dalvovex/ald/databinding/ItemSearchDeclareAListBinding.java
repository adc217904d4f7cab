/*
 * Wraps one inflated item_search_declare_a_list view tree and keeps typed references to its
 * LinearLayout root, one RecyclerView and nine TextViews. The inflate overloads create the tree
 * and pass the root to bind, which finds each child by id in a fixed order before calling the
 * private constructor. A missing child aborts the lookups with an exception naming that id, so
 * every public field of a returned binding is non-null.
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
 * bind is the only way to get an instance; final fields keep it bound to one view tree.
 */
public final class ItemSearchDeclareAListBinding implements ViewBinding {
  /**
   * Available to callers only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A bare reference; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final TextView tvBjjg;

  @NonNull
  public final TextView tvFxgs;

  @NonNull
  public final TextView tvKjssws;

  @NonNull
  public final TextView tvLssws;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlwj;

  @NonNull
  public final TextView tvRze;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvZxsh;

  /**
   * Copies arguments into fields without checks, relying on bind having verified each one.
   */
  private ItemSearchDeclareAListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listTag, @NonNull TextView tvBjjg, @NonNull TextView tvFxgs,
      @NonNull TextView tvKjssws, @NonNull TextView tvLssws, @NonNull TextView tvName,
      @NonNull TextView tvPlwj, @NonNull TextView tvRze, @NonNull TextView tvState,
      @NonNull TextView tvZxsh) {
    this.rootView = rootView;
    this.listTag = listTag;
    this.tvBjjg = tvBjjg;
    this.tvFxgs = tvFxgs;
    this.tvKjssws = tvKjssws;
    this.tvLssws = tvLssws;
    this.tvName = tvName;
    this.tvPlwj = tvPlwj;
    this.tvRze = tvRze;
    this.tvState = tvState;
    this.tvZxsh = tvZxsh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDeclareAListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout params are produced from the root's XML attributes during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDeclareAListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when asked to, the root is added by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_search_declare_a_list, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDeclareAListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out here with id pointing at that view, so the return
    // is skipped.
    missingId: {
      id = R.id.list_tag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      id = R.id.tv_bjjg;
      TextView tvBjjg = ViewBindings.findChildViewById(rootView, id);
      if (tvBjjg == null) {
        break missingId;
      }

      id = R.id.tv_fxgs;
      TextView tvFxgs = ViewBindings.findChildViewById(rootView, id);
      if (tvFxgs == null) {
        break missingId;
      }

      id = R.id.tv_kjssws;
      TextView tvKjssws = ViewBindings.findChildViewById(rootView, id);
      if (tvKjssws == null) {
        break missingId;
      }

      id = R.id.tv_lssws;
      TextView tvLssws = ViewBindings.findChildViewById(rootView, id);
      if (tvLssws == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plwj;
      TextView tvPlwj = ViewBindings.findChildViewById(rootView, id);
      if (tvPlwj == null) {
        break missingId;
      }

      id = R.id.tv_rze;
      TextView tvRze = ViewBindings.findChildViewById(rootView, id);
      if (tvRze == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_zxsh;
      TextView tvZxsh = ViewBindings.findChildViewById(rootView, id);
      if (tvZxsh == null) {
        break missingId;
      }

      // Reached only after all ten children are found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemSearchDeclareAListBinding((LinearLayout) rootView, listTag, tvBjjg, tvFxgs,
          tvKjssws, tvLssws, tvName, tvPlwj, tvRze, tvState, tvZxsh);
    }
    // Example: with list_tag present but tv_bjjg absent, the walk stops at the second lookup and
    // the message names tv_bjjg; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
