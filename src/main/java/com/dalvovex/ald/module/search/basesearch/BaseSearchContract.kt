/*
 * Empty view and presenter contracts for a generic search screen, adding nothing beyond IView and
 * IPresenter.
 */
package com.dalvovex.ald.module.search.basesearch

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface BaseSearchContract {
    interface V : IView {

    }

    interface P : IPresenter<V> {

    }
}
