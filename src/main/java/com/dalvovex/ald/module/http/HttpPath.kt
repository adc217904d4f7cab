/*
 * Holds the relative request paths of the app's HTTP endpoints as string constants, grouped into
 * nested singleton objects by feature area: login, follow lists, orders, invoices, monitoring,
 * asset clues, search and others. Callers name a path by its qualified name, for example
 * HttpPath.Login.loginPwd. The compiler inlines each const val at the place it is used. The only
 * state kept at runtime is the single var in Combo. No value carries a scheme or host, so a path
 * becomes a full address only once it is joined to a base, and several objects hold the same
 * string under different names.
 */
package com.dalvovex.ald.module.http

/**
 * description:HTTP请求接口
 */
object HttpPath {

    /**
     * Login paths mostly sit under the /auth prefix. The unregister entry is the exception and
     * uses /operation/customerinfo, the prefix that Org's member paths and Combo.perinfo share, so
     * a change to the /auth prefix does not reach it.
     */
    object Login {
        const val loginMsg = "/auth/loginmessage"
        const val loginPwd = "/auth/customerlogin"
        const val noregcustomerlogin = "/auth/noregcustomerlogin "

        //微信
        const val bindWx = "/auth/wechatBinding"
        const val loginWx = "/auth/wechatlogin"
        const val tokenRefresh = "/auth/refreshcustomerreflogin"
        //未注册用户取消注册
        const val unreg = "/operation/customerinfo/updatecustomerInfoisCustomertype"
    }
    /**
     * The two hot-word paths share the /operation/clientbrowsecb/ prefix with History.info,
     * History.deleteinfo, Search.reportSearchHot and Common.browseReport, and differ from them
     * only in the last segment.
     */
    object Home{
        //客户工作台
        const val getWorkbench = "/operation/customermenu/customerMenuTree"
            //热搜词
        const val qryBrowserHotWords = "/operation/clientbrowsecb/qryBrowserHotWords"
        const val qryBrowserHot = "/operation/clientbrowsecb/hot-search"
            //咨讯看点
        const val newsList = "/operation/webnews/list"
            const val videoList = "/operation/webvideo/list"
    }
    /**
     * Two sets of prefixes sit side by side here. subjectList, groupList and groupDelete use
     * /operation/information and /operation/grouping. The other entries use /operation/follow and
     * /operation/followGroup. Mixing constants from the two sets sends requests to different
     * server paths.
     */
    object Follow {
        const val subjectList = "/operation/information/selectAttentionInformation"
        const val subjectListnew = "/operation/follow/list"
        const val subjectAdd = "/operation/follow/save"
        const val subjectDelete = "/operation/follow/batchCancel"
        const val subjectMove = "/operation/follow/moveGroup"
        const val addOrcancel = "/operation/follow/add-or-cancel"
        const val searchEnt = "/operation/follow/searchEntity"
        const val groupList = "/operation/grouping/selectAttentionGrouping"
        const val groupListnew = "/operation/followGroup/list"
        /**
         * groupAdd and renameGroup hold the same string, so the path alone does not tell the two
         * requests apart.
         */
        const val groupAdd = "/operation/followGroup"
        const val renameGroup = "/operation/followGroup"
        /**
         * Unlike groupAdd, this value ends in a slash. Any suffix joined to it by plain string
         * concatenation therefore lands as a separate path segment, and no extra slash is needed.
         */
        const val deleteGroup = "/operation/followGroup/"
        const val groupDelete = "/operation/grouping/deleteAttentionGrouping"
        //条件选择所属地区
        const val areaFilter = "/operation/follow/areaTree"
        //条件选择所属行业
        const val professionFilter = "/operation/follow/industryTree"
    }
    /**
     * The enterprise info and update paths share the /operation/enterpriseclientbm prefix with
     * Combo.info and both Verify paths. update is the bare stem that the others extend with a
     * final segment.
     */
    object Org {
        const val info = "/operation/enterpriseclientbm/bycustomernumber"
        const val update = "/operation/enterpriseclientbm"
        const val memberList = "/operation/customerinfo/subaccountlist"
        const val memberTransfer = "/operation/customerinfo/updatesubaccount"
        const val memberDelete = "/operation/customerinfo/subaccount/delete"
        const val memberAdd = "/operation/customerinfo/addsubaccount"
    }

    /**
     * fuzzysearch is kept in this object, but its value points into /riskmonitor/monitortarget/,
     * the same parent that Monitor.add, Monitor.delete and Monitor.update use.
     */
    object Feedback {
        const val list = "/operation/operationFeedback/list"
        const val typeDict = "/operation/operationFeedback/feedbacktype"
        const val submit = "/operation/operationFeedback"
        const val fuzzysearch = "/riskmonitor/monitortarget/riskInquiryEnterprise"
    }

