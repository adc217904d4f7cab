package com.dalvovex.ald.module.personInfo.fragment

internal class MonitorGroupCallback(private val fragment: PersonInfoDetailFragment) :
    (Int, Int, String, String, String) -> Unit {
    override fun invoke(p1: Int, p2: Int, p3: String, p4: String, p5: String) {
        // Only p1 is read: 1 marks monitored, any other value clears it.
        fragment.personData?.monitor = p1 == 1
        fragment.refreshMonitorBtn()
    }
}
