/*
 * Binds the report list view to BasePresenter and adds no members beyond what BasePresenter and
 * the contract supply.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceReportList

import com.dalvovex.ald.base.BasePresenter

class DueDiligenceReportListPresenter(v: DueDiligenceReportListContract.V): BasePresenter<DueDiligenceReportListContract.V>(v),
    DueDiligenceReportListContract.P {
}
