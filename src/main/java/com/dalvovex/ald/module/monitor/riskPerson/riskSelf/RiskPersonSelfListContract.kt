/*
 * Sets out the view and presenter contract for the personal risk list screen. The view adds one
 * method, which receives time filter options. The presenter handles selection checks, risk and
 * lawsuit requests, and a request for filter options. Results of the first three come back through
 * callbacks passed in each call rather than through view methods.
 */
package com.dalvovex.ald.module.monitor.riskPerson.riskSelf

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskPersonSelfItem

interface RiskPersonSelfListContract {
    /**
     * Options are key/value string pairs handed over as an ordered List.
     */
    interface V : IView {
        /**
         * 时间筛选条件
         *
         * @param options
         */
        fun onFilterOneOption(options: List<Pair<String, String>>)
    }

    /**
     * requestInfo and requestLawInfo take the same arguments except the third, functionType versus
     * time, and both hand an EntityRiskPersonSelfItem to their callback; verifySingle reports an
     * Int and a nullable String.
     */
    interface P : IPresenter<V> {
        /**
         * 选中事件
         *
         * @param itemId
         * @param id
         */
        fun verifySingle(
            itemId: String?,
            id: Long,
            name: String?,
            callback: (Int, String?) -> Unit
        )

        /**
         * 请求风险信息
         *
         * @param personnumber
         * @param itemtype
         */
        fun requestInfo(
            personnumber: String?,
            itemtype: Int,
            functionType: String?,
            dateType: String?,
            callback: ((EntityRiskPersonSelfItem) -> Unit)
        )

        /**
         * 请求法律诉讼信息
         *
         * @param personnumber
         * @param itemtype
         */
        fun requestLawInfo(
            personnumber: String?,
            itemtype: Int,
            time: String?,
            dateType: String?,
            callback: ((EntityRiskPersonSelfItem) -> Unit)
        )

        /**
         * 时间筛选条件
         *
         */
        fun requestFilterOneOption()
    }
}
