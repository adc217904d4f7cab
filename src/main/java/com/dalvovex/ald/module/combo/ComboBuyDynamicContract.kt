/*
 * Pairs the presenter and view of the dynamic combo purchase screen. The presenter holds the
 * fetched list and the buyer's choices, and the view is called back to receive member info and
 * redraw.
 */
package com.dalvovex.ald.module.combo

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.combo.entity.EntityComboInfo
import com.dalvovex.ald.module.combo.entity.EntityComboList
import com.dalvovex.ald.module.purchase.PayMethod

interface ComboBuyDynamicContract {
    interface P : IPresenter<V> {
        var info: EntityComboList?

        var productNumber: String?

        var payMethod: PayMethod
        var amount: Int
        var comboType: Int?
        fun requestInfo()
        fun doPurchase(friendPhone: String? = null)
    }


    interface V : IView {
        fun refreshInfo()
        fun onComboCallback(info: EntityComboInfo)
    }
}