    /**
     * city and industry use /operation/ajax/, the same prefix as Public.queryselect.
     * Follow.areaFilter and Follow.professionFilter end in the same areaTree and industryTree
     * segments but sit under /operation/follow, so they are different paths.
     */
    object Select {
        const val filter = "/entity/v2/meta"
        const val city = "/operation/ajax/areaTree"
        const val industry = "/operation/ajax/industryTree"
    }
    /**
     * Most combo paths extend /operation/combo/. typeDict uses /operation/combotype instead, and
     * perinfo uses /operation/customerinfo.
     */
    object Combo {
        /**
         * This member is declared var, not const val, so it is a runtime property with a getter
         * and a setter. Any code can reassign it, and each read sees the current value rather than
         * an inlined literal. It ends in a slash, so joining a final segment to it gives a sibling
         * of list, equityInfo and the fixed combo paths below.
         */
        var comboBaseUrl = "/operation/combo/"
        const val list = "/operation/combo/selectmember"

        const val typeDict = "/operation/combotype/list"
        const val info = "/operation/enterpriseclientbm/buymoreinfo"
        //企业权益
        const val equityInfo = "/operation/combo/queryinterest"
        //个人权益
        const val perinfo = "/operation/customerinfo/getSubaccountInfo"

        //        用户选择的套餐用于获取该套餐的全部权益信息
        const val combo13 = "/operation/combo/410"
        /**
         * Like combo13 above, these entries write their final segment as a fixed literal. They are
         * not built from comboBaseUrl, so reassigning comboBaseUrl leaves all three unchanged.
         */
        const val combo14 = "/operation/combo/14"
        const val combo15 = "/operation/combo/15"

    }

    /**
     * Order paths share /operation/customerorder, while the payment and result paths sit under
     * /pay/pay and /pay/paynotify. singleList is the one entry here that uses /operation/combo.
     */
    object Purchase {
        const val requestOrder = "/operation/customerorder/addorder"
        const val processSimulate = "/pay/pay/simulatedPayment"
        const val processAlipay = "/pay/pay/payAppPayment"
        const val lklpay = "/pay/pay/lklpay"
        const val result = "/pay/paynotify/paynotifyResult/100"
            const val orderInfo = "/operation/customerorder/myorder"
            /**
             * The value is the bare /operation/customerorder stem with no final segment.
             * requestOrder, orderInfo, orderInfoDetail and paySingle all extend this same stem.
             */
            const val orderdelete = "/operation/customerorder"
            const val orderInfoDetail = "/operation/customerorder/detail"
            const val paySingle = "/operation/customerorder/addorder-single"
            const val singleList = "/operation/combo/equity-list"

    }

    /**
     * titleInfo and order both end in selecinvoicerise. Their parent segments differ,
     * invoiceriseit for titleInfo and invoiceRecord for order, so they are separate endpoints
     * despite the shared last segment.
     */
    object Invoice {
        const val titleInfo = "/operation/invoiceriseit/selecinvoicerise"
        const val titleAdd = "/operation/invoiceriseit/add"
        const val titleDelete = "/operation/invoiceriseit/deleteinvoicerise"
        const val order = "/operation/invoiceRecord/selecinvoicerise"
        const val recordAdd = "/operation/invoiceRecord/addinvoiceriseRecord"
        const val recordInfo = "/operation/invoiceRecord/selecinvoiceriseRecord"

        /**
         * This path shares the /operation/invoiceRecord parent with order, recordAdd and
         * recordInfo.
         */
        const val selectInvoiceMailbox = "/operation/invoiceRecord/selectInvoiceMailbox"
    }
    /**
     * The two browse-record paths use /operation/clientbrowsecb. equity uses
     * /operation/customermenu, the same prefix as Home.getWorkbench.
     */
    object History {
        const val info = "/operation/clientbrowsecb/selectBrowserecord"
//      历史浏览删除
        const val deleteinfo = "/operation/clientbrowsecb/deleteBrowseRecord"
        const val equity = "/operation/customermenu/qryClientBrowseEquity"

    }
    object SearchHistory {
        const val searchhistory = "/operation/searchRecord/query"
        const val deletesearch = "/operation/searchRecord/clear"
    }
    /**
     * This is the only object whose paths start with the /ms prefix. All three entries share
     * /ms/customermessage.
     */
    object Notify {
        const val typeInfo = "/ms/customermessage/selectmessagelist"
        const val list = "/ms/customermessage/list"
        const val read = "/ms/customermessage/updatemessagetype"
    }
    /**
     * Every due-diligence path here starts with /dd, except ddFirmSaveFirm, which sits under
     * /entity/dd-org.
     */
    object DueDiligence {
        const val customerddlist = "/dd/customerddlist/list"
        //        公司详情库
        const val ddInfoList = "/dd/info/list"
        const val ddInfoByid = "/dd/info/getByid"
//        写入企业
        const val ddFirmSaveFirm = "/entity/dd-org/start"
        const val ddFirmUpdate = "/dd/ddFirm/update"
//        查询公司最新尽调
        const val queryReportForAPP = "/dd/ddProject/queryReportForAPP"
        const val ddFirmQueryInfoByCrop = "/dd/ddFirm/queryInfoByCrop"
        const val ddGroupList = "/dd/ddGroup/list"
        const val ddGroupDelete = "/dd/ddGroup/delete"
        const val ddGroupAdd = "/dd/ddGroup/add"
        const val ddGroupUpdate = "/dd/ddGroup/update"


    }
    /**
     * These paths all sit under /riskmonitor, except dynamicRiskData, which uses /entity/risk. The
     * scheme, configuration and monitor-target paths each share their own second segment.
     */
    object Monitor {
        const val schemeNorm = "/riskmonitor/projectmonitoring/selectprojectmApp"
        const val schemeAdd = "/riskmonitor/monitorCustomerScheme/addmonitorCustomerScheme"
        const val schemeDelete = "/riskmonitor/monitorCustomerScheme/dalectmonitorCustomerScheme"
        const val schemeUpdate = "/riskmonitor/monitorCustomerScheme/updatemonitorCustomerScheme"
        const val schemeList = "/riskmonitor/monitorCustomerScheme/selectmonitorCustomerScheme"
        const val schemeConfig = "/riskmonitor/monitorCustomerScheme/riskPublicType"

