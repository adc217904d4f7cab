/*
 * Maps data-category keys to H5 detail routes, opens the front-end WebView screen, and sets up
 * WebViews with a JavaScript bridge back into the app. getH5DetailPath builds a route through
 * getPathByApikey, and toOutBoard builds a full URL that it passes to FrontActivity as the "url"
 * extra. initWebView installs the WebView clients and settings and registers JsInterface under two
 * names. The page then drives the app through JsInterface.callNative by passing a method name and
 * an optional string argument. For file uploads, onShowFileChooser first stores the WebView
 * callback on the FrontActivity and only then starts the chooser with request code 10000.
 */
package com.dalvovex.ald.module.front

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.module.document.DocumentActivity
import com.dalvovex.ald.module.front.entity.EntityMap
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListData
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListPerson
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.BitmapTool
import com.dalvovex.ald.tools.SPTool

/**
 * Holds no mutable state of its own; each function works only on its arguments and on the global
 * helpers it calls.
 */
object FrontManager {
    /**
     * Matches the key exactly and case-sensitively, so "case_message" does not match LAXX
     * ("Case_Message"). A null or unknown key returns null. For example, ApiKey.TZSJ
     * ("investment_event") gives "/development-situation/investment-events-detail".
     */
    fun getPathByApikey(apiKey: String?): String? {
        return when (apiKey) {
            ApiKey.GDXX -> "/business-situation/land-purchase-detail"
            ApiKey.SFXZ -> "/litigation-risk/judicial-assistance-detail"
            ApiKey.XZXK -> "/business-situation/administrative-license-detail"
            ApiKey.TZSJ -> "/development-situation/investment-events-detail"
            ApiKey.XZCF -> "/business-risk/administrative-penalty-detail"
            ApiKey.LAXX -> "/litigation-risk/case-information-detail"
            ApiKey.SXBZXR -> "/litigation-risk/lose-trust-detail"
            ApiKey.GQDJ -> "/assets-situation/equity-freeze-detail"
            ApiKey.ZBAJ -> "/litigation-risk/terminal-enterprise-detail"
            ApiKey.CPZH -> "/business-risk/product-recall-detail"
            ApiKey.GQCZ -> "/business-risk/pledging-shares-detail"
            ApiKey.DJG -> "/listed-company/dong-jian-gao-info-detail"
            ApiKey.SWPJ -> "/business-situation/tax-rating-detail"
            ApiKey.ZQXX -> "/business-situation/bond-information-detail"
            ApiKey.KTGG -> "/litigation-risk/judicial-notices-detail"
            ApiKey.SFPM -> "/litigation-risk/judicial-action-detail"
            ApiKey.PGQK -> "/listed-company/allotment-situation-detail"
            ApiKey.FHQK -> "/listed-company/dividend-status-detail"
            ApiKey.DXXK -> "/business-situation/telec-license-detail"
            ApiKey.WGCL -> "/listed-company/violation-handling-detail"
            ApiKey.ZSCQCZ -> "/business-risk/property-rights-pledge-detail"
            ApiKey.HBCF -> "/business-risk/environmental-penalties-detail"
            ApiKey.QSGG -> "/business-risk/owe-taxes-detail"
            ApiKey.FYGG -> "/litigation-risk/court-notices-detail"
            ApiKey.SDGG -> "/litigation-risk/service-notice-detail"
            ApiKey.ZGS -> "/listed-company/prospectus-book-detail"
            ApiKey.DCDY -> "/assets-situation/chattel-mortgage-detail"
            ApiKey.DWDB -> "/listed-company/external-guarantee-detail"
            ApiKey.XZXFL -> "/litigation-risk/consumer-limit-detail"
            ApiKey.ZXQS -> "/business-risk/deregister-liquidate-detail"
            ApiKey.ZXBA -> "/business-risk/cancellation-record-detail"
            ApiKey.PCCZ -> "/litigation-risk/bankruptcy-reorganization-detail"
            ApiKey.GSCG -> "/business-risk/bulletin-herald-detail"
            ApiKey.ZPXX -> "/business-situation/recruitment-info-detail"
            ApiKey.SSGG -> "/listed-company/listing-announcement-detail"
            else -> null
        }
    }

    /**
     * Appends the data id and then the key itself to the route. For example, apiKey "tax_rating"
     * with dataid "42" gives "/business-situation/tax-rating-detail/42/tax_rating". Returns null
     * when the key has no route, and dataid is inserted as given, without encoding.
     */
    fun getH5DetailPath(apiKey: String, dataid: String): String? {
        return getPathByApikey(apiKey)?.let {
            "$it/$dataid/$apiKey"
        }
    }

