/*
 * Binds the item_beneficiary_person_enterprise layout: a RelativeLayout root with one LinearLayout
 * and three TextViews as required children. The inflate overloads build the view and hand it to
 * bind. bind searches the root's descendants for each id in turn and stops with a
 * NullPointerException naming the first one absent. Only when all four are found does the private
 * constructor store them alongside the root.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemBeneficiaryPersonEnterpriseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up directly from the root like the text views, so tvProvince and tvCount are found by
   * their own ids wherever they sit, not through this layout.
   */
  @NonNull
  public final LinearLayout llProvinceCount;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvProvince;

  /**
   * Argument order must match the call in bind; tv3, tvCount and tvProvince share a type, so
   * swapping them would still compile but bind fields to the wrong views.
   */
  private ItemBeneficiaryPersonEnterpriseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llProvinceCount, @NonNull TextView tv3, @NonNull TextView tvCount,
      @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.llProvinceCount = llProvinceCount;
    this.tv3 = tv3;
    this.tvCount = tvCount;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeneficiaryPersonEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeneficiaryPersonEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_beneficiary_person_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeneficiaryPersonEnterpriseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Four lookups in a fixed order; for instance, if tv_count is absent, ll_province_count and
    // tv_3 succeed, id is left as R.id.tv_count, and tv_province is never searched.
    missingId: {
      id = R.id.ll_province_count;
      LinearLayout llProvinceCount = ViewBindings.findChildViewById(rootView, id);
      if (llProvinceCount == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException.
      return new ItemBeneficiaryPersonEnterpriseBinding((RelativeLayout) rootView, llProvinceCount,
          tv3, tvCount, tvProvince);
    }
    // Turns the failed id into its resource name, so the message reads as package:id/tv_count
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
