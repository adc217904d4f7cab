/*
 * Pairs a view that can close its screen with a presenter that stores and returns one selected
 * entity record.
 */
package com.dalvovex.ald.module.search.assets.status

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEnt

interface AssetsStatusContract {
    interface V : IView {
        fun finish()
    }
    interface P : IPresenter<V> {
        fun getItemData(): EntityClueEnt?
        fun setItemData(data: EntityClueEnt?)
    }
}
