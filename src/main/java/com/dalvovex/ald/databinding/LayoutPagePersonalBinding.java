/*
 * Holds typed references to the views of the R.layout.layout_page_personal layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and pass the root to bind. bind looks
 * up each required child by its R.id, one after another, and hands them all to the private
 * constructor, which stores them in final fields. If any lookup comes back null, bind throws a
 * NullPointerException naming that id, so every binding it returns has all fields set. Callers
 * reach child views through the public fields and the root through getRoot.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvovex.ald.R;

/**
 * Implements ViewBinding, and getRoot below meets its contract. Instances come only from bind,
 * because the constructor is private. The inflate overloads also end in bind, so one path checks
 * every view before an object exists.
 */
public final class LayoutPagePersonalBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout there. It is not one of the looked-up
   * children, since the lookups search below it, and getRoot is its only public access.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once from the R.id.banner2 lookup. Like every field here it is final, so it points at that
   * same view object for the life of the binding, even if the view is later detached or replaced
   * in the hierarchy.
   */
  @NonNull
  public final ViewPager2 banner2;

  @NonNull
  public final RelativeLayout banner3;

  @NonNull
  public final ConstraintLayout bannerVip;

  @NonNull
  public final LinearLayout bottomTelEmail;

  @NonNull
  public final TextView bottomTxt;

  /**
   * Typed as plain View rather than a widget subclass. Its lookup in bind therefore accepts any
   * widget class with this id, and code that needs subclass methods must cast it itself.
   */
  @NonNull
  public final View btnDownloadIcon;

  @NonNull
  public final TextView btnDownloadText;

  @NonNull
  public final View btnFollowIcon;

  @NonNull
  public final TextView btnFollowText;

  @NonNull
  public final View btnHistoryIcon;

  @NonNull
  public final TextView btnHistoryText;

  @NonNull
  public final TextView btnMyReportText;

  @NonNull
  public final RelativeLayout btnNotify;

  @NonNull
  public final View btnOrderIcon;

  @NonNull
  public final RelativeLayout btnScan;

  @NonNull
  public final RelativeLayout btnSetting;

  /**
   * This is android.widget.GridLayout, as imported, not the androidx GridLayout. The two classes
   * are unrelated types, so a field of this type only accepts the framework class.
   */
  @NonNull
  public final GridLayout glPersonalView;

  @NonNull
  public final RelativeLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final RelativeLayout group3;

  @NonNull
  public final RelativeLayout group4;

  @NonNull
  public final ImageView icon;

  /**
   * Fields are declared in lexicographic order of their names, which is why icon10 sits between
   * icon and icon2. The constructor parameters and the lookups in bind follow the same order.
   */
  @NonNull
  public final ImageView icon10;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final ImageView iconDistributor;

  @NonNull
  public final View iconNotifyPoint;

  @NonNull
  public final ImageView iconOrg;

  @NonNull
  public final ImageView iconReport;

  @NonNull
  public final ImageView iconService;

  @NonNull
  public final ImageView iconSetting;

  @NonNull
  public final ImageView iconShareCode;

  @NonNull
  public final View iconVip;

  @NonNull
  public final ImageView iconWx;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llBottomEmail;

  @NonNull
  public final LinearLayout llBottomTel;

  @NonNull
  public final TextView registerDate;

  @NonNull
  public final RelativeLayout rlPersonalTopHeader;

  /**
   * Bound by the plain id R.id.text. The field holds whichever view with that id bind's lookup
   * meets first.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvBannerVip;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvBottomEmail;

  @NonNull
  public final TextView tvBottomTel;

  @NonNull
  public final TextView tvDistributor;

  @NonNull
  public final TextView tvNameOrg;

  @NonNull
  public final TextView tvOrgManage;

  @NonNull
  public final TextView tvReportDesc;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipBonus;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvWatchDesc;

  @NonNull
  public final TextView tvWatchTitle;

  /**
   * Typed as FrameLayout, a container, not an ImageView. Image-specific calls do not apply to it
   * directly.
   */
  @NonNull
  public final FrameLayout userIcon;

  @NonNull
  public final TextView userTypeTv;

  @NonNull
  public final RelativeLayout viewAlert;

  @NonNull
  public final TextView viewAlertDesc;

  @NonNull
  public final TextView viewAlertTitle;

  @NonNull
  public final LinearLayout viewBannerVip;

  @NonNull
  public final RelativeLayout viewContact;

  @NonNull
  public final RelativeLayout viewDistributor;

  @NonNull
  public final RelativeLayout viewDownload;

  @NonNull
  public final RelativeLayout viewEnterprise;

  @NonNull
  public final RelativeLayout viewFeedback;

  @NonNull
  public final RelativeLayout viewFollow;

  @NonNull
  public final RelativeLayout viewGift;

  @NonNull
  public final TextView viewGiftDesc;

  @NonNull
  public final TextView viewGiftTitle;

  @NonNull
  public final RelativeLayout viewHistory;

  @NonNull
  public final RelativeLayout viewInv;

  @NonNull
  public final TextView viewInvDesc;

  @NonNull
  public final TextView viewInvTitle;

  @NonNull
  public final RelativeLayout viewInvoiceList;

  @NonNull
  public final RelativeLayout viewInvoiceTitle;

  @NonNull
  public final RelativeLayout viewMonitor;

  @NonNull
  public final RelativeLayout viewMyOrder;

  @NonNull
  public final RelativeLayout viewOrg;

  @NonNull
  public final RelativeLayout viewPack;

  @NonNull
  public final TextView viewPackDesc;

  @NonNull
  public final TextView viewPackTitle;

  /**
   * A FrameLayout, while the neighbouring viewRankOrg is a LinearLayout. The two are bound from
   * separate ids and need no nesting relation.
   */
  @NonNull
  public final FrameLayout viewRank;

  @NonNull
  public final LinearLayout viewRankOrg;

  @NonNull
  public final RelativeLayout viewRecommend;

  @NonNull
  public final RelativeLayout viewReport;

  @NonNull
  public final RelativeLayout viewReportSub;

  @NonNull
  public final RelativeLayout viewService;

  @NonNull
  public final RelativeLayout viewSetting;

  @NonNull
  public final RelativeLayout viewShareCode;

  /**
   * viewSlash, viewSlash1, viewSlash2 and viewSlash3 come from four separate ids. Each is its own
   * lookup in bind and its own possible failure point, and each is typed as plain View.
   */
  @NonNull
  public final View viewSlash;

  @NonNull
  public final View viewSlash1;

  @NonNull
  public final View viewSlash2;

  @NonNull
  public final View viewSlash3;

  @NonNull
  public final ImageView viewVipImg;

  @NonNull
  public final RelativeLayout viewWelcome;

  @NonNull
  public final RelativeLayout viewWx;

  @NonNull
  public final TextView vipDate;

  /**
   * Private, and called only from bind, which passes views it has already checked for null.
   * Arguments are matched by position, and many neighbouring parameters share a type such as
   * RelativeLayout or TextView. A misordered argument therefore still compiles and silently puts
   * one view in another's field. Adding or removing a view means changing the field list, this
   * signature, the assignments and the call in bind together.
   */
  private LayoutPagePersonalBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 banner2,
      @NonNull RelativeLayout banner3, @NonNull ConstraintLayout bannerVip,
      @NonNull LinearLayout bottomTelEmail, @NonNull TextView bottomTxt,
      @NonNull View btnDownloadIcon, @NonNull TextView btnDownloadText, @NonNull View btnFollowIcon,
      @NonNull TextView btnFollowText, @NonNull View btnHistoryIcon, @NonNull TextView btnHistoryText,
      @NonNull TextView btnMyReportText, @NonNull RelativeLayout btnNotify,
      @NonNull View btnOrderIcon, @NonNull RelativeLayout btnScan, @NonNull RelativeLayout btnSetting,
      @NonNull GridLayout glPersonalView, @NonNull RelativeLayout group1,
      @NonNull LinearLayout group2, @NonNull RelativeLayout group3, @NonNull RelativeLayout group4,
      @NonNull ImageView icon, @NonNull ImageView icon10, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon6,
      @NonNull ImageView icon9, @NonNull ImageView iconDistributor,
      @NonNull View iconNotifyPoint, @NonNull ImageView iconOrg, @NonNull ImageView iconReport,
      @NonNull ImageView iconService, @NonNull ImageView iconSetting,
      @NonNull ImageView iconShareCode, @NonNull View iconVip, @NonNull ImageView iconWx,
      @NonNull ImageView ivBg, @NonNull LinearLayout llBottomEmail,
      @NonNull LinearLayout llBottomTel, @NonNull TextView registerDate,
      @NonNull RelativeLayout rlPersonalTopHeader, @NonNull TextView text,
      @NonNull TextView tvBannerVip, @NonNull TextView tvBeian, @NonNull TextView tvBottomEmail,
      @NonNull TextView tvBottomTel, @NonNull TextView tvDistributor, @NonNull TextView tvNameOrg,
      @NonNull TextView tvOrgManage, @NonNull TextView tvReportDesc, @NonNull TextView tvReportTitle,
      @NonNull TextView tvUsername, @NonNull TextView tvVipBonus, @NonNull TextView tvVipName,
      @NonNull TextView tvWatchDesc, @NonNull TextView tvWatchTitle, @NonNull FrameLayout userIcon,
      @NonNull TextView userTypeTv, @NonNull RelativeLayout viewAlert,
      @NonNull TextView viewAlertDesc, @NonNull TextView viewAlertTitle,
      @NonNull LinearLayout viewBannerVip, @NonNull RelativeLayout viewContact,
      @NonNull RelativeLayout viewDistributor, @NonNull RelativeLayout viewDownload,
      @NonNull RelativeLayout viewEnterprise, @NonNull RelativeLayout viewFeedback,
      @NonNull RelativeLayout viewFollow, @NonNull RelativeLayout viewGift,
      @NonNull TextView viewGiftDesc, @NonNull TextView viewGiftTitle,
      @NonNull RelativeLayout viewHistory, @NonNull RelativeLayout viewInv,
      @NonNull TextView viewInvDesc, @NonNull TextView viewInvTitle,
      @NonNull RelativeLayout viewInvoiceList, @NonNull RelativeLayout viewInvoiceTitle,
      @NonNull RelativeLayout viewMonitor, @NonNull RelativeLayout viewMyOrder,
      @NonNull RelativeLayout viewOrg, @NonNull RelativeLayout viewPack,
      @NonNull TextView viewPackDesc, @NonNull TextView viewPackTitle,
      @NonNull FrameLayout viewRank, @NonNull LinearLayout viewRankOrg,
      @NonNull RelativeLayout viewRecommend, @NonNull RelativeLayout viewReport,
      @NonNull RelativeLayout viewReportSub, @NonNull RelativeLayout viewService,
      @NonNull RelativeLayout viewSetting, @NonNull RelativeLayout viewShareCode,
      @NonNull View viewSlash, @NonNull View viewSlash1, @NonNull View viewSlash2,
      @NonNull View viewSlash3, @NonNull ImageView viewVipImg,
      @NonNull RelativeLayout viewWelcome, @NonNull RelativeLayout viewWx,
      @NonNull TextView vipDate) {
    // Plain assignments with no checks. The fields are non-null only because bind checked each
    // lookup first; @NonNull is an annotation and enforces nothing at run time.
    this.rootView = rootView;
    this.banner2 = banner2;
    this.banner3 = banner3;
    this.bannerVip = bannerVip;
    this.bottomTelEmail = bottomTelEmail;
    this.bottomTxt = bottomTxt;
    this.btnDownloadIcon = btnDownloadIcon;
    this.btnDownloadText = btnDownloadText;
    this.btnFollowIcon = btnFollowIcon;
    this.btnFollowText = btnFollowText;
    this.btnHistoryIcon = btnHistoryIcon;
    this.btnHistoryText = btnHistoryText;
    this.btnMyReportText = btnMyReportText;
    this.btnNotify = btnNotify;
    this.btnOrderIcon = btnOrderIcon;
    this.btnScan = btnScan;
    this.btnSetting = btnSetting;
    this.glPersonalView = glPersonalView;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.icon = icon;
    this.icon10 = icon10;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon6 = icon6;
    this.icon9 = icon9;
    this.iconDistributor = iconDistributor;
    this.iconNotifyPoint = iconNotifyPoint;
    this.iconOrg = iconOrg;
    this.iconReport = iconReport;
    this.iconService = iconService;
    this.iconSetting = iconSetting;
    this.iconShareCode = iconShareCode;
    this.iconVip = iconVip;
    this.iconWx = iconWx;
    this.ivBg = ivBg;
    this.llBottomEmail = llBottomEmail;
    this.llBottomTel = llBottomTel;
    this.registerDate = registerDate;
    this.rlPersonalTopHeader = rlPersonalTopHeader;
    this.text = text;
    this.tvBannerVip = tvBannerVip;
    this.tvBeian = tvBeian;
    this.tvBottomEmail = tvBottomEmail;
    this.tvBottomTel = tvBottomTel;
    this.tvDistributor = tvDistributor;
    this.tvNameOrg = tvNameOrg;
    this.tvOrgManage = tvOrgManage;
    this.tvReportDesc = tvReportDesc;
    this.tvReportTitle = tvReportTitle;
    this.tvUsername = tvUsername;
    this.tvVipBonus = tvVipBonus;
    this.tvVipName = tvVipName;
    this.tvWatchDesc = tvWatchDesc;
    this.tvWatchTitle = tvWatchTitle;
    this.userIcon = userIcon;
    this.userTypeTv = userTypeTv;
    this.viewAlert = viewAlert;
    this.viewAlertDesc = viewAlertDesc;
    this.viewAlertTitle = viewAlertTitle;
    this.viewBannerVip = viewBannerVip;
    this.viewContact = viewContact;
    this.viewDistributor = viewDistributor;
    this.viewDownload = viewDownload;
    this.viewEnterprise = viewEnterprise;
    this.viewFeedback = viewFeedback;
    this.viewFollow = viewFollow;
    this.viewGift = viewGift;
    this.viewGiftDesc = viewGiftDesc;
    this.viewGiftTitle = viewGiftTitle;
    this.viewHistory = viewHistory;
    this.viewInv = viewInv;
    this.viewInvDesc = viewInvDesc;
    this.viewInvTitle = viewInvTitle;
    this.viewInvoiceList = viewInvoiceList;
    this.viewInvoiceTitle = viewInvoiceTitle;
    this.viewMonitor = viewMonitor;
    this.viewMyOrder = viewMyOrder;
    this.viewOrg = viewOrg;
    this.viewPack = viewPack;
    this.viewPackDesc = viewPackDesc;
    this.viewPackTitle = viewPackTitle;
    this.viewRank = viewRank;
    this.viewRankOrg = viewRankOrg;
    this.viewRecommend = viewRecommend;
    this.viewReport = viewReport;
    this.viewReportSub = viewReportSub;
    this.viewService = viewService;
    this.viewSetting = viewSetting;
    this.viewShareCode = viewShareCode;
    this.viewSlash = viewSlash;
    this.viewSlash1 = viewSlash1;
    this.viewSlash2 = viewSlash2;
    this.viewSlash3 = viewSlash3;
    this.viewVipImg = viewVipImg;
    this.viewWelcome = viewWelcome;
    this.viewWx = viewWx;
    this.vipDate = vipDate;
  }

  /**
   * A covariant override that narrows ViewBinding's View return type to RelativeLayout. Callers
   * get RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root then gets no LayoutParams from its XML layout_ attributes,
   * and the caller must add it to a hierarchy before it is shown.
   */
  @NonNull
  public static LayoutPagePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced by the addView
    // branch.
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so LayoutParams are generated for parent's layout type, but
   * attaches separately and only on request. When attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static LayoutPagePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root rather than parent. If it were true,
    // inflate would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_page_personal, parent, false);
    if (attachToParent) {
      // addView appends root as the last child of parent, using the LayoutParams produced during
      // inflation.
      parent.addView(root);
    }
    // bind runs after the attach. If a required view is missing, the exception is thrown while
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Binds a root already inflated from this layout, by whatever means, and either returns a
   * binding with every field set or throws. The root must be a ViewGroup for any child to be
   * found, and it must be a RelativeLayout for the cast at the end to succeed.
   */
  @NonNull
  public static LayoutPagePersonalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // A labeled block used as a forward jump: break missingId skips the remaining lookups and the
    // return and lands on the error path below. The String local declared after the block reuses
    // the name missingId without conflict, because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // Example: if banner2 is found but no view has R.id.banner3, id holds R.id.banner3 when the
      // next null check breaks, and the message names banner3, not banner2.
      id = R.id.banner2;
      // findChildViewById searches only the children of rootView and their descendants, not
      // rootView itself. If rootView is not a ViewGroup, this first lookup already returns null,
      // and the error names banner2. The generic result is cast to ViewPager2 at this assignment,
      // so a view with this id of another class throws ClassCastException here.
      ViewPager2 banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.banner3;
      RelativeLayout banner3 = ViewBindings.findChildViewById(rootView, id);
      if (banner3 == null) {
        break missingId;
      }

      id = R.id.banner_vip;
      ConstraintLayout bannerVip = ViewBindings.findChildViewById(rootView, id);
      if (bannerVip == null) {
        break missingId;
      }

      id = R.id.bottom_tel_email;
      LinearLayout bottomTelEmail = ViewBindings.findChildViewById(rootView, id);
      if (bottomTelEmail == null) {
        break missingId;
      }

      id = R.id.bottom_txt;
      TextView bottomTxt = ViewBindings.findChildViewById(rootView, id);
      if (bottomTxt == null) {
        break missingId;
      }

      // Assigned to a View variable, so the implicit cast cannot fail. This step can only fail by
      // the id being absent.
      id = R.id.btn_download_icon;
      View btnDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadIcon == null) {
        break missingId;
      }

      id = R.id.btn_download_text;
      TextView btnDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadText == null) {
        break missingId;
      }

      id = R.id.btn_follow_icon;
      View btnFollowIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowIcon == null) {
        break missingId;
      }

      id = R.id.btn_follow_text;
      TextView btnFollowText = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowText == null) {
        break missingId;
      }

      id = R.id.btn_history_icon;
      View btnHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryIcon == null) {
        break missingId;
      }

      id = R.id.btn_history_text;
      TextView btnHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryText == null) {
        break missingId;
      }

      id = R.id.btn_my_report_text;
      TextView btnMyReportText = ViewBindings.findChildViewById(rootView, id);
      if (btnMyReportText == null) {
        break missingId;
      }

      id = R.id.btn_notify;
      RelativeLayout btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.btn_order_icon;
      View btnOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderIcon == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      RelativeLayout btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      RelativeLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // The cast is to the framework GridLayout. An androidx GridLayout under this id would throw
      // ClassCastException here instead of the missing-view exception.
      id = R.id.gl_personal_view;
      GridLayout glPersonalView = ViewBindings.findChildViewById(rootView, id);
      if (glPersonalView == null) {
        break missingId;
      }

      id = R.id.group1;
      RelativeLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      LinearLayout group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      RelativeLayout group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group4;
      RelativeLayout group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // When several ids are absent, the one reported is the earliest in lookup order. With both
      // icon10 and icon2 missing, the message names icon10, because icon10 is checked first.
      id = R.id.icon10;
      ImageView icon10 = ViewBindings.findChildViewById(rootView, id);
      if (icon10 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon9;
      ImageView icon9 = ViewBindings.findChildViewById(rootView, id);
      if (icon9 == null) {
        break missingId;
      }

      id = R.id.icon_distributor;
      ImageView iconDistributor = ViewBindings.findChildViewById(rootView, id);
      if (iconDistributor == null) {
        break missingId;
      }

      id = R.id.icon_notify_point;
      View iconNotifyPoint = ViewBindings.findChildViewById(rootView, id);
      if (iconNotifyPoint == null) {
        break missingId;
      }

      id = R.id.icon_org;
      ImageView iconOrg = ViewBindings.findChildViewById(rootView, id);
      if (iconOrg == null) {
        break missingId;
      }

      id = R.id.icon_report;
      ImageView iconReport = ViewBindings.findChildViewById(rootView, id);
      if (iconReport == null) {
        break missingId;
      }

      id = R.id.icon_service;
      ImageView iconService = ViewBindings.findChildViewById(rootView, id);
      if (iconService == null) {
        break missingId;
      }

      id = R.id.icon_setting;
      ImageView iconSetting = ViewBindings.findChildViewById(rootView, id);
      if (iconSetting == null) {
        break missingId;
      }

      id = R.id.icon_share_code;
      ImageView iconShareCode = ViewBindings.findChildViewById(rootView, id);
      if (iconShareCode == null) {
        break missingId;
      }

      id = R.id.icon_vip;
      View iconVip = ViewBindings.findChildViewById(rootView, id);
      if (iconVip == null) {
        break missingId;
      }

      id = R.id.icon_wx;
      ImageView iconWx = ViewBindings.findChildViewById(rootView, id);
      if (iconWx == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom_email;
      LinearLayout llBottomEmail = ViewBindings.findChildViewById(rootView, id);
      if (llBottomEmail == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tel;
      LinearLayout llBottomTel = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTel == null) {
        break missingId;
      }

      id = R.id.register_date;
      TextView registerDate = ViewBindings.findChildViewById(rootView, id);
      if (registerDate == null) {
        break missingId;
      }

      id = R.id.rl_personal_top_header;
      RelativeLayout rlPersonalTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalTopHeader == null) {
        break missingId;
      }

      // A successful lookup only shows that some view under the root has this id.
      // findChildViewById returns the first match it meets, child by child, so if the id is
      // repeated only one of those views is bound.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_banner_vip;
      TextView tvBannerVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerVip == null) {
        break missingId;
      }

      id = R.id.tv_beian;
      TextView tvBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_bottom_email;
      TextView tvBottomEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomEmail == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tel;
      TextView tvBottomTel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTel == null) {
        break missingId;
      }

      id = R.id.tv_distributor;
      TextView tvDistributor = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributor == null) {
        break missingId;
      }

      id = R.id.tv_name_org;
      TextView tvNameOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOrg == null) {
        break missingId;
      }

      id = R.id.tv_org_manage;
      TextView tvOrgManage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgManage == null) {
        break missingId;
      }

      id = R.id.tv_report_desc;
      TextView tvReportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDesc == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_vip_bonus;
      TextView tvVipBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBonus == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_watch_desc;
      TextView tvWatchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchDesc == null) {
        break missingId;
      }

      id = R.id.tv_watch_title;
      TextView tvWatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchTitle == null) {
        break missingId;
      }

      // The cast is to FrameLayout. A RelativeLayout or LinearLayout under this id would fail
      // here, as neither extends FrameLayout.
      id = R.id.user_icon;
      FrameLayout userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_type_tv;
      TextView userTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (userTypeTv == null) {
        break missingId;
      }

      id = R.id.view_alert;
      RelativeLayout viewAlert = ViewBindings.findChildViewById(rootView, id);
      if (viewAlert == null) {
        break missingId;
      }

      id = R.id.view_alert_desc;
      TextView viewAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertDesc == null) {
        break missingId;
      }

      id = R.id.view_alert_title;
      TextView viewAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertTitle == null) {
        break missingId;
      }

      id = R.id.view_banner_vip;
      LinearLayout viewBannerVip = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerVip == null) {
        break missingId;
      }

      id = R.id.view_contact;
      RelativeLayout viewContact = ViewBindings.findChildViewById(rootView, id);
      if (viewContact == null) {
        break missingId;
      }

      id = R.id.view_distributor;
      RelativeLayout viewDistributor = ViewBindings.findChildViewById(rootView, id);
      if (viewDistributor == null) {
        break missingId;
      }

      id = R.id.view_download;
      RelativeLayout viewDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewDownload == null) {
        break missingId;
      }

      id = R.id.view_enterprise;
      RelativeLayout viewEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (viewEnterprise == null) {
        break missingId;
      }

      id = R.id.view_feedback;
      RelativeLayout viewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedback == null) {
        break missingId;
      }

      id = R.id.view_follow;
      RelativeLayout viewFollow = ViewBindings.findChildViewById(rootView, id);
      if (viewFollow == null) {
        break missingId;
      }

      id = R.id.view_gift;
      RelativeLayout viewGift = ViewBindings.findChildViewById(rootView, id);
      if (viewGift == null) {
        break missingId;
      }

      id = R.id.view_gift_desc;
      TextView viewGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftDesc == null) {
        break missingId;
      }

      id = R.id.view_gift_title;
      TextView viewGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftTitle == null) {
        break missingId;
      }

      id = R.id.view_history;
      RelativeLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.view_inv;
      RelativeLayout viewInv = ViewBindings.findChildViewById(rootView, id);
      if (viewInv == null) {
        break missingId;
      }

      id = R.id.view_inv_desc;
      TextView viewInvDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewInvDesc == null) {
        break missingId;
      }

      id = R.id.view_inv_title;
      TextView viewInvTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewInvTitle == null) {
        break missingId;
      }

      id = R.id.view_invoice_list;
      RelativeLayout viewInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoiceList == null) {
        break missingId;
      }

      id = R.id.view_invoice_title;
      RelativeLayout viewInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.view_monitor;
      RelativeLayout viewMonitor = ViewBindings.findChildViewById(rootView, id);
      if (viewMonitor == null) {
        break missingId;
      }

      id = R.id.view_my_order;
      RelativeLayout viewMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewMyOrder == null) {
        break missingId;
      }

      id = R.id.view_org;
      RelativeLayout viewOrg = ViewBindings.findChildViewById(rootView, id);
      if (viewOrg == null) {
        break missingId;
      }

      id = R.id.view_pack;
      RelativeLayout viewPack = ViewBindings.findChildViewById(rootView, id);
      if (viewPack == null) {
        break missingId;
      }

      id = R.id.view_pack_desc;
      TextView viewPackDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewPackDesc == null) {
        break missingId;
      }

      id = R.id.view_pack_title;
      TextView viewPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPackTitle == null) {
        break missingId;
      }

      id = R.id.view_rank;
      FrameLayout viewRank = ViewBindings.findChildViewById(rootView, id);
      if (viewRank == null) {
        break missingId;
      }

      id = R.id.view_rank_org;
      LinearLayout viewRankOrg = ViewBindings.findChildViewById(rootView, id);
      if (viewRankOrg == null) {
        break missingId;
      }

      id = R.id.view_recommend;
      RelativeLayout viewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommend == null) {
        break missingId;
      }

      id = R.id.view_report;
      RelativeLayout viewReport = ViewBindings.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }

      id = R.id.view_report_sub;
      RelativeLayout viewReportSub = ViewBindings.findChildViewById(rootView, id);
      if (viewReportSub == null) {
        break missingId;
      }

      id = R.id.view_service;
      RelativeLayout viewService = ViewBindings.findChildViewById(rootView, id);
      if (viewService == null) {
        break missingId;
      }

      id = R.id.view_setting;
      RelativeLayout viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      id = R.id.view_share_code;
      RelativeLayout viewShareCode = ViewBindings.findChildViewById(rootView, id);
      if (viewShareCode == null) {
        break missingId;
      }

      // The slash lookups assign to View, so like the other plain-View steps they can fail only
      // through absence, never through type.
      id = R.id.view_slash;
      View viewSlash = ViewBindings.findChildViewById(rootView, id);
      if (viewSlash == null) {
        break missingId;
      }

      id = R.id.view_slash1;
      View viewSlash1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSlash1 == null) {
        break missingId;
      }

      id = R.id.view_slash2;
      View viewSlash2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSlash2 == null) {
        break missingId;
      }

      id = R.id.view_slash3;
      View viewSlash3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSlash3 == null) {
        break missingId;
      }

      id = R.id.view_vip_img;
      ImageView viewVipImg = ViewBindings.findChildViewById(rootView, id);
      if (viewVipImg == null) {
        break missingId;
      }

      id = R.id.view_welcome;
      RelativeLayout viewWelcome = ViewBindings.findChildViewById(rootView, id);
      if (viewWelcome == null) {
        break missingId;
      }

      id = R.id.view_wx;
      RelativeLayout viewWx = ViewBindings.findChildViewById(rootView, id);
      if (viewWx == null) {
        break missingId;
      }

      // The final lookup. Reaching the return below means every earlier null check passed.
      id = R.id.vip_date;
      TextView vipDate = ViewBindings.findChildViewById(rootView, id);
      if (vipDate == null) {
        break missingId;
      }

      // The cast of rootView is the only type check on the root. Earlier lookups found children,
      // so the root is a ViewGroup by now, but a ViewGroup other than RelativeLayout throws
      // ClassCastException here, after all child lookups succeeded. Arguments go in the
      // constructor's positional order.
      return new LayoutPagePersonalBinding((RelativeLayout) rootView, banner2, banner3, bannerVip,
          bottomTelEmail, bottomTxt, btnDownloadIcon, btnDownloadText, btnFollowIcon, btnFollowText,
          btnHistoryIcon, btnHistoryText, btnMyReportText, btnNotify, btnOrderIcon, btnScan,
          btnSetting, glPersonalView, group1, group2, group3, group4, icon, icon10, icon2, icon3,
          icon4, icon6, icon9, iconDistributor, iconNotifyPoint, iconOrg, iconReport, iconService,
          iconSetting, iconShareCode, iconVip, iconWx, ivBg, llBottomEmail, llBottomTel,
          registerDate, rlPersonalTopHeader, text, tvBannerVip, tvBeian, tvBottomEmail, tvBottomTel,
          tvDistributor, tvNameOrg, tvOrgManage, tvReportDesc, tvReportTitle, tvUsername,
          tvVipBonus, tvVipName, tvWatchDesc, tvWatchTitle, userIcon, userTypeTv, viewAlert,
          viewAlertDesc, viewAlertTitle, viewBannerVip, viewContact, viewDistributor, viewDownload,
          viewEnterprise, viewFeedback, viewFollow, viewGift, viewGiftDesc, viewGiftTitle,
          viewHistory, viewInv, viewInvDesc, viewInvTitle, viewInvoiceList, viewInvoiceTitle,
          viewMonitor, viewMyOrder, viewOrg, viewPack, viewPackDesc, viewPackTitle, viewRank,
          viewRankOrg, viewRecommend, viewReport, viewReportSub, viewService, viewSetting,
          viewShareCode, viewSlash, viewSlash1, viewSlash2, viewSlash3, viewVipImg, viewWelcome,
          viewWx, vipDate);
    }
    // id here is always the R.id value of the first lookup that returned null. getResourceName
    // gives the full name in package:type/entry form, such as "com.dalvovex.ald:id/banner2", so the
    // message names the XML id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here reports a missing view, not a null argument. It is thrown before
    // the constructor runs, so no partially filled binding is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
