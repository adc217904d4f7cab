/*
 * Declares how the invoice-title creation screen and its presenter work together. The presenter
 * looks up enterprise entries by key and module id through a callback and submits a new title. The
 * view is told when creation succeeds and keeps a Retrofit call.
 */
package com.dalvovex.ald.module.invoice

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.invoice.entity.EntityTitleCreate
import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity

import retrofit2.Call

interface InvoiceTitleCreateContract {
    interface V :IView{
        fun onCreateSuccess()

        var call: Call<*>?
    }

    interface P : IPresenter<V>{
        fun requestData(key:String,moduleId:String, callback:(data: MutableList<EnterprisePersonEntity.PageDataBean>?)->Unit)

        fun requestCreate(info: EntityTitleCreate)
    }

}
