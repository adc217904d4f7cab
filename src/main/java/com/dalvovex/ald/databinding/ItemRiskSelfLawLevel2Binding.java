/*
 * Binds the item_risk_self_law_level_2 row: a LinearLayout holding six TextViews, which are a
 * case-state label, three counts, a name and a right-side label. Callers either inflate, which
 * creates the tree and then binds it, or call bind on a tree they already have. bind resolves the
 * six IDs in order, starting with tv_case_state. It returns a binding with every field set, or
 * throws at the first ID it cannot find, so a half-filled binding is never produced.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemRiskSelfLawLevel2Binding implements ViewBinding {
  /**
   * Held privately and exposed only as the LinearLayout from getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCaseState;

  @NonNull
  public final TextView tvHighCount;

  @NonNull
  public final TextView tvHintCount;

  @NonNull
  public final TextView tvLowCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  /**
   * Private; bind is its single caller and passes only views it has already checked for null.
   */
  private ItemRiskSelfLawLevel2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCaseState, @NonNull TextView tvHighCount, @NonNull TextView tvHintCount,
      @NonNull TextView tvLowCount, @NonNull TextView tvName, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvCaseState = tvCaseState;
    this.tvHighCount = tvHighCount;
    this.tvHintCount = tvHintCount;
    this.tvLowCount = tvLowCount;
    this.tvName = tvName;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskSelfLawLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_* attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskSelfLawLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated row itself is returned and bound; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_risk_self_law_level_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskSelfLawLevel2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Because tv_case_state is searched first, a layout missing it is reported under that name
    // even if later IDs are also missing.
    missingId: {
      id = R.id.tv_case_state;
      TextView tvCaseState = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseState == null) {
        break missingId;
      }

      id = R.id.tv_highCount;
      TextView tvHighCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHighCount == null) {
        break missingId;
      }

      id = R.id.tv_hintCount;
      TextView tvHintCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCount == null) {
        break missingId;
      }

      id = R.id.tv_lowCount;
      TextView tvLowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLowCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Requires the inflated root element to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemRiskSelfLawLevel2Binding((LinearLayout) rootView, tvCaseState, tvHighCount,
          tvHintCount, tvLowCount, tvName, tvRight);
    }
    // id still holds the failed lookup here, and getResourceName turns it into package:id/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
