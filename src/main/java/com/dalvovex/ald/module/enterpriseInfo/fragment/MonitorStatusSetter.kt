/*
 * Callback that writes a new monitor status into the fragment's info, then redraws the monitor
 * button.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

/**
 * 监控组件
 */
class MonitorStatusSetter(private val fragment:EnterpriseInfoFragment) : (Int) -> Unit {
    /**
     * 设置企业监控状态
     */
    override fun invoke(monitorStatus: Int) {
        fragment.mPresenter.info?.monitorInfo?.monitorStatus = monitorStatus
        fragment.refreshMonitorBtn()
    }

}
