package com.dalvovex.ald.module.report

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.report.entity.EntityReportOwned

/**
 * MVP contract for the owned-reports screen.
 */
interface ReportOwnedContract {

    // 视图
    interface V: IView {
        /**
         * The view reads the cached data back through info, so info must be set before this is
         * called.
         */
        fun refreshInfo()
        fun onFilterOneOption(options: MutableList<Pair<String, String>>)
        fun onFilterTwoOption(options: MutableList<Pair<String, String>>)
    }

    // 逻辑
    interface P: IPresenter<V> {
        fun requestInfo()
        // 邮件发送
        fun requestSendEmail(dataid: String, email: String)
        // 信息缓存
        var info: EntityReportOwned?
        // 过滤选项
        fun requestFilterOneOption()
        var filter1Value: String
        fun requestFilterTwoOption()
        var filter2Value: String
        // 报告预览、下载
        fun openReport(url: String, fileName: String?, reportName: String, entName: String)
        /**
         * The view always passes fileName as null.
         */
        fun downloadReport(url: String, fileName: String?, reportName: String, entName: String)
    }

}
