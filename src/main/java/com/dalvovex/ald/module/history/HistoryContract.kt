/*
 * Declares the empty view and presenter interfaces for the history screen.
 */
package com.dalvovex.ald.module.history

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface HistoryContract {
    interface V:IView{}
    interface P:IPresenter<V>{
    }
}
