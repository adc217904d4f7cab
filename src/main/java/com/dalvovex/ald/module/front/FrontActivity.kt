/*
 * Hosts an H5 page in a WebView and bridges it to native features. The page address comes from the
 * intent's "url" extra. initView builds the header and its more-menu. The first onResume
 * configures the WebView, registers the JavaScript bridge objects and loads the page, and loadUrl
 * also sets up the report button and the payment-success listener. The page's file-chooser
 * requests go to a document picker or the camera through activity-result launchers, whose
 * callbacks hand the chosen Uri back through uploadMessageAboveL, while full-screen, orientation,
 * title, alert and close requests arrive through the FrontContract.V methods.
 */
package com.dalvovex.ald.module.front

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutFrontBinding
import com.dalvovex.ald.module.document.DocumentActivity
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.tools.DateTool
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.widget.CommonAlertDialog
import com.dalvovex.ald.wxapi.Weixin
import java.io.File
import java.util.Date

/**
 * H5页面
 */
class FrontActivity : BaseActivity(),FrontContract.V, ValueCallback<String> {
    /**
     * The presenter receives this activity as its view; callNative forwards script calls to it.
     */
    override val mPresenter: FrontContract.P = FrontPresenter(this)
    private lateinit var binding: LayoutFrontBinding
    private var bottommoredialog: BaseBottomMoreDialog? = null
    /**
     * Set by the first initWeb so that later onResume calls neither reconfigure the WebView nor
     * reload the page.
     */
    private var flagInit = false
    /**
     * flagFullScreen and flagLandscape make each enable/disable pair idempotent: a second enable,
     * or a second disable, in a row returns without touching the window again.
     */
    private var flagFullScreen = false
    private var flagLandscape = false
    companion object {
        const val FILE_CHOOSER_RESULT_CODE = 10000
    }
    /**
     * outPutImage and imageUri are replaced on every onResume; imageUri is where the camera is
     * told to write its photo and what cameraCallback hands back to the page.
     */
    private var outPutImage: File? = null
    private var uploadMessage: ValueCallback<Uri>? = null
    private var imageUri: Uri? = null
    /**
     * Entries of the header's more-menu, filled in initView.
     */
    private var list_more_1:MutableList<FeaturesConfig.Config> = mutableListOf()