        const val msgApply = "/riskmonitor/configuration/addmonitorconfig"
        const val schemeApply = "/riskmonitor/schememonitoring/schemeIndexAdjustment"
        const val msgConfig = "/riskmonitor/configuration/configurationriskPublicType"

        /**
         * This string is identical to MonitorNew.list, so both names reach the same endpoint.
         */
        const val list = "/riskmonitor/riskmonitoring/monitoringEnterprises"
        const val opinionInfo = "/riskmonitor/riskmonitoring/publicOpinionMonitoring"
        /**
         * This string is identical to MonitorNew.add. Both use the /riskmonitor/monitortarget
         * parent, not the /entity paths that MonitorNew's other add entries use.
         */
        const val add = "/riskmonitor/monitortarget/addmonitortarget"
        const val delete = "/riskmonitor/monitortarget/dalectmonitortarget"
        const val update = "/riskmonitor/monitortarget/updatemonitortarget"
        const val groupAdd = "/riskmonitor/monitorgroup/addmonitorgroup"
        const val groupDelete = "/riskmonitor/monitorgroup/delectmonitorgroup"
        const val groupScheme = "/riskmonitor/monitorgroup/updatemonitorgroup"
        const val riskInfo = "/riskmonitor/riskmonitoring/riskDynamics"
        const val subjectOpinion = "/riskmonitor/riskmonitoring/publicOpinionEnterpriseDynamics"
        const val subjectRisk = "/riskmonitor/riskmonitoring/ventureEnterpriseDynamics"
        const val daily = "/riskmonitor/riskmonitoring/daily"
        const val weekly = "/riskmonitor/riskmonitoring/weeklynewspaper"
        const val monthly = "/riskmonitor/riskmonitoring/monthly"
        /**
         * This path shares /entity/risk/ with Search.getRiskData, Subject.riskTrackingNew and
         * MonitorNew.riskDynamicsberefining.
         */
        const val dynamicRiskData = "/entity/risk/queryOrgRiskDynamics"
        const val dynamicPersonRiskData = ""

    }

    /**
     * This object mixes the /entity and /riskmonitor prefixes. Its group paths use
     * /entity/monitorgroup, while Monitor's group paths use /riskmonitor/monitorgroup, so choosing
     * a constant from the wrong object sends the request to the other prefix.
     */
    object MonitorNew{
        const val riskInquiryEnterprise = "/entity/monitortarget/riskInquiryEntity"
        //主体风险
        const val rimRisk = "/riskmonitor/riskmonitoring/rimRisk"
        /**
         * riskDetailInfo, the organisation statistic, and riskDynamicsPersonlow, the person
         * statistic, both live under /entity/risk-monitor and differ only in their final segment.
         */
        const val riskDetailInfo = "/entity/risk-monitor/statisticOrgRisk"
        const val selectmonitorconfig = "/entity/monitor-config/getRiskMonitorConfig"
        const val updatemonitorconfig = "/entity/monitor-config/updateRiskMonitorConfig"
        /**
         * The riskDynamics entries here are spread across /riskmonitor/riskmonitoring and /entity,
         * so entries with similar names do not always share a prefix.
         */
        const val riskDynamicsbeup = "/riskmonitor/riskmonitoring/riskDynamicsbeup"
        const val riskDynamicslow = "/riskmonitor/riskmonitoring/riskDynamicslow"
        const val riskDynamicsbereLegalRisk = "/riskmonitor/riskmonitoring/riskDynamicsbereLegalRisk"
        const val riskDynamicsPersonLegalRisk = "/riskmonitor/riskmonitoring/riskDynamicsPersonLegalRisk"
        const val riskDynamicsPersonup = "/riskmonitor/riskmonitoring/riskDynamicsPersonup"
        const val riskDynamicsberefining = "/entity/risk/queryOrgRiskList"
        const val riskDynamicsPersonlow = "/entity/risk-monitor/statisticPersonRisk"
        const val riskDynamicsPersonfining = "/riskmonitor/riskmonitoring/riskDynamicsPersonfining"

