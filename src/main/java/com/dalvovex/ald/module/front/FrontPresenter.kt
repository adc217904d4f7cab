/*
 * Bridges a web page's calls into native behaviour: callByFront receives a method name and an
 * optional argument string from the page and dispatches on the name. Four names (info, device,
 * customer number, token) are answered directly with a string; every other branch performs a UI
 * action or navigation and the method returns null. The info string comes from the "info" extra of
 * the Intent given to onCreate and can be replaced later with setInfo. Several branches parse the
 * argument as a JSON object with fastjson2 before handing its fields to AppManager, HttpManager or
 * Glide.
 */
package com.dalvovex.ald.module.front

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListData
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListPerson
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.BitmapTool

class FrontPresenter(v: FrontContract.V) : BasePresenter<FrontContract.V>(v), FrontContract.P {
    companion object {
        private const val CALL_GET_INFO = "get_info"
        private const val CALL_GET_CNUMBER = "get_cnumber"
        private const val CALL_GET_TOKEN = "get_token"
        private const val CALL_GET_DEVICE = "get_device"
        private const val CALL_SHOW_CLOSE = "close"
        private const val CALL_SHOW_DIALOG = "show_dialog"
        private const val CALL_SHOW_MSG = "show_msg"
        private const val CALL_SHOW_LOADING = "show_loading"
        private const val CALL_DISMISS_LOADING = "dismiss_loading"
        private const val CALL_ENABLE_LANDSCAPE = "enable_landscape"
        private const val CALL_DISABLE_LANDSCAPE = "disable_landscape"
        private const val CALL_SET_TITLE = "set_title"
        private const val CALL_ENABLE_FULLSCREEN = "enable_fullscreen"
        private const val CALL_DISABLE_FULLSCREEN = "disable_fullscreen"
        private const val CALL_TO_LOGIN = "to_login"
        private const val CALL_OPEN_FILE_THIRDPARTY = "open_file_thirdparty"
        private const val CALL_EXTERNAL_BROWSER = "external_browser"
        private const val CALL_SHOW_BUY = "show_buy"
        private const val CALL_MONITOR_RISK_ENT = "to_monitor_risk_ent"   //风险监控-企业详情
        private const val CALL_DOWNLOAD_FILE = "download_file"   //下载文件
        private const val CALL_TO_PERSON_INFO = "to_person_info"// 查看自然人详情
        private const val CALL_MONITOR_RISK_PER = "to_monitor_risk_per"   //风险监控-自然人详情
        private const val CALL_TO_Map = "to_map"  //打开地图
        private const val CALL_TO_ENT_INFO = "to_ent_info"   //企业详情
        private const val CALL_TO_Save_QrCode = "to_save_qrcode" //保存到相册
    }

