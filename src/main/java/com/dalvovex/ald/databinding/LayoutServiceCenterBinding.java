/*
 * Wraps the service-center layout so callers reach thirteen of its parts through typed final
 * fields instead of repeated id lookups. Callers either call inflate, which builds the view tree
 * from R.layout.layout_service_center and hands its root to bind, or call bind directly on a tree
 * they already hold. bind looks up each required id in a fixed order and builds the object only
 * after all of them are found, so a returned instance never holds a null field. The header area is
 * wrapped in a nested LayoutHeadTitleWhiteBinding, reached through serviceTop.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutServiceCenterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the view
   * it receives to ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout serviceAddCompany;

  @NonNull
  public final LinearLayout serviceApplyBilling;

  @NonNull
  public final LinearLayout serviceBottom;

  @NonNull
  public final RelativeLayout serviceBottomPhoneCall;

  @NonNull
  public final RelativeLayout serviceBottomServiceOnline;

  @NonNull
  public final LinearLayout serviceCorrectError;

  @NonNull
  public final LinearLayout serviceFeedback;

  @NonNull
  public final LinearLayout serviceMyFeedback;

  @NonNull
  public final TextView serviceOnline;

  @NonNull
  public final TextView servicePhonecall;

  @NonNull
  public final RecyclerView serviceQaList;

  @NonNull
  public final RecyclerView serviceQaTypeList;

  /**
   * Nested binding for the included header; the header's own child views are reached through this
   * object rather than through fields of this class.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding serviceTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument before
   * calling it.
   */
  private LayoutServiceCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout serviceAddCompany, @NonNull LinearLayout serviceApplyBilling,
      @NonNull LinearLayout serviceBottom, @NonNull RelativeLayout serviceBottomPhoneCall,
      @NonNull RelativeLayout serviceBottomServiceOnline,
      @NonNull LinearLayout serviceCorrectError, @NonNull LinearLayout serviceFeedback,
      @NonNull LinearLayout serviceMyFeedback, @NonNull TextView serviceOnline,
      @NonNull TextView servicePhonecall, @NonNull RecyclerView serviceQaList,
      @NonNull RecyclerView serviceQaTypeList, @NonNull LayoutHeadTitleWhiteBinding serviceTop) {
    this.rootView = rootView;
    this.serviceAddCompany = serviceAddCompany;
    this.serviceApplyBilling = serviceApplyBilling;
    this.serviceBottom = serviceBottom;
    this.serviceBottomPhoneCall = serviceBottomPhoneCall;
    this.serviceBottomServiceOnline = serviceBottomServiceOnline;
    this.serviceCorrectError = serviceCorrectError;
    this.serviceFeedback = serviceFeedback;
    this.serviceMyFeedback = serviceMyFeedback;
    this.serviceOnline = serviceOnline;
    this.servicePhonecall = servicePhonecall;
    this.serviceQaList = serviceQaList;
    this.serviceQaTypeList = serviceQaTypeList;
    this.serviceTop = serviceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so it gets no layout params derived from a parent. The
   * caller must attach it somewhere, for example through setContentView.
   */
  @NonNull
  public static LayoutServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, with attaching
    // left to the step below. Inflating with attach set to true would return the parent instead,
    // and bind would then receive the wrong root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_service_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, such as one inflated elsewhere. rootView
   * must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static LayoutServiceCenterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The lookups run in this fixed order, so only the first missing view is reported. If
      // service_add_company is found but service_apply_billing is not, the exception names
      // service_apply_billing even when later ids are also absent.
      id = R.id.service_add_company;
      LinearLayout serviceAddCompany = ViewBindings.findChildViewById(rootView, id);
      if (serviceAddCompany == null) {
        break missingId;
      }

      id = R.id.service_apply_billing;
      LinearLayout serviceApplyBilling = ViewBindings.findChildViewById(rootView, id);
      if (serviceApplyBilling == null) {
        break missingId;
      }

      id = R.id.service_bottom;
      LinearLayout serviceBottom = ViewBindings.findChildViewById(rootView, id);
      if (serviceBottom == null) {
        break missingId;
      }

      id = R.id.service_bottom_phone_call;
      RelativeLayout serviceBottomPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (serviceBottomPhoneCall == null) {
        break missingId;
      }

      id = R.id.service_bottom_service_online;
      RelativeLayout serviceBottomServiceOnline = ViewBindings.findChildViewById(rootView, id);
      if (serviceBottomServiceOnline == null) {
        break missingId;
      }

      id = R.id.service_correct_error;
      LinearLayout serviceCorrectError = ViewBindings.findChildViewById(rootView, id);
      if (serviceCorrectError == null) {
        break missingId;
      }

      id = R.id.service_feedback;
      LinearLayout serviceFeedback = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeedback == null) {
        break missingId;
      }

      id = R.id.service_my_feedback;
      LinearLayout serviceMyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (serviceMyFeedback == null) {
        break missingId;
      }

      id = R.id.service_online;
      TextView serviceOnline = ViewBindings.findChildViewById(rootView, id);
      if (serviceOnline == null) {
        break missingId;
      }

      id = R.id.service_phonecall;
      TextView servicePhonecall = ViewBindings.findChildViewById(rootView, id);
      if (servicePhonecall == null) {
        break missingId;
      }

      id = R.id.service_qa_list;
      RecyclerView serviceQaList = ViewBindings.findChildViewById(rootView, id);
      if (serviceQaList == null) {
        break missingId;
      }

      id = R.id.service_qa_type_list;
      RecyclerView serviceQaTypeList = ViewBindings.findChildViewById(rootView, id);
      if (serviceQaTypeList == null) {
        break missingId;
      }

      id = R.id.service_top;
      // Found as a plain View because it is the root of an included layout. Its children are then
      // looked up by LayoutHeadTitleWhiteBinding.bind rather than here.
      View serviceTop = ViewBindings.findChildViewById(rootView, id);
      if (serviceTop == null) {
        break missingId;
      }
      LayoutHeadTitleWhiteBinding binding_serviceTop = LayoutHeadTitleWhiteBinding.bind(serviceTop);

      return new LayoutServiceCenterBinding((ConstraintLayout) rootView, serviceAddCompany,
          serviceApplyBilling, serviceBottom, serviceBottomPhoneCall, serviceBottomServiceOnline,
          serviceCorrectError, serviceFeedback, serviceMyFeedback, serviceOnline, servicePhonecall,
          serviceQaList, serviceQaTypeList, binding_serviceTop);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its resource
    // name, in package:type/entry form, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
