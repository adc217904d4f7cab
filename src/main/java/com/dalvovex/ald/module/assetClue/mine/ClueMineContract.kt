/*
 * Pairs a view that receives combo info, which may be null, with a presenter whose one request
 * produces it.
 */
package com.dalvovex.ald.module.assetClue.mine

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.combo.entity.EntityComboInfo

interface ClueMineContract {

    interface V : IView {
        fun onComboInfo(info: EntityComboInfo?)
    }
    interface P : IPresenter<V> {
        fun requestComboInfo()
    }

    companion object

}
