/*
 * Five-argument monitor callback that applies only the status; the group and date arguments are
 * accepted to fit the callback type.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

/**
 * 监控组件
 */
class MonitorStatusSetterWithDates(private val fragment:EnterpriseInfoFragment) : (Int,Int,String,String,String) -> Unit {
    override fun invoke(monitorStatus: Int, groupId: Int, groupName: String, startdate: String, enddate: String) {
        fragment.mPresenter.info?.monitorInfo?.monitorStatus = monitorStatus
        fragment.refreshMonitorBtn()
    }
}
