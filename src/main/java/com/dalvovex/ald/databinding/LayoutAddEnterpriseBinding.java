/*
 * Wraps the layout R.layout.layout_add_enterprise, whose root must be a LinearLayout, in an object
 * that exposes each identified child view as a final, non-null field. Callers either inflate the
 * layout through one of the inflate overloads, which both end in bind, or pass an already inflated
 * root to bind directly. bind looks up every required id under the root in a fixed order and stops
 * at the first one that is absent, reporting it by resource name. Otherwise it passes all the
 * views to the private constructor. The included title bar is held as its own
 * LayoutHeadTitleWhiteBinding rather than as a plain view, so its children are reached through
 * that nested object.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutAddEnterpriseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts it to
   * LinearLayout, so a root of any other type fails there with a ClassCastException before this
   * object exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton addEnterpriseCode;

  @NonNull
  public final ImageView addEnterpriseCodeTelImg;

  @NonNull
  public final TextView addEnterpriseEmptysub;

  @NonNull
  public final LinearLayout addEnterpriseEmptyview;

  @NonNull
  public final FrameLayout addEnterpriseInfoView;

  @NonNull
  public final View addEnterpriseLineview;

  @NonNull
  public final RadioButton addEnterpriseName;

  @NonNull
  public final ImageView addEnterpriseNameTelImg;

  @NonNull
  public final TextView addEnterpriseSubmit;

  @NonNull
  public final TextView addEnterpriseTipsTv;

  /**
   * Holds the binding built over the included title layout rather than the included view itself,
   * so the title's own children are reached through this nested object.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding addEnterpriseToptitle;

  @NonNull
  public final RelativeLayout addEnterpriseView;

  @NonNull
  public final ConstraintLayout clProvince;

  @NonNull
  public final EditText etAddAddEnterpriseCode;

  @NonNull
  public final EditText etAddAddEnterpriseCodetel;

  @NonNull
  public final EditText etAddAddEnterpriseName;

  @NonNull
  public final EditText etAddAddEnterpriseNametel;

  /**
   * Bound as a TextView, unlike the four EditText fields before it, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView etAddAddEnterpriseProvince;

  @NonNull
  public final LinearLayout llAddEnterpriseFromCode;

  @NonNull
  public final LinearLayout llAddEnterpriseFromName;

  @NonNull
  public final LinearLayout llAddEnterpriseTips;

  @NonNull
  public final RelativeLayout rlAddEnterpriseRadio;

  @NonNull
  public final TextView tvAddEnterpriseStar;

  @NonNull
  public final TextView tvAddEnterpriseStar2;

  @NonNull
  public final TextView tvAddEnterpriseStar2Name;

  @NonNull
  public final TextView tvAddEnterpriseStar3Name;

  @NonNull
  public final TextView tvAddEnterpriseStarName;

  @NonNull
  public final FrameLayout viewOptions;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The constructor only stores the references and does no checking of its own.
   */
  private LayoutAddEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton addEnterpriseCode, @NonNull ImageView addEnterpriseCodeTelImg,
      @NonNull TextView addEnterpriseEmptysub, @NonNull LinearLayout addEnterpriseEmptyview,
      @NonNull FrameLayout addEnterpriseInfoView, @NonNull View addEnterpriseLineview,
      @NonNull RadioButton addEnterpriseName, @NonNull ImageView addEnterpriseNameTelImg,
      @NonNull TextView addEnterpriseSubmit, @NonNull TextView addEnterpriseTipsTv,
      @NonNull LayoutHeadTitleWhiteBinding addEnterpriseToptitle,
      @NonNull RelativeLayout addEnterpriseView, @NonNull ConstraintLayout clProvince,
      @NonNull EditText etAddAddEnterpriseCode, @NonNull EditText etAddAddEnterpriseCodetel,
      @NonNull EditText etAddAddEnterpriseName, @NonNull EditText etAddAddEnterpriseNametel,
      @NonNull TextView etAddAddEnterpriseProvince, @NonNull LinearLayout llAddEnterpriseFromCode,
      @NonNull LinearLayout llAddEnterpriseFromName, @NonNull LinearLayout llAddEnterpriseTips,
      @NonNull RelativeLayout rlAddEnterpriseRadio, @NonNull TextView tvAddEnterpriseStar,
      @NonNull TextView tvAddEnterpriseStar2, @NonNull TextView tvAddEnterpriseStar2Name,
      @NonNull TextView tvAddEnterpriseStar3Name, @NonNull TextView tvAddEnterpriseStarName,
      @NonNull FrameLayout viewOptions) {
    this.rootView = rootView;
    this.addEnterpriseCode = addEnterpriseCode;
    this.addEnterpriseCodeTelImg = addEnterpriseCodeTelImg;
    this.addEnterpriseEmptysub = addEnterpriseEmptysub;
    this.addEnterpriseEmptyview = addEnterpriseEmptyview;
    this.addEnterpriseInfoView = addEnterpriseInfoView;
    this.addEnterpriseLineview = addEnterpriseLineview;
    this.addEnterpriseName = addEnterpriseName;
    this.addEnterpriseNameTelImg = addEnterpriseNameTelImg;
    this.addEnterpriseSubmit = addEnterpriseSubmit;
    this.addEnterpriseTipsTv = addEnterpriseTipsTv;
    this.addEnterpriseToptitle = addEnterpriseToptitle;
    this.addEnterpriseView = addEnterpriseView;
    this.clProvince = clProvince;
    this.etAddAddEnterpriseCode = etAddAddEnterpriseCode;
    this.etAddAddEnterpriseCodetel = etAddAddEnterpriseCodetel;
    this.etAddAddEnterpriseName = etAddAddEnterpriseName;
    this.etAddAddEnterpriseNametel = etAddAddEnterpriseNametel;
    this.etAddAddEnterpriseProvince = etAddAddEnterpriseProvince;
    this.llAddEnterpriseFromCode = llAddEnterpriseFromCode;
    this.llAddEnterpriseFromName = llAddEnterpriseFromName;
    this.llAddEnterpriseTips = llAddEnterpriseTips;
    this.rlAddEnterpriseRadio = rlAddEnterpriseRadio;
    this.tvAddEnterpriseStar = tvAddEnterpriseStar;
    this.tvAddEnterpriseStar2 = tvAddEnterpriseStar2;
    this.tvAddEnterpriseStar2Name = tvAddEnterpriseStar2Name;
    this.tvAddEnterpriseStar3Name = tvAddEnterpriseStar3Name;
    this.tvAddEnterpriseStarName = tvAddEnterpriseStarName;
    this.viewOptions = viewOptions;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed to that type. After an inflate call
   * with attachToParent false it has no parent yet, and the caller must attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML get no LayoutParams
   * from a parent, and the result is left detached.
   */
  @NonNull
  public static LayoutAddEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching: with true the inflater would
    // return the parent rather than the layout root, and bind needs the root. Passing parent still
    // lets the inflater build the root's LayoutParams for the parent's type.
    View root = inflater.inflate(R.layout.layout_add_enterprise, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true the parent must be
    // non-null, because addView is called on it directly and a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and builds the binding, or throws
   * NullPointerException naming the first id that is not found. rootView must be a LinearLayout
   * containing all these ids, normally the root of this layout.
   */
  @NonNull
  public static LayoutAddEnterpriseBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed and can be turned into a name for the message.
    int id;
    // Each lookup below stores its id in id before searching, then breaks out of this block on
    // null. Falling out of the block therefore happens only on a missing view, while success
    // returns from inside it.
    missingId: {
      id = R.id.add_enterprise_code;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches. The order of these lookups decides which id is reported when several are absent,
      // since the first null ends the search.
      RadioButton addEnterpriseCode = ViewBindings.findChildViewById(rootView, id);
      if (addEnterpriseCode == null) {
        break missingId;
      }

      id = R.id.add_enterprise_code_tel_img;
      ImageView addEnterpriseCodeTelImg = ViewBindings.findChildViewById(rootView, id);
      if (addEnterpriseCodeTelImg == null) {
        break missingId;
      }

      id = R.id.add_enterprise_emptysub;
      TextView addEnterpriseEmptysub = ViewBindings.findChildViewById(rootView, id);
      if (addEnterpriseEmptysub == null) {
        break missingId;
      }

      id = R.id.add_enterprise_emptyview;
      LinearLayout addEnterpriseEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (addEnterpriseEmptyview == null) {
        break missingId;
      }

      id = R.id.add_enterprise_info_view;
      FrameLayout addEnterpriseInfoView = ViewBindings.findChildViewById(rootView, id);
      if (addEnterpriseInfoView == null) {
        break missingId;
      }

      id = R.id.add_enterprise_lineview;
      View addEnterpriseLineview = ViewBindings.findChildViewById(rootView, id);
      if (addEnterpriseLineview == null) {
        break missingId;
      }

      id = R.id.add_enterprise_name;
      RadioButton addEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (addEnterpriseName == null) {
        break missingId;
      }

      id = R.id.add_enterprise_name_tel_img;
      ImageView addEnterpriseNameTelImg = ViewBindings.findChildViewById(rootView, id);
      if (addEnterpriseNameTelImg == null) {
        break missingId;
      }

      id = R.id.add_enterprise_submit;
      TextView addEnterpriseSubmit = ViewBindings.findChildViewById(rootView, id);
      if (addEnterpriseSubmit == null) {
        break missingId;
      }

      id = R.id.add_enterprise_tips_tv;
      TextView addEnterpriseTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (addEnterpriseTipsTv == null) {
        break missingId;
      }

      id = R.id.add_enterprise_toptitle;
      // Looked up as a plain View because only the included root is needed here. It is wrapped in
      // its own binding right after the null check.
      View addEnterpriseToptitle = ViewBindings.findChildViewById(rootView, id);
      if (addEnterpriseToptitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Any
      // exception thrown inside it propagates out of this method unchanged.
      LayoutHeadTitleWhiteBinding binding_addEnterpriseToptitle = LayoutHeadTitleWhiteBinding.bind(addEnterpriseToptitle);

      id = R.id.add_enterprise_view;
      RelativeLayout addEnterpriseView = ViewBindings.findChildViewById(rootView, id);
      if (addEnterpriseView == null) {
        break missingId;
      }

      id = R.id.cl_province;
      ConstraintLayout clProvince = ViewBindings.findChildViewById(rootView, id);
      if (clProvince == null) {
        break missingId;
      }

      id = R.id.et_add_add_enterprise_code;
      EditText etAddAddEnterpriseCode = ViewBindings.findChildViewById(rootView, id);
      if (etAddAddEnterpriseCode == null) {
        break missingId;
      }

      id = R.id.et_add_add_enterprise_codetel;
      EditText etAddAddEnterpriseCodetel = ViewBindings.findChildViewById(rootView, id);
      if (etAddAddEnterpriseCodetel == null) {
        break missingId;
      }

      id = R.id.et_add_add_enterprise_name;
      EditText etAddAddEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (etAddAddEnterpriseName == null) {
        break missingId;
      }

      id = R.id.et_add_add_enterprise_nametel;
      EditText etAddAddEnterpriseNametel = ViewBindings.findChildViewById(rootView, id);
      if (etAddAddEnterpriseNametel == null) {
        break missingId;
      }

      id = R.id.et_add_add_enterprise_province;
      TextView etAddAddEnterpriseProvince = ViewBindings.findChildViewById(rootView, id);
      if (etAddAddEnterpriseProvince == null) {
        break missingId;
      }

      id = R.id.ll_add_enterprise_from_code;
      LinearLayout llAddEnterpriseFromCode = ViewBindings.findChildViewById(rootView, id);
      if (llAddEnterpriseFromCode == null) {
        break missingId;
      }

      id = R.id.ll_add_enterprise_from_name;
      LinearLayout llAddEnterpriseFromName = ViewBindings.findChildViewById(rootView, id);
      if (llAddEnterpriseFromName == null) {
        break missingId;
      }

      id = R.id.ll_add_enterprise_tips;
      LinearLayout llAddEnterpriseTips = ViewBindings.findChildViewById(rootView, id);
      if (llAddEnterpriseTips == null) {
        break missingId;
      }

      id = R.id.rl_add_enterprise_radio;
      RelativeLayout rlAddEnterpriseRadio = ViewBindings.findChildViewById(rootView, id);
      if (rlAddEnterpriseRadio == null) {
        break missingId;
      }

      id = R.id.tv_add_enterprise_star;
      TextView tvAddEnterpriseStar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEnterpriseStar == null) {
        break missingId;
      }

      id = R.id.tv_add_enterprise_star2;
      TextView tvAddEnterpriseStar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEnterpriseStar2 == null) {
        break missingId;
      }

      id = R.id.tv_add_enterprise_star2_name;
      TextView tvAddEnterpriseStar2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEnterpriseStar2Name == null) {
        break missingId;
      }

      id = R.id.tv_add_enterprise_star3_name;
      TextView tvAddEnterpriseStar3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEnterpriseStar3Name == null) {
        break missingId;
      }

      id = R.id.tv_add_enterprise_star_name;
      TextView tvAddEnterpriseStarName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEnterpriseStarName == null) {
        break missingId;
      }

      id = R.id.view_options;
      FrameLayout viewOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewOptions == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The cast requires the layout root
      // itself to be a LinearLayout.
      return new LayoutAddEnterpriseBinding((LinearLayout) rootView, addEnterpriseCode,
          addEnterpriseCodeTelImg, addEnterpriseEmptysub, addEnterpriseEmptyview,
          addEnterpriseInfoView, addEnterpriseLineview, addEnterpriseName, addEnterpriseNameTelImg,
          addEnterpriseSubmit, addEnterpriseTipsTv, binding_addEnterpriseToptitle, addEnterpriseView,
          clProvince, etAddAddEnterpriseCode, etAddAddEnterpriseCodetel, etAddAddEnterpriseName,
          etAddAddEnterpriseNametel, etAddAddEnterpriseProvince, llAddEnterpriseFromCode,
          llAddEnterpriseFromName, llAddEnterpriseTips, rlAddEnterpriseRadio,
          tvAddEnterpriseStar, tvAddEnterpriseStar2, tvAddEnterpriseStar2Name,
          tvAddEnterpriseStar3Name, tvAddEnterpriseStarName, viewOptions);
    }
    // Turns the failing id into its full resource name in package:type/entry form. For example, if
    // every view before add_enterprise_code_tel_img exists but that one does not, id still equals
    // R.id.add_enterprise_code_tel_img here, and the name ends in id/add_enterprise_code_tel_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with the resource name appended. Because
    // of this check, the @NonNull fields are never left null and the failure names the exact id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
