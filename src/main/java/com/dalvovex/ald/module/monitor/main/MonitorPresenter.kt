/*
 * Presenter for the due-diligence main contract that adds nothing beyond BasePresenter and
 * forwards getView to it.
 */
package com.dalvovex.ald.module.monitor.main

import com.dalvovex.ald.base.BasePresenter

class MonitorPresenter(view: DueDiligenceMainContract.V) : BasePresenter<DueDiligenceMainContract.V>(
    view
), DueDiligenceMainContract.P {
    override fun getView(): DueDiligenceMainContract.V? = super<BasePresenter>.getView()
}
