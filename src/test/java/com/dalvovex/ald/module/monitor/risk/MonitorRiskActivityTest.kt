/*
 * Exercises MonitorRiskActivity, the company risk detail, from two kinds of start. One is a
 * monitor-list row, whose intent carries entityId, a period and the row as JSON; the other is a
 * bare entityId, as risk search sends. The tests walk the screen's pages: own risks with function
 * type 1, related companies, and history with type 3. They check totals against the time and date
 * filters, the paid gates, the report dialog, recreation, and the counts rows show against the
 * records those rows open. Rights turned on with markPaid are turned off again in a finally block.
 */
package com.dalvovex.ald.module.monitor.risk

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.R
import com.dalvovex.ald.touch
import com.dalvovex.ald.tap
import com.dalvovex.ald.dialogView
import com.dalvovex.ald.module.combo.ComboBuySingleActivity
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.document.DocumentActivity
import com.dalvovex.ald.module.enterpriseInfo.EnterpriseInfoActivity
import com.dalvovex.ald.module.enterpriseInfo.fragment.EnterpriseInfoFragment
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.MonitorTest
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListData
import com.dalvovex.ald.module.monitor.main.MonitorFragment
import com.dalvovex.ald.module.monitor.main.entList.MonitorEntListFragment
import com.dalvovex.ald.module.monitor.main.list.MonitorListFragment
import com.dalvovex.ald.module.monitor.main.personList.MonitorPersonListFragment
import com.dalvovex.ald.module.monitor.riskPerson.MonitorRiskPersonActivity
import com.dalvovex.ald.module.monitor.riskPerson.riskPeripheral.RiskPersonPeripheralListFragment
import com.dalvovex.ald.module.monitor.risk.riskPeripheral.activityList.MonitorRiskPeripheralListActivity
import com.dalvovex.ald.module.monitor.risk.riskPeripheral.RiskPeripheralListFragment
import com.dalvovex.ald.module.monitor.risk.riskSelf.RiskSelfListFragment
import com.dalvovex.ald.module.monitor.risk.riskSelf.activityList.MonitorRiskListActivity
import com.dalvovex.ald.module.search.page
import com.dalvovex.ald.module.search.risk.SearchRiskActivity
import com.dalvovex.ald.module.search.risk.fragment.RiskEntFragment
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import com.dalvovex.ald.widget.RiskReportDialog
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.text.SimpleDateFormat

/** A company's risk detail, as a row of the monitor list opens it, or risk search by the company's id. */
class MonitorRiskActivityTest : MonitorTest() {
    /**
     * Builds the intent first, which also signs in and pays, then launches the screen with it.
     */
    private fun open(): MonitorRiskActivity = launch(MonitorRiskActivity::class.java, monitoredRow())

    /** The screen's start from the monitor list's row of 华星智能科技有限公司, for the month. */
    private fun monitoredRow(): Intent {
        // Sign-in and the paid right come before the list request, whose rows must include the
        // company.
        paid("monitor")
        signIn()
        var rows: List<EntityMonitorListData.Item>? = null
        // Fetches the day list through MonitorManager; the -1 is passed as it stands, and the
        // lambda keeps the callback's third argument, the rows.
        MonitorManager.requestList("day", -1) { _, _, r -> rows = r }
        val item = until("the monitor list") { rows }.first { it.orgName == "华星智能科技有限公司" }
        // The period extra is month although the row came from the day list, so the screen shows
        // the month's figures, as the later totals note.
        return Intent(app, MonitorRiskActivity::class.java)
            .putExtra("entityId", item.orgId.toString()).putExtra("timeValue", "month").putExtra("entityData", JSON.toJSONString(item))
    }

    @Test
    fun riskPagesShowTheirDataAgainWhenTheScreenIsRecreated() {
        // buildActivity with setup keeps a controller, so the same screen can be recreated and
        // then closed in the finally block.
        val screen = Robolectric.buildActivity(MonitorRiskActivity::class.java, monitoredRow()).setup()
        try {
            screen.get().binding.tabLayout.getTabAt(1)!!.view.touch()
            until("related risks") { screen.get().fragment<RiskPeripheralListFragment> { it.binding.list.adapter != null } }
            screen.recreate()  // a rotation: the pages are rebuilt from their saved state
            val related = until("related risks again") { screen.get().fragment<RiskPeripheralListFragment> { it.binding.list.adapter != null } }
            assertEquals("关联企业总共 2 家，累计风险 3 条", related.binding.tvTopCount.text.toString())
            screen.get().binding.tabLayout.getTabAt(0)!!.view.touch()
            // After recreation the own page is found again by functionType 1; its total still
            // being the month's 3 shows the period is kept across the rebuild.
            val own = until("own risks again") { screen.get().fragment<RiskSelfListFragment> { it.functionType == "1" && it.binding.list.adapter != null } }
            assertEquals("累计风险: 3 条", own.binding.tvTotal.text.toString())  // still the month's
        } finally {
            screen.close()
        }
    }