    override fun onResume() {
        super.onResume()
        initWeb()
        // The name carries a timestamp formatted by DateTool.FORM_SIMPLY_DATE; if a file with the
        // same stamp already exists, it is deleted and recreated empty.
        val imageName =
            "image" + DateTool.FORM_SIMPLY_DATE.format(Date()) + ".jpg"
        outPutImage = File(this.externalCacheDir, imageName)
        if (outPutImage!!.exists()) {
            outPutImage!!.delete()
        }
        outPutImage!!.createNewFile()
        imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, packageName + ".fileprovider", outPutImage!!)
        } else {
            Uri.fromFile(outPutImage!!)
        }
    }


    override fun initView() {
        // binding is assigned here, and initWeb, loadUrl and the other view methods dereference
        // it, so they rely on initView having run first; a lateinit read before that throws.
        binding = LayoutFrontBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnTest1.setOnClickListener {
            onTest1Click()
        }
        binding.btnTest2.setOnClickListener {
            onTest2Click()
        }
        binding.btnTest3.setOnClickListener {
            onTest3Click()
        }
        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }


        binding.viewHeadTop.headRightLogo.visibility = View.VISIBLE
        binding.viewHeadTop.headRightMore2.visibility = View.VISIBLE
        // The dialog's click handler tells these two entries apart by comparing names.
        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)
        binding.viewHeadTop.headRightMore2.setOnClickListener {

            // The dialog is created on the first tap and reused afterwards, so its click handler
            // is built only once.
            if (bottommoredialog==null){
                bottommoredialog = BaseBottomMoreDialog(activity) {
                    if (it.name == FeaturesConfig.bottom_wechat_chroma.name) { // 微信小程序
                        Weixin.goApplet("")
                    } else if (it.name == FeaturesConfig.bottom_back_home_black.name) { // 返回首页
                        backhome()
                    }
                }
            }

            // An empty title and empty first, second and fourth lists are passed; list_more_1 is
            // the only list with entries.
            bottommoredialog?.show("", mutableListOf(), list_more_1, mutableListOf())
        }

    }

    /**
     * 返回首页
     */
    fun backhome(){
        // When the menu was never opened, bottommoredialog is null and the dismiss is skipped.
        bottommoredialog?.dismiss()
        AppManager.backToMain(this,"0")
    }

    override fun loadUrl(url: String) {
        Log.d("FrontActivity#loadUrl",url)
        binding.webview.loadUrl(url)
        // The report button depends on the url passed here, not on pages the user later reaches by
        // navigating inside the WebView.
        setLklPay()
        dueDiligenceGenerateReport(url)
    }

    /**
     * 尽调审览 生成报告
     */
    private fun dueDiligenceGenerateReport(url:String){
        // Example: ".../due-diligence-review/bad-asset?firmname=A&entityId=7" shows the button,
        // while a url containing neither path hides it, so a later loadUrl can turn it off again.
        if (url.contains("/due-diligence-review/bad-asset")||url.contains("/due-diligence-review/corporate-loans")){
            binding.viewHeadTop.tvGenerateReport.visibility = View.VISIBLE
            binding.viewHeadTop.tvGenerateReport.setOnClickListener {
                val uri = Uri.parse(url)
                // Query parameters are read when the button is tapped. A missing one, such as
                // reportnumber in the example above, is passed to HttpManager.requestProcess as an
                // empty string, and the lambda given to that call starts DocumentActivity.
                val firmname = uri.getQueryParameter("firmname")
                val entityId = uri.getQueryParameter("entityId")
                val reportnumber = uri.getQueryParameter("reportnumber")
                HttpManager.requestProcess(1,firmname?:"",entityId?:"",reportnumber?:"","", arrayOf(""))
                {
                    //报告
                    startActivity(DocumentActivity::class.java)
                }
            }
        }else{
            binding.viewHeadTop.tvGenerateReport.visibility = View.GONE
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun initWeb() {
        if (flagInit) {
            return
        }
        flagInit = true

        // If the extra is absent, the clients and bridges are still set up but no page is loaded.
        val url = intent.getStringExtra("url")
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // tel: links are handed to whichever app handles ACTION_VIEW for them, and
                // returning true stops the WebView from loading them itself.
                if (url != null && url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser( //调用文件选择器
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // The callback is kept so that a launcher result can complete it later; the page
                // waits until onReceiveValue is called on it.
                uploadMessageAboveL = filePathCallback
                val accept = fileChooserParams!!.acceptTypes
                if (accept != null && accept.isNotEmpty()) {
                    // Exactly one accept type opens the system document picker for any MIME type.
                    // More than one starts the camera, writing to the imageUri from the last
                    // onResume. A null or empty list launches nothing.
                    if (accept.size == 1) { //文件上传
                        val i = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        i.addCategory(Intent.CATEGORY_OPENABLE)
                        i.type = "*/*"
                        fileChooserLauncher.launch(i)

                    } else { //拍照
                        val i = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                        cameraLauncher.launch(i)
                    }
                }
                // Returning true tells the WebView that this activity handles the chooser and will
                // answer through filePathCallback.
                return true
            }
        }

        // Two separate JsInterface instances, each built from the starting url and this activity,
        // are exposed to page scripts as ALDClient and LKLWebObject, so the page can call either
        // name.
        binding.webview.addJavascriptInterface(FrontManager.JsInterface(url ?: "", this), "ALDClient")
        binding.webview.addJavascriptInterface(FrontManager.JsInterface(url ?: "", this), "LKLWebObject")

        binding.webview.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            Log.d("czf","x="+scrollX+",Y="+scrollY);
        }

        val ws = binding.webview.settings
        // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache.
        ws.cacheMode = WebSettings.LOAD_NO_CACHE//缓存
        ws.domStorageEnabled = true
        ws.databaseEnabled = true
        ws.javaScriptEnabled = true
        ws.setSupportZoom(true)
        ws.builtInZoomControls = true
        ws.useWideViewPort = true
        ws.allowContentAccess = true
        ws.allowFileAccess = true
        // Scripts in pages loaded from file URLs may not read other file URLs or other origins.
        ws.allowFileAccessFromFileURLs = false
        ws.allowUniversalAccessFromFileURLs = false
        // loadUrl also sets up the report button and the payment listener for this first page.
        url?.let { loadUrl(it) }
    }

    /**
     * 拉卡拉支付
     */
    private fun setLklPay(){
        // Listens for a "pay_succeed" message on FlowBus, tied to viewLifecycleOwner. When the
        // message arrives, a dialog asks whether to leave this page, and confirming calls finish.
        var flowbus = FlowBus.with<String>("pay_succeed")
        flowbus.register(viewLifecycleOwner){
            CommonAlertDialog.Builder().run {
                setTitle("支付提醒")
                setMessage("支付成功，是否回到主页面？")
                setNegativeButton("取消",null)
                setPositiveButton("确定") { _, _ ->
                    finish()
                }
                show(activity)
            }
        }
    }

    /**
     * H5关闭当前页面
     */
    override fun finishByWeb() {
        // Posted to the UI thread so the method can be called from another thread, such as one
        // serving JavaScript bridge calls.
        runOnUiThread {
            finish()
        }
    }

    override fun runJS(js: String, callback: ValueCallback<String>?) {
        // evaluateJavascript must run on the UI thread; callback, if given, receives the script's
        // result as a JSON string.
        binding.webview.evaluateJavascript(js, callback)
    }

    override fun setTitle(title: String?) {
        // Surrounding whitespace is trimmed, and a null title leaves the text view empty.
        binding.viewHeadTop.titleTxet.text = title?.trim()
    }

    // 进入全屏
    private fun onTest1Click() {
        enableFullScreen()
    }

    private fun onTest2Click() {

    }

    // 退出全屏
    private fun onTest3Click() {
        disableFullScreen()
    }

    /**
     * 全屏
     */
    override fun enableFullScreen() {
        if (flagFullScreen) {
            return
        }
        // viewUp is hidden, and the decor flags hide the status and navigation bars while laying
        // content out beneath them. With IMMERSIVE, an edge swipe brings the bars back and they
        // stay visible.
        flagFullScreen = true

        // 隐藏状态栏
        binding.viewUp.visibility = View.GONE
        // 虚拟键(导航栏)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or               //NavigationBar
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or                    //StatusBar System
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE;
    }

    /**
     * 取消全屏
     */
    override fun disableFullScreen() {
        if (!flagFullScreen) {
            return
        }
        flagFullScreen = false

        // 显示状态栏
        binding.viewUp.visibility = View.VISIBLE
        // LAYOUT_FULLSCREEN is kept, so content still draws under the status bar, and
        // LIGHT_STATUS_BAR switches the status-bar icons to dark.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
    /**
     * 横屏
     */
    override  fun enableLandscape() {
        if (flagLandscape) {
            return
        }
        flagLandscape = true

        // The orientation is forced to landscape, and disableLandscape forces portrait rather than
        // returning to the default orientation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE //横屏
    }
    /**
     * 竖屏
     */
    override  fun disableLandscape() {
        if (!flagLandscape) {
            return
        }
        flagLandscape = false

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //竖屏
    }

    /**
     * H5调用警告弹窗
     */
    override fun showAlertFromWeb(msg: String?) {
        // Platform AlertDialog with a single button whose null listener only dismisses it.
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
        builder.setPositiveButton("确定", null)
        builder.create().show()
    }

    /**
     * H5调用此方法调用安卓代码
     */
    @JavascriptInterface
    fun callNative(method: String?, arg: String? = null): String? {
        Log.d("callNative", "method = $method, arg = $arg")
        // The presenter's callByFront result is returned to the calling script as a string or
        // null.
        return mPresenter.callByFront(method, arg)
    }

    override fun onBack() {
        // Back steps through the WebView's history first; the activity's own back handling runs
        // only when there is no earlier page.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBack()
        }
    }

    override fun onDestroy() {
        if (binding.webview != null) {
            // The WebView is destroyed before super.onDestroy so its resources go with the
            // activity.
            binding.webview.destroy()
        }
        super.onDestroy()
    }

    override fun onReceiveValue(value: String?) {

    }

    /**
     * Set by onShowFileChooser and completed by cameraCallback or fileChooserCallback.
     */
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    /* 拍照*/
    val cameraCallback = ActivityResultCallback<ActivityResult> {
        if (it.resultCode == RESULT_OK){
            // Activity results are delivered before the following onResume replaces imageUri, so
            // the Uri still points at the file the camera just wrote.
            var data = imageUri?.let { it -> arrayOf(Uri.parse(it.toString())) }
            uploadMessageAboveL?.onReceiveValue(data)
        }else if (it.resultCode == RESULT_CANCELED){
            // Answering null tells the WebView that the chooser ended without a file, which lets
            // the page open a chooser again.
            uploadMessageAboveL?.onReceiveValue(null)

        }
    }
    /* 上传文件*/
    val fileChooserCallback = ActivityResultCallback<ActivityResult> {
        if (it.resultCode == RESULT_OK){
            if (it.data != null) {
                // Only the single Uri in the result's data is passed on; the picker intent does
                // not request multiple selection.
                val uri = it.data!!.data
                if (uri != null) {
                    val data = arrayOf(Uri.parse(uri.toString()))
                    uploadMessageAboveL?.onReceiveValue(data)
                }
            } else {
                uploadMessageAboveL?.onReceiveValue(null)
            }
        }else if (it.resultCode == RESULT_CANCELED){
            uploadMessageAboveL?.onReceiveValue(null)
        }
    }
    /**
     * Both launchers are registered in property initializers, which run during construction,
     * before the activity is started as registerForActivityResult requires. Kotlin initializes
     * properties in declaration order, so cameraCallback and fileChooserCallback must stay
     * declared above these lines; otherwise they would still be null here.
     */
    val cameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),cameraCallback)
    val fileChooserLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),fileChooserCallback)



}
