package com.dalvovex.ald.module.assetClue.mine

import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.combo.ComboManager

class ClueMinePresenter(v: ClueMineContract.V) : BasePresenter<ClueMineContract.V>(v),
    ClueMineContract.P {

    override fun onStart() {
        super.onStart()
        requestComboInfo()
    }

    /**
     * Only a cached comboInfo reaches the view here. When none is cached, this path fetches but
     * does not call onComboInfo.
     */
    override fun requestComboInfo() {
        val comboInfo = ComboManager.comboInfo
        if (comboInfo != null) {
            getView()?.onComboInfo(comboInfo)
        } else {
            ComboManager.requestInfo()
        }
    }

}
