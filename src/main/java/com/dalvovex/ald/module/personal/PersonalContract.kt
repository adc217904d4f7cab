/*
 * Pairs a presenter that keeps distributor state and checks WeChat binding with a view told when
 * partner info arrives.
 */
package com.dalvovex.ald.module.personal

import com.dalvovex.ald.base.IView

interface PersonalContract {
    interface P {
        var isDistributor :String
        var partnernumber :String
        fun requireWXBindingFlag(callback: (Int) -> Unit)
    }

    interface V : IView{
        fun onGetchnnelpartnerinfo();
    }
}
