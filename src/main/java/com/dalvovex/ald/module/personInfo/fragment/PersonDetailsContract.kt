/*
 * Pairs a view and a presenter for person details. The presenter reports monitor status through a
 * callback that takes a code and a list id. The view's showLoading override only forwards to
 * IView's default.
 */
package com.dalvovex.ald.module.personInfo.fragment

import android.content.DialogInterface
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface PersonDetailsContract {
    interface V:IView{
        override fun showLoading(listener: DialogInterface.OnCancelListener) {
            super.showLoading(listener)
        }
    }
    interface P:IPresenter<V>{
        override fun getView(): V? = super.getView()

        fun getClueMonitorInfo(entityId:String,entityType:Int,callBack:(code:Int,id:Long) -> Unit)

        fun requestInfo(timeValue: String)
    }
}
