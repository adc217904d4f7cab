/*
 * Pairs a presenter that holds the single-item purchase list with a view that is told to redraw
 * once a request finishes.
 */
package com.dalvovex.ald.module.combo

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.combo.entity.EntityComboBuySingle

interface ComboBuySingleContract {
    interface P : IPresenter<V> {
        var buyList: List<EntityComboBuySingle>
        /**
         * 查询单项购买列表
         */
        fun requestSingleList(serviceType: Int, reportType: Int, comboitemkey: String)
    }


    interface V : IView {
        fun onRefreshList()
    }
}
