/*
 * Pairs the clue-monitor frame's view and presenter, adding no members.
 */
package com.dalvovex.ald.module.assetClue.monitorList

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface FrameClueMonitorListContract {
    interface V : IView
    interface P : IPresenter<V>
}
