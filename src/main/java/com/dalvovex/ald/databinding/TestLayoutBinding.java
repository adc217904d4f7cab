/*
 * Holds typed references to the views of the test_layout resource, so callers can reach them
 * without doing their own lookups. A caller either hands an already inflated hierarchy to bind, or
 * calls one of the inflate overloads, which inflate R.layout.test_layout and then pass the result
 * to bind. bind looks up each required id below the root in a fixed order. If every lookup
 * succeeds, it passes all the views to the private constructor, which stores them in public final
 * fields. The first id that is not found stops the search and becomes a NullPointerException
 * naming that resource; the root itself is exposed through getRoot, typed as ConstraintLayout.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.dalvovex.ald.R;
import com.dalvovex.ald.widget.CustomRecyclerView;

/**
 * Implements ViewBinding, so code that handles any binding can call getRoot; every other member is
 * specific to this layout. Instances come only from bind, because the constructor is private. As a
 * result, every field of an instance holds a view that was found under the same root.
 */
public final class TestLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, stored after being cast to ConstraintLayout. It is kept private and
   * handed out only through getRoot, so callers attach or display that root rather than any of the
   * child views below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field from here down is final and assigned exactly once in the constructor, from
   * the view bind found for the matching id. None of them is ever null, because bind throws before
   * construction if any lookup fails. The references belong to one hierarchy, so each new inflate
   * or bind produces a fresh set.
   */
  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final LinearLayout btnFollowed;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout btnMonitoring;

  @NonNull
  public final LinearLayout btnReport;

  /**
   * btnUpdate is a RelativeLayout, while the neighbouring btn fields are LinearLayouts. The local
   * type declared in bind must match the real class of each view in the layout, or the assignment
   * from findChildViewById fails at runtime with ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnUpdate;

  /**
   * The clGrid fields are ConstraintLayouts found by the ids cl_grid_cwfx through cl_grid_yqfx.
   * They are held apart from the listGrid RecyclerViews and the tvGrid TextViews further down, and
   * nothing in this class links a container to a list or a label.
   */
  @NonNull
  public final ConstraintLayout clGridCwfx;

  @NonNull
  public final ConstraintLayout clGridFlfx;

  @NonNull
  public final ConstraintLayout clGridJbxx;

  @NonNull
  public final ConstraintLayout clGridJyfx;

  @NonNull
  public final ConstraintLayout clGridJyxx;

  @NonNull
  public final ConstraintLayout clGridLsxx;

  @NonNull
  public final ConstraintLayout clGridYqfx;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clTopInfo;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Typed as CustomRecyclerView, a class from this app's widget package, rather than the plain
   * RecyclerView used by listContact and the listGrid fields. Callers reaching it through this
   * field get that subclass type without a cast.
   */
  @NonNull
  public final CustomRecyclerView listCommonService;

  @NonNull
  public final RecyclerView listContact;

  @NonNull
  public final RecyclerView listGrid1;

  @NonNull
  public final RecyclerView listGrid2;

  @NonNull
  public final RecyclerView listGrid3;

  @NonNull
  public final RecyclerView listGrid4;

  @NonNull
  public final RecyclerView listGrid5;

  @NonNull
  public final RecyclerView listGrid6;

  @NonNull
  public final RecyclerView listGrid7;

  @NonNull
  public final CustomRecyclerView listLeader;

  @NonNull
  public final CustomRecyclerView listMap;

  @NonNull
  public final CustomRecyclerView listRisk;

  @NonNull
  public final RecyclerView listStockEntrance;

  /**
   * Declared as a ConstraintLayout, not a RecyclerView, and found by the id listStockInfo, which
   * is written in camelCase unlike most ids here. Adapter calls therefore cannot be made on it
   * directly through this field.
   */
  @NonNull
  public final ConstraintLayout listStockInfo;

  /**
   * A RecyclerView whose id, listStockTab, is camelCase like listStockInfo. The field name happens
   * to match the id spelling exactly.
   */
  @NonNull
  public final RecyclerView listStockTab;

  @NonNull
  public final CustomRecyclerView listStockholder;

  @NonNull
  public final RecyclerView listTag;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llEntSocialCreditCode;

  @NonNull
  public final LinearLayout llFormerName;

  @NonNull
  public final LinearLayout llInvoiceTitle;

  @NonNull
  public final LinearLayout llLegalRepresentative;

  @NonNull
  public final LinearLayout llSlide1;

  @NonNull
  public final LinearLayout llSlide1Title;

  @NonNull
  public final LinearLayout llSlide2;

  @NonNull
  public final LinearLayout llSlide2Title;

  @NonNull
  public final LinearLayout llSlide3;

  @NonNull
  public final LinearLayout llSlide4;

  @NonNull
  public final LinearLayout llSlide5;

  @NonNull
  public final LinearLayout llSlide6;

  /**
   * locationRv is a CustomRecyclerView found by location_rv, separate from the ConstraintLayout
   * clLocation. bind requires both, and neither lookup depends on the other.
   */
  @NonNull
  public final CustomRecyclerView locationRv;

  /**
   * scrollStock is a LinearLayout, so this field itself does not scroll. The only NestedScrollView
   * bound in this class is viewContent.
   */
  @NonNull
  public final LinearLayout scrollStock;

  /**
   * Bound from the id textView, the one field whose name carries no section prefix such as tv_. It
   * is looked up like the others and is just as required.
   */
  @NonNull
  public final TextView textView;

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
  public final TextView tvCommonService;

  @NonNull
  public final TextView tvDelist;

  @NonNull
  public final TextView tvEmployeeCnt;

  @NonNull
  public final TextView tvEmployeeCntTime;

  @NonNull
  public final TextView tvEntityStatus;

  @NonNull
  public final TextView tvFirstLevelName;

  @NonNull
  public final TextView tvGrid1;

  @NonNull
  public final TextView tvGrid2;

  @NonNull
  public final TextView tvGrid3;

  @NonNull
  public final TextView tvGrid4;

  @NonNull
  public final TextView tvGrid5;

  @NonNull
  public final TextView tvGrid6;

  @NonNull
  public final TextView tvGrid7;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeTime;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntroMore;

  @NonNull
  public final TextView tvLeaderTitle;

  @NonNull
  public final TextView tvListTagMore;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOperatorTitle;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRegisteredCapital;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSetupDate;

  @NonNull
  public final TextView tvStock11;

  @NonNull
  public final TextView tvStock12;

  @NonNull
  public final TextView tvStockInfoCje;

  @NonNull
  public final TextView tvStockInfoCjl;

  @NonNull
  public final TextView tvStockInfoCurrent;

  @NonNull
  public final TextView tvStockInfoDate;

  @NonNull
  public final TextView tvStockInfoDiff;

  @NonNull
  public final TextView tvStockInfoDt;

  @NonNull
  public final TextView tvStockInfoLtsz;

  @NonNull
  public final TextView tvStockInfoName;

  @NonNull
  public final TextView tvStockInfoSjl;

  @NonNull
  public final TextView tvStockInfoSsrq;

  @NonNull
  public final TextView tvStockInfoSyl;

  @NonNull
  public final TextView tvStockInfoTend;

  @NonNull
  public final TextView tvStockInfoUpdateDate;

  @NonNull
  public final TextView tvStockInfoValue;

  @NonNull
  public final TextView tvStockInfoWsfxrq;

  @NonNull
  public final TextView tvStockInfoZt;

  @NonNull
  public final TextView tvStockholderTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUsCreditCode;

  /**
   * updateIcon is kept as a plain View, so only View methods are available through it without a
   * cast. bind accepts any view class for this id.
   */
  @NonNull
  public final View updateIcon;

  @NonNull
  public final ConstraintLayout viewActivity;

  @NonNull
  public final LinearLayout viewBottom;

  /**
   * The NestedScrollView found by view_content, the only view of that type among the bound fields.
   */
  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final ConstraintLayout viewEntContact;

  /**
   * viewIcon is a CardView from androidx.cardview, found by view_icon. imgIcon and tvIcon are
   * separate fields, and this class does not record whether they sit inside it.
   */
  @NonNull
  public final CardView viewIcon;

  @NonNull
  public final ConstraintLayout viewIntro;

  @NonNull
  public final ConstraintLayout viewLeader;

  @NonNull
  public final LinearLayout viewLl;

  @NonNull
  public final ConstraintLayout viewMarketing;

  @NonNull
  public final LinearLayout viewStockholder;

  /**
   * Takes the root plus one argument per field, in the same order as the fields are declared. Many
   * neighbouring parameters share a type, such as the long runs of TextView, so swapping two
   * arguments in the call from bind would still compile and would silently bind the wrong views.
   * Adding or removing a view means changing the field, this parameter list, the assignments and
   * the call in bind together.
   */
  private TestLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnFollow,
      @NonNull LinearLayout btnFollowed, @NonNull LinearLayout btnHome,
      @NonNull LinearLayout btnMonitoring, @NonNull LinearLayout btnReport,
      @NonNull RelativeLayout btnUpdate, @NonNull ConstraintLayout clGridCwfx,
      @NonNull ConstraintLayout clGridFlfx, @NonNull ConstraintLayout clGridJbxx,
      @NonNull ConstraintLayout clGridJyfx, @NonNull ConstraintLayout clGridJyxx,
      @NonNull ConstraintLayout clGridLsxx, @NonNull ConstraintLayout clGridYqfx,
      @NonNull ConstraintLayout clLocation, @NonNull ConstraintLayout clTopInfo,
      @NonNull ImageView imgIcon, @NonNull CustomRecyclerView listCommonService,
      @NonNull RecyclerView listContact, @NonNull RecyclerView listGrid1,
      @NonNull RecyclerView listGrid2, @NonNull RecyclerView listGrid3,
      @NonNull RecyclerView listGrid4, @NonNull RecyclerView listGrid5,
      @NonNull RecyclerView listGrid6, @NonNull RecyclerView listGrid7,
      @NonNull CustomRecyclerView listLeader, @NonNull CustomRecyclerView listMap,
      @NonNull CustomRecyclerView listRisk, @NonNull RecyclerView listStockEntrance,
      @NonNull ConstraintLayout listStockInfo, @NonNull RecyclerView listStockTab,
      @NonNull CustomRecyclerView listStockholder, @NonNull RecyclerView listTag,
      @NonNull LinearLayout llBaseInfo, @NonNull LinearLayout llEntSocialCreditCode,
      @NonNull LinearLayout llFormerName, @NonNull LinearLayout llInvoiceTitle,
      @NonNull LinearLayout llLegalRepresentative, @NonNull LinearLayout llSlide1,
      @NonNull LinearLayout llSlide1Title, @NonNull LinearLayout llSlide2,
      @NonNull LinearLayout llSlide2Title, @NonNull LinearLayout llSlide3,
      @NonNull LinearLayout llSlide4, @NonNull LinearLayout llSlide5,
      @NonNull LinearLayout llSlide6, @NonNull CustomRecyclerView locationRv,
      @NonNull LinearLayout scrollStock, @NonNull TextView textView,
      @NonNull TextView tvActivityContent, @NonNull TextView tvActivityItemTime,
      @NonNull TextView tvActivityTitle, @NonNull TextView tvBtnFollow,
      @NonNull TextView tvBtnFollowed, @NonNull TextView tvBtnHome,
      @NonNull TextView tvBtnMonitor, @NonNull TextView tvCommonService,
      @NonNull TextView tvDelist, @NonNull TextView tvEmployeeCnt,
      @NonNull TextView tvEmployeeCntTime, @NonNull TextView tvEntityStatus,
      @NonNull TextView tvFirstLevelName, @NonNull TextView tvGrid1, @NonNull TextView tvGrid2,
      @NonNull TextView tvGrid3, @NonNull TextView tvGrid4, @NonNull TextView tvGrid5,
      @NonNull TextView tvGrid6, @NonNull TextView tvGrid7, @NonNull TextView tvIcon,
      @NonNull TextView tvIncome, @NonNull TextView tvIncomeTime, @NonNull TextView tvIntro,
      @NonNull TextView tvIntroMore, @NonNull TextView tvLeaderTitle,
      @NonNull TextView tvListTagMore, @NonNull TextView tvMap, @NonNull TextView tvName,
      @NonNull TextView tvOperator, @NonNull TextView tvOperatorTitle, @NonNull TextView tvProfit,
      @NonNull TextView tvRegisteredCapital, @NonNull TextView tvRisk, @NonNull TextView tvScale,
      @NonNull TextView tvSetupDate, @NonNull TextView tvStock11, @NonNull TextView tvStock12,
      @NonNull TextView tvStockInfoCje, @NonNull TextView tvStockInfoCjl,
      @NonNull TextView tvStockInfoCurrent, @NonNull TextView tvStockInfoDate,
      @NonNull TextView tvStockInfoDiff, @NonNull TextView tvStockInfoDt,
      @NonNull TextView tvStockInfoLtsz, @NonNull TextView tvStockInfoName,
      @NonNull TextView tvStockInfoSjl, @NonNull TextView tvStockInfoSsrq,
      @NonNull TextView tvStockInfoSyl, @NonNull TextView tvStockInfoTend,
      @NonNull TextView tvStockInfoUpdateDate, @NonNull TextView tvStockInfoValue,
      @NonNull TextView tvStockInfoWsfxrq, @NonNull TextView tvStockInfoZt,
      @NonNull TextView tvStockholderTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvUsCreditCode, @NonNull View updateIcon,
      @NonNull ConstraintLayout viewActivity, @NonNull LinearLayout viewBottom,
      @NonNull NestedScrollView viewContent, @NonNull ConstraintLayout viewEntContact,
      @NonNull CardView viewIcon, @NonNull ConstraintLayout viewIntro,
      @NonNull ConstraintLayout viewLeader, @NonNull LinearLayout viewLl,
      @NonNull ConstraintLayout viewMarketing, @NonNull LinearLayout viewStockholder) {
    // Plain assignments with no checks. The values are non-null only because bind rejects a
    // missing view before it ever reaches this constructor.
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnFollowed = btnFollowed;
    this.btnHome = btnHome;
    this.btnMonitoring = btnMonitoring;
    this.btnReport = btnReport;
    this.btnUpdate = btnUpdate;
    this.clGridCwfx = clGridCwfx;
    this.clGridFlfx = clGridFlfx;
    this.clGridJbxx = clGridJbxx;
    this.clGridJyfx = clGridJyfx;
    this.clGridJyxx = clGridJyxx;
    this.clGridLsxx = clGridLsxx;
    this.clGridYqfx = clGridYqfx;
    this.clLocation = clLocation;
    this.clTopInfo = clTopInfo;
    this.imgIcon = imgIcon;
    this.listCommonService = listCommonService;
    this.listContact = listContact;
    this.listGrid1 = listGrid1;
    this.listGrid2 = listGrid2;
    this.listGrid3 = listGrid3;
    this.listGrid4 = listGrid4;
    this.listGrid5 = listGrid5;
    this.listGrid6 = listGrid6;
    this.listGrid7 = listGrid7;
    this.listLeader = listLeader;
    this.listMap = listMap;
    this.listRisk = listRisk;
    this.listStockEntrance = listStockEntrance;
    this.listStockInfo = listStockInfo;
    this.listStockTab = listStockTab;
    this.listStockholder = listStockholder;
    this.listTag = listTag;
    this.llBaseInfo = llBaseInfo;
    this.llEntSocialCreditCode = llEntSocialCreditCode;
    this.llFormerName = llFormerName;
    this.llInvoiceTitle = llInvoiceTitle;
    this.llLegalRepresentative = llLegalRepresentative;
    this.llSlide1 = llSlide1;
    this.llSlide1Title = llSlide1Title;
    this.llSlide2 = llSlide2;
    this.llSlide2Title = llSlide2Title;
    this.llSlide3 = llSlide3;
    this.llSlide4 = llSlide4;
    this.llSlide5 = llSlide5;
    this.llSlide6 = llSlide6;
    this.locationRv = locationRv;
    this.scrollStock = scrollStock;
    this.textView = textView;
    this.tvActivityContent = tvActivityContent;
    this.tvActivityItemTime = tvActivityItemTime;
    this.tvActivityTitle = tvActivityTitle;
    this.tvBtnFollow = tvBtnFollow;
    this.tvBtnFollowed = tvBtnFollowed;
    this.tvBtnHome = tvBtnHome;
    this.tvBtnMonitor = tvBtnMonitor;
    this.tvCommonService = tvCommonService;
    this.tvDelist = tvDelist;
    this.tvEmployeeCnt = tvEmployeeCnt;
    this.tvEmployeeCntTime = tvEmployeeCntTime;
    this.tvEntityStatus = tvEntityStatus;
    this.tvFirstLevelName = tvFirstLevelName;
    this.tvGrid1 = tvGrid1;
    this.tvGrid2 = tvGrid2;
    this.tvGrid3 = tvGrid3;
    this.tvGrid4 = tvGrid4;
    this.tvGrid5 = tvGrid5;
    this.tvGrid6 = tvGrid6;
    this.tvGrid7 = tvGrid7;
    this.tvIcon = tvIcon;
    this.tvIncome = tvIncome;
    this.tvIncomeTime = tvIncomeTime;
    this.tvIntro = tvIntro;
    this.tvIntroMore = tvIntroMore;
    this.tvLeaderTitle = tvLeaderTitle;
    this.tvListTagMore = tvListTagMore;
    this.tvMap = tvMap;
    this.tvName = tvName;
    this.tvOperator = tvOperator;
    this.tvOperatorTitle = tvOperatorTitle;
    this.tvProfit = tvProfit;
    this.tvRegisteredCapital = tvRegisteredCapital;
    this.tvRisk = tvRisk;
    this.tvScale = tvScale;
    this.tvSetupDate = tvSetupDate;
    this.tvStock11 = tvStock11;
    this.tvStock12 = tvStock12;
    this.tvStockInfoCje = tvStockInfoCje;
    this.tvStockInfoCjl = tvStockInfoCjl;
    this.tvStockInfoCurrent = tvStockInfoCurrent;
    this.tvStockInfoDate = tvStockInfoDate;
    this.tvStockInfoDiff = tvStockInfoDiff;
    this.tvStockInfoDt = tvStockInfoDt;
    this.tvStockInfoLtsz = tvStockInfoLtsz;
    this.tvStockInfoName = tvStockInfoName;
    this.tvStockInfoSjl = tvStockInfoSjl;
    this.tvStockInfoSsrq = tvStockInfoSsrq;
    this.tvStockInfoSyl = tvStockInfoSyl;
    this.tvStockInfoTend = tvStockInfoTend;
    this.tvStockInfoUpdateDate = tvStockInfoUpdateDate;
    this.tvStockInfoValue = tvStockInfoValue;
    this.tvStockInfoWsfxrq = tvStockInfoWsfxrq;
    this.tvStockInfoZt = tvStockInfoZt;
    this.tvStockholderTitle = tvStockholderTitle;
    this.tvTotal = tvTotal;
    this.tvUsCreditCode = tvUsCreditCode;
    this.updateIcon = updateIcon;
    this.viewActivity = viewActivity;
    this.viewBottom = viewBottom;
    this.viewContent = viewContent;
    this.viewEntContact = viewEntContact;
    this.viewIcon = viewIcon;
    this.viewIntro = viewIntro;
    this.viewLeader = viewLeader;
    this.viewLl = viewLl;
    this.viewMarketing = viewMarketing;
    this.viewStockholder = viewStockholder;
  }

  /**
   * Narrows the return type to ConstraintLayout, which the ViewBinding interface allows since its
   * own getRoot returns View. Repeated calls return the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes are therefore not
   * turned into LayoutParams, since LayoutInflater needs a parent to build them; the caller adds
   * the root somewhere itself.
   */
  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination in which a null
    // parent is acceptable to the three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used to build the root's LayoutParams. When attachToParent is
   * true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks for attachment. With true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind needs the
    // layout's own root. Passing parent still lets the inflater build LayoutParams of the parent's
    // type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.test_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same end result as inflating with attachToRoot
      // true, while keeping root as the layout's top view. This happens before bind, so a bind
      // failure leaves the view already added to parent.
      parent.addView(root);
    }
    // All lookups happen in bind. If any required id is absent, its NullPointerException
    // propagates out of inflate unchanged.
    return bind(root);
  }

  /**
   * Works on any view hierarchy, not only one produced by inflate. rootView must be a
   * ConstraintLayout and must contain every id listed below, or the call throws.
   */
  @NonNull
  public static TestLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    // A labeled block in which every successful lookup falls through to the next one. Only a break
    // reaches the code after the block, so the return at the end of the block is the single
    // success path.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the id that
      // failed. For example, if btn_follow and btn_followed are found but btn_home is not, id
      // equals R.id.btn_home when the block is left. That id is the one the exception names, and
      // later views such as btn_monitoring are never searched.
      id = R.id.btn_follow;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has the id. The result is cast to the declared local type at this assignment, so a
      // view of another class fails with ClassCastException rather than being reported as missing.
      LinearLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only sign of absence. The check runs before the next lookup, so once
      // one view is missing no later view is searched.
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

      id = R.id.btn_report;
      LinearLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_update;
      RelativeLayout btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cl_grid_cwfx;
      ConstraintLayout clGridCwfx = ViewBindings.findChildViewById(rootView, id);
      if (clGridCwfx == null) {
        break missingId;
      }

      id = R.id.cl_grid_flfx;
      ConstraintLayout clGridFlfx = ViewBindings.findChildViewById(rootView, id);
      if (clGridFlfx == null) {
        break missingId;
      }

      id = R.id.cl_grid_jbxx;
      ConstraintLayout clGridJbxx = ViewBindings.findChildViewById(rootView, id);
      if (clGridJbxx == null) {
        break missingId;
      }

      id = R.id.cl_grid_jyfx;
      ConstraintLayout clGridJyfx = ViewBindings.findChildViewById(rootView, id);
      if (clGridJyfx == null) {
        break missingId;
      }

      id = R.id.cl_grid_jyxx;
      ConstraintLayout clGridJyxx = ViewBindings.findChildViewById(rootView, id);
      if (clGridJyxx == null) {
        break missingId;
      }

      id = R.id.cl_grid_lsxx;
      ConstraintLayout clGridLsxx = ViewBindings.findChildViewById(rootView, id);
      if (clGridLsxx == null) {
        break missingId;
      }

      id = R.id.cl_grid_yqfx;
      ConstraintLayout clGridYqfx = ViewBindings.findChildViewById(rootView, id);
      if (clGridYqfx == null) {
        break missingId;
      }

      id = R.id.cl_location;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.cl_top_info;
      ConstraintLayout clTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTopInfo == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Assigning to CustomRecyclerView means the view with id list_common_service must be that
      // class or a subclass in the layout. A plain RecyclerView under this id would throw
      // ClassCastException here.
      id = R.id.list_common_service;
      CustomRecyclerView listCommonService = ViewBindings.findChildViewById(rootView, id);
      if (listCommonService == null) {
        break missingId;
      }

      id = R.id.list_contact;
      RecyclerView listContact = ViewBindings.findChildViewById(rootView, id);
      if (listContact == null) {
        break missingId;
      }

      // The seven listGrid lookups run in numeric order, 1 through 7. If several grid lists are
      // absent, the exception names the lowest-numbered one, for example list_grid_2 when both 2
      // and 5 are missing.
      id = R.id.list_grid_1;
      RecyclerView listGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (listGrid1 == null) {
        break missingId;
      }

      id = R.id.list_grid_2;
      RecyclerView listGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (listGrid2 == null) {
        break missingId;
      }

      id = R.id.list_grid_3;
      RecyclerView listGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (listGrid3 == null) {
        break missingId;
      }

      id = R.id.list_grid_4;
      RecyclerView listGrid4 = ViewBindings.findChildViewById(rootView, id);
      if (listGrid4 == null) {
        break missingId;
      }

      id = R.id.list_grid_5;
      RecyclerView listGrid5 = ViewBindings.findChildViewById(rootView, id);
      if (listGrid5 == null) {
        break missingId;
      }

      id = R.id.list_grid_6;
      RecyclerView listGrid6 = ViewBindings.findChildViewById(rootView, id);
      if (listGrid6 == null) {
        break missingId;
      }

      id = R.id.list_grid_7;
      RecyclerView listGrid7 = ViewBindings.findChildViewById(rootView, id);
      if (listGrid7 == null) {
        break missingId;
      }

      id = R.id.list_leader;
      CustomRecyclerView listLeader = ViewBindings.findChildViewById(rootView, id);
      if (listLeader == null) {
        break missingId;
      }

      id = R.id.list_map;
      CustomRecyclerView listMap = ViewBindings.findChildViewById(rootView, id);
      if (listMap == null) {
        break missingId;
      }

      id = R.id.list_risk;
      CustomRecyclerView listRisk = ViewBindings.findChildViewById(rootView, id);
      if (listRisk == null) {
        break missingId;
      }

      id = R.id.list_stock_entrance;
      RecyclerView listStockEntrance = ViewBindings.findChildViewById(rootView, id);
      if (listStockEntrance == null) {
        break missingId;
      }

      // The id is listStockInfo, spelled in camelCase, so it has to match that exact resource name
      // in R.id. The view found is taken as a ConstraintLayout.
      id = R.id.listStockInfo;
      ConstraintLayout listStockInfo = ViewBindings.findChildViewById(rootView, id);
      if (listStockInfo == null) {
        break missingId;
      }

      id = R.id.listStockTab;
      RecyclerView listStockTab = ViewBindings.findChildViewById(rootView, id);
      if (listStockTab == null) {
        break missingId;
      }

      id = R.id.list_stockholder;
      CustomRecyclerView listStockholder = ViewBindings.findChildViewById(rootView, id);
      if (listStockholder == null) {
        break missingId;
      }

      id = R.id.list_tag;
      RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
      if (listTag == null) {
        break missingId;
      }

      // ll_baseInfo and ll_ent_SocialCreditCode mix upper and lower case within the id. R.id names
      // are case-sensitive, so the layout must use these exact spellings.
      id = R.id.ll_baseInfo;
      LinearLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_ent_SocialCreditCode;
      LinearLayout llEntSocialCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (llEntSocialCreditCode == null) {
        break missingId;
      }

      id = R.id.ll_former_name;
      LinearLayout llFormerName = ViewBindings.findChildViewById(rootView, id);
      if (llFormerName == null) {
        break missingId;
      }

      id = R.id.ll_invoice_title;
      LinearLayout llInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.ll_legal_representative;
      LinearLayout llLegalRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (llLegalRepresentative == null) {
        break missingId;
      }

      // The slide containers and their title rows are looked up interleaved: 1, 1 title, 2, 2
      // title, then 3 to 6. Title views are bound only for slides 1 and 2.
      id = R.id.ll_slide_1;
      LinearLayout llSlide1 = ViewBindings.findChildViewById(rootView, id);
      if (llSlide1 == null) {
        break missingId;
      }

      id = R.id.ll_slide_1_title;
      LinearLayout llSlide1Title = ViewBindings.findChildViewById(rootView, id);
      if (llSlide1Title == null) {
        break missingId;
      }

      id = R.id.ll_slide_2;
      LinearLayout llSlide2 = ViewBindings.findChildViewById(rootView, id);
      if (llSlide2 == null) {
        break missingId;
      }

      id = R.id.ll_slide_2_title;
      LinearLayout llSlide2Title = ViewBindings.findChildViewById(rootView, id);
      if (llSlide2Title == null) {
        break missingId;
      }

      id = R.id.ll_slide_3;
      LinearLayout llSlide3 = ViewBindings.findChildViewById(rootView, id);
      if (llSlide3 == null) {
        break missingId;
      }

      id = R.id.ll_slide_4;
      LinearLayout llSlide4 = ViewBindings.findChildViewById(rootView, id);
      if (llSlide4 == null) {
        break missingId;
      }

      id = R.id.ll_slide_5;
      LinearLayout llSlide5 = ViewBindings.findChildViewById(rootView, id);
      if (llSlide5 == null) {
        break missingId;
      }

      id = R.id.ll_slide_6;
      LinearLayout llSlide6 = ViewBindings.findChildViewById(rootView, id);
      if (llSlide6 == null) {
        break missingId;
      }

      id = R.id.location_rv;
      CustomRecyclerView locationRv = ViewBindings.findChildViewById(rootView, id);
      if (locationRv == null) {
        break missingId;
      }

      id = R.id.scroll_stock;
      LinearLayout scrollStock = ViewBindings.findChildViewById(rootView, id);
      if (scrollStock == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.tv_common_service;
      TextView tvCommonService = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonService == null) {
        break missingId;
      }

      id = R.id.tv_delist;
      TextView tvDelist = ViewBindings.findChildViewById(rootView, id);
      if (tvDelist == null) {
        break missingId;
      }

      id = R.id.tv_employee_cnt;
      TextView tvEmployeeCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeCnt == null) {
        break missingId;
      }

      id = R.id.tv_employee_cnt_time;
      TextView tvEmployeeCntTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeCntTime == null) {
        break missingId;
      }

      id = R.id.tv_entity_status;
      TextView tvEntityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityStatus == null) {
        break missingId;
      }

      id = R.id.tv_first_level_name;
      TextView tvFirstLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLevelName == null) {
        break missingId;
      }

      id = R.id.tv_grid_1;
      TextView tvGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrid1 == null) {
        break missingId;
      }

      id = R.id.tv_grid_2;
      TextView tvGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrid2 == null) {
        break missingId;
      }

      id = R.id.tv_grid_3;
      TextView tvGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrid3 == null) {
        break missingId;
      }

      id = R.id.tv_grid_4;
      TextView tvGrid4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrid4 == null) {
        break missingId;
      }

      id = R.id.tv_grid_5;
      TextView tvGrid5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrid5 == null) {
        break missingId;
      }

      id = R.id.tv_grid_6;
      TextView tvGrid6 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrid6 == null) {
        break missingId;
      }

      id = R.id.tv_grid_7;
      TextView tvGrid7 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrid7 == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      // tv_Income and tv_Income_time, like tv_Profit and tv_Total further on, use capitals inside
      // the id. The Java fields use camelCase forms, and the lookup depends only on the R.id
      // spelling.
      id = R.id.tv_Income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_Income_time;
      TextView tvIncomeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTime == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro_more;
      TextView tvIntroMore = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroMore == null) {
        break missingId;
      }

      id = R.id.tv_leader_title;
      TextView tvLeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_list_tag_more;
      TextView tvListTagMore = ViewBindings.findChildViewById(rootView, id);
      if (tvListTagMore == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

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

      id = R.id.tv_operator_title;
      TextView tvOperatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorTitle == null) {
        break missingId;
      }

      id = R.id.tv_Profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_registered_capital;
      TextView tvRegisteredCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredCapital == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_setup_date;
      TextView tvSetupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupDate == null) {
        break missingId;
      }

      id = R.id.tv_stock_11;
      TextView tvStock11 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock11 == null) {
        break missingId;
      }

      id = R.id.tv_stock_12;
      TextView tvStock12 = ViewBindings.findChildViewById(rootView, id);
      if (tvStock12 == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_cje;
      TextView tvStockInfoCje = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoCje == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_cjl;
      TextView tvStockInfoCjl = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoCjl == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_current;
      TextView tvStockInfoCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoCurrent == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_date;
      TextView tvStockInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoDate == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_diff;
      TextView tvStockInfoDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoDiff == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_dt;
      TextView tvStockInfoDt = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoDt == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_ltsz;
      TextView tvStockInfoLtsz = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoLtsz == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_name;
      TextView tvStockInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoName == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_sjl;
      TextView tvStockInfoSjl = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoSjl == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_ssrq;
      TextView tvStockInfoSsrq = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoSsrq == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_syl;
      TextView tvStockInfoSyl = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoSyl == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_tend;
      TextView tvStockInfoTend = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoTend == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_update_date;
      TextView tvStockInfoUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoUpdateDate == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_value;
      TextView tvStockInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoValue == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_wsfxrq;
      TextView tvStockInfoWsfxrq = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoWsfxrq == null) {
        break missingId;
      }

      id = R.id.tv_stock_info_zt;
      TextView tvStockInfoZt = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoZt == null) {
        break missingId;
      }

      id = R.id.tv_stockholder_title;
      TextView tvStockholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStockholderTitle == null) {
        break missingId;
      }

      id = R.id.tv_Total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_us_credit_code;
      TextView tvUsCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUsCreditCode == null) {
        break missingId;
      }

      // Any View subclass is accepted for update_icon, since the local is typed as View. This
      // lookup can therefore fail only by returning null, never by a type mismatch.
      id = R.id.update_icon;
      View updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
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
      NestedScrollView viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_ent_contact;
      ConstraintLayout viewEntContact = ViewBindings.findChildViewById(rootView, id);
      if (viewEntContact == null) {
        break missingId;
      }

      // The local type is CardView, so the view with id view_icon must be a CardView or a subclass
      // of it.
      id = R.id.view_icon;
      CardView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.view_intro;
      ConstraintLayout viewIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewIntro == null) {
        break missingId;
      }

      id = R.id.view_leader;
      ConstraintLayout viewLeader = ViewBindings.findChildViewById(rootView, id);
      if (viewLeader == null) {
        break missingId;
      }

      id = R.id.view_ll;
      LinearLayout viewLl = ViewBindings.findChildViewById(rootView, id);
      if (viewLl == null) {
        break missingId;
      }

      id = R.id.view_marketing;
      ConstraintLayout viewMarketing = ViewBindings.findChildViewById(rootView, id);
      if (viewMarketing == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every required id was resolved.
      id = R.id.view_stockholder;
      LinearLayout viewStockholder = ViewBindings.findChildViewById(rootView, id);
      if (viewStockholder == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded. A root that is not a
      // ConstraintLayout but does contain all the ids fails here with ClassCastException, while a
      // root missing an id fails first with the NullPointerException below. The argument order
      // must match the constructor's parameter order exactly.
      return new TestLayoutBinding((ConstraintLayout) rootView, btnFollow, btnFollowed, btnHome,
          btnMonitoring, btnReport, btnUpdate, clGridCwfx, clGridFlfx, clGridJbxx, clGridJyfx,
          clGridJyxx, clGridLsxx, clGridYqfx, clLocation, clTopInfo, imgIcon, listCommonService,
          listContact, listGrid1, listGrid2, listGrid3, listGrid4, listGrid5, listGrid6, listGrid7,
          listLeader, listMap, listRisk, listStockEntrance, listStockInfo, listStockTab,
          listStockholder, listTag, llBaseInfo, llEntSocialCreditCode, llFormerName, llInvoiceTitle,
          llLegalRepresentative, llSlide1, llSlide1Title, llSlide2, llSlide2Title, llSlide3,
          llSlide4, llSlide5, llSlide6, locationRv, scrollStock, textView, tvActivityContent,
          tvActivityItemTime, tvActivityTitle, tvBtnFollow, tvBtnFollowed, tvBtnHome, tvBtnMonitor,
          tvCommonService, tvDelist, tvEmployeeCnt, tvEmployeeCntTime, tvEntityStatus,
          tvFirstLevelName, tvGrid1, tvGrid2, tvGrid3, tvGrid4, tvGrid5, tvGrid6, tvGrid7, tvIcon,
          tvIncome, tvIncomeTime, tvIntro, tvIntroMore, tvLeaderTitle, tvListTagMore, tvMap, tvName,
          tvOperator, tvOperatorTitle, tvProfit, tvRegisteredCapital, tvRisk, tvScale, tvSetupDate,
          tvStock11, tvStock12, tvStockInfoCje, tvStockInfoCjl, tvStockInfoCurrent, tvStockInfoDate,
          tvStockInfoDiff, tvStockInfoDt, tvStockInfoLtsz, tvStockInfoName, tvStockInfoSjl,
          tvStockInfoSsrq, tvStockInfoSyl, tvStockInfoTend, tvStockInfoUpdateDate, tvStockInfoValue,
          tvStockInfoWsfxrq, tvStockInfoZt, tvStockholderTitle, tvTotal, tvUsCreditCode, updateIcon,
          viewActivity, viewBottom, viewContent, viewEntContact, viewIcon, viewIntro, viewLeader,
          viewLl, viewMarketing, viewStockholder);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName
    // returns the name in package:type/entry form, so a missing btn_home is reported with a name
    // ending in id/btn_home.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an absent field.
    // String.concat joins the fixed prefix to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
