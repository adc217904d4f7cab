/*
 * Declares the message-settings contract: a presenter that holds a nullable config, loads it and
 * applies a saved string, and a view that refreshes its config display.
 */
package com.dalvovex.ald.module.monitor.msg

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.monitor.entity.EntityMsgConfig

interface MonitorMsgContract {
    interface P : IPresenter<V> {
        fun requestApply(saveString: String)
        var config: EntityMsgConfig?
        fun requestConfig()
    }

    interface V : IView {
        fun refreshConfig()
    }
}
