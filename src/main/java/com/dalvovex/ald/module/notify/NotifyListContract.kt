/*
 * Pairs a presenter that loads messages by type with a view that receives the parsed list.
 */
package com.dalvovex.ald.module.notify

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.notify.entity.EntityNotifyItem

interface NotifyListContract {
  interface P: IPresenter<V> {
    fun requestInfo(type: String)
  }

  interface V: IView {
    fun onInfoCallback(info: List<EntityNotifyItem>)
  }
}
