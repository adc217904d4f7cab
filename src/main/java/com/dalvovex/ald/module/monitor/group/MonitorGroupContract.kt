/*
 * Defines the two sides of the monitor group screen: the view gets group and scheme lists back,
 * and the presenter takes requests to read, add, rename, delete or set a scheme.
 */
package com.dalvovex.ald.module.monitor.group

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup
import com.dalvovex.ald.module.monitor.entity.EntityMonitorScheme

interface MonitorGroupContract {
    interface V : IView {
        fun onGroupInfo(info: List<EntityMonitorGroup>)
        fun onSchemeList(schemeList:List<EntityMonitorScheme>)
    }

    interface P : IPresenter<V> {
        /**
         * Callers that omit force pass false.
         */
        fun requestInfo(force: Boolean = false)
        fun requestAdd(name: String)
        fun requestRename(name: String, id: Int)
        fun requestDelete(id: Int)
        fun requestSchemeList()
        fun requestSetScheme(groupId: Int, schemeId: Int)
    }
}
