/*
 * Pairs a presenter that fetches a single collateral result into info with a view that redraws
 * once it arrives.
 */
package com.dalvovex.ald.module.search.collateral

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.collateral.entity.EntitySearchCollateral

interface SearchCollateralContract {

    interface P : IPresenter<V> {
        fun requestInfo(key: String)

        var info: EntitySearchCollateral?
    }

    interface V : IView {

        fun refreshInfo()

    }
}
