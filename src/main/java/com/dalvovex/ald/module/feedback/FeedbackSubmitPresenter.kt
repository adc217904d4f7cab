/*
 * Drives the feedback submit screen: it compresses and uploads a chosen picture, looks up company
 * names that match typed text, and posts the finished feedback. Submit and search each need a
 * customer number from User and return silently without one. The picture path runs compression,
 * then upload, then parsing of the returned URL into pictureUrl, which the view receives through
 * onRefreshPicUrl. Submit and search results come back through onSubmitCallback and
 * onFilterOneOption.
 */
package com.dalvovex.ald.module.feedback

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.AppContext
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.feedback.entity.EntityFuzzySearch
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.FileTool

import java.io.File

class FeedbackSubmitPresenter(v: FeedbackSubmitContract.V) : BasePresenter<FeedbackSubmitContract.V>(v), FeedbackSubmitContract.P {
    /**
     * Holds the URL from the latest picture upload; it is cleared when each new upload starts, so
     * the final toast reflects only that upload.
     */
    private var pictureUrl: String? = null

    override fun doSubmit(name: String, function: String, desc: String, phone: String, imgs: String) {
        val customerNumber = User.customerNumber ?: return
        val username = User.username ?: return

        val map = paramOf()
        map["customernumber"] = customerNumber
        map["handleby"] = username
        // Always sent as type 2, whatever the caller passes; the other codes are not used here.
        map["feedbacktype"] = "2"// 1 数据相关 2数据纠错 5功能异常 9会员咨询 10产品建议
        map["abountfirm"] = name
        map["aboutfunction"] = function
        map["question"] = desc
        map["pic"] = imgs
        map["tel"] = phone

        HttpApi.postJson("/operation/operationFeedback", JSON.toJSONString(map), object : StringCallback() {
            // Stays false unless onResult sees code 200; onComplete reports whatever value it
            // holds at that point and also closes the loading indicator.
            var success = false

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

    override fun handleImage(rawFile: File) {
        // Compressed output goes to this subdirectory. Any earlier contents are removed along with
        // it. mkdirs makes sure the directory exists before compression writes to it.
        val cacheDir = FileTool.getCacheDir(AppContext.get()).path + "/compressCache/"
        val file = File(cacheDir)
        if (file.exists()) {
            file.deleteRecursively()
        }
        file.mkdirs()


        FileTool.imgCompress(AppContext.get(), listOf(rawFile), cacheDir, object : FileTool.CompressCallback {
            override fun onStart() {
                showLoading("图片处理中")
            }

            override fun onSuccess(file: File) {
                // Reset before uploading so a URL left from an earlier upload cannot turn a failed
                // upload into a success toast in onComplete.
                pictureUrl = null
                HttpManager.uploadFile(file, object : StringCallback() {
                    override fun onResult(code: Int, result: String?, msg: String?) {
                        // Loading is closed here and again in onComplete; the view hears of a URL
                        // only when the code is 200, the body is present and it holds a url field.
                        dismissLoading()

                        if (code == 200 && result != null) {
                            val obj = JSON.parseObject(result)
                            pictureUrl = obj.getString("url")

                            pictureUrl?.let { view?.onRefreshPicUrl(it) }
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

                // Falls back to a fixed text with the error appended only when the error has no
                // message.
                val errorMsg = error?.message ?: "图片处理失败%$error"

                showToast(errorMsg)
            }
        })
    }

    override fun dofuzzySearch(name: String) {
        val customerNumber = User.customerNumber ?: return

        val map = paramOf()
        map["customernumber"] = customerNumber
        map["firmname"] = name

        HttpApi.get("/riskmonitor/monitortarget/riskInquiryEnterprise", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // The result is turned back into text and parsed again; a null parse ends the
                // callback without telling the view, and an empty or missing items list does the
                // same.
                val obj = JSONObject.parseObject(result.toString()) ?: return
                val items = obj.getList("items", EntityFuzzySearch::class.java)
                if (items != null && items.isNotEmpty()) {
                    view?.onFilterOneOption(items)
                }
            }

            override fun onComplete() {

            }

        })
    }
}
