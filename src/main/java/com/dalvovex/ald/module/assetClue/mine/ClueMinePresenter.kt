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
     * A cached comboInfo reaches the view at once; otherwise it is fetched and handed on.
     */
    override fun requestComboInfo() {
        val comboInfo = ComboManager.comboInfo
        if (comboInfo != null) {
            getView()?.onComboInfo(comboInfo)
        } else {
            ComboManager.requestInfo { getView()?.onComboInfo(it) }
        }
    }

}