        const val personnelRimRisk = "/riskmonitor/riskmonitoring/personnelRimRisk"
        const val relatedCompanyDetails = "/riskmonitor/riskmonitoring/relatedCompanyDetails"
        /**
         * This string is identical to Monitor.list, so the two names are interchangeable.
         */
        const val list = "/riskmonitor/riskmonitoring/monitoringEnterprises"
        //查询企业
        const val listEnterprise = "/entity/monitor-org/queryRiskMonitorOrg"
        //添加监控
        const val add_org = "/entity/monitor-org/addRiskMonitorOrg"
        //更新
        const val update = "/entity/monitor-org/updRiskMonitorOrgGroup"
        //        取消
        const val delete_org = "/entity/monitor-org/cancelRiskMonitorOrg"
        /**
         * Although it sits in this object, the path uses the /operation/combo prefix that Combo's
         * paths share.
         */
        const val riskReport = "/operation/combo/equity-combo-list"
//        个人查询
        const val listPerson = "/entity/monitor-person/queryRiskMonitorPerson"
//        个人删除
        const val delete_person = "/entity/monitor-person/cancelRiskMonitorPerson"
//        个人更新
        const val updatemonitorPerson = "/entity/monitor-person/updRiskMonitorPersonGroup"
//        个人添加
        const val add_person = "/entity/monitor-person/addRiskMonitorPerson"
        /**
         * This string is identical to delete_person above, so both names reach the same endpoint.
         */
        const val dalectmonitorperson = "/entity/monitor-person/cancelRiskMonitorPerson"

        const val groupAdd = "/entity/monitorgroup/addRiskMonitorGroup"

        /**
         * This string is identical to Monitor.add. It uses the /riskmonitor prefix, while add_org
         * and add_person use /entity.
         */
        const val add = "/riskmonitor/monitortarget/addmonitortarget"
        const val groupInfo = "/entity/monitorgroup/selectMonitorGroup"

        /**
         * This path parallels AssetClue.verifyClue. The two differ only in the equity-risk and
         * equity-property segments under /operation.
         */
        const val verifymonitor = "/operation/equity-risk/check"
        const val groupRename = "/entity/monitorgroup/updateRiskMonitorGroup"

        const val groupDelete = "/entity/monitorgroup/delectMonitorGroup"

    }
    /**
     * The report paths use three different /operation sub-prefixes: reportinfo, customerreport and
     * customerreportrecord.
     */
    object Report {
//        获取测试报告的测试题目
        const val processReport = "/operation/reportinfo/getTestFive"
        const val reportList = "/operation/customerreport/reportlist"
//   已拥有测评报告
        const val reportOwned = "/operation/customerreportrecord/list"
    }

    object Public {
        const val queryselect = "/operation/ajax/querySelect"

    }
    /**
     * The WeChat binding paths live under /entity/wechat-bind. ischnnelpartner shares
     * /operation/partner with Welcome.getFriendList.
     */
    object UserInfo {
        const val isBindingWX = "/entity/wechat-bind/selectPubMsgBindInfo"
        const val unBindingWX = "/entity/wechat-bind/cancelBindPubMsg"
        const val ischnnelpartner = "/operation/partner/ischnnelpartner"
    }
    /**
     * This path shares the /operation/configurationoc prefix with Main.bannerList.
     */
    object Contact {
        const val info = "/operation/configurationoc/selectconfiguration"
    }
    /**
     * resetPwd uses /operation/messageVerification, the same parent as Common.verifyCode and
     * Common.cidReport.
     */
    object Setting {
        const val setPush = "/operation/pushsetting"
        const val getPush = "/operation/pushsetting/getinfo"
        const val versionInfo = "/operation/appversionmanagement/selectappversionmanagementapp"
        const val resetPwd = "/operation/messageVerification/resetpassword"

    }

    /**
     * info and deleteDoc hold the same string, so the path alone does not distinguish the two
     * requests.
     */
    object Download {
        const val info = "/operation/mydownload/customerDownload"
        const val deleteDoc = "/operation/mydownload/customerDownload"
        const val renameEmail = "/operation/mydownload/updateCustomerDownload"
        const val sendEmail = "/operation/mydownload/sendingMailbox"
    }

    /**
     * Both paths extend /operation/enterpriseclientbm, the same stem as Org.update.
     */
    object Verify {
            const val info = "/operation/enterpriseclientbm/selectEnterpriseclient"
            const val submit = "/operation/enterpriseclientbm/addEnterpriseclient"
    }

    /**
     * These paths sit under /operation/grouping, the parent that Follow.groupList and
     * Follow.groupDelete also use.
     */
    object QR {
        const val onQRScan = "/operation/grouping/doScan"
        const val QRLogin = "/operation/grouping/verify"

    }
    //Banner
    object Main {
        /**
         * This path shares /operation/configurationoc/ with Contact.info and differs only in its
         * final segment.
         */
        const val bannerList = "/operation/configurationoc/selectconfigurationenabledstate2"
    }


