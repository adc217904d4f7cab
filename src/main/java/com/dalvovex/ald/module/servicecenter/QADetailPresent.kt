/*
 * Presenter for the detail screen; it only hands its view to BasePresenter.
 */
package com.dalvovex.ald.module.servicecenter

import com.dalvovex.ald.base.BasePresenter

class QADetailPresent (v:QADetailContract.V): BasePresenter<QADetailContract.V>(v),QADetailContract.P{

}
