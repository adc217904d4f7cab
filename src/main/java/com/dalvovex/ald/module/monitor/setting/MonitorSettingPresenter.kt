/*
 * Delivers combo info to the settings view from two sources: a FlowBus subscription on
 * "ComboManager.info" that lives as long as the view's lifecycle, and ComboManager's cached value,
 * read on request.
 */
package com.dalvovex.ald.module.monitor.setting

import android.content.Intent
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.combo.entity.EntityComboInfo

class MonitorSettingPresenter(v: MonitorSettingContract.V) :
    BasePresenter<MonitorSettingContract.V>(v), MonitorSettingContract.P {

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        val owner = getView()?.viewLifecycleOwner ?: return
        FlowBus.with<EntityComboInfo?>("ComboManager.info").register(owner) {
            getView()?.onComboInfo(it)
        }
    }

    override fun requestComboInfo() {
        // apply returns the non-null info, so requestInfo runs only when getComboInfo returns
        // null, and that branch does not call the view itself.
        ComboManager.getComboInfo()?.apply {
            getView()?.onComboInfo(this)
        } ?: ComboManager.requestInfo()
    }
}
