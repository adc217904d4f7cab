/*
 * Drives the monitor edition's report page under Robolectric: each test signs in, launches a
 * screen, acts on views and waits with until for the data before asserting. The daily and weekly
 * summaries are checked against the seeded subjects, and the empty page is checked with a user who
 * monitors nothing. A third test checks which companies the summary holds after an add and then a
 * removal, both made on the add screen, which stays launched so its row can be tapped again. The
 * last test fetches the person list through MonitorManager and passes one row as JSON to the
 * record list, whose report button opens the preview.
 */
package com.dalvovex.ald.module.monitor.report

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.R
import com.dalvovex.ald.touch
import com.dalvovex.ald.tap
import com.dalvovex.ald.module.mainMonitor.MainMonitorActivity
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.MonitorTest
import com.dalvovex.ald.module.monitor.add.MonitorAddActivity
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListPerson
import com.dalvovex.ald.module.monitor.risk.riskReport.MonitorRiskReportActivity
import com.dalvovex.ald.module.monitor.riskPerson.riskSelf.activityList.MonitorRiskPersonListActivity
import com.dalvovex.ald.module.monitor.subject.MonitorSubjectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Report summaries (the monitor edition's 报告 page), a subject's dynamics, report preview. */
class MonitorReportFragmentTest : MonitorTest() {
    @Test
    fun dailyAndWeeklySummariesListTheSubjectsAndOpenOne() {
        paid("monitor")  // summaries of the seeded monitored subjects
        signIn()
        val main = launch(MainMonitorActivity::class.java)
        main.click(R.id.tab_monitor)
        // The fragment counts as ready only once its list has an adapter; a fragment found earlier
        // would have no rows to read.
        val report = until("the daily summary") { main.fragment<MonitorReportFragment> { it.binding.list.adapter != null } }
        val day = report.binding.list.row("华星智能科技有限公司")!!
        // tv_count_risk_1 holds the bare count, while the description views put the label and the
        // count on two lines, as the next assertion expects.
        assertEquals("1", day.view<TextView>(R.id.tv_count_risk_1).text)
        assertEquals("舆情\n1", day.view<TextView>(R.id.tv_desc_opinion).text)

        quiet()  // a daily request still in flight would answer after the weekly one
        report.binding.tab2.touch()
        // The week's figures are the company's counts of the week in the monitor list.
        until("the weekly summary") { report.binding.list.row("华星智能科技有限公司")?.view<TextView>(R.id.tv_desc_risk)?.text == "风险\n2" }

        report.binding.list.tap("蓝海物流股份有限公司")
        // nextStarted gives the intent the tapped row started; launching that same intent shows
        // whether the subject screen reads the company's name from it.
        val subject = until("the subject screen") { nextStarted() }
        assertEquals(MonitorSubjectActivity::class.java.name, subject.component?.className)
        assertEquals("蓝海物流股份有限公司", launch(MonitorSubjectActivity::class.java, subject).view<TextView>(R.id.tv_name).text)
    }

    @Test
    fun theEmptyReportPageAddsAMonitor() {
        signIn("13800000241")  // a user of its own, who monitors nothing
        val main = launch(MainMonitorActivity::class.java)
        main.click(R.id.tab_monitor)
        val report = until("the report page") { main.fragment<MonitorReportFragment>() }
        // The report fragment exists before its empty state is shown, so the button's visibility
        // is awaited on its own.
        until("the empty page") { report.binding.btnEmptyAdd.isShown }
        report.binding.btnEmptyAdd.touch()
        assertEquals(MonitorAddActivity::class.java.name, until("the add screen") { nextStarted() }.component?.className)
    }

    @Test
    fun aCompanyIsInTheSummariesOnlyWhileItsUserMonitorsIt() {
        paid("monitor")
        signIn("13800000251")  // a user with nothing monitored yet
        val add = launch(MonitorAddActivity::class.java)
        add.type(R.id.et_search, "华星智能")
        val found = add.view<RecyclerView>(R.id.list)
        // The result row may still be absent right after typing, so the row itself is awaited
        // before its add button is tapped.
        until("the company") { found.row("华星智能科技有限公司") }.tap(R.id.bnt_add)
        // The added marker turning visible shows the add went through before the report page is
        // opened.
        until("the add") { found.row("华星智能科技有限公司")!!.view<View>(R.id.bnt_added).visibility == View.VISIBLE }

        val main = launch(MainMonitorActivity::class.java)
        main.click(R.id.tab_monitor)
        val report = until("the daily summary") { main.fragment<MonitorReportFragment> { it.binding.list.adapter != null } }
        // The list has exactly one row, because this user monitors only the company just added,
        // unlike the seeded user of the first test.
        assertEquals(1, report.binding.list.adapter!!.itemCount)
        assertEquals("1", report.binding.list.row("华星智能科技有限公司")!!.view<TextView>(R.id.tv_count_risk_1).text)

        // The add screen is still launched, so tapping its added marker removes the monitor, and
        // the toast confirms the removal.
        found.row("华星智能科技有限公司")!!.tap(R.id.bnt_added)
        until("the removal") { latestToast() == "已取消监控" }
        quiet()
        // The weekly tab asks for the summary again, and the quiet calls around it let that reply
        // land before the empty view is checked.
        report.binding.tab2.touch()
        quiet()
        assertEquals(View.VISIBLE, report.binding.viewEmpty.visibility)
    }

    @Test
    fun aPersonsRecordListOpensTheReportPreview() {
        paid("monitor")  // the seeded monitored person
        signIn()
        var rows: List<EntityMonitorListPerson.Item>? = null
        // An empty string is passed as the period, and the lambda keeps the callback's third
        // argument, the row list, for the until below.
        MonitorManager.requestListPerson("") { _, _, r -> rows = r }
        val person = until("the person list") { rows }.first { it.personName == "张伟" }
        // The extras carry one record category, as itemnumber and itemname, and the person as
        // JSON; this is how the record list is started here.
        val records = launch(MonitorRiskPersonListActivity::class.java, Intent(app, MonitorRiskPersonListActivity::class.java)
            .putExtra("itemnumber", "501").putExtra("itemname", "限制高消费").putExtra("personData", JSON.toJSONString(person)))
        records.click(R.id.tv_report)
        val preview = launch(MonitorRiskReportActivity::class.java, until("the preview") { nextStarted() })
        // Robolectric's WebView shadow records the last URL loaded, so the assertion shows which
        // page the preview screen opened.
        val url = shadowOf(preview.view<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(url, url.contains("/monitor-report/preview-report"))
    }
}
