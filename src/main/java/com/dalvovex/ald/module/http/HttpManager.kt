/*
 * Wraps the app's backend calls behind one singleton: each method builds a parameter map, sends it
 * through HttpApi with a callback or DownloadListener, and then updates the current activity's UI
 * or caches the result in GlobalInfo. Loading indicators are shown before a request and hidden in
 * the callback's onComplete or finish and failure hooks. File downloads go into the activity's
 * cache directory through cachePath. From there the file is opened, copied to the system Downloads
 * folder, or both. On API 32 and below, storage permission is requested before these downloads
 * start.
 */
package com.dalvovex.ald.module.http

import android.Manifest
import android.os.Build
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.entity.EntityPermissionInfo
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.module.select.entity.EntityIndustries
import com.dalvovex.ald.module.setting.SettingActivity
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.module.version.EntityVersion
import com.dalvovex.ald.module.version.UpdateDialog
import com.dalvovex.ald.tools.FileTool
import com.dalvovex.ald.tools.OpenFile
import java.io.File
import java.net.URLDecoder
import kotlinx.coroutines.launch

object HttpManager {

    /**
     * 上传客户浏览记录
     * @param firmname 企业名称
     * @param number 企业编号
     * @param viewrecordtype 浏览类型
     * @param entityId 实体标识
     * @param personname 个人名字
     * @param personnumber 个人编号
     */
    fun reportEntRecord(
        firmname: String, number: String,
        viewrecordtype: Int, entityId: String,
        personname: String = "", personnumber: String = ""
    ) {
        // With no customer number the method returns silently and nothing is reported.
        val customerNumber = User.getCustomerNumber() ?: return
        val map = paramOf().apply {
            put("customernumber", customerNumber)
            put("viewrecordtype", viewrecordtype)
            put("firmname", firmname)
            put("firmnumber", number)
            put("entityId", entityId)
            put("personname", personname)
            put("personnumber", personnumber)
        }
        // The map is serialized to a JSON body, and the response is handed to a NoneCallback.
        HttpApi.postJson("/operation/clientbrowsecb/addBrowserecord", JSON.toJSONString(map), NoneCallback())
    }