    @Test
    fun ownRisksShowAndACategoryOpensItsRecordsOnlyWithTheRight() {
        val risk = open()
        assertEquals("华星智能科技有限公司", risk.binding.tvName.text)
        val own = until("own risks") { risk.fragment<RiskSelfListFragment> { it.functionType == "1" && it.binding.list.adapter != null } }
        assertEquals("累计风险: 3 条", own.binding.tvTotal.text.toString())  // the month's

        own.binding.list.tap("经营异常")
        // Without the riskItem right, tapping a category shows MonitorAddInterceptDialog with both
        // purchase rows instead of starting the record list.
        val gate = until("the purchase dialog") { dialog().takeIf { it is MonitorAddInterceptDialog && it.isShowing } }
        assertTrue(gate.view<RecyclerView>(R.id.btn_list).rowTexts().containsAll(listOf("购买会员服务", "单次购买权益")))
        gate.dismiss()
        // A null next start shows that dismissing the gate opened nothing.
        assertEquals(null, nextStarted())

        // Grants the riskItem right on the test server for this block; the finally block takes it
        // back so later tests still meet the gate.
        server.markPaid("monitor.riskItem")
        try {
            own.binding.list.tap("经营异常")
            val list = until("the record list") { nextStarted() }
            assertEquals(MonitorRiskListActivity::class.java.name, list.component?.className)
            val records = launch(MonitorRiskListActivity::class.java, list)
            until("the records") { records.binding.listView.adapter }
            // The record list's header count of 2 must match the category row's 共2条 on the own
            // page and the listed record.
            assertEquals("2", records.binding.tvCount.text)
            assertEquals("共2条", own.binding.list.row("经营异常")!!.view<TextView>(R.id.tv_right).text.toString())
            assertTrue("列入经营异常名录(未按时公示年报)" in records.binding.listView.rowTexts())
        } finally {
            server.markUnpaid("monitor.riskItem")
        }
    }

    @Test
    fun ownRiskCountsFollowTheTimeFilter() {
        signIn()
        // Started with entityId alone, the screen has no period extra, and its first total of 4 is
        // larger than the month's 3 shown after filtering.
        val risk = launch(MonitorRiskActivity::class.java, Intent(app, MonitorRiskActivity::class.java).putExtra("entityId", "20000101"))
        val own = until("own risks") { risk.fragment<RiskSelfListFragment> { it.functionType == "1" && it.binding.list.adapter != null } }
        assertEquals("累计风险: 4 条", own.binding.tvTotal.text.toString())
        // Each filter choice narrows the total: 4 with no filter, 3 for 近一月, 1 for 今天, and 行政处罚
        // drops out of today's rows.
        own.binding.llFilterYear.touch()
        own.binding.listOptions.tap("近一月")
        until("the month's counts") { own.binding.tvTotal.text.toString() == "累计风险: 3 条" }
        own.binding.llFilterYear.touch()
        own.binding.listOptions.tap("今天")
        until("today's counts") { own.binding.tvTotal.text.toString() == "累计风险: 1 条" }
        assertTrue("行政处罚" !in own.binding.list.rowTexts())

        // The header opens the company's page, with its name.
        risk.binding.llEntInfo.touch()
        // The company page opened from the header fills in its name after launch, so the name is
        // awaited rather than read at once.
        val page = launch(EnterpriseInfoActivity::class.java, until("the company page") { nextStarted() }).fragment<EnterpriseInfoFragment>()!!
        until("the company's name") { page.binding.tvName.text.toString().takeIf { it == "华星智能科技有限公司" } }
        quiet()  // its contact reply lands while the page is open
    }

