/*
 * Ties the frame view to the base presenter, adding no behavior.
 */
package com.dalvovex.ald.module.assetClue.monitorList

import com.dalvovex.ald.base.BasePresenter

class FrameClueMonitorListPresenter(v: FrameClueMonitorListContract.V): BasePresenter<FrameClueMonitorListContract.V>(v),FrameClueMonitorListContract.P {

}
