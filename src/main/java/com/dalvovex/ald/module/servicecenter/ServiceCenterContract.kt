/*
 * Defines the service-center exchange: the presenter fetches the type list or one question's
 * detail, and replies through the view's two callbacks.
 */
package com.dalvovex.ald.module.servicecenter

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface ServiceCenterContract {

    interface V : IView {
        fun onTypeInfoCallback(info:String)
        fun onDetailCallback(title:String,content:String)
    }

    interface P : IPresenter<V> {
        fun getTypelist()
        fun getDetail(qnumber: String)
    }
}