    @Test
    fun relatedCompaniesFollowThePeriodOfTheMonitorList() {
        paid("monitor")
        signIn()
        val main = launch(MainActivity::class.java)
        main.click(R.id.tab_monitor)
        // The day list is told apart from the week list in the same activity by its timeValue, and
        // the adapter check waits for its rows.
        val day = until("the day list") { main.fragment<MonitorEntListFragment> { it.timeValue == "day" && it.binding.list.adapter != null } }
        quiet()  // the list's late replies re-bind its rows
        // A row's count is the risks its detail shows for the period.
        val dayCount = countOf(day.binding.list, "华星智能科技有限公司")
        day.binding.list.tap("华星智能科技有限公司")
        val dayRisk = launch(MonitorRiskActivity::class.java, until("the risk screen") { nextStarted() })
        // The row's count must equal the four type totals of the detail's own page, and the day
        // period shows one related company.
        assertEquals(dayCount, ownRisks(dayRisk))
        assertEquals(listOf("华星电子有限公司"), relatedOf(dayRisk))

        // The list fragment's second tab switches to persons; for the day period, 张伟's related
        // page lists 华星智能科技有限公司 but not 蓝海物流股份有限公司.
        main.fragment<MonitorListFragment> { it.timeValue == "day" }!!.binding.tabLayout.getTabAt(1)!!.view.touch()
        val persons = until("the person list") { main.fragment<MonitorPersonListFragment> { it.timeValue == "day" && it.binding.list.adapter != null } }
        quiet()
        persons.binding.list.tap("张伟")
        val person = launch(MonitorRiskPersonActivity::class.java, until("the person's screen") { nextStarted() })
        person.view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.touch()
        val related = until("the person's related risks") { person.fragment<RiskPersonPeripheralListFragment> { it.binding.list.adapter != null } }
        assertTrue(related.binding.list.rowTexts().let { "华星智能科技有限公司" in it && "蓝海物流股份有限公司" !in it })

        // The monitor fragment's second tab is the week; its row is checked in the same way, now
        // with two related companies.
        main.fragment<MonitorFragment>()!!.binding.tabLayout.getTabAt(1)!!.view.touch()
        val week = until("the week list") { main.fragment<MonitorEntListFragment> { it.timeValue == "week" && it.binding.list.adapter != null } }
        quiet()
        val weekCount = countOf(week.binding.list, "华星智能科技有限公司")
        week.binding.list.tap("华星智能科技有限公司")
        val weekRisk = launch(MonitorRiskActivity::class.java, until("the risk screen") { nextStarted() })
        assertEquals(weekCount, ownRisks(weekRisk))
        assertEquals(listOf("华星电子有限公司", "华星投资有限公司"), relatedOf(weekRisk))
    }

    /** The risks the screen's own tab shows: its four types' totals. */
    private fun ownRisks(risk: MonitorRiskActivity): Int {
        // Matches on functionType 1 so the history page, which is also a RiskSelfListFragment, is
        // not picked.
        val own = until("own risks") { risk.fragment<RiskSelfListFragment> { it.functionType == "1" && it.binding.list.adapter != null } }
        return typeTotals(own.binding.rlTabLayout) { own.binding.tvTotal.text }
    }

    /** The related companies the risk screen's second tab lists. */
    private fun relatedOf(risk: MonitorRiskActivity): List<String> {
        // Touching the second tab brings up the related page, whose company names are read from
        // each row's tv_name.
        risk.binding.tabLayout.getTabAt(1)!!.view.touch()
        val related = until("related risks") { risk.fragment<RiskPeripheralListFragment> { it.binding.list.adapter != null } }
        return related.binding.list.rows().map { it.view<TextView>(R.id.tv_name).text.toString() }
    }

