/*
 * Defines the MVP contract for the monitoring-settings screen. The presenter loads the settings
 * and sends three option trees to the view, and the view forwards reset and confirm presses to the
 * presenter.
 */
package com.dalvovex.ald.module.assetClue.mine.setting

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.assetClue.mine.setting.fragment.SettingMultilevelFragment.OptionEntity

interface SettingAssetClueContract {
    interface V : IView {
        fun onPropertyEluesInfo(
            optionEntitys: MutableList<OptionEntity>,
            optionEntitys1: MutableList<OptionEntity>,
            optionEntitys2: MutableList<OptionEntity>
        )
    }

    interface P : IPresenter<V>{
        //监控设置-重置
        fun onBtnReset()
        //监控设置-确定
        fun onBtnConfirmClick()
    }
}
