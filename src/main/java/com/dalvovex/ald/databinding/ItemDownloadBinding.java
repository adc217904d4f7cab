/*
 * Binds the item_download layout to thirteen fields: three AppCompatButtons, three inner
 * ConstraintLayouts, three ImageViews, a plain View and three TextViews. inflate loads the layout
 * and passes its root to bind. bind looks up the thirteen ids in a fixed order and either returns
 * a binding holding all of them or throws NullPointerException naming the first id it could not
 * find. The binding adds no logic of its own, so click handling and visibility changes are left to
 * whoever holds it.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * Only bind can create an instance, so any object of this type holds thirteen non-null child views
 * plus its root.
 */
public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The views with ids btn_check, btn_download and btn_email are assigned as AppCompatButton, so
   * each must be that class or a subclass in the layout; any other class fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnCheck;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final AppCompatButton btnEmail;

  /**
   * The three ConstraintLayout fields are nested containers found the same way as leaf views; bind
   * does not check which of the other views they contain.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final ImageView imgDocumentMore;

  @NonNull
  public final ImageView imgDocumentType;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order must follow the call in bind; several parameters share a type, so a swapped
   * pair would compile yet point fields at the wrong views.
   */
  private ItemDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCheck, @NonNull AppCompatButton btnDownload,
      @NonNull AppCompatButton btnEmail, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clMore, @NonNull ConstraintLayout clSelect,
      @NonNull ImageView imgDocumentMore, @NonNull ImageView imgDocumentType,
      @NonNull ImageView imgSelect, @NonNull View line1, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnDownload = btnDownload;
    this.btnEmail = btnEmail;
    this.clContent = clContent;
    this.clMore = clMore;
    this.clSelect = clSelect;
    this.imgDocumentMore = imgDocumentMore;
    this.imgDocumentType = imgDocumentType;
    this.imgSelect = imgSelect;
    this.line1 = line1;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; with attachToRoot false the inflater returns this
    // layout's root instead of parent.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn_check;
      AppCompatButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_download;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_email;
      AppCompatButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.cl_select;
      ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.img_document_more;
      ImageView imgDocumentMore = ViewBindings.findChildViewById(rootView, id);
      if (imgDocumentMore == null) {
        break missingId;
      }

      id = R.id.img_document_type;
      ImageView imgDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (imgDocumentType == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemDownloadBinding((ConstraintLayout) rootView, btnCheck, btnDownload, btnEmail,
          clContent, clMore, clSelect, imgDocumentMore, imgDocumentType, imgSelect, line1, tvName,
          tvTime, tvType);
    }
    // getResourceName gives the id's full name for the exception; with several absent ids, the one
    // checked earliest is reported, for example btn_check before tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
