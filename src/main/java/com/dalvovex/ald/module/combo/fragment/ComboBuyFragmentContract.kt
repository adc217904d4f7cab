/*
 * Declares the view and presenter pair for the plain combo purchase. Unlike
 * ComboBuyDynamicContract, it has no subaccount info members, and its doPurchase needs a pushmsg
 * flag.
 */
package com.dalvovex.ald.module.combo.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.combo.entity.EntityComboList
import com.dalvovex.ald.module.purchase.PayMethod

class ComboBuyFragmentContract {
    interface V: IView
    interface P: IPresenter<V> {
        var productNumber : String?
        var type: String?
        var info: EntityComboList?
        var payMethod: PayMethod
        var comboType : Int?
        var amount : Int

        /**
         * friendPhone has a default, but the pushmsg after it has none, so callers must name
         * pushmsg or pass both arguments by position.
         */
        fun doPurchase(friendPhone : String? = null, pushmsg : Int)
    }
}