    @Test
    fun relatedRisksFollowTheirTabAndReportsLeadToPurchase() {
        val risk = open()
        risk.binding.tabLayout.getTabAt(1)!!.view.touch()
        val related = until("related risks") { risk.fragment<RiskPeripheralListFragment> { it.binding.list.adapter != null } }
        assertEquals("关联企业总共 2 家，累计风险 3 条", related.binding.tvTopCount.text.toString())
        assertEquals(2, related.binding.list.adapter!!.itemCount)
        // Each related company's type count is the records its categories open, each list headed by its own count.
        for ((company, type) in listOf("华星电子有限公司" to 1, "华星投资有限公司" to 2)) {
            val row = related.binding.list.row(company)!!
            // Type 1 reads tv_1 and opens ll_1, and type 2 reads tv_2 and opens ll_2, so each
            // company is checked on its own column.
            val count = row.view<TextView>(if (type == 1) R.id.tv_1 else R.id.tv_2).text.toString()
            row.tap(if (type == 1) R.id.ll_1 else R.id.ll_2)
            val categories = launch(MonitorRiskPeripheralListActivity::class.java, until("the related company's risks") { nextStarted() })
            val list = until("its categories") { categories.view<RecyclerView>(R.id.list_view).takeIf { it.adapter != null } }
            assertEquals(count, categories.view<TextView>(R.id.tv_count).text)
            // Opens every category in turn, checks each record list's header against its own item
            // count, and sums the counts; categories of 1 and 2 records give 3, which is compared
            // as text with the row's figure.
            val opened = list.rows().map { it.view<TextView>(R.id.tv_name).text.toString() }.sumOf { name ->
                list.row(name)!!.touch()
                val records = launch(MonitorRiskPeripheralListActivity::class.java, until("the category's records") { nextStarted() })
                val n = until("its records") { records.view<RecyclerView>(R.id.list_view).adapter }.itemCount
                assertEquals(n.toString(), records.view<TextView>(R.id.tv_count).text)
                n
            }
            // The company name is the failure message.
            assertEquals(company, count, opened.toString())
        }
        // The 对外投资 tab drops 华星电子有限公司 and keeps 华星投资有限公司; waiting for the first to disappear
        // avoids reading the rows before the switch.
        related.binding.rlTabLayout.tap("对外投资")
        until("the investment tab") { related.binding.list.rowTexts().takeIf { "华星电子有限公司" !in it } }
        assertTrue("华星投资有限公司" in related.binding.list.rowTexts())
        // Compares view edges, so the tab strip must lie between the header count and the list.
        related.binding.run { assertTrue("the tabs lie under the header, above the list", tvTopCount.bottom <= rlTabLayout.top && rlTabLayout.bottom <= list.top) }

        risk.binding.llReport.touch()
        val reports = until("the report list") { dialog().takeIf { it is RiskReportDialog && it.isShowing } }
        // Generating the standard report brings up the purchase gate with the limit message, and
        // its 单次购买权益 choice starts ComboBuySingleActivity with the company name.
        reports.view<RecyclerView>(R.id.report_list).row("企业风险报告")!!.tap(R.id.btn_generate)
        val gate = until("the purchase dialog") { dialog().takeIf { it is MonitorAddInterceptDialog && it.isShowing } }
        assertTrue(gate.view<TextView>(R.id.tv_content).text.contains("报告生成数量已达上限"))
        dialogView().tap("单次购买权益")
        val buy = until("the single purchase") { nextStarted() }
        assertEquals(ComboBuySingleActivity::class.java.name, buy.component?.className)
        assertEquals("华星智能科技有限公司", buy.getStringExtra("entityName"))

        // The custom report is not generated here; its button starts a dial intent.
        reports.view<RecyclerView>(R.id.report_list).row("企业风险定制报告")!!.tap(R.id.btn_generate)
        assertEquals(Intent.ACTION_DIAL, until("the dial") { nextStarted() }.action)
    }

    @Test
    fun aRiskReportGeneratedIsListedInMyDownloads() {
        // With the riskReport right and a user of its own, generating the report leads straight to
        // DocumentActivity.
        paid("equity.riskReport")
        signIn("13800000263")
        val risk = launch(MonitorRiskActivity::class.java, Intent(app, MonitorRiskActivity::class.java).putExtra("entityId", "1001"))
        until("the company's name") { risk.binding.tvName.text == "星桥示例科技有限公司" }
        risk.binding.llReport.touch()
        val reports = until("the report list") { dialog().takeIf { it is RiskReportDialog && it.isShowing } }
        reports.view<RecyclerView>(R.id.report_list).row("企业风险报告")!!.tap(R.id.btn_generate)
        val downloads = launch(DocumentActivity::class.java, until("my downloads") { nextStarted() })
        val list = downloads.view<RecyclerView>(R.id.list)
        // Waits until the download list holds exactly one item, which must name the report and the
        // company.
        until("the report") { list.adapter?.takeIf { it.itemCount == 1 } }
        assertTrue(list.rowTexts().containsAll(listOf("企业风险报告", "星桥示例科技有限公司")))
    }

