package com.dalvovex.ald.module.notify

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface NotifyCenterContract {
  interface P: IPresenter<V> {
    /**
     * The result arrives on NotifyManager.EVENT_NOTIFY_TYPE.
     */
    fun requestType()
  }

  interface V: IView
}
