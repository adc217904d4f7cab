/*
 * Declares the empty view and presenter pair that FundationActivity and FundationPresenter
 * implement.
 */
package com.dalvovex.ald.module.search.fundation

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface FundationContract {
    interface V : IView
    interface P : IPresenter<V>
}
