/*
 * Declares the view and presenter types for the due-diligence entrance list, plus a refresh event
 * name string.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceEntList

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface DueDiligenceEntListContract {


    companion object {
        const val EVENT_REFRESH: String = "DueDiligenceEntListFragment.refresh"
    }

    interface V : IView

    interface P : IPresenter<V>


}
