/*
 * Declares the empty view and presenter contract pairing for the due diligence report list screen.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceReportList

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface DueDiligenceReportListContract {

    interface V : IView

    interface P : IPresenter<V>
}
