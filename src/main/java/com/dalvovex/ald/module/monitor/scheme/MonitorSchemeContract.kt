/*
 * Links the scheme list screen to its presenter. The view receives the full scheme list, and the
 * presenter takes add requests by name and rename or delete requests by integer scheme number.
 */
package com.dalvovex.ald.module.monitor.scheme

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.monitor.entity.EntityMonitorScheme

interface MonitorSchemeContract {

    interface V : IView{
        fun onSchemeInfo(info : List<EntityMonitorScheme>)
    }

    interface P : IPresenter<V>{
        fun requestInfo()
        fun requestRename(name : String, id : Int)
        fun requestDelete(id: Int)
        fun requestAdd(name : String)
    }

}
