/*
 * Declares the view and presenter roles for the clue-type setting screen, built on IView and
 * IPresenter.
 */
package com.dalvovex.ald.module.assetClue.mine.setting.fragment

import android.content.DialogInterface

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface SettingAssetClueTypeContract {

    companion object{

    }

    interface V : IView{
        /**
         * Only forwards to the inherited default.
         */
        override fun showLoading(listener: DialogInterface.OnCancelListener) {
            super.showLoading(listener)
        }
    }

    interface P : IPresenter<V>{
        override fun getView():V?{
            return super.getView()
        }
    }
}
