/*
 * Declares the view and presenter roles for the risk search screen, with no members of their own.
 */
package com.dalvovex.ald.module.search.risk

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface SearchRiskContract {

    interface V : IView

    interface P : IPresenter<V>
}