    /**
     * Asset-clue paths span four prefixes: /firminfo, /propertymonitor, /riskmonitor and
     * /operation. Entries with similar names can therefore target different server areas.
     */
    object AssetClue {
        //添加
        const val addConfiguration = "/firminfo/monitor_settings/configs"
        /**
         * This constant is defined by reference to addConfiguration, so it always equals that
         * string. Editing addConfiguration changes both.
         */
        const val getInfoPropertyElues = addConfiguration
        const val clueConditionAssessment = "/firminfo/property/clues/search/findPropertyAssessmentData"
        const val clueRecoveryLead = "/firminfo/property/clues/search/findDebtCluesDiscoveredData"
        const val clueBusinessList = "/firminfo/property/clues/search/findCluePageList"
        const val recommendMonitorInquiry = "/firminfo/property/clues/search/hot-search"
        /**
         * searchEnt and searchEntPersonNew are separate literals with the same value. Editing one
         * does not change the other.
         */
        const val searchEnt = "/firminfo/property/clues/search/findPropertySearchList"
        const val searchEntPersonNew = "/firminfo/property/clues/search/findPropertySearchList"
        /**
         * This path parallels MonitorNew.verifymonitor under /operation, with equity-property in
         * place of equity-risk.
         */
        const val verifyClue = "/operation/equity-property/check"
        const val clueCollect = "/firminfo/customer-collection/collections"
        const val getClueCollection = "/firminfo/customer-collection/collections-page"
        const val monitorEnterprise = "/propertymonitor/property/monitor/monitorEnterprise"
        const val monitorIndividuals = "/propertymonitor/property/monitor/monitorIndividuals"
        const val monitorEnterpriseAndPerson = "/propertymonitor/property/monitor/monitorEnterpriseAndPerson"
        const val affiliatedEnterprise = "/propertymonitor/property/monitor/affiliatedEnterprise"
        const val trendsListByNo = "/propertymonitor/property/monitor/trendsListByNo"
        const val trendsListByPNo = "/propertymonitor/property/monitor/trendsListByPNo"
        const val propertyClueList = "/propertymonitor/property/clueMonitoringList"
        const val propertyClueListNew = "/firminfo/clue-monitor"
        /**
         * This bare /firminfo/monitor stem is the parent of deleteMonitor, getTypeFilter,
         * addClueGroup, the list paths, getAddRelateList, addSearchEnt and getmonitorInfo.
         */
        const val addMonitor = "/firminfo/monitor"
        const val deleteMonitor = "/firminfo/monitor/cancel"
        /**
         * getTypeFilter holds the same literal as addClueGroup below, so the two names reach one
         * endpoint.
         */
        const val getTypeFilter = "/firminfo/monitor/group"
        const val assetTypeAndItemKeyList = "/riskmonitor/property/assetTypeAndItemKeyList"
        const val addClueGroup = "/firminfo/monitor/group"
        const val getClueMonitorGroupList = "/firminfo/monitor/group/list"
        const val getClueMonitorList = "/firminfo/monitor/list"


        const val setClueGroup = "/firminfo/monitor/group/set-group"
        const val getClueCollectFilter = "/firminfo/customer-collection/screening-condition"
        const val equityFindproperty = "/operation/customerEquity/getCustomerEquityFindproperty"
        //获取提示关联看是否弹框
        const val getAddRelateList = "/firminfo/monitor/relation"
        //添加关联
        const val addRelationShip = "/firminfo/customer/relation/add"
        /**
         * The relation paths share /firminfo/customer/relation. getRelationShipList instead uses
         * /firminfo/customer/connect.
         */
        const val relationAdded = "/firminfo/customer/relation/pageList"
        const val deleteRelationShip = "/firminfo/customer/relation/delete"
        const val searchRelationList = "/firminfo/customer/relation/searchCompanyPageList"
        const val addSearchEnt = "/firminfo/monitor/entity"
        const val getRelationShipList = "/firminfo/customer/connect/findConnectTypeList"


        /**
         * The browse-history paths use /firminfo/property/clue/scan/history. deletemonitor, the
         * next entry, uses /propertymonitor.
         */
        const val browsehistory = "/firminfo/property/clue/scan/history/list"
        const val deletemonitor = "/propertymonitor/property/monitor/deletemonitor"
        const val insertBrowseHistory = "/firminfo/property/clue/scan/history/add"
        const val getmonitorInfo = "/firminfo/monitor/result"

        const val businessList = "/propertymonitor/property/monitor/businessList"
        const val businessListMonitor = "/propertymonitor/property/monitor/businessListMonitor"
        const val businessDetail = "/propertymonitor/property/monitor/businessDetail"
        const val personalList = "/propertymonitor/property/monitor/personalList"


        const val personalListMonitor = "/propertymonitor/property/monitor/personalListMonitor"
        const val businessDunDebtDetail = "/propertymonitor/property/monitor/businessDunDebtDetail"
        /**
         * This path uses underscores under /propertymonitor. clueCollect and getClueCollection use
         * hyphens under /firminfo, so these are distinct paths despite the similar words.
         */
        const val collectClueList = "/propertymonitor/customer_collection/collections_page"
    }

    /**
     * Search paths come mainly from /firminfo/lookupwhat, /riskmonitor/illegalPunish,
     * /riskmonitor/cooperation, /firminfo/specialOrganize, /firminfo/financialInstitution,
     * /firminfo/v2 and /entity/v2.
     */
    object Search {
        const val popular = "/operation/hotkeyword/list"
        const val reportSearchHot = "/operation/clientbrowsecb/hot-search-add"
        const val main = "/firminfo/lookupwhat/getfuzzyquery"