    fun requestVerifyCode(phone: String, sendType: String) {
        val map = HashMap<String, Any>().apply {
            put("phone", phone)
            put("sendType", sendType)
        }
        AppManager.getCurrentActivity()?.showLoading()
        HttpApi.postJson(
            "/operation/messageVerification/sendcode",
            JSON.toJSONString(map),
            object : StringCallback() {

                // Set only in onResult when the server answers 200 and read in onComplete, so any
                // other code leaves it false and produces the failure toast.
                var success = false

                override fun onComplete() {
                    // The loading dialog is closed here, so it is dismissed whether the send
                    // succeeded or not.
                    AppManager.getCurrentActivity()?.dismissLoading()
                    if (success) {
                        AppManager.getCurrentActivity()?.showToast("验证码已发送")
                    } else {
                        AppManager.getCurrentActivity()?.showToast("验证码发送失败")
                    }
                }

                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        success = true
                    }
                }
            })
    }

    fun uploadFile(file: File?, callback: BaseCallback) {
        // For a null or missing file only an error is logged, and the callback is never invoked.
        if (file == null) {
            Log.e("uploadFile", "文件不存在")
            return
        }
        if (file.exists()) {
            val paramMap = HashMap<String, String>()
            paramMap["orgnumber"] = "200"
            HttpApi.uploadFile("/file/upload", paramMap, file, callback)
        } else {
            Log.e("uploadFile", "文件不存在")
        }
    }

    fun updateCid(cid: String, cn: String) {
        val map = paramOf(
            "customernumber" to cn,
            "cid" to cid
        )
        // Sent as a JSON body like the other posts, pairing the given cid with the customer
        // number.
        HttpApi.postJson("/operation/messageVerification/updatecid", JSON.toJSONString(map), NoneCallback())

    }

    fun requestVersionInfo(activity: BaseActivity) {
        val map = mutableMapOf<String, Any>()
        // The version code is sent as a string in the query map.
        map.put("versioncode", 257.toString())
        HttpApi.get("/operation/appversionmanagement/selectappversionmanagementapp", map, object : EntityCallback<EntityVersion>(
            EntityVersion::class.java
        ) {
            override fun onResult(code: Int, result: EntityVersion?, msg: String?) {
                // A non-empty download path is what signals that an update exists; an empty or
                // absent one, or a null result, takes the else branch.
                if (!result?.filepath.isNullOrEmpty()) {
                    var force = false
                    // Only a priority of exactly 1 makes the dialog forced; null or any other
                    // value keeps it optional.
                    if (result?.priority != null && result.priority == 1) {
                        force = true
                    }
                    UpdateDialog(activity).show(
                        "版本更新",
                        result?.versionname.toString(),
                        result?.updatecontent.toString(),
                        result?.filepath!!,
                        force
                    )
                } else {
                    // The "already latest" toast is shown only when the check was started from
                    // SettingActivity; other callers get no feedback when there is no update.
                    if (activity is SettingActivity) {
                        // The toast is posted through the activity's lifecycleScope, so it runs on
                        // the main dispatcher and is dropped if the activity is already destroyed.
                        activity.lifecycleScope.launch {
                            activity.showToast("已是最新版本")
                        }
                    }
                }
            }

            override fun onComplete() {

            }
        })
    }

    fun downloadAndOpen(context: BaseActivity, url: String, fileName: String? = null) {
        context.showLoading()
        // Without an explicit name, the last path segment is URL-decoded, so ".../a%20b.pdf"
        // becomes "a b.pdf". A URL ending in "/" yields an empty name, which cachePath turns into
        // "temp".
        val name = fileName ?: URLDecoder.decode(url.split("/").last(), "UTF-8") ?: "temp"
        val path = cachePath(context, name)
        HttpApi.downloadFile(url, path, null, object : DownloadListener {
            override fun onStart() {
                context.showProgress(0)
            }

            override fun progress(progress: Int, currentSize: Float, totalSize: Float) {
                context.showProgress(progress)
            }

            // The loading and progress indicators are cleared before the file is handed to
            // OpenFile.
            override fun onFinish(path: String) {
                context.dismissLoading()
                context.dismissProgress()
                val file = File(path)
                OpenFile.openFile(context, file)
            }

            override fun onFailure(msg: String) {
                context.dismissLoading()
                Log.e("downloadAndOpen", "下载失败,msg:$msg")
                context.showToast("下载失败")
                context.dismissProgress()
            }

        })
    }

    /**
     * Keeps every download inside cacheDir. A name that resolves under the cache directory is used
     * as given, so "a/b.pdf" maps to cacheDir/a/b.pdf.
     */
    private fun cachePath(context: BaseActivity, name: String): String {
        val base = context.cacheDir
        val target = File(base, name)
        // The separator is appended so that a sibling such as "cache2", or the cache directory
        // itself, does not pass the prefix check.
        if (target.canonicalPath.startsWith(base.canonicalPath + File.separator)) {
            return target.path
        }
        // For a name that escapes the directory, only its last segment is kept, so "../x.pdf"
        // becomes "x.pdf". An empty name, ".", or ".." falls back to "temp".
        val plain = File(name).name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "temp"
        return File(base, plain).path
    }

    fun downloadToSys(context: BaseActivity, url: String, fileName: String) {
        val path = cachePath(context, fileName)
        Log.d("HTTP.downloadAndOpen", "path=$path")
        // On API 32 and below, WRITE_EXTERNAL_STORAGE is requested first and the download starts
        // from the success callback. On newer versions it starts right away.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            context.runWithPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                "存储权限使用说明",
                "为了给您提下载文件的功能，我们需要访问您的文件存储。",
                successFunction = {
                    doDownload(context, url, fileName, path)
                }
            )
        } else {
            doDownload(context, url, fileName, path)
        }
    }

    /**
     * Follows the same permission rule as downloadToSys, but reuses an already cached copy instead
     * of downloading it again.
     */
    fun openByOthers(context: BaseActivity, url: String, fileName: String) {
        val path = cachePath(context, fileName)
        Log.d("HTTP.downloadAndOpen", "path=$path")
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            context.runWithPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                "存储权限使用说明",
                "为了给您提下载文件的功能，我们需要访问您的文件存储。",
                successFunction = {
                    openCachedOrDownload(path, context, url, fileName)
                }
            )
        } else {
            openCachedOrDownload(path, context, url, fileName)
        }
    }

    // 文件已缓存则直接打开，否则先下载再打开
    private fun openCachedOrDownload(path: String, context: BaseActivity, url: String, fileName: String) {
        if (FileTool.ifExist(path)) {
            val file = File(path)
            OpenFile.openFile(context, file)
        } else {
            doDownloadAndOpen(context, url, fileName, path)
        }
    }

    /**
     * A null path means nothing is downloaded and no UI is shown.
     */
    fun doDownload(context: BaseActivity, url: String, fileName: String, path: String?) {
        path?.let {
            HttpApi.downloadFile(url, path, null, object : DownloadListener {
                override fun onStart() {
                    context.showProgress(0)
                }

                override fun progress(progress: Int, currentSize: Float, totalSize: Float) {
                    context.showProgress(progress)
                }

                override fun onFinish(path: String) {
                    context.dismissProgress()
                    val file = File(path)
                    // The downloaded file stays in the cache and a copy goes to the Downloads
                    // folder; the toast reports only whether that copy succeeded.
                    if (FileTool.copyFileToDownload(context, file)) {
                        context.showToast("文件已保存到下载文件夹")
                    } else {
                        context.showToast("文件保存失败")
                    }
                }

                override fun onFailure(msg: String) {
                    Log.e("downloadAndOpen", "下载失败,msg:$msg")
                    context.showToast("下载失败")
                    context.dismissLoading()
                    context.dismissProgress()
                }

            })
        }
    }

    fun doDownloadAndOpen(
        context: BaseActivity,
        url: String,
        fileName: String,
        path: String?
    ) {
        path?.let {
            HttpApi.downloadFile(url, path, null, object : DownloadListener {
                override fun onStart() {
                    context.showProgress(0)
                }

                override fun progress(progress: Int, currentSize: Float, totalSize: Float) {
                    context.showProgress(progress)
                }

                override fun onFinish(path: String) {
                    context.dismissProgress()
                    val file = File(path)
                    // The cached file is opened only after the copy to Downloads succeeds; a
                    // failed copy shows an error even though the download itself finished.
                    if (FileTool.copyFileToDownload(context, file)) {
                        OpenFile.openFile(context, file)
                    } else {
                        context.showToast("文件打开失败，请重试")
                    }
                }

                override fun onFailure(msg: String) {
                    Log.e("downloadAndOpen", "下载失败,msg:$msg")
                    context.showToast("下载失败")
                    context.dismissLoading()
                    context.dismissProgress()
                }

            })
        }
    }

    fun requestCityInfo() {
        AppManager.getCurrentActivity()?.showLoading()
        val map = paramOf().apply {
            put("typeVec", "REGION")
        }
        // Both city and industry data come from the same meta endpoint, and only typeVec selects
        // the kind. The raw response string is parsed directly into the global cache.
        HttpApi.get("/entity/v2/meta", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                GlobalInfo.cityInfo = JSON.parseObject(result, EntityCities::class.java)
            }

            override fun onComplete() {
                AppManager.getCurrentActivity()?.dismissLoading()
            }
        })
    }

    /**
     * Returns the cached city tree when present. Otherwise it fetches the area tree synchronously
     * from a different endpoint and reads the "data" field of the response body.
     */
    suspend fun getCityInfo(): EntityCities? {
        if (GlobalInfo.cityInfo != null) {
            return GlobalInfo.cityInfo
        }
        AppManager.getCurrentActivity()?.showLoading()
        val result = HttpApi.getSync("/operation/ajax/areaTree", null)?.body?.getObject(
            "data",
            EntityCities::class.java
        )
        // A null result is stored as well, so the cache stays empty and the next call fetches
        // again.
        GlobalInfo.cityInfo = result
        AppManager.getCurrentActivity()?.dismissLoading()
        return GlobalInfo.cityInfo
    }

    fun getPermissionInfo() {
        HttpApi.get("/operation/seviceEquityItem/apilist", null, object :
            EntityCallback<EntityPermissionInfo>(EntityPermissionInfo::class.java) {
            override fun onResult(code: Int, result: EntityPermissionInfo?, msg: String?) {
                // The result is assigned on every response, so a null result clears any permission
                // info cached earlier.
                GlobalInfo.permissionInfo = result
            }

            override fun onComplete() {

            }
        })
    }

    fun requestIndustryInfoOld() {
        AppManager.getCurrentActivity()?.showLoading()
        val map = paramOf().apply {
            put("typeVec", "INDUSTRY")
        }
        HttpApi.get("/entity/v2/meta", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                GlobalInfo.industryInfoOld = JSON.parseObject(result, EntityIndustries::class.java)
            }

            override fun onComplete() {
                AppManager.getCurrentActivity()?.dismissLoading()
            }
        })
    }


    /**
     * For type 2, at least one member must be chosen or the request is refused with a toast. Other
     * types ignore the member list.
     */
    fun requestProcess(
        type: Int,
        firmname: String,
        entityid: String,
        reportnumber: String,
        phone: String,
        member: Array<String>,
        callback: () -> Unit = {}
    ) {
        val customerNumber = User.getCustomerNumber() ?: return
        if (type == 2 && member.size == 0) {
            AppManager.getCurrentActivity()?.showToast("请选择董监高")
            return
        }
        val map = mutableMapOf<String, Any>().apply {
            put("reportnumber", reportnumber)
            put("customernumber", customerNumber)
            put("firmname", firmname)
            put("phonenumber", phone)
            put("entityid", entityid)
            put("executivename", "todo")
            if (type == 2) {
                put("executivename", member.joinToString(","))
            }
        }
        AppManager.getCurrentActivity()?.showLoading()
        HttpApi.get("/operation/reportinfo/getTestFive", map, object : EntityCallback<String>(String::class.java) {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // The caller's callback fires only on a 200 code. Failures just close the loading
                // dialog in onComplete.
                if (code == 200) {
                    callback()
                }
            }

            override fun onComplete() {
                AppManager.getCurrentActivity()?.dismissLoading()
            }
        })

    }
}
