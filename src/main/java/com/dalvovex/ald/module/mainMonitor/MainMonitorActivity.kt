package com.dalvovex.ald.module.mainMonitor

import androidx.fragment.app.Fragment

import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.monitor.main.DueDiligenceMainFragment
import com.dalvovex.ald.module.monitor.main.MonitorFragment
import com.dalvovex.ald.module.monitor.report.MonitorReportFragment
import com.dalvovex.ald.module.personalMonitor.PersonalMonitorFragment

/**
 * Main screen of the monitor edition: monitoring, reports, due diligence and mine pages.
 * It is a MainActivity, so its pages' calls on the main screen work the same way.
 */
class MainMonitorActivity : MainActivity() {
    override val titles = arrayOf("监控", "报告", "尽调", "我的")

    override val monitorPage = 0

    override val reportPage = 1

    override fun createPage(position: Int): Fragment = when (position) {
        0 -> MonitorFragment()
        1 -> MonitorReportFragment()
        2 -> DueDiligenceMainFragment()
        else -> PersonalMonitorFragment()
    }
}
