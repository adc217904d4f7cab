/*
 * Presenter for the monitor list view, adding nothing beyond BasePresenter.
 */
package com.dalvovex.ald.module.monitor.main.list

import com.dalvovex.ald.base.BasePresenter

class MonitorListPresenter(v: MonitorListContract.V) : BasePresenter<MonitorListContract.V>(v), MonitorListContract.P
