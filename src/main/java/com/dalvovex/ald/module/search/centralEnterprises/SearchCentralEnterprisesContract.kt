/*
 * Pairs a paged search presenter, which keeps results in info and the count in total, with a view
 * it asks to redraw after each page.
 */
package com.dalvovex.ald.module.search.centralEnterprises

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.centralEnterprises.entity.EntityCentralEnterprises

interface SearchCentralEnterprisesContract {

    interface P : IPresenter<V> {
        fun doSearch(isLoadMore: Boolean, keySearch: String)

        var info: MutableList<EntityCentralEnterprises>?
        var total: String?

    }

    interface V : IView {

        fun refreshList(isLoadMore: Boolean)

    }

}
