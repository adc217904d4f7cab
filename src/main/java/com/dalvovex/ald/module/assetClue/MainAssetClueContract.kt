/*
 * Declares the asset-clue view contract, whose page property holds the current tab index.
 */
package com.dalvovex.ald.module.assetClue

import com.dalvovex.ald.base.IView

interface MainAssetClueContract {

    interface P

    interface V : IView {
        var page: Int
    }

    companion object {
        /**
         * These values double as pager positions and tab-map keys, so they must stay contiguous
         * from 0.
         */
        const val PAGE_HOME = 0
        const val PAGE_MONITOR = 1
        const val PAGE_INV = 2
        const val PAGE_PERSONAL = 3
    }
}
