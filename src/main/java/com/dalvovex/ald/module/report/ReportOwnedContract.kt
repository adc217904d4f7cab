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
         * The view reads the cached data back through getInfo, so setInfo must run before this is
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
        fun setInfo(info: EntityReportOwned?)
        fun getInfo(): EntityReportOwned?
        // 过滤选项
        fun requestFilterOneOption()
        fun setFilter1Value(value: String?)
        fun requestFilterTwoOption()
        fun setFilter2Value(value: String?)
        fun getFilter1Value(): String?
        fun getFilter2Value(): String?
        // 报告预览、下载
        fun openReport(url: String?, fileName: String?, reportName: String?, entName: String?)
        /**
         * The view always passes fileName as null.
         */
        fun downloadReport(url: String?, fileName: String?, reportName: String?, entName: String?)
    }

}
