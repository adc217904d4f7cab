/*
 * The presenter adds no behavior. It only settles the getView conflict between BasePresenter and
 * P's default method, which Kotlin requires to be overridden explicitly.
 */
package com.dalvovex.ald.module.monitor.main

import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.monitor.main.DueDiligenceMainContract.P
import com.dalvovex.ald.module.monitor.main.DueDiligenceMainContract.V

class DueDiligenceMainPresenter(v: V) : BasePresenter<V>(v), P {
    override fun getView(): V? = super<BasePresenter>.getView()
}