        const val susong = "/firminfo/lookupwhat/getsearchlawsuit"

        const val site = "/firminfo/lookupwhat/getsearchwebsite"
        /**
         * This string is identical to Common.getCustomerEquityMap.
         */
        const val equityMap = "/operation/customerEquity/getCustomerEquityMap"
        const val courtAnnouncement = "/riskmonitor/illegalPunish/getCourtAnnouncement"
        const val deadBeatDetail = "/riskmonitor/cooperation/getDeadBeatDetail"
        const val deadbeat = "/riskmonitor/cooperation/getDeadBeat"
        /**
         * adv uses /firminfo/lookupwhat. advnew and new_adv use /entity/v2/org-list, and new_adv
         * is advnew with a /search segment added.
         */
        const val adv = "/firminfo/lookupwhat/getadvancesearchnew"
        const val advnew = "/entity/v2/org-list"
        const val new_adv = "/entity/v2/org-list/search"
        const val laolai = "/firminfo/lookupwhat/getcharolai"
        const val risk = "/firminfo/riskoflitigation/getriskinformation"
        const val riskDict = "/firminfo/lookupwhat/getrisktype"
        const val pledge = "/firminfo/lookupwhat/getequitypledge"
        const val collateral = "/firminfo/lookupwhat/getequitypledgess"
        const val violation = "/firminfo/lookupwhat/getviolationhandlingnew"
        const val enforceCompany = "/firminfo/lookupwhat/getexecutedenterprise"
        const val enforcePerson = "/firminfo/lookupwhat/getsearchforbrokenpromises"
        const val shareChange = "/firminfo/lookupwhat/gettoptenshareholder"
        const val guarantee = "/firminfo/lookupwhat/getexternalguaranteenew"
        const val getbiddinglistbyname = "/firminfo/lookupwhat/getbiddinglistbyname"
        const val gettrademarksearch = "/firminfo/lookupwhat/gettrademarksearch"
        const val getlastfiveyearsdate = "/firminfo/intellectualpropertys/getlastfiveyearsdate"
        const val getcategoryofworks = "/firminfo/intellectualpropertys/getcategoryofworks"
        const val getsoftwarecopyrightnew = "/firminfo/lookupwhat/getsoftwarecopyrightnew"
        const val getpatent = "/firminfo/lookupwhat/getpatent"
        const val auction = "/firminfo/lookupwhat/getjudicialauction"
        const val global = "/firminfo/featureorganization/onlineview"
        const val globalDict = "/firminfo/citystatecodevalue/getstatecodevalue"
        /**
         * brand is defined by reference to gettrademarksearch, so the two names always hold the
         * same path.
         */
        const val brand = gettrademarksearch
        /**
         * This literal equals getpatent. Because it is written out rather than referenced, an edit
         * to one does not carry over to the other.
         */
        const val patent = "/firminfo/lookupwhat/getpatent"
        const val cooperationDiskDetail = "/firminfo/cooperation/diskDetail"
        const val limitHighConsumption = "/riskmonitor/cooperation/getLimitHighConsumption"
        const val listingCloseDown = "/riskmonitor/illegalPunish/getAssetsSeizure"
        const val intellectual = "/firminfo/lookupwhat/getintellectualpropertyispledged"
        const val environmentPenalty = "/riskmonitor/illegalPunish/getEnvironmentPenalty"
        const val externalGuarantee = "/riskmonitor/illegalPunish/getExternalGuarantees"
        const val administrativePunish = "/riskmonitor/illegalPunish/getAdministrativePunish"
        const val personAgainst = "/riskmonitor/cooperation/getPersonAgainst"
        const val personAgainstDetail = "/riskmonitor/cooperation/getPersonAgainstDetail"
        const val judicialAuction = "/riskmonitor/illegalPunish/getJudicialSale"
        const val taxViolation = "/riskmonitor/illegalPunish/getTaxViolation"
        const val assetDict = "/riskmonitor/property/propertyType"
        const val asset = "/riskmonitor/property/monitortargetList"
        const val nearby = "/firminfo/cooperationwin/getenterprisesbypoints"
        const val bondDefalt = "/riskmonitor/illegalPunish/getBondDefault"
        const val listingExternalGuarantee = "/riskmonitor/illegalPunish/getAssetsPledged"
        const val listingFreeze = "/riskmonitor/illegalPunish/getAssetsFrozen"
        const val declareA = "/firminfo/lookupwhat/getAstocksIPO"
        const val declareH = "/firminfo/lookupwhat/getGstocksIPO"
        const val announceOption = ""
        const val investmentAbroad = "/riskmonitor/illegalPunish/getOutboundInvestment"
        const val overdueLoan = "/riskmonitor/illegalPunish/getLoanOverdue"
        const val hearingNotice = "/riskmonitor/illegalPunish/getHearingNotice"
        const val lawsuit = "/riskmonitor/cooperation/getLawsuit"
        const val lawsuitDetail = "/riskmonitor/cooperation/getLawsuitDataDetail"
        const val getSecurityCompanyInfo = "/firminfo/lookupwhat/getSecuritiesCompany"
        const val limitHighConsumptionDetail =
            "/riskmonitor/cooperation/getLimitHighConsumptionDetail"
        const val hk = "/firminfo/characteristicmechanism/gethongkongenterpriselits"
        /**
         * The fund search paths here use /firminfo/lookupwhat. The similarly named entries further
         * down use /firminfo/financialInstitution, so the two groups are different endpoints.
         */
        const val searchcompany = "/firminfo/lookupwhat/getPublicFundCompanies"
        const val searchmanager = "/firminfo/lookupwhat/getPublicFundManager"
        const val searchproduct = "/firminfo/lookupwhat/getPublicFundProducts"
        const val searchcompanypri = "/firminfo/lookupwhat/getPrivaceFundCompanies"
        const val searchmanagerpri = "/firminfo/lookupwhat/getPrivaceFundManager"
        const val searchproductpri = "/firminfo/lookupwhat/getPrivaceFundProducts"
        const val outboard = "/firminfo/lookupwhat/getinvestmentsabroad"
        const val getFutureInfo = "/firminfo/lookupwhat/getFutureInfo"
        const val getBankInfo = "/firminfo/lookupwhat/getBankInfo"

