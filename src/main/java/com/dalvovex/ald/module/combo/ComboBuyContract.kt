/*
 * Pairs the combo purchase screen with its presenter: the view redraws from the presenter's combo
 * info and purchase choices.
 */
package com.dalvovex.ald.module.combo

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.combo.entity.EntityComboList
import com.dalvovex.ald.module.purchase.PayMethod

interface ComboBuyContract {

    interface V : IView {

        fun refreshInfo()
    }

    interface P : IPresenter<V> {

        /**
         * Holds the combo rows that the view splits into tabs in refreshInfo.
         */
        var info: EntityComboList?

        var payMethod: PayMethod

        var amount: Int

        var productNumber: String?

        var comboType: Int?

        fun doPurchase(
            friendPhone: String? = null
        )

        fun requestInfo()
    }
}
