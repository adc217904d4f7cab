package com.dalvovex.ald.module.notify

import com.dalvovex.ald.base.BasePresenter

class NotifyCenterPresenter(v: NotifyCenterContract.V): BasePresenter<NotifyCenterContract.V>(v), NotifyCenterContract.P {
  override fun requestType() {
    NotifyManager.requestType(view)
  }
}
