/*
 * The presenter for the history screen adds nothing to BasePresenter, which is given the view.
 */
package com.dalvovex.ald.module.history

import com.dalvovex.ald.base.BasePresenter

class HistoryPresenter(v : HistoryContract.V) : BasePresenter<HistoryContract.V>(v),HistoryContract.P{
}
