/*
 * Wraps the item_ent_detail_risk layout in an object that holds typed references to its card and
 * three text views. Both inflate methods build the view tree from that layout and hand it to bind.
 * bind looks up each required child by id once and keeps it in a final field, so callers read
 * fields instead of searching the tree again. If any child is absent, bind throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemEntDetailRiskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView listRiskSelf;

  @NonNull
  public final TextView tvRiskDetail;

  @NonNull
  public final TextView tvRiskName;

  @NonNull
  public final TextView tvRiskNum;

  private ItemEntDetailRiskBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView listRiskSelf, @NonNull TextView tvRiskDetail, @NonNull TextView tvRiskName,
      @NonNull TextView tvRiskNum) {
    this.rootView = rootView;
    this.listRiskSelf = listRiskSelf;
    this.tvRiskDetail = tvRiskDetail;
    this.tvRiskName = tvRiskName;
    this.tvRiskNum = tvRiskNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntDetailRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout parameters, and the new view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntDetailRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // without adding the view; adding happens below, and only on request.
    View root = inflater.inflate(R.layout.item_ent_detail_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntDetailRiskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.list_risk_self;
      CardView listRiskSelf = ViewBindings.findChildViewById(rootView, id);
      if (listRiskSelf == null) {
        break missingId;
      }

      id = R.id.tv_risk_detail;
      TextView tvRiskDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskDetail == null) {
        break missingId;
      }

      id = R.id.tv_risk_name;
      TextView tvRiskName = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskName == null) {
        break missingId;
      }

      id = R.id.tv_risk_num;
      TextView tvRiskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemEntDetailRiskBinding((ConstraintLayout) rootView, listRiskSelf, tvRiskDetail,
          tvRiskName, tvRiskNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
