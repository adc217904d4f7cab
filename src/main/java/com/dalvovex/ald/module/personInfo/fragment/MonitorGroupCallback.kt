package com.dalvovex.ald.module.personInfo.fragment

internal class MonitorGroupCallback(private val fragment: PersonInfoDetailFragment) :
    (Int, Int, String, String, String) -> Unit {
    override fun invoke(monitorStatus: Int, groupId: Int, groupName: String, startDate: String, endDate: String) {
        // Only monitorStatus is read: 1 marks monitored, any other value clears it.
        fragment.personData?.monitor = monitorStatus == 1
        fragment.refreshMonitorBtn()
    }
}
