/*
 * Loads the reports a customer owns and lets the view open, download or email one of them.
 * onCreate starts the first fetch. The two filter values become the type and dateType query
 * parameters, so calling requestInfo again after changing them reloads a filtered list. A
 * successful response is stored in info before the view is told to refresh, so the view reads info
 * from there. Each network call shows loading first and dismisses it in onComplete.
 */
package com.dalvovex.ald.module.report

import android.content.Intent
import android.util.Log
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.document.entity.DownloadOption
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.report.entity.EntityReportOwned
import com.dalvovex.ald.module.user.User

class ReportOwnedPresenter(v: ReportOwnedContract.V) : BasePresenter<ReportOwnedContract.V>(v), ReportOwnedContract.P {
    /**
     * Replaced only by a non-null result, so a failed fetch keeps the previous list on screen.
     */
    override var info: EntityReportOwned? = null
    /**
     * An empty string means no filter; otherwise it holds a code from requestFilterOneOption, such
     * as "1".
     */
    override var filter1Value: String = ""
    /**
     * Empty by default, so no date filter is sent until one is chosen.
     */
    override var filter2Value: String = ""

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        requestInfo()
    }

    override fun requestInfo() {
        // Without a customer number the method returns early, so no request is sent and no loading
        // indicator is shown.
        val customerno = User.customerNumber ?: return
        val param = paramOf()
        param["customernumber"] = customerno
        param["type"] = filter1Value
        param["dateType"] = filter2Value
        // Only the first page, of at most 100 records, is ever requested.
        param["pageNum"] = 1
        param["pageSize"] = 100

        showLoading()
        HttpApi.get("/operation/customerreportrecord/list", param, object : EntityCallback<EntityReportOwned>(EntityReportOwned::class.java) {
            override fun onResult(code: Int, result: EntityReportOwned?, msg: String?) {
                if (result != null) {
                    info = result
                    view?.refreshInfo()
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    /**
     * 下载并打开报告
     */
    override fun openReport(url: String, fileName: String?, reportName: String, entName: String) {
        // A download needs an activity, so nothing happens when no view is attached.
        val activity = view as BaseActivity? ?: return
        HttpManager.downloadAndOpen(
            activity,
            url,
            fileName ?: "${entName}_${reportName}.pdf")
    }

    /**
     * 通过系统的Download下载报告
     */
    override fun downloadReport(url: String, fileName: String?, reportName: String, entName: String) {
        val activity = view as BaseActivity? ?: return
        // When no file name is given, one is built from the entity and report names, so entName
        // "A" and reportName "B" give "A_B.pdf".
        val reportFileName = fileName ?: "${entName}_${reportName}.pdf"
        Log.d("HTTP.downloadReport", "name=$reportFileName")
        HttpManager.downloadToSys(
            activity,
            url,
            reportFileName)
    }

    override fun requestSendEmail(dataid: String, email: String) {
        val param = paramOf()
        param["dataid"] = dataid
        param["emailnumber"] = email
        // The type sent with every email request is always "2".
        param["type"] = "2"

        showLoading()
        HttpApi.get("/operation/mydownload/sendingMailbox", param, object : StringCallback() {
            // onResult records the outcome and onComplete reads it, so the toast appears only
            // after a response with code 200.
            var success = false
            override fun onResult(code: Int, result: String?, msg: String?) {
                success = code == 200
            }

            override fun onComplete() {
                dismissLoading()
                if (success) showToast("文件已发送到邮箱，请注意查收")
            }
        })
    }

    /**
     * Each pair maps a label to the type code that becomes filter1Value; the first label maps to
     * the empty code, which means any type.
     */
    override fun requestFilterOneOption() {
        // 筛选报告类型
        view?.onFilterOneOption(mutableListOf(
            "不限" to "",
            "企业报告" to "1",
            "董监高报告" to "2",
            "尽调报告" to "3",
            "股权报告" to "4",
            "风险报告" to "5"
        ))
    }

    /**
     * Copies DownloadOption's time options into a new mutable list for the view.
     */
    override fun requestFilterTwoOption() {
        // 筛选报告下载日期
        view?.onFilterTwoOption(DownloadOption().timeOption.toMutableList())
    }
}
