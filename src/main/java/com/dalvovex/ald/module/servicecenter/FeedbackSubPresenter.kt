/*
 * Sends the feedback form to the server and turns a picked picture into an uploaded URL for the
 * view. doSubmit adds the logged-in user's number and name to the form fields, posts them as JSON
 * to the feedback endpoint and reports the outcome through onSubmitCallback. handleImage
 * compresses the file into a freshly emptied cache folder, uploads the result and passes the
 * returned URL to onRefreshPicUrl. pictureUrl carries that URL from the upload's result callback
 * to its completion callback.
 */
package com.dalvovex.ald.module.servicecenter

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppContext
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.FileTool
import java.io.File

class FeedbackSubPresenter(v: FeedbackSubContract.V) : BasePresenter<FeedbackSubContract.V>(v),
    FeedbackSubContract.P {

    /**
     * Reset before each upload, so a value left over from an earlier picture cannot make a failed
     * upload report success.
     */
    var pictureUrl: String? = null

    override fun doSubmit(typstr: String, type: String, desc: String, phone: String, imgs: String) {
        // Without a customer number or username, the method returns before showing loading, and
        // the view gets no callback.
        val customerNumber = User.customerNumber ?: return
        val username = User.username ?: return
        val map = paramOf()
        map["customernumber"] = customerNumber
        map["handleby"] = username
        // type is the category and typstr the subcategory, sent as feedbacktype and
        // feedbacksubtype.
        map["feedbacktype"] = type
        map["feedbacksubtype"] = typstr
        map["question"] = desc
        map["pic"] = imgs
        map["tel"] = phone
        showLoading()
        HttpApi.postJson(
            "/operation/operationFeedback",
            JSON.toJSONString(map),
            object : StringCallback() {
                // Stays false unless onResult sees code 200; onComplete reports whatever it holds.
                var success = false
                override fun onResult(code: Int, result: String?, msg: String?) {
                    dismissLoading()
                    if (code == 200) {
                        success = true
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                    view?.onSubmitCallback(success)
                }
            }
        )
    }

    override fun handleImage(rawFile: File) {
        // The compressCache folder is deleted and recreated on every call, so only the newest
        // compressed file is kept there.
        val cacheDir = "${
            FileTool.getCacheDir(AppContext.get()).path
        }${File.separator}compressCache${File.separator}"
        val filef = File(cacheDir)
        if (filef.exists()) {
            filef.deleteRecursively()
        }
        filef.mkdirs()
        FileTool.imgCompress(
            AppContext.get(),
            listOf(rawFile),
            cacheDir,
            object : FileTool.CompressCallback {
                override fun onStart() {
                    showLoading("图片处理中")
                }

                override fun onSuccess(file: File) {
                    pictureUrl = null
                    HttpManager.uploadFile(file, object : StringCallback() {
                        override fun onResult(code: Int, result: String?, msg: String?) {
                            if (code == 200 && result != null) {
                                val resultObj = JSON.parseObject(result)
                                // The URL is read from the "url" field of the response JSON. A
                                // missing field leaves pictureUrl null, so the view is not updated
                                // and the failure toast follows.
                                pictureUrl = resultObj.getString("url")
                                pictureUrl?.let {
                                    view?.onRefreshPicUrl(it)
                                }
                            }
                        }

                        override fun onComplete() {
                            dismissLoading()
                            if (pictureUrl != null) {
                                showToast("上传成功")
                            } else {
                                showToast("图片上传失败")
                            }
                        }

                    })
                }

                override fun onError(error: Throwable?) {
                    dismissLoading()
                    // Falls back to a generic text with the error when the throwable or its
                    // message is null.
                    showToast(error?.message ?: "图片处理失败%${error}")
                }

            }
        )
    }
}
