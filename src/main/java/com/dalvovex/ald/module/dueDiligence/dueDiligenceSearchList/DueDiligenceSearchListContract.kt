/*
 * Sets how the due diligence search screen and its presenter talk. The view asks for a keyword
 * search within a module, reads the total, the current page and the accumulated results back from
 * presenter properties, and redraws when refreshList is called with the same load-more flag. The
 * presenter also starts a due diligence for a chosen firm.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceSearchList

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity

interface DueDiligenceSearchListContract {

    interface V : IView {
        /** 刷新列表 **/
        fun refreshList(isLoadMore: Boolean)
    }

    interface P : IPresenter<V> {
        /** 执行搜索 **/
        fun doSearch(isLoadMore: Boolean, keySearch: String, moduleId: String)
        /** 总数 **/
        var total: String?
        /** 当前页码 **/
        var nowPage: Int
        /** 结果数据 **/
        var info: MutableList<EnterprisePersonEntity.PageDataBean>?

        /** 请求创建尽调 **/
        fun requestCreateDueDiligence(
            name: String, firmnumber: String, registeredcapital: String,
            firmstate: String, legalperson: String, ddnumber: String,
            reportnumber: String, entitystatus: String, chosetype: String,
            comboitemkey: String
        )
    }
}
