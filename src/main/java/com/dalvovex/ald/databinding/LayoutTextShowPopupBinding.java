/*
 * Binds a popup layout with a text view, a LinearLayout around it and a copy control, all under a
 * ConstraintLayout root. The inflate overloads build the view and delegate to bind, which can also
 * take a root inflated elsewhere. bind resolves the three children in order and throws, naming the
 * id, at the first one missing, so a returned binding has every field set.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutTextShowPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView though it acts as the copy control, so callers attach a click listener to a
   * TextView.
   */
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvText;

  private LayoutTextShowPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCopy, @NonNull LinearLayout llText, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.llText = llText;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextShowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextShowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.layout_text_show_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextShowPopupBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break leaves it pointing at the missing view, e.g.
    // ll_text when btn_copy exists but ll_text does not.
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when btn_copy, ll_text and tv_text were all found; the root cast throws
      // ClassCastException for a non-ConstraintLayout root.
      return new LayoutTextShowPopupBinding((ConstraintLayout) rootView, btnCopy, llText, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
