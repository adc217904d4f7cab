/*
 * Binds the layout_web_warning layout, whose root is a CardView, to four typed fields: an
 * AppCompatButton, two TextViews and a LinearLayout. Both inflate overloads pass the inflated root
 * to bind. bind looks the children up in declaration order and throws a NullPointerException
 * naming the first missing id; otherwise it builds the binding through the private constructor.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutWebWarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnAccess;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final LinearLayout viewIgnore;

  private LayoutWebWarningBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnAccess, @NonNull TextView tvUrl, @NonNull TextView tvWarning,
      @NonNull LinearLayout viewIgnore) {
    this.rootView = rootView;
    this.btnAccess = btnAccess;
    this.tvUrl = tvUrl;
    this.tvWarning = tvWarning;
    this.viewIgnore = viewIgnore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach false so the returned view is the inflated CardView, not parent.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_web_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_access;
      AppCompatButton btnAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnAccess == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.view_ignore;
      LinearLayout viewIgnore = ViewBindings.findChildViewById(rootView, id);
      if (viewIgnore == null) {
        break missingId;
      }

      // The cast to CardView happens only after all four lookups succeed, so a root of another
      // class is reported by ClassCastException rather than by a missing-id message.
      return new LayoutWebWarningBinding((CardView) rootView, btnAccess, tvUrl, tvWarning,
          viewIgnore);
    }
    // Resolves whichever id was stored last. For example, if btn_access was found but tv_url was
    // not, the message names R.id.tv_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
