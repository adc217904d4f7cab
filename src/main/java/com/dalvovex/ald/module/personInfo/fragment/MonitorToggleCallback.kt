/*
 * Sets monitored only when code is 1, otherwise clears it, then refreshes the monitor button.
 */
package com.dalvovex.ald.module.personInfo.fragment

internal class MonitorToggleCallback(private val fragment: PersonInfoDetailFragment) :
    (Int) -> Unit {
    override fun invoke(code: Int) {
        fragment.personData?.monitor = code == 1
        fragment.refreshMonitorBtn()
    }
}
