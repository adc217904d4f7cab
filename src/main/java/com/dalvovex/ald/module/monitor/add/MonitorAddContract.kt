/*
 * Pairs the add-monitor view with a presenter that holds the search result list and refills it
 * from a keyword search.
 */
package com.dalvovex.ald.module.monitor.add

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.monitor.add.enttiy.EntityMonitorEntItem

interface MonitorAddContract {

    interface V : IView

    interface P : IPresenter<V> {
        var listData: MutableList<EntityMonitorEntItem>

        fun requestInfo(searchKey: String, callback: (msg: String) -> Unit)
    }
}