    /**
     * Key values as the page and server send them, mixed case included. Each of the 35 constants
     * here has its own branch in getPathByApikey, so a new constant also needs a branch there or
     * it resolves to null.
     */
    object ApiKey {
        const val SXBZXR = "dishonesty_person_execution"
        const val GDXX = "land_purchase_information"
        const val SFXZ = "judicial_risk_judicial_assistance"
        const val XZXK = "administrative_license"
        const val DCDY = "movable_property_mortgages"
        const val DJG = "directors_supervisors_and_high_information"
        const val TZSJ = "investment_event"
        const val XZCF = "administrative_punishment"
        const val LAXX = "Case_Message"
        const val ZBAJ = "termination_caselist"
        const val CPZH = "product_recall"
        const val GQCZ = "equity_pledge"
        const val SWPJ = "tax_rating"
        const val ZQXX = "bond_information"
        const val KTGG = "open_a_courtsession_announcement"
        const val SFPM = "judicia_auction"
        const val PGQK = "rights_issue_situation"
        const val FHQK = "dividend_situation"
        const val DXXK = "telecommunication_licensing"
        const val HBCF = "list_of_environmental_penalties"
        const val GQDJ = "stock_rights_freeze"
        const val QSGG = "outstanding_tax_announcement"
        const val SDGG = "send_announcement"
        const val FYGG = "court_announcement"
        const val WGCL = "violation_handling"
        const val ZGS = "prospectus"
        const val DWDB = "external_guarantee"
        const val ZSCQCZ = "Intellectual_property_is_pledged"
        const val XZXFL = "restraining_order_ry"
        const val ZXQS = "simple_cancellation"
        const val ZXBA = "cancellation_of_record"
        const val PCCZ = "bankruptcy_reorganization"
        const val GSCG = "public_notice"
        const val ZPXX = "recruitment_information"
        const val SSGG = "listing_announcement"
    }

