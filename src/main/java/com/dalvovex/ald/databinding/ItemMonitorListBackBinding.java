/*
 * Binds the item_monitor_list_back layout, which has eight required children under a
 * ConstraintLayout root: one FrameLayout, six TextViews and a CardView. The inflate overloads
 * inflate the tree, attach it on request, and pass it to bind. bind checks the children one at a
 * time in field order and constructs the binding only after every lookup succeeds; the first null
 * aborts with a NullPointerException naming that id. Several ids here, such as tv_name and
 * view_icon, are also used by other layouts, but each lookup is confined to the given root, so the
 * same id in different layouts does not clash.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

@SuppressWarnings("all")
public final class ItemMonitorListBackBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnMonitoring;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final CardView viewIcon;

  /**
   * The argument order must match the field order used in bind, since the views are passed
   * positionally and most share the TextView type, so a swap would still compile.
   */
  private ItemMonitorListBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnMonitoring, @NonNull TextView tvCount, @NonNull TextView tvGroup,
      @NonNull TextView tvIcon, @NonNull TextView tvName, @NonNull TextView tvOperator,
      @NonNull TextView tvStatus, @NonNull CardView viewIcon) {
    this.rootView = rootView;
    this.btnMonitoring = btnMonitoring;
    this.tvCount = tvCount;
    this.tvGroup = tvGroup;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvOperator = tvOperator;
    this.tvStatus = tvStatus;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorListBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorListBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fixed, so this binding works only with trees inflated from
    // item_monitor_list_back or an equivalent layout.
    View root = inflater.inflate(R.layout.item_monitor_list_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorListBackBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // id is reassigned before each lookup so that, on a break, it names exactly the view that
    // failed.
    missingId: {
      id = R.id.btn_monitoring;
      FrameLayout btnMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (btnMonitoring == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      // tv_name is the same id constant used in other layouts; findChildViewById searches only
      // under this rootView, so it finds this layout's view.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_icon;
      CardView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast then requires rootView to
      // be a ConstraintLayout.
      return new ItemMonitorListBackBinding((ConstraintLayout) rootView, btnMonitoring, tvCount,
          tvGroup, tvIcon, tvName, tvOperator, tvStatus, viewIcon);
    }
    // getResourceName gives the full resource name for the id, which is appended to the fixed
    // prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
