/*
 * Pairs a presenter that loads or deletes search history by type and module id with a view that
 * receives that history as a list and a refresh callback.
 */
package com.dalvovex.ald.module.search.beneficiary

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.entity.EntitySearchHistory

interface SearchBeneficiaryContract {
    /**
     * 属于此 View 层接口，其所对应的 Presenter 层接口
     */
    interface P : IPresenter<V> {
        fun requestSearchHistory(type: Int, moduleId: String)
        fun deleteSearchHistory(type: Int, moduleId: String)

    }

    /**
     * 属于此 View 层接口，其所对应的 View 层接口
     */
    interface V : IView {
        fun onRefresh()

        fun onSearchHistory(info: List<EntitySearchHistory>)


    }
}
