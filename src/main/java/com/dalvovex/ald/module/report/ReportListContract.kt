/*
 * An MVP contract for the report list screen with five report-type codes kept as strings. P holds
 * the entity name, the loaded report list and the report type, and it starts requests for the
 * list, members, processing and orders. V gets the results back through refresh and callback
 * methods and can close itself.
 */
package com.dalvovex.ald.module.report

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.purchase.PayMethod
import com.dalvovex.ald.module.report.entity.EntityMember
import com.dalvovex.ald.module.report.entity.EntityReportList

interface ReportListContract {
    companion object {
        const val REPORT_ENTERPRISE = "1"
        const val REPORT_EXECUTIVES = "2"
        const val REPORT_DUE_DILIGENCE = "3"
        const val REPORT_STOCK = "4"
        const val REPORT_RISK = "5"
    }

    interface P : IPresenter<V> {
        var entName: String?
        var info: List<EntityReportList>?

        var reportType: String?

        fun requestInfo()

        fun downloadPreview(url: String, reportName: String)

        /**
         * member is a vararg, so callers may pass zero or more names.
         */
        fun requestProcess(type: Int, number: String, phone: String, vararg member: String)

        fun requestMember()

        /**
         * When no method is given, the payment defaults to Alipay.
         */
        fun requestOrder(
            context: BaseActivity,
            combo: String,
            method: PayMethod = PayMethod.ALIPAY
        )
    }

    interface V : IView {
        fun refreshInfo()

        fun toMyReport()

        fun finish()

        fun onProcessCallback(success: Boolean)

        /**
         * The list is passed to the view as a mutable list.
         */
        fun onMemberCallback(info: MutableList<EntityMember.Item>)
    }
}
