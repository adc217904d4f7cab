/*
 * Binds the person info detail layout. inflate turns R.layout.layout_person_info_detail_fragment
 * into a view tree, and bind looks up each of the 37 required child views by id beneath that
 * tree's root, then hands them all to the private constructor. The result exposes the root through
 * getRoot and each child as a public final field, so callers reach views without repeated
 * findViewById calls. bind is the only path that builds an instance, and it either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find. Each
 * inflate or bind call makes a fresh object, and no state is shared between instances.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvovex.ald.R;
import com.dalvovex.ald.widget.CustomRecyclerView;

public final class LayoutPersonInfoDetailFragmentBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final LinearLayout btnFollowed;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout btnMonitoring;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final LinearLayout btnReport;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ConstraintLayout clPartner;

  @NonNull
  public final LinearLayout gridLayout;

  /**
   * Typed as CustomRecyclerView, so bind's lookup of list_map assigns the found view to that
   * class.
   */
  @NonNull
  public final CustomRecyclerView listMap;

  @NonNull
  public final CustomRecyclerView listPartner;

  @NonNull
  public final CustomRecyclerView listRisk;

  @NonNull
  public final LinearLayout llPersonInfo;

  @NonNull
  public final ConstraintLayout tabControl;

  @NonNull
  public final ConstraintLayout tabEmploy;

  @NonNull
  public final ConstraintLayout tabHistory;

  @NonNull
  public final TextView tvActivityContent;

  @NonNull
  public final TextView tvActivityItemTime;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvBtnFollow;

  @NonNull
  public final TextView tvBtnFollowed;

  @NonNull
  public final TextView tvBtnHome;

  @NonNull
  public final TextView tvBtnMonitor;

  @NonNull
  public final TextView tvEntName;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvPartnerTitle;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final ConstraintLayout viewActivity;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final NestedScrollView viewContentNs;

  /**
   * Declared as plain View, so any view type under view_empty satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout viewTab;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the body only stores them.
   */
  private LayoutPersonInfoDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnFollow, @NonNull LinearLayout btnFollowed,
      @NonNull LinearLayout btnHome, @NonNull LinearLayout btnMonitoring,
      @NonNull TextView btnMore, @NonNull LinearLayout btnReport, @NonNull CardView card1,
      @NonNull ConstraintLayout clPartner, @NonNull LinearLayout gridLayout,
      @NonNull CustomRecyclerView listMap, @NonNull CustomRecyclerView listPartner,
      @NonNull CustomRecyclerView listRisk, @NonNull LinearLayout llPersonInfo,
      @NonNull ConstraintLayout tabControl, @NonNull ConstraintLayout tabEmploy,
      @NonNull ConstraintLayout tabHistory, @NonNull TextView tvActivityContent,
      @NonNull TextView tvActivityItemTime, @NonNull TextView tvActivityTitle,
      @NonNull TextView tvBtnFollow, @NonNull TextView tvBtnFollowed, @NonNull TextView tvBtnHome,
      @NonNull TextView tvBtnMonitor, @NonNull TextView tvEntName, @NonNull TextView tvIcon,
      @NonNull TextView tvIntro, @NonNull TextView tvMap, @NonNull TextView tvPartnerTitle,
      @NonNull TextView tvPersonName, @NonNull TextView tvRisk,
      @NonNull ConstraintLayout viewActivity, @NonNull LinearLayout viewBottom,
      @NonNull LinearLayout viewContent, @NonNull NestedScrollView viewContentNs,
      @NonNull View viewEmpty, @NonNull ViewPager2 viewPager, @NonNull LinearLayout viewTab) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnFollowed = btnFollowed;
    this.btnHome = btnHome;
    this.btnMonitoring = btnMonitoring;
    this.btnMore = btnMore;
    this.btnReport = btnReport;
    this.card1 = card1;
    this.clPartner = clPartner;
    this.gridLayout = gridLayout;
    this.listMap = listMap;
    this.listPartner = listPartner;
    this.listRisk = listRisk;
    this.llPersonInfo = llPersonInfo;
    this.tabControl = tabControl;
    this.tabEmploy = tabEmploy;
    this.tabHistory = tabHistory;
    this.tvActivityContent = tvActivityContent;
    this.tvActivityItemTime = tvActivityItemTime;
    this.tvActivityTitle = tvActivityTitle;
    this.tvBtnFollow = tvBtnFollow;
    this.tvBtnFollowed = tvBtnFollowed;
    this.tvBtnHome = tvBtnHome;
    this.tvBtnMonitor = tvBtnMonitor;
    this.tvEntName = tvEntName;
    this.tvIcon = tvIcon;
    this.tvIntro = tvIntro;
    this.tvMap = tvMap;
    this.tvPartnerTitle = tvPartnerTitle;
    this.tvPersonName = tvPersonName;
    this.tvRisk = tvRisk;
    this.viewActivity = viewActivity;
    this.viewBottom = viewBottom;
    this.viewContent = viewContent;
    this.viewContentNs = viewContentNs;
    this.viewEmpty = viewEmpty;
    this.viewPager = viewPager;
    this.viewTab = viewTab;
  }

  /**
   * Returns the same ConstraintLayout on every call: the view that inflate created or the one
   * passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. With a null parent the inflater has no ViewGroup to build
   * LayoutParams from, so the root's layout_ attributes are not applied at this point.
   */
  @NonNull
  public static LayoutPersonInfoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always with attachToRoot false, then attaches by hand.
   * attachToParent true therefore needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static LayoutPersonInfoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that match parent's type, while still
    // returning the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.layout_person_info_detail_fragment, parent, false);
    // Attaching before bind does not change the lookups, which search only beneath root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout that lacks a required id fails here, at inflate
    // time, rather than later when a field is used.
    return bind(root);
  }

  /**
   * Accepts any root view whose descendants carry all 37 ids. The root itself must be a
   * ConstraintLayout, since it is cast to one once all children are found.
   */
  @NonNull
  public static LayoutPersonInfoDetailFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below while id
    // still holds the id that failed. The success path returns from inside the block, so the code
    // after it runs only on a miss.
    missingId: {
      // Each step stores the id before the lookup, so at any break id names exactly the view that
      // was not found. Lookups run in alphabetical order of the id names, so with several ids
      // missing, the alphabetically first one is reported.
      id = R.id.btn_follow;
      // findChildViewById searches the descendants of rootView, not rootView itself. If a view of
      // another type sits under this id, the assignment to LinearLayout throws ClassCastException
      // instead of taking the missing-view path.
      LinearLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_followed;
      LinearLayout btnFollowed = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowed == null) {
        break missingId;
      }

      id = R.id.btn_home;
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_monitoring;
      LinearLayout btnMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (btnMonitoring == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_report;
      LinearLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.cl_partner;
      ConstraintLayout clPartner = ViewBindings.findChildViewById(rootView, id);
      if (clPartner == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      LinearLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      // Same check with the CustomRecyclerView type, so the view under list_map must be that class
      // or a subclass.
      id = R.id.list_map;
      CustomRecyclerView listMap = ViewBindings.findChildViewById(rootView, id);
      if (listMap == null) {
        break missingId;
      }

      id = R.id.list_partner;
      CustomRecyclerView listPartner = ViewBindings.findChildViewById(rootView, id);
      if (listPartner == null) {
        break missingId;
      }

      id = R.id.list_risk;
      CustomRecyclerView listRisk = ViewBindings.findChildViewById(rootView, id);
      if (listRisk == null) {
        break missingId;
      }

      id = R.id.ll_person_info;
      LinearLayout llPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPersonInfo == null) {
        break missingId;
      }

      id = R.id.tab_control;
      ConstraintLayout tabControl = ViewBindings.findChildViewById(rootView, id);
      if (tabControl == null) {
        break missingId;
      }

      id = R.id.tab_employ;
      ConstraintLayout tabEmploy = ViewBindings.findChildViewById(rootView, id);
      if (tabEmploy == null) {
        break missingId;
      }

      id = R.id.tab_history;
      ConstraintLayout tabHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabHistory == null) {
        break missingId;
      }

      id = R.id.tv_activity_content;
      TextView tvActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityContent == null) {
        break missingId;
      }

      id = R.id.tv_activity_item_time;
      TextView tvActivityItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityItemTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn_follow;
      TextView tvBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFollow == null) {
        break missingId;
      }

      id = R.id.tv_btn_followed;
      TextView tvBtnFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFollowed == null) {
        break missingId;
      }

      id = R.id.tv_btn_home;
      TextView tvBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnHome == null) {
        break missingId;
      }

      id = R.id.tv_btn_monitor;
      TextView tvBtnMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMonitor == null) {
        break missingId;
      }

      id = R.id.tv_ent_name;
      TextView tvEntName = ViewBindings.findChildViewById(rootView, id);
      if (tvEntName == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_partner_title;
      TextView tvPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerTitle == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.view_activity;
      ConstraintLayout viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_content_ns;
      NestedScrollView viewContentNs = ViewBindings.findChildViewById(rootView, id);
      if (viewContentNs == null) {
        break missingId;
      }

      // Typed as View, so this step can fail only by absence, never by a type mismatch.
      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 37 ids resolved.
      id = R.id.view_tab;
      LinearLayout viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child check. A root that is not a
      // ConstraintLayout throws ClassCastException even though all ids were found.
      return new LayoutPersonInfoDetailFragmentBinding((ConstraintLayout) rootView, btnFollow,
          btnFollowed, btnHome, btnMonitoring, btnMore, btnReport, card1, clPartner, gridLayout,
          listMap, listPartner, listRisk, llPersonInfo, tabControl, tabEmploy, tabHistory,
          tvActivityContent, tvActivityItemTime, tvActivityTitle, tvBtnFollow, tvBtnFollowed,
          tvBtnHome, tvBtnMonitor, tvEntName, tvIcon, tvIntro, tvMap, tvPartnerTitle, tvPersonName,
          tvRisk, viewActivity, viewBottom, viewContent, viewContentNs, viewEmpty, viewPager,
          viewTab);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so a missing btn_followed gives a readable name ending in id/btn_followed rather than
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as this NullPointerException, whose message is "Missing required
    // view with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
