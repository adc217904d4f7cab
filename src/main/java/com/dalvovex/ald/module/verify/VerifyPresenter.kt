/*
 * Drives an enterprise verification form. uploadLicense and uploadLetter each compress an image,
 * upload it, and store the returned url in picLicense or picLetter. doSubmit then posts both urls
 * with the firm name and the user's customer number. requestInfo fetches an EntityVerifyInfo for
 * that customer number, and downloadTemp opens a file in the current activity. Both urls must be
 * set before doSubmit sends anything.
 */
package com.dalvovex.ald.module.verify

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.tencent.bugly.crashreport.CrashReport
import com.dalvovex.ald.AppContext
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.module.verify.entity.EntityVerifyInfo
import com.dalvovex.ald.tools.FileTool
import java.io.File

class VerifyPresenter(v: VerifyContract.V) : BasePresenter<VerifyContract.V>(v), VerifyContract.P {

    /**
     * Set by the upload callback. A later upload whose result has no url resets it to null, so
     * doSubmit refuses again.
     */
    private var picLicense: String? = null
    private var picLetter: String? = null

    override fun doSubmit(name: String) {
        // The image checks run before the customer number is read, so a missing image is reported
        // even without a user. A null customer number returns silently.
        if (picLicense == null) {
            showToast("请上传营业执照")
            return
        }
        if (picLetter == null) {
            showToast("请上传认证公函")
            return
        }
        val customerNumber =
            User.customerNumber ?: return

        val map = paramOf()
        map["customernumber"] = customerNumber
        map["firmname"] = name
        map["operationcertificate"] = picLicense
        map["authenticationletter"] = picLetter

        // Dismissed only in onComplete, which also reports the outcome to the view.
        showLoading()
        HttpApi.postJson(
            "/operation/enterpriseclientbm/addEnterpriseclient",
            JSON.toJSONString(map),
            object : StringCallback() {
                // Stays false unless onResult sees code 200, so any other code reports failure.
                var success: Boolean = false

                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        success = true
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                    view?.onSubmitCallback(success)
                }
            })
    }

    override fun uploadLetter(file: File) {
        doCompress(file) {
            HttpManager.uploadFile(it, object : JOCallback() {
                // Set only when the result carries a url. onComplete uses it to decide whether to
                // toast a failure.
                var success = false

                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    val url = result?.getString("url")
                    url?.let {
                        success = true
                        view?.onLetterCallback(url)
                    }
                    // Assigned even when url is null, which clears an earlier letter.
                    picLetter = url
                }

                override fun onComplete() {
                    dismissLoading()
                    if (!success) {
                        showToast("上传失败")
                    }
                }
            })
        }
    }

    override fun uploadLicense(file: File) {
        doCompress(file) {
            HttpManager.uploadFile(it, object : JOCallback() {
                var success = false

                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    val url = result?.getString("url")
                    url?.let {
                        success = true
                        view?.onLicenseCallback(url)
                    }
                    // As with the letter, a null url clears picLicense.
                    picLicense = url
                }

                override fun onComplete() {
                    // Dismisses the loading started in doCompress's onStart.
                    dismissLoading()
                    if (!success) {
                        showToast("上传失败")
                    }
                }
            })
        }
    }

    /**
     * Compresses one file into the cache's compressCache folder and passes the output to callback.
     * On success the loading stays visible so the upload's onComplete can dismiss it.
     */
    private fun doCompress(file: File, callback: (File) -> Unit) {
        val outDir = FileTool.getCacheDir(AppContext.get()).path + "/compressCache"

        FileTool.imgCompress(
            AppContext.get(),
            listOf(file),
            outDir,
            object : FileTool.CompressCallback {
                override fun onStart() {
                    showLoading("图片处理中")
                }

                override fun onSuccess(file: File) {
                    callback(file)
                }

                // The callback never runs on this path, so the loading is dismissed here and any
                // error is reported to Bugly.
                override fun onError(error: Throwable?) {
                    dismissLoading()
                    showToast("图片处理失败")
                    error?.let {
                        CrashReport.postCatchedException(it)
                    }
                }
            }
        )
    }

    /**
     * Returns silently without a customer number. A null result leaves the view untouched, and no
     * loading is shown.
     */
    override fun requestInfo() {
        val customerNumber =
            User.customerNumber ?: return

        val map = paramOf()
        map["customernumber"] = customerNumber

        HttpApi.get(
            "/operation/enterpriseclientbm/selectEnterpriseclient",
            map,
            object : EntityCallback<EntityVerifyInfo>(EntityVerifyInfo::class.java) {
                override fun onResult(code: Int, result: EntityVerifyInfo?, msg: String?) {
                    result?.let {
                        view?.onInfoCallback(it)
                    }
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Does nothing when no activity is current.
     */
    override fun downloadTemp(fileUrl: String) {
        val activity = AppManager.currentActivity ?: return
        HttpManager.downloadAndOpen(activity, fileUrl)
    }
}
