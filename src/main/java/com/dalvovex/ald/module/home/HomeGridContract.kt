/*
 * Pairs a view interface with a presenter bound to it.
 */
package com.dalvovex.ald.module.home

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface HomeGridContract {
    interface V : IView

    interface P : IPresenter<V>
}
