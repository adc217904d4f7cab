/*
 * Binds the risk peripheral list layout to one object of final view references, with the included
 * top bar wrapped in its own binding. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child by id in a fixed order, then either returns a
 * complete binding or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class LayoutMonitorRiskPeripheralListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View. bind finds the view under common_top_back_title and
   * wraps it with CommonTopBackTitleBinding.bind.
   */
  @NonNull
  public final CommonTopBackTitleBinding commonTopBackTitle;

  @NonNull
  public final View listLine;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llEntInfo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGroupname;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  private LayoutMonitorRiskPeripheralListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTopBackTitleBinding commonTopBackTitle, @NonNull View listLine,
      @NonNull RecyclerView listView, @NonNull LinearLayout llEntInfo, @NonNull TextView tvCount,
      @NonNull TextView tvGroupname, @NonNull TextView tvIcon, @NonNull TextView tvLabel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.commonTopBackTitle = commonTopBackTitle;
    this.listLine = listLine;
    this.listView = listView;
    this.llEntInfo = llEntInfo;
    this.tvCount = tvCount;
    this.tvGroupname = tvGroupname;
    this.tvIcon = tvIcon;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment. The root gets no
   * layout params from a container, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static LayoutMonitorRiskPeripheralListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorRiskPeripheralListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, and the view is added afterwards. The parent
    // therefore only supplies layout params here, and passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_monitor_risk_peripheral_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorRiskPeripheralListActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break out of the block leaves it holding the id of the
    // view that was missing. Because the lookups run in a fixed order, only the first absent id is
    // reported.
    int id;
    missingId: {
      id = R.id.common_top_back_title;
      View commonTopBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBackTitle == null) {
        break missingId;
      }
      CommonTopBackTitleBinding binding_commonTopBackTitle = CommonTopBackTitleBinding.bind(commonTopBackTitle);

      id = R.id.list_line;
      View listLine = ViewBindings.findChildViewById(rootView, id);
      if (listLine == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_ent_info;
      LinearLayout llEntInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEntInfo == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_groupname;
      TextView tvGroupname = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupname == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast needs the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutMonitorRiskPeripheralListActivityBinding((ConstraintLayout) rootView,
          binding_commonTopBackTitle, listLine, listView, llEntInfo, tvCount, tvGroupname, tvIcon,
          tvLabel, tvName);
    }
    // Example: if list_line and list_view are both absent, the break happens at list_line. id is
    // then R.id.list_line, and the message ends with id/list_line, since getResourceName returns a
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
