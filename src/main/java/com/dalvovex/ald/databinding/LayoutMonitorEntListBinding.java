/*
 * Binds the layout_monitor_ent_list view tree to typed fields so callers can reach its views
 * without repeated id lookups. Both inflate overloads turn the layout resource into views and hand
 * the new root to bind. bind finds seventeen required descendants by id and passes them, with the
 * root, to the private constructor. A binding exists only if every lookup succeeds; otherwise bind
 * throws at the first missing id. The fields hold the very views in the tree, so changes made
 * through them show on screen.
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

public final class LayoutMonitorEntListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the exact view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bntLoginReg;

  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final LinearLayout btnEmptyAdd;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final LinearLayout clContentPage;

  @NonNull
  public final ConstraintLayout clGuidePage;

  @NonNull
  public final View filterLine;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listGrid;

  @NonNull
  public final ConstraintLayout listHead;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMaxCount;

  @NonNull
  public final TextView tvRiskCountTop;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * it just stores the references.
   */
  private LayoutMonitorEntListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bntLoginReg, @NonNull LinearLayout btnAdd,
      @NonNull LinearLayout btnEmptyAdd, @NonNull LinearLayout btnGroup,
      @NonNull LinearLayout clContentPage, @NonNull ConstraintLayout clGuidePage,
      @NonNull View filterLine, @NonNull RecyclerView list, @NonNull RecyclerView listGrid,
      @NonNull ConstraintLayout listHead, @NonNull TextView tvCount, @NonNull TextView tvEmpty,
      @NonNull TextView tvGroupName, @NonNull TextView tvMaxCount,
      @NonNull TextView tvRiskCountTop, @NonNull TextView tvTitleTop,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.bntLoginReg = bntLoginReg;
    this.btnAdd = btnAdd;
    this.btnEmptyAdd = btnEmptyAdd;
    this.btnGroup = btnGroup;
    this.clContentPage = clContentPage;
    this.clGuidePage = clGuidePage;
    this.filterLine = filterLine;
    this.list = list;
    this.listGrid = listGrid;
    this.listHead = listHead;
    this.tvCount = tvCount;
    this.tvEmpty = tvEmpty;
    this.tvGroupName = tvGroupName;
    this.tvMaxCount = tvMaxCount;
    this.tvRiskCountTop = tvRiskCountTop;
    this.tvTitleTop = tvTitleTop;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Returns the top of the inflated tree, the same object passed to bind, typed as LinearLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params; a
   * caller that adds it to a container later must supply them.
   */
  @NonNull
  public static LayoutMonitorEntListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the root; attachToParent true requires a
   * non-null parent, since addView is then called on it.
   */
  @NonNull
  public static LayoutMonitorEntListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root, not the parent; bind
    // needs that root, and its LinearLayout cast would not hold for an arbitrary parent.
    View root = inflater.inflate(R.layout.layout_monitor_ent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required id in field order and returns a binding only
   * when all are found. Example: if tv_count were absent, the ten earlier lookups succeed, id is
   * left at R.id.tv_count, and the exception reads "Missing required view with ID: " plus a name
   * like package:id/tv_count.
   */
  @NonNull
  public static LayoutMonitorEntListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.bnt_login_reg;
      LinearLayout bntLoginReg = ViewBindings.findChildViewById(rootView, id);
      if (bntLoginReg == null) {
        break missingId;
      }

      id = R.id.btn_add;
      LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_empty_add;
      LinearLayout btnEmptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyAdd == null) {
        break missingId;
      }

      id = R.id.btn_group;
      LinearLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.cl_content_page;
      LinearLayout clContentPage = ViewBindings.findChildViewById(rootView, id);
      if (clContentPage == null) {
        break missingId;
      }

      id = R.id.cl_guide_page;
      ConstraintLayout clGuidePage = ViewBindings.findChildViewById(rootView, id);
      if (clGuidePage == null) {
        break missingId;
      }

      id = R.id.filter_line;
      View filterLine = ViewBindings.findChildViewById(rootView, id);
      if (filterLine == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_grid;
      RecyclerView listGrid = ViewBindings.findChildViewById(rootView, id);
      if (listGrid == null) {
        break missingId;
      }

      id = R.id.list_head;
      ConstraintLayout listHead = ViewBindings.findChildViewById(rootView, id);
      if (listHead == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_max_count;
      TextView tvMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCount == null) {
        break missingId;
      }

      id = R.id.tv_risk_count_top;
      TextView tvRiskCountTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskCountTop == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; a top view that is not a LinearLayout
      // would raise ClassCastException here instead.
      return new LayoutMonitorEntListBinding((LinearLayout) rootView, bntLoginReg, btnAdd,
          btnEmptyAdd, btnGroup, clContentPage, clGuidePage, filterLine, list, listGrid, listHead,
          tvCount, tvEmpty, tvGroupName, tvMaxCount, tvRiskCountTop, tvTitleTop, viewEmpty);
    }
    // Reached only through a break, so id still holds the first missing view's id; getResourceName
    // renders it as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap is reported, so a layout lacking several views needs repeated runs to
    // reveal them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
