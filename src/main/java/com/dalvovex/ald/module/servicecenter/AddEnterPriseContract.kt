/*
 * Defines the view/presenter pair for adding an enterprise. The presenter fetches info and
 * provinces and submits the form. The view receives the province options and the submit outcome.
 */
package com.dalvovex.ald.module.servicecenter

import android.content.DialogInterface

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface AddEnterPriseContract {
    interface V:IView{
        fun onFilterOneOption(options: List<String>)
        fun onResultCallback(result: Boolean, msg: String)
        /**
         * Only delegates to the IView default, so the behaviour stays unchanged.
         */
        override fun showLoading(listener: DialogInterface.OnCancelListener) {
            super.showLoading(listener)
        }
    }

    interface P:IPresenter<V>{
        fun getInfo(id: String);
        fun getProvince();
        /**
         * Callers pass empty strings for the fields the chosen mode does not collect.
         */
        fun submitInfo(entercode:String,telnum:String,entername:String,province:String,addtype:String,checkresult:String)
        /**
         * Only delegates to the IPresenter default, narrowing the return type to V.
         */
        override fun getView(): V? {
            return super.getView()
        }
    }
}