        const val getTrustInfo = "/firminfo/lookupwhat/getTrustInfo"

        //公司基本信息
        const val getEnterprisePersonInfo = "/firminfo/lookupwhat/getTheEnterprise"
        //获取自然人信息
        const val getNaturalManListNew = "/firminfo/v2/person/shareholder-search"
        //获取实际受控人自然人
        const val getControllerInfo = "/firminfo/v2/home-page/actual/person"
        //实际受控人——受控企业和组织 (分页)
        const val getControllerEntInfo = "/firminfo/v2/home-page/actual/org-page"
        //实际受控人——受控企业和组织
        const val getControllerInfoEnt = "/firminfo/v2/home-page/actual/org"
        //获取实际受益人自然人
        const val getBeneficiaryInfo = "/firminfo/v2/home-page/ubo/person"
        //实际受益人——受益企业和组织
        const val getBeneficiaryInfoEnt = "/firminfo/v2/home-page/ubo/org"
        //实际受益人——受益企业和组织 (分页)
        const val getBeneficiaryEntInfo = "/firminfo/v2/home-page/ubo/org-page"
        // 人物关联企业
        const val getEnterpriseListNew = "/firminfo/v2/person/org-shareholder/search"
        //招股公告
        const val announce = "/firminfo/lookupwhat/getlistingannouncement"
        //招股
        const val announcenew = "/firminfo/v2/listing/ipo-anno/es"

        //高管
        const val boss = "/firminfo/v2/person/boss-search"

        /**
         * getNaturalManList, getuboEntityList and getEnterpriseList share /firminfo/shareholder.
         * getuboEntityList and getEnterpriseList hold the identical string.
         */
        const val getNaturalManList = "/firminfo/shareholder/getNaturalManList"
        const val getuboEntityList = "/firminfo/shareholder/getEnterpriseList"
        const val getEnterpriseList = "/firminfo/shareholder/getEnterpriseList"
        const val getSocialOrganization =
            "/firminfo/specialOrganize/getSocialOrganization"
        const val getHongkongEnterprise = "/firminfo/specialOrganize/getHongkongEnterprise"
        const val getGlobalAreaList = "/firminfo/specialOrganize/getGlobalAreaList"
        const val getGlobalEnterprise = "/firminfo/specialOrganize/getGlobalEnterprise"
        const val getLawyersOfficeList = "/firminfo/specialOrganize/getLawyersOfficeList"
        const val getLawyersOfficeListNew = "/firminfo/lookupwhat/getlawyersOffice"
        const val lvsuo = "/firminfo/lookupwhat/getlawfirmdetailbynames"
        const val getMedicalInstitutionList =
            "/firminfo/specialOrganize/getMedicalInstitutionList"
        const val getTrainingInstitutions = "/firminfo/specialOrganize/getTrainingInstitutions"
        /**
         * This literal equals getCollegeListURL below, so the two names reach one endpoint.
         */
        const val getSpecialtyListURL = "/firminfo/specialOrganize/getCollegeList"
        const val getInvestorListURL = "/firminfo/specialOrganize/getInvestorList"
        const val getFinancialHoldingCompany =
            "/firminfo/lookupwhat/getfinancialholdingcompany" //金融控股
        const val getFinancialLeasingInfo =
            "/firminfo/lookupwhat/getfinancialleasingcompany"
        const val getCollegeListURL = "/firminfo/specialOrganize/getCollegeList" //高校列表
        /**
         * These financial-institution paths share /firminfo/financialInstitution. They are not the
         * same endpoints as searchcompany, searchcompanypri and the other lookupwhat fund paths.
         */
        const val getPublicFundCompanies = "/firminfo/financialInstitution/getPublicFundCompanies"
        const val getPrivateFundCompanies = "/firminfo/financialInstitution/getPrivateFundCompanies"
        const val getFundBaseData = "/firminfo/financialInstitution/getFundBaseData"
        const val getRegistTimeList = "/firminfo/financialInstitution/getRegistTimeList"
        const val getPrivateFundProducts =
            "/firminfo/financialInstitution/getPrivateFundProducts"
        const val getSecurityList = "/firminfo/financialInstitution/getSecurityList"


