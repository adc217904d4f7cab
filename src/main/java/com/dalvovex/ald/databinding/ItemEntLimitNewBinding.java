/*
 * Wraps the item_ent_limit_new layout in an object that holds an image view, a LinearLayout and
 * eight text views as final fields. inflate builds the tree from the layout and hands it to bind.
 * bind resolves each child by id exactly once, in order, and builds the object only when all ten
 * are found. Otherwise it throws a NullPointerException naming the first id that is absent. The
 * root has to be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemEntLimitNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEstablishTime;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvInvolveAmount;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOganizaCode;

  @NonNull
  public final TextView tvRegitalAmount;

  private ItemEntLimitNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout llTopView, @NonNull TextView tvCount, @NonNull TextView tvEstablishTime,
      @NonNull TextView tvIcon, @NonNull TextView tvInvolveAmount, @NonNull TextView tvLegalName,
      @NonNull TextView tvName, @NonNull TextView tvOganizaCode,
      @NonNull TextView tvRegitalAmount) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llTopView = llTopView;
    this.tvCount = tvCount;
    this.tvEstablishTime = tvEstablishTime;
    this.tvIcon = tvIcon;
    this.tvInvolveAmount = tvInvolveAmount;
    this.tvLegalName = tvLegalName;
    this.tvName = tvName;
    this.tvOganizaCode = tvOganizaCode;
    this.tvRegitalAmount = tvRegitalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntLimitNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent, so no container contributes layout parameters and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntLimitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so a non-null parent only provides layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_ent_limit_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent directly
    // and throws NullPointerException on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntLimitNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that, after a break, the message below names the
    // missing child. For example, when img_icon and ll_top_view are present but tv_count is
    // absent, the third check breaks with id equal to R.id.tv_count.
    missingId: {
      id = R.id.img_icon;
      // The result is cast to ImageView on assignment, so a child with this id that is not an
      // ImageView fails with ClassCastException.
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_establish_time;
      TextView tvEstablishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstablishTime == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_involve_amount;
      TextView tvInvolveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvolveAmount == null) {
        break missingId;
      }

      id = R.id.tv_legal_name;
      TextView tvLegalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_oganiza_code;
      TextView tvOganizaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOganizaCode == null) {
        break missingId;
      }

      id = R.id.tv_regital_amount;
      TextView tvRegitalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRegitalAmount == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast to ConstraintLayout
      // fails with ClassCastException otherwise.
      return new ItemEntLimitNewBinding((ConstraintLayout) rootView, imgIcon, llTopView, tvCount,
          tvEstablishTime, tvIcon, tvInvolveAmount, tvLegalName, tvName, tvOganizaCode,
          tvRegitalAmount);
    }
    // For example, if ll_top_view is absent the message ends with com.dalvovex.ald:id/ll_top_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
