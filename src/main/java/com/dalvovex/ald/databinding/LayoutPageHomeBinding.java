/*
 * Binds the home page layout, a screen with a pull-to-refresh container, banners, several lists,
 * tabs and a pager, to an object whose public final fields give typed access to each required
 * child view. The two inflate methods build the view tree from the layout resource and then pass
 * its root to bind. bind is also the entry point for a tree that already exists. bind resolves the
 * children one by one in a fixed order and either returns a fully populated binding or throws
 * NullPointerException naming the first ID it could not find. Nothing is looked up again after
 * construction, so the fields always point at the views found at bind time.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.ald.R;
import com.dalvovex.ald.widget.AldRecyclerView;
import com.youth.banner.Banner;

/**
 * Created only through bind, since the constructor is private; a caller holding an instance can
 * rely on all of its fields being non-null.
 */
public final class LayoutPageHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This pager and viewpagerMain are separate children under different IDs, and mainBanner is a
   * third banner-like view of another class.
   */
  @NonNull
  public final ViewPager2 banner;

  @NonNull
  public final FrameLayout btnHotRefresh;

  @NonNull
  public final RelativeLayout btnSearch;

  @NonNull
  public final LinearLayout btnVideoMore;

  @NonNull
  public final LinearLayout btnVip;

  @NonNull
  public final LinearLayout lectureRoom;

  @NonNull
  public final View line;

  /**
   * Typed as the app's own recycler view class, so the layout must declare exactly that class
   * under listBottom or the lookup throws ClassCastException.
   */
  @NonNull
  public final AldRecyclerView listBottom;

  @NonNull
  public final RecyclerView listGridDot;

  @NonNull
  public final RecyclerView listPopular;

  @NonNull
  public final RecyclerView listVideo;

  @NonNull
  public final LinearLayout llBottomMore;

  @NonNull
  public final LinearLayout llListGrid;

  @NonNull
  public final Banner mainBanner;

  /**
   * The refresh header and the refresh container are looked up as independent children, so each
   * must carry its own ID in the layout.
   */
  @NonNull
  public final ClassicsHeader refHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabNews;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final ImageView vLogo;

  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final View viewHot;

  @NonNull
  public final View viewScan;

  @NonNull
  public final CardView viewSearch;

  @NonNull
  public final LinearLayout viewTab;

  @NonNull
  public final ConstraintLayout viewVideo;

  @NonNull
  public final ViewPager2 viewpagerMain;

  /**
   * Only stores references; all null and type checks have already happened in bind.
   */
  private LayoutPageHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 banner,
      @NonNull FrameLayout btnHotRefresh, @NonNull RelativeLayout btnSearch,
      @NonNull LinearLayout btnVideoMore, @NonNull LinearLayout btnVip,
      @NonNull LinearLayout lectureRoom, @NonNull View line, @NonNull AldRecyclerView listBottom,
      @NonNull RecyclerView listGridDot, @NonNull RecyclerView listPopular,
      @NonNull RecyclerView listVideo, @NonNull LinearLayout llBottomMore,
      @NonNull LinearLayout llListGrid, @NonNull Banner mainBanner,
      @NonNull ClassicsHeader refHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout tabNews, @NonNull TextView tvPopular,
      @NonNull ImageView vLogo, @NonNull NestedScrollView viewContent,
      @NonNull LinearLayout viewEmpty, @NonNull View viewHot, @NonNull View viewScan,
      @NonNull CardView viewSearch, @NonNull LinearLayout viewTab,
      @NonNull ConstraintLayout viewVideo, @NonNull ViewPager2 viewpagerMain) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnHotRefresh = btnHotRefresh;
    this.btnSearch = btnSearch;
    this.btnVideoMore = btnVideoMore;
    this.btnVip = btnVip;
    this.lectureRoom = lectureRoom;
    this.line = line;
    this.listBottom = listBottom;
    this.listGridDot = listGridDot;
    this.listPopular = listPopular;
    this.listVideo = listVideo;
    this.llBottomMore = llBottomMore;
    this.llListGrid = llListGrid;
    this.mainBanner = mainBanner;
    this.refHeader = refHeader;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tabNews = tabNews;
    this.tvPopular = tvPopular;
    this.vLogo = vLogo;
    this.viewContent = viewContent;
    this.viewEmpty = viewEmpty;
    this.viewHot = viewHot;
    this.viewScan = viewScan;
    this.viewSearch = viewSearch;
    this.viewTab = viewTab;
    this.viewVideo = viewVideo;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attachment is always false so
    // the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.layout_page_home, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // Every lookup that fails breaks out of this block, leaving id set to the ID that was not
    // found for the error message below.
    missingId: {
      id = R.id.banner;
      // The assignment fixes the generic result type, so a child of the wrong class under an
      // existing ID throws ClassCastException instead of being treated as missing.
      ViewPager2 banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_hot_refresh;
      FrameLayout btnHotRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnHotRefresh == null) {
        break missingId;
      }

      id = R.id.btn_search;
      RelativeLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_video_more;
      LinearLayout btnVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoMore == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      LinearLayout btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.lecture_room;
      LinearLayout lectureRoom = ViewBindings.findChildViewById(rootView, id);
      if (lectureRoom == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The ID and field names stay in step: the ID is written listBottom, so the field name comes
      // out the same.
      id = R.id.listBottom;
      AldRecyclerView listBottom = ViewBindings.findChildViewById(rootView, id);
      if (listBottom == null) {
        break missingId;
      }

      id = R.id.list_grid_dot;
      RecyclerView listGridDot = ViewBindings.findChildViewById(rootView, id);
      if (listGridDot == null) {
        break missingId;
      }

      id = R.id.list_popular;
      RecyclerView listPopular = ViewBindings.findChildViewById(rootView, id);
      if (listPopular == null) {
        break missingId;
      }

      id = R.id.list_video;
      RecyclerView listVideo = ViewBindings.findChildViewById(rootView, id);
      if (listVideo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_more;
      LinearLayout llBottomMore = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMore == null) {
        break missingId;
      }

      id = R.id.ll_list_grid;
      LinearLayout llListGrid = ViewBindings.findChildViewById(rootView, id);
      if (llListGrid == null) {
        break missingId;
      }

      id = R.id.main_banner;
      // Checked in the same chain as every other child; for example, if only main_banner were
      // absent, the thirteen lookups before it succeed and the error names main_banner.
      Banner mainBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBanner == null) {
        break missingId;
      }

      id = R.id.ref_header;
      ClassicsHeader refHeader = ViewBindings.findChildViewById(rootView, id);
      if (refHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh container is required even though its header was just found; each ID is
      // checked on its own.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_news;
      LinearLayout tabNews = ViewBindings.findChildViewById(rootView, id);
      if (tabNews == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.v_logo;
      ImageView vLogo = ViewBindings.findChildViewById(rootView, id);
      if (vLogo == null) {
        break missingId;
      }

      id = R.id.view_content;
      NestedScrollView viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_hot;
      View viewHot = ViewBindings.findChildViewById(rootView, id);
      if (viewHot == null) {
        break missingId;
      }

      id = R.id.view_scan;
      View viewScan = ViewBindings.findChildViewById(rootView, id);
      if (viewScan == null) {
        break missingId;
      }

      id = R.id.view_search;
      CardView viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_tab;
      LinearLayout viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      id = R.id.view_video;
      ConstraintLayout viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      id = R.id.viewpager_main;
      // This is the last lookup, so reaching the constructor call means every child was found.
      ViewPager2 viewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other class throws ClassCastException
      // even when every child lookup succeeded.
      return new LayoutPageHomeBinding((ConstraintLayout) rootView, banner, btnHotRefresh,
          btnSearch, btnVideoMore, btnVip, lectureRoom, line, listBottom, listGridDot, listPopular,
          listVideo, llBottomMore, llListGrid, mainBanner, refHeader, refreshLayout, tabLayout,
          tabNews, tvPopular, vLogo, viewContent, viewEmpty, viewHot, viewScan, viewSearch, viewTab,
          viewVideo, viewpagerMain);
    }
    // Only reached by a break; the resource name of the first missing ID goes into the exception
    // message, so a layout edit that drops or renames an ID shows up here at bind time, not later
    // as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