        const val newly = "/firminfo/lookupwhat/getnewent"
        //美股
        const val searchUS = "/firminfo/lookupwhat/getAmericAstock"
        //上市
        const val listed = "/firminfo/lookupwhat/getcheckmarketlistedcompany"



        const val getEntitysearch = "/firminfo/entity/search"

        const val park = "/firminfo/lookupwhat/getparkarea"
        const val getCentralEnterprises = "/firminfo/lookupwhat/getCentralEnterprises"//中央企业
        //表格筛选列表
        const val getFilterInfo = "/dataservice/condition/getTableData"
        // 保险信息
        const val getInsureInfo = "/firminfo/lookupwhat/getInsureInfo"
        //新闻咨询
        const val opinion = "/firminfo/lookupwhat/getcheckpublicopinion"
        // 证券信息
        const val getSecurityInfo = "/firminfo/financialInstitution/getSecurityInfo"
        const val getPublicFundProducts = "/firminfo/financialInstitution/getPublicFundProducts"
        //新闻舆情配置
        const val opinionConfig = "/firminfo/lookupwhat/getJournalismSort"
        /**
         * This path shares /entity/risk/ with Monitor.dynamicRiskData, Subject.riskTrackingNew and
         * MonitorNew.riskDynamicsberefining.
         */
        const val getRiskData = "/entity/risk/getRiskData"
        const val member = "/firminfo/basicinformation/getmanager"
        //法律法规
        const val getLaws = "/firminfo/laws/list"
        const val getLawsDetail = "/firminfo/lookupwhat/getlawsparticulars"

    }


    /**
     * Several values here repeat constants from other objects. getCustomerEquityMap equals
     * Search.equityMap, and getCustomerEquityFindproperty equals AssetClue.equityFindproperty,
     * each as a separate literal.
     */
    object Common {
        const val apilist = "/operation/seviceEquityItem/apilist"
        const val inspectEquity = "/operation/monomial-sum/equity-info"
        const val getCustomerEquityMap = "/operation/customerEquity/getCustomerEquityMap"
        const val getCustomerEquityFindproperty = "/operation/customerEquity/getCustomerEquityFindproperty"
        const val getCustomerEquityRiskReport = "/operation/customerEquity/getCustomerEquityRiskReport"

        const val qryEquityComboList = "/operation/combo/qryEquityComboList"
        /**
         * This is the only path in the file under the /file prefix.
         */
        const val upload = "/file/upload"
        const val browseReport = "/operation/clientbrowsecb/addBrowserecord"
        const val verifyCode = "/operation/messageVerification/sendcode"
        const val cidReport = "/operation/messageVerification/updatecid"
    }

    /**
     * All three paths share /operation/operationAddentity and differ only in the final segment.
     */
    object EnterPrise {
        const val submit = "/operation/operationAddentity/add"
        const val province = "/operation/operationAddentity/qryProvinceAll"
        const val getinfo = "/operation/operationAddentity/getInfo"
    }

    /**
     * Both question paths share /operation/operationQuestion.
     */
    object QA {
        const val type = "/operation/operationQuestion/grouplist"
        const val detail = "/operation/operationQuestion/getInfo"
    }
    /**
     * Subject paths mix /riskmonitor, /entity, /operation and /firminfo. The /firminfo/v2/person
     * entries share a parent with Search.boss and Search.getNaturalManListNew.
     */
    object Subject {
        const val enterpriseMultiDetails = "/riskmonitor/riskmonitoring/enterpriseMultiDetails"
        const val riskTrackingNew = "/entity/risk/riskTracking"
        const val getaffiliatedenterprisecount = "/firminfo/v2/person/related-org-count"
        const val getaffiliatedenterprisegr = "/firminfo/v2/person/related-org"

        const val reportbrowse = "/operation/viewRecord/addViewRecord"
        const val getprestatistics = "/firminfo/operatingstate/getprestatistics"
        const val entInfo = "/firminfo/companydetails/getcompanydetailsnew"
        const val entComInfo = "/entity/v2/org/overview"
        const val actualcontrollerboss = "/firminfo/lookupwhat/actualcontrollerboss"//受控人
        const val affiliatedenterpriseboss = "/firminfo/lookupwhat/affiliatedenterpriseboss"
        const val affiliatedenterprisebosshis = "/firminfo/lookupwhat/affiliatedenterprisebosshis"
        const val businesspartnerboss = "/firminfo/lookupwhat/businesspartnerboss"
        const val contactinfo = "/firminfo/v2/bus-reg-info/contact-info"
//更多电话号码
        const val contactinfoTel = "/firminfo/v2/bus-reg-info/more-phone"


         /**
          * This path is a sibling of Search.boss, which uses boss-search under the same
          * /firminfo/v2/person parent.
          */
         const val personalprofileboss = "/firminfo/v2/person/search"
    }

    /**
     * The friend list path uses /operation/partner, the same parent as UserInfo.ischnnelpartner.
     */
    object Welcome{
        //获取好友
        const val getFriendList = "/operation/partner/getChnnelpartnerFriend"
    }

}
