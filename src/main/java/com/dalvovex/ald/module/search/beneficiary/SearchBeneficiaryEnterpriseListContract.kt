package com.dalvovex.ald.module.search.beneficiary

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.beneficiary.entity.EntityBeneficiaryEnterpriseList

//实际控制人与最终受益人获取公司列表
interface SearchBeneficiaryEnterpriseListContract {
    /**
     * Keeps the rows and the total across calls, so a load-more can append to the rows already
     * shown.
     */
    interface P:IPresenter<V> {
        var info:MutableList<EntityBeneficiaryEnterpriseList>?
        var total:String?
        /**
         *
         * @param isLoadMore true： 加载更多
         * @param number 企业关键字 或者 人员主键
         * @param modulename 实际控制人 或 最终受益人
         * @param type 为0时不请求
         */
        fun getEnterPriseList(isLoadMore: Boolean,number:String,modulename:String,type:Int)

    }
    interface V: IView {
        /**
         * Gets the whole list loaded so far after each page, not just the newest rows.
         */
        fun onRefresh(info:List<EntityBeneficiaryEnterpriseList>)
    }
}
