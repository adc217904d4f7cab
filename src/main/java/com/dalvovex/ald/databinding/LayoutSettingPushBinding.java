/*
 * Gives typed, non-null access to the views of R.layout.layout_setting_push, including five
 * SwitchCompat fields and a plain View. Both inflate methods build the tree and pass its root to
 * bind, which looks up all twelve child ids in order and only then calls the private constructor.
 * The first id that cannot be found ends bind with a NullPointerException naming it, so a returned
 * binding has every field set.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutSettingPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ConstraintLayout btnNotify;

  /**
   * The five sw fields are typed SwitchCompat, so bind requires each of sw_event, sw_interest,
   * sw_news, sw_seal and sw_system to be a SwitchCompat in the layout; a plain Switch or other
   * type under one of these ids throws a ClassCastException.
   */
  @NonNull
  public final SwitchCompat swEvent;

  @NonNull
  public final SwitchCompat swInterest;

  @NonNull
  public final SwitchCompat swNews;

  @NonNull
  public final SwitchCompat swSeal;

  @NonNull
  public final SwitchCompat swSystem;

  @NonNull
  public final TextView tvNotifyState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NestedScrollView viewContent;

  /**
   * Declared as plain View, so any view type under view_notify_next is accepted; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View viewNotifyNext;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutSettingPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull ConstraintLayout btnNotify,
      @NonNull SwitchCompat swEvent, @NonNull SwitchCompat swInterest, @NonNull SwitchCompat swNews,
      @NonNull SwitchCompat swSeal, @NonNull SwitchCompat swSystem,
      @NonNull TextView tvNotifyState, @NonNull TextView tvTitle,
      @NonNull NestedScrollView viewContent, @NonNull View viewNotifyNext,
      @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNotify = btnNotify;
    this.swEvent = swEvent;
    this.swInterest = swInterest;
    this.swNews = swNews;
    this.swSeal = swSeal;
    this.swSystem = swSystem;
    this.tvNotifyState = tvNotifyState;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
    this.viewNotifyNext = viewNotifyNext;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned view is the layout root and not the parent;
    // a given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_setting_push, parent, false);
    // Attaching happens by hand, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView's descendants through ViewBindings.findChildViewById, and the id
   * variable is overwritten just before each one so that it names the failing view when the block
   * is left.
   */
  @NonNull
  public static LayoutSettingPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // For example, if btn_back is found but btn_notify is not, the block is left with id equal
      // to R.id.btn_notify and no later ids are checked.
      id = R.id.btn_notify;
      ConstraintLayout btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.sw_event;
      SwitchCompat swEvent = ViewBindings.findChildViewById(rootView, id);
      if (swEvent == null) {
        break missingId;
      }

      id = R.id.sw_interest;
      SwitchCompat swInterest = ViewBindings.findChildViewById(rootView, id);
      if (swInterest == null) {
        break missingId;
      }

      id = R.id.sw_news;
      SwitchCompat swNews = ViewBindings.findChildViewById(rootView, id);
      if (swNews == null) {
        break missingId;
      }

      id = R.id.sw_seal;
      SwitchCompat swSeal = ViewBindings.findChildViewById(rootView, id);
      if (swSeal == null) {
        break missingId;
      }

      id = R.id.sw_system;
      SwitchCompat swSystem = ViewBindings.findChildViewById(rootView, id);
      if (swSystem == null) {
        break missingId;
      }

      id = R.id.tv_notify_state;
      TextView tvNotifyState = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      NestedScrollView viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_notify_next;
      View viewNotifyNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNotifyNext == null) {
        break missingId;
      }

      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; casting rootView means the layout root must be
      // a ConstraintLayout, or a ClassCastException is thrown here.
      return new LayoutSettingPushBinding((ConstraintLayout) rootView, btnBack, btnNotify, swEvent,
          swInterest, swNews, swSeal, swSystem, tvNotifyState, tvTitle, viewContent, viewNotifyNext,
          viewUp);
    }
    // getResourceName gives the package:type/entry form, so a missing sw_news produces "Missing
    // required view with ID: <package>:id/sw_news".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