    /**
     * Page data returned for "get_info"; stays null when onCreate gets no Intent, no extras or no
     * "info" key, until setInfo is called.
     */
    private var info: String? = null

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        // The ?. chain yields null rather than throwing when the Intent or its extras are absent.
        info = intent?.extras?.getString("info")
    }

    /**
     * 接收JS方法回调
     */
    override fun callByFront(method: String?, arg: String?): String? {
        // A null method matches no constant and falls to the else branch.
        when (method) {
            CALL_GET_INFO -> return getInfo()
            CALL_GET_DEVICE -> return "android"
            CALL_GET_CNUMBER -> return User.getCustomerNumber()
            CALL_GET_TOKEN -> return User.getAccessToken()
            // The view is read again inside the Runnable, so the action is skipped if the view is
            // null either when posting or when the Runnable finally runs.
            CALL_SHOW_CLOSE -> view?.runOnUiThread(Runnable { view?.finishByWeb() })
            CALL_SHOW_DIALOG -> view?.runOnUiThread(Runnable { view?.showAlertFromWeb(arg) })
            // A null arg becomes the literal text "null" through toString().
            CALL_SHOW_MSG -> view?.runOnUiThread(Runnable { showToast(arg.toString()) })
            CALL_SHOW_LOADING -> view?.runOnUiThread(Runnable { showLoading() })
            CALL_DISMISS_LOADING -> view?.runOnUiThread(Runnable { dismissLoading() })
            CALL_ENABLE_LANDSCAPE -> view?.runOnUiThread(Runnable { view?.enableLandscape() })
            CALL_DISABLE_LANDSCAPE -> view?.runOnUiThread(Runnable { view?.disableLandscape() })
            CALL_SET_TITLE -> view?.runOnUiThread(Runnable { view?.setTitle(arg) })
            CALL_ENABLE_FULLSCREEN -> view?.runOnUiThread(Runnable { view?.enableFullScreen() })
            CALL_DISABLE_FULLSCREEN -> view?.runOnUiThread(Runnable { view?.disableFullScreen() })
            // Unlike the view actions above, this navigation is called directly on the calling
            // thread and only when the view has an activity.
            CALL_TO_LOGIN -> { // 跳转到登录
                view?.activity?.let { AppManager.toLogin(it) }
            }
            CALL_TO_Map -> { // 跳转到地图
                if (arg != null) {
                    view?.activity?.let {
                        view?.showToast("method=$method, arg=$arg")
                        // getDoubleValue yields 0.0 for a missing key, so {"name":"A"} opens the
                        // map at lat 0.0, lng 0.0; {"lat":31.2,"lng":121.5,"name":"A"} passes
                        // 31.2, 121.5 and "A" to AppManager.toMap.
                        val argJson = JSON.parseObject(arg)
                        val lat = argJson.getDoubleValue("lat")
                        val lng = argJson.getDoubleValue("lng")
                        val name = argJson.getString("name")
                        AppManager.toMap(it, lat, lng, name)
                    }
                }
            }
            CALL_TO_ENT_INFO -> { // 跳转到企业详情
                if (arg != null) {
                    // The whole arg string is passed as the last parameter, with empty strings for
                    // the ones before it.
                    view?.activity?.let { AppManager.toEntInfo(it, "", arg) }
                }
            }
            CALL_TO_PERSON_INFO -> { // 跳转到自然人详情
                if (arg != null) {
                    view?.activity?.let { AppManager.toPersonInfo(it, "", "", "", arg) }
                }
            }
            // Expects {"jpgUrl": ..., "title": ...}; Glide fetches the image as a Bitmap and, once
            // it is ready, BitmapTool saves it under the title as its name while the loading
            // indicator is shown.
            CALL_TO_Save_QrCode -> {
                if (arg != null) {
                    val argJson = JSON.parseObject(arg)
                    val jpgUrl = argJson.getString("jpgUrl")
                    val name = argJson.getString("title")
                    // Glide requests are started from the activity's UI thread and tied to that
                    // activity's lifecycle through Glide.with(act).
                    view?.activity?.let { act -> act.runOnUiThread {
                        Glide.with(act).asBitmap().load(jpgUrl).into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                showLoading()
                                if (BitmapTool.saveImageBitmap(act,resource,name)) {
                                    dismissLoading()
                                } else {
                                    dismissLoading()
                                }
                            }

                            // Nothing keeps the bitmap after saving, so there is nothing to
                            // release when the load is cleared.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                    } }
                }
            }
            // The cast requires the view to be a FrontActivity; a null view gives null and skips
            // the download, a view of another type throws ClassCastException.
            CALL_OPEN_FILE_THIRDPARTY -> {
                view?.runOnUiThread(Runnable {
                    if (arg != null)
                        (view as FrontActivity?)?.let { HttpManager.downloadAndOpen(it, arg) }
                })
            }
            CALL_EXTERNAL_BROWSER -> {
                view?.runOnUiThread(Runnable {
                    if (arg != null)
                        // No context is passed; only the arg string is handed to
                        // AppManager.externalWeb.
                        AppManager.externalWeb(null, arg)
                })
            }
            CALL_SHOW_BUY -> {
                // Runs without the view or the UI thread, whatever the argument.
                AppManager.showBuyDialog()
            }
            CALL_MONITOR_RISK_ENT -> { // 风险监控-企业详情
                view?.activity?.let {
                    if (!arg.isNullOrEmpty()) {
                        // The arg is bound to the monitored-company Item type, and its orgId is
                        // passed as a string along with the whole record.
                        val record = JSON.parseObject(arg, EntityMonitorListData.Item::class.java)
                        AppManager.toMonitorRiskEnt(it, record.orgId.toString(), record)
                    }
                }
            }

            CALL_MONITOR_RISK_PER -> { // 风险监控-自然人详情
                view?.activity?.let {
                    if (!arg.isNullOrEmpty()) {
                        val record = JSON.parseObject(arg, EntityMonitorListPerson.Item::class.java)
                        AppManager.toMonitorRiskPer(it, record.personId.toString(), record)
                    }
                }
            }

            // Expects {"url": ..., "filename": ...}; each must be non-empty, otherwise a toast
            // names the missing field and nothing is downloaded.
            CALL_DOWNLOAD_FILE -> {
                (view as FrontActivity?)?.let { context ->
                    context.runOnUiThread {
                        // 获取参数
                        val argJson = JSON.parseObject(arg)
                        val url = argJson.getString("url")
                        if (url.isNullOrEmpty()) {
                            showToast("下载地址获取失败")
                            // Leaves only the posted lambda; callByFront has already returned by
                            // then.
                            return@runOnUiThread
                        }
                        val filename = argJson.getString("filename")
                        if (filename.isNullOrEmpty()) {
                            showToast("文件名获取失败")
                            return@runOnUiThread
                        }
                        // 开始下载
                        HttpManager.downloadToSys(context, url, filename)
                    }
                }
            }
            else -> {
                // Covers every unknown name, so a page that calls a newer method sees this toast
                // with the method and argument.
                view?.showToast("功能未支持，请更新应用版本 method=$method, arg=$arg")
            }
        }
        // Reached by every branch except the four query branches, which return earlier.
        return null
    }

    private fun doDownload(data: String) {
        val arg = JSON.parseObject(data, DownloadArg::class.java)
    }

    override fun getInfo(): String? {
        return info
    }

    /**
     * Changes what later "get_info" calls return.
     */
    override fun setInfo(info: String?) {
        this.info = info
    }

    private data class DownloadArg(val type: Int, val fileName: String, val url: String)
}
