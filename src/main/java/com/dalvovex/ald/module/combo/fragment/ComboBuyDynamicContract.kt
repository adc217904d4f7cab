/*
 * Pairs a presenter interface P with a view interface V that adds nothing to IView. P carries the
 * purchase inputs plus subaccount info fetched by getPerInfo, and doPurchase turns those inputs
 * into an order.
 */
package com.dalvovex.ald.module.combo.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.combo.entity.EntityComboList
import com.dalvovex.ald.module.combo.entity.EntityPerInfo
import com.dalvovex.ald.module.purchase.PayMethod

interface ComboBuyDynamicContract {
    interface P : IPresenter<V> {
        var perInfoData: EntityPerInfo?

        fun getPerInfo()

        var productNumber: String?
        var type: String?
        var info: EntityComboList?
        var payMethod: PayMethod
        var comboType : Int?
        var amount : Int

        /**
         * friendPhone defaults to null, so callers may omit it.
         */
        fun doPurchase(friendPhone : String? = null)
    }

    interface V: IView
}