    /**
     * An empty name opens nothing. Otherwise the URL is SPTool.frontUrl plus the
     * overseas-investment path with a firmname parameter, and type=history is added only when
     * isHistory is true; name "Acme" with isHistory true carries both parameters.
     */
    fun toOutBoard(activity: Activity, name: String, isHistory: Boolean = false) {
        if (name.isNotEmpty()) {
            val url = FrontURLBuilder(SPTool.frontUrl + "/basic-information/overseas-investment", "firmname" to name)
                .apply {
                    if (isHistory) addParam("type" ,"history")
                }.build()
            // FrontActivity receives the built URL through the "url" extra set below.
            val intent = Intent(activity, FrontActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
            intent.putExtra("url", url)
            activity.startActivity(intent)
        }
    }

    fun initWebView(webView: WebView, loadUrl: String, activity: BaseActivity) {
        webView.webViewClient = object : WebViewClient() {
            // tel: links are handed to the system as an ACTION_VIEW intent, and returning true
            // keeps the WebView from trying to load them itself. Any other URL, including a null
            // one, gets the default behaviour.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url?.startsWith("tel:") == true) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    activity.startActivity(intent)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            // Returns true in every case, which tells the WebView the request is handled. Only a
            // FrontActivity host gets the callback stored and the chooser opened.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                if (activity is FrontActivity) {
                    activity.uploadMessageAboveL = filePathCallback
                    openImageChooserActivity(activity)
                }
                return true
            }
        }
        // Two separate JsInterface instances with the same arguments, so page scripts can reach
        // the bridge as either ALDClient or LKLWebObject. Both instances point at the same
        // activity and the same loadUrl.
        webView.addJavascriptInterface(JsInterface(loadUrl, activity), "ALDClient")
        webView.addJavascriptInterface(JsInterface(loadUrl, activity), "LKLWebObject")
        // Only logs scroll positions; it does not change what the WebView does.
        webView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            Log.d("czf", "x=$scrollX" + ",Y=$scrollY")
        }
        // Pages are always fetched fresh with no cache. DOM storage and the database stay on for
        // page scripts, and JavaScript must be on for the bridge to work. File access is allowed,
        // but pages loaded from file URLs cannot read other files or reach other origins.
        webView.settings.apply {
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            databaseEnabled = true
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            useWideViewPort = true
            allowFileAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }
    }


    /**
     * Asks for openable content of any MIME type. The request code 10000 is the only thing that
     * ties the result back to this chooser.
     */
    internal fun openImageChooserActivity(activity: BaseActivity) {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        activity.startActivityForResult(Intent.createChooser(i, "Image Chooser"), 10000)
    }


    /**
     * loadUrl is the URL the page was created with, not whatever it navigates to later;
     * onPageChanged and makeReport read only this value. Bridge methods are called on a WebView
     * background thread, which is why UI work inside them is posted through runOnUiThread.
     */
    class JsInterface(val loadUrl: String, var activity: BaseActivity) {

        /**
         * Dispatches on an exact method name from the companion constants. Getter methods return
         * their string directly to the script. Action methods return null, except onPageChanged,
         * which returns "0" or "1". An unknown name shows a toast and also returns null.
         */
        @JavascriptInterface
        fun callNative(method: String?, arg: String? = null): String? {
            Log.d("wumy", "method = $method, arg = $arg")
            when (method) {
                // Only a FrontActivity host can supply info; any other host returns null.
                CALL_GET_INFO -> {

                    return if (activity is FrontActivity) {
                        (activity as FrontActivity).mPresenter.getInfo()
                    } else null
                }
                CALL_ONPAGECHANGED -> {
                    // Interception applies only to preview-report pages whose URL does not contain
                    // isIntercept=false. On such a page arg must be a decimal page number: "3"
                    // shows the dialog and returns "0" to block the page, while "2" or an empty
                    // arg returns "1".
                    if (loadUrl.contains("/monitor-report/preview-report") && !loadUrl.contains("isIntercept=false") && arg != null) {
                        // Past page 2 of a report preview, show the intercept dialog and block the page
                        if ((arg.isNotEmpty() && arg.toInt() > 2)) {
                            activity.runOnUiThread {
                                val dialog = MonitorAddInterceptDialog(activity)
                                dialog.show { }
                            }
                            return "0"
                        }
                    }
                    return "1"
                }
                // Query values missing from loadUrl become empty strings before the request.
                // DocumentActivity opens only when HttpManager invokes the completion lambda, and
                // the branch itself falls through to return null.
                CALL_MAKE_REPORT -> {
                    activity.runOnUiThread {
                        val uri = Uri.parse(loadUrl)
                        val reportName = uri.getQueryParameter("firmname") ?: ""
                        val searchId = uri.getQueryParameter("entityId") ?: ""
                        val reportNumber = uri.getQueryParameter("reportnumber") ?: ""
                        HttpManager.requestProcess(1, reportName, searchId, reportNumber, "", arrayOf("")) {
                            activity.startActivity(DocumentActivity::class.java)
                        }

                    }
                }
                CALL_EXTERNAL_BROWSER -> {
                    activity.runOnUiThread {
                        // A null URL is silently ignored.
                        arg?.let { AppManager.externalWeb(null, it) }
                    }
                }
                CALL_EXTERNAL_EMAIL -> {
                    // Unlike most actions, this one runs directly on the bridge thread, and a null
                    // arg is sent as an empty address.
                    AppManager.externalEmail(arg ?: "")
                }
                CALL_EXTERNAL_MAP -> {
                    activity.runOnUiThread {
                        // arg must be JSON matching EntityMap; any missing address, longitude or
                        // latitude is passed on as an empty string.
                        val map = JSON.parseObject(arg, EntityMap::class.java)

                        AppManager.externalMap(
                            activity,
                            activity.window.decorView,
                            map.address ?: "",
                            map.longitude ?: "",
                            map.latitude ?: ""
                        )
                    }
                }
                // arg is JSON carrying jpgUrl and title. Glide fetches the image as a bitmap, and
                // the load is started on the UI thread. With a null arg nothing happens.
                CALL_TO_Save_QrCode -> {
                    if (arg != null) {
                        val obj = JSON.parseObject(arg)
                        val url = obj.getString("jpgUrl")
                        val title = obj.getString("title")

                        activity.runOnUiThread { Glide.with(activity)
                            .asBitmap()
                            .load(url)
                            .into(object : CustomTarget<Bitmap?>() {
                                // The loading indicator covers only the save step and is dismissed
                                // whether or not BitmapTool reports success.
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap?>?
                                ) {
                                    activity.showLoading()
                                    if (BitmapTool.saveImageBitmap(
                                            activity,
                                            resource,
                                            title
                                        )
                                    ) {
                                        activity.dismissLoading()
                                    } else {
                                        activity.dismissLoading()
                                    }
                                }

                                // Nothing to release here, because the bitmap is handed straight
                                // to BitmapTool and no view keeps it.
                                override fun onLoadCleared(placeholder: Drawable?) {

                                }
                            }) }
                    }
                }
                CALL_TO_Map -> {
                    // lat and lng are read with getDoubleValue, so a missing coordinate arrives as
                    // 0 rather than failing. The toast shows the raw call before navigation.
                    if (arg != null && activity != null) {
                        activity.showToast("method=$method, arg=$arg")
                        val obj = JSON.parseObject(arg)
                        AppManager.toMap(
                            activity,
                            obj.getDoubleValue("lat"),
                            obj.getDoubleValue("lng"),
                            obj.getString("name")
                        )
                    }
                }
                CALL_TO_ENT_INFO -> {
                    if (arg != null) {
                        // The raw arg is passed as the third argument, with an empty string as the
                        // second.
                        AppManager.toEntInfo(activity, "", arg)
                    }
                }
                // 法人仪表盘
                CALL_TO_PERSON_INFO -> {
                    // Uses the host's activity property as the context and does nothing if that or
                    // arg is null.
                    val context = activity.activity
                    if (context != null && arg != null) {
                        AppManager.toPersonInfo(context, "", "", "", arg)
                    }
                }
                CALL_SHOW_BUY -> AppManager.showBuyDialog()
                CALL_MONITOR_RISK_ENT -> {
                    // A null or empty arg returns before any parsing. If the parsed entity or its
                    // orgId is null, toString() yields the literal string "null" as the id.
                    if (arg.isNullOrEmpty()) return null
                    val entity = JSON.parseObject(arg, EntityMonitorListData.Item::class.java)
                    val orgId = entity?.orgId.toString()
                    AppManager.toMonitorRiskEnt(activity, orgId, entity)
                }
                CALL_MONITOR_RISK_PER -> {
                    // Same handling as the enterprise case: a null entity or personId becomes the
                    // string "null".
                    if (arg.isNullOrEmpty()) return null
                    val entity = JSON.parseObject(arg, EntityMonitorListPerson.Item::class.java)
                    val personId = entity?.personId.toString()
                    AppManager.toMonitorRiskPer(activity, personId, entity)
                }
                CALL_TO_LOGIN -> AppManager.toLogin(activity)
                // This and the other FrontActivity-only actions below return without effect when
                // the host is any other BaseActivity.
                CALL_SHOW_CLOSE -> activity.runOnUiThread {
                    if (activity !is FrontActivity) return@runOnUiThread
                    (activity as FrontActivity).finishByWeb()
                }
                CALL_SHOW_DIALOG -> activity.runOnUiThread {
                    if (activity !is FrontActivity) return@runOnUiThread
                    (activity as FrontActivity).showAlertFromWeb(arg)
                }
                // A null arg shows the text "null", because toString() is called on the nullable
                // value.
                CALL_SHOW_MSG -> activity.runOnUiThread { activity.showToast(arg.toString()) }
                // arg is JSON with url and filename. The download starts only when both are
                // non-empty; otherwise a toast names the missing field.
                CALL_DOWNLOAD_FILE -> activity.runOnUiThread {
                    val obj = JSON.parseObject(arg)
                    val url = obj.getString("url")
                    if (url.isNullOrEmpty()) {
                        activity.showToast("下载地址获取失败")
                        return@runOnUiThread
                    }
                    val filename = obj.getString("filename")
                    if (filename.isNullOrEmpty()) {
                        activity.showToast("文件名获取失败")
                        return@runOnUiThread
                    }
                    HttpManager.downloadToSys(activity, url, filename)
                }
                CALL_SHOW_LOADING -> activity.runOnUiThread { activity.showLoading() }
                CALL_DISMISS_LOADING -> activity.runOnUiThread { activity.dismissLoading() }
                CALL_SET_TITLE -> activity.runOnUiThread {
                    if (activity !is FrontActivity) return@runOnUiThread
                    (activity as FrontActivity).setTitle(arg)
                }
                CALL_ENABLE_FULLSCREEN -> activity.runOnUiThread {
                    if (activity !is FrontActivity) return@runOnUiThread
                    (activity as FrontActivity).enableFullScreen()
                }
                CALL_DISABLE_FULLSCREEN -> activity.runOnUiThread {
                    if (activity !is FrontActivity) return@runOnUiThread
                    (activity as FrontActivity).disableFullScreen()
                }
                CALL_ENABLE_LANDSCAPE -> activity.runOnUiThread {
                    if (activity !is FrontActivity) return@runOnUiThread
                    (activity as FrontActivity).enableLandscape()
                }
                CALL_DISABLE_LANDSCAPE -> activity.runOnUiThread {
                    if (activity !is FrontActivity) return@runOnUiThread
                    (activity as FrontActivity).disableLandscape()
                }
                // Casts the host to FrontActivity without checking, so this action assumes a
                // FrontActivity host. A null arg skips the download.
                CALL_OPEN_FILE_THIRDPARTY -> activity.runOnUiThread {
                    val context = activity as FrontActivity
                    arg?.run { HttpManager.downloadAndOpen(context, arg) }
                }
                // These getters answer synchronously, so the script gets the value as the call's
                // return.
                CALL_GET_TOKEN -> return User.getAccessToken()
                CALL_GET_CNUMBER -> return User.getCustomerNumber()
                CALL_GET_DEVICE -> return "android"
                else -> activity.showToast("功能未支持，请更新应用版本 method=$method, arg=$arg")
            }
            // Every action branch that does not return early ends here with null.
            return null
        }

        /**
         * Creates the API with the app id from resources and sends a launch request only when the
         * app is installed; userName, path and programType go straight into the request. Otherwise
         * it shows a toast.
         */
        @JavascriptInterface
        fun jumpWxApplet(userName: String?, path: String?, universalLink: String?, programType: Int) {
            activity.runOnUiThread {
                val appId = activity.resources.getString(R.string.weixin_appid)
                val iwxapi = WXAPIFactory.createWXAPI(activity, appId)
                if (iwxapi.isWXAppInstalled) {
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = userName
                    req.path = path
                    req.miniprogramType = programType
                    iwxapi.sendReq(req)
                } else {
                    activity.showToast("微信支付失败")
                }
            }
        }

        /**
         * Opens the given URL with ACTION_VIEW in a new task and leaves it to the system to pick
         * the app that handles it.
         */
        @JavascriptInterface
        fun jumpAlipay(url: String?) {
            val pay = Intent()
            pay.action = Intent.ACTION_VIEW
            val alipayURL: Uri = Uri.parse(url)
            pay.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            pay.data = alipayURL
            activity.startActivity(pay)
        }

        /**
         * Finishes the host activity directly from the bridge call, without going through
         * runOnUiThread.
         */
        @JavascriptInterface
        fun closeWindow() = activity.finish()


        /**
         * Method names the page passes as callNative's first argument. They are matched exactly
         * and use mixed styles such as "makeReport" and "to_map", so renaming one breaks the pages
         * that call it.
         */
        companion object {
            private const val CALL_EXTERNAL_BROWSER = "external_browser"
            private const val CALL_EXTERNAL_EMAIL = "externalEmail"
            private const val CALL_EXTERNAL_MAP = "externalMap"
            private const val CALL_TO_Map = "to_map"
            private const val CALL_TO_PERSON_INFO = "to_person_info"
            private const val CALL_TO_ENT_INFO = "to_ent_info"
            private const val CALL_TO_LOGIN = "to_login"
            private const val CALL_SHOW_CLOSE = "close"
            private const val CALL_SHOW_DIALOG = "show_dialog"
            private const val CALL_SHOW_MSG = "show_msg"
            private const val CALL_SHOW_LOADING = "show_loading"
            private const val CALL_DOWNLOAD_FILE = "download_file"
            private const val CALL_DISMISS_LOADING = "dismiss_loading"
            private const val CALL_SET_TITLE = "set_title"
            private const val CALL_MAKE_REPORT = "makeReport"
            private const val CALL_GET_TOKEN = "get_token"
            private const val CALL_GET_CNUMBER = "get_cnumber"
            private const val CALL_GET_DEVICE = "get_device"
            private const val CALL_ENABLE_FULLSCREEN = "enable_fullscreen"
            private const val CALL_DISABLE_FULLSCREEN = "disable_fullscreen"
            private const val CALL_ENABLE_LANDSCAPE = "enable_landscape"
            private const val CALL_DISABLE_LANDSCAPE = "disable_landscape"
            private const val CALL_OPEN_FILE_THIRDPARTY = "open_file_thirdparty"
            private const val CALL_MONITOR_RISK_ENT = "to_monitor_risk_ent"
            private const val CALL_MONITOR_RISK_PER = "to_monitor_risk_per"
            private const val CALL_GET_INFO = "get_info"
            private const val CALL_SHOW_BUY = "show_buy"
            private const val CALL_ONPAGECHANGED = "onPageChanged"
            private const val CALL_TO_Save_QrCode = "to_save_qrcode"
        }


    }
}