    @Test
    fun riskSearchOpensTheCompanyByItsIdWithItsNameAndOwnRisks() {
        // The search list, the enterprise page and the limit-high list start it the same way: entityId alone.
        signIn()
        // The search screen gets its title and menu id as extras; 10300L is passed as it stands.
        val search = launch(SearchRiskActivity::class.java, Intent(app, SearchRiskActivity::class.java)
            .putExtra("name", "查风险").putExtra("menuid", 10300L))
        search.type(R.id.et_search, "星桥示例科技")
        search.click(R.id.btn_search)
        val companies = search.page(RiskEntFragment::class.java)
        until("the company") { companies.rows(R.id.list_result) == 1 }
        companies.tapRow(R.id.list_result)
        val risk = launch(MonitorRiskActivity::class.java,
            until("the risk screen") { nextStarted()?.takeIf { it.component?.className == MonitorRiskActivity::class.java.name } })
        until("the company's name") { risk.binding.tvName.text == "星桥示例科技有限公司" }
        val own = until("own risks") { risk.fragment<RiskSelfListFragment> { it.functionType == "1" && it.binding.list.adapter != null } }
        // A company opened by id alone shows all its own risks, here 2, including 经营异常.
        assertEquals("累计风险: 2 条", own.binding.tvTotal.text.toString())
        assertTrue("经营异常" in own.binding.list.rowTexts())
    }

    @Test
    fun historyRisksFollowThePickedDate() {
        signIn()
        val risk = launch(MonitorRiskActivity::class.java, Intent(app, MonitorRiskActivity::class.java).putExtra("entityId", "20000101"))
        // The history tab is touched only once the layout holds all three tabs.
        until("the pages") { risk.binding.tabLayout.tabCount == 3 }
        risk.binding.tabLayout.getTabAt(2)!!.view.touch()
        val history = until("history risks") { risk.fragment<RiskSelfListFragment> { it.functionType == "3" && it.binding.list.adapter != null } }
        assertEquals("累计风险: 1 条", history.binding.tvTotal.text.toString())
        val day = java.time.LocalDate.now().minusDays(1100)  // the day of its one history risk
        // Today has no history risk (0) and the seeded day has one (1), so the two choices test
        // the date filter both ways.
        for ((picked, total) in listOf(java.time.LocalDate.now() to "累计风险: 0 条", day to "累计风险: 1 条")) {
            history.binding.llFilterDate.touch()
            (dialog() as DatePickerDialog).run {
                // Android date pickers count months from zero, hence monthValue - 1.
                updateDate(picked.year, picked.monthValue - 1, picked.dayOfMonth)
                getButton(DialogInterface.BUTTON_POSITIVE).touch()
            }
            // The chosen day is shown in ISO form, the same text LocalDate.toString gives.
            assertEquals(picked.toString(), history.binding.tvFilterDate.text.toString())
            until("the counts of $picked") { history.binding.tvTotal.text.toString() == total }
        }
    }

    @Test
    fun ownRisksCustomTimeIsRefusedBeforeItsDatesAndShownOnceConfirmed() {
        signIn()
        val risk = launch(MonitorRiskActivity::class.java, Intent(app, MonitorRiskActivity::class.java).putExtra("entityId", "20000101"))
        val own = until("own risks") { risk.fragment<RiskSelfListFragment> { it.functionType == "1" && it.binding.list.adapter != null } }
        own.binding.llFilterYear.touch()
        val custom = own.binding.listOptions.row("自定义时间")!!
        // Confirm stays disabled until both dates are set, so each picker is first accepted at the
        // date it proposes.
        assertFalse(custom.view<View>(R.id.tv_time_confirm).isEnabled)
        listOf(R.id.tv_time_start, R.id.tv_time_end).forEach {
            custom.tap(it)
            (dialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).touch()
        }
        custom.tap(R.id.tv_time_confirm)
        val picked = SimpleDateFormat("yyyy-MM-dd").format(android.icu.util.Calendar.getInstance().time)  // the day the picker proposes (this host's clock)
        // Start and end are the same day, so the filter text is that day twice joined by a dash,
        // in the yyyy-MM-dd-yyyy-MM-dd form.
        assertEquals("$picked-$picked", own.binding.tvFilter1.text.toString())
    }
}
