/*
 * Loads the current customer's notification messages of one type and hands the parsed list to the
 * view. A loading indicator covers the request.
 */
package com.dalvovex.ald.module.notify

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.notify.entity.EntityNotifyItem
import com.dalvovex.ald.module.user.User

class NotifyListPresenter(v: NotifyListContract.V): BasePresenter<NotifyListContract.V>(v), NotifyListContract.P {
  override fun requestInfo(type: String) {
    // With no customer number, nothing is requested and no loading indicator appears.
    val cid = User.customerNumber ?: return
    val params = paramOf()
      .apply { put("messagetype", type) }
      .apply { put("customernumber", cid) }
    showLoading()
    HttpApi.get("/ms/customermessage/list", params, object : StringCallback() {
      override fun onComplete() {
        // Dismissal happens here, not in onResult, so the indicator also closes when there is no
        // result.
        dismissLoading()
      }

      override val keyData: String = "rows"
      override fun onResult(code: Int, result: String?, msg: String?) {
        // A null result leaves the view unchanged, so its empty state stays visible.
        result?.run {
          val info = JSON.parseArray(this, EntityNotifyItem::class.java)
          // If the presenter has no view, the parsed list is dropped.
          this@NotifyListPresenter.view?.onInfoCallback(info)
        }
      }
    })
  }
}
