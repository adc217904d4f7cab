/*
 * Tests MonitorRiskPersonActivity, the person risk detail, launched with the intent 张伟's row in
 * the person list starts: his personnumber, a period and the row as JSON. The tests check the own
 * page and its paid gate, and that each period's totals equal the records its categories open.
 * They also check the related-company tabs and their record counts, recreation, and a history date
 * filter over two records added to the server. The last test drives the report presenter through a
 * hand-made contract view. Rights and added records are undone in finally blocks.
 */
package com.dalvovex.ald.module.monitor.riskPerson

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.R
import com.dalvovex.ald.touch
import com.dalvovex.ald.tap
import com.dalvovex.ald.module.dueDiligence.dueDiligenceReportList.entity.EntityDueDiligenceReportItem
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.MonitorTest
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListPerson
import com.dalvovex.ald.module.monitor.risk.riskPeripheral.activityList.MonitorRiskPeripheralListActivity
import com.dalvovex.ald.module.monitor.riskPerson.riskPeripheral.RiskPersonPeripheralListFragment
import com.dalvovex.ald.module.monitor.riskPerson.riskReport.MonitorRiskReportContract
import com.dalvovex.ald.module.monitor.riskPerson.riskReport.MonitorRiskReportPresenter
import com.dalvovex.ald.module.monitor.riskPerson.riskSelf.RiskPersonSelfListFragment
import com.dalvovex.ald.module.monitor.riskPerson.riskSelf.activityList.MonitorRiskPersonListActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.time.LocalDate

/** A monitored person's risk detail, as a row of the person list opens it. */
class MonitorRiskPersonActivityTest : MonitorTest() {
    /**
     * The period defaults to month; the tests that pass an empty string describe it as all
     * periods.
     */
    private fun open(period: String = "month") = launch(MonitorRiskPersonActivity::class.java, intentFor(period))

    /** What the person list's row of 张伟 opens. */
    private fun intentFor(period: String = "month"): Intent {
        paid("monitor")
        signIn()
        var rows: List<EntityMonitorListPerson.Item>? = null
        // The list is fetched with day, but the screen uses the period put in the extra.
        MonitorManager.requestListPerson("day") { _, _, r -> rows = r }
        val item = until("the person list") { rows }.first { it.personName == "张伟" }
        return Intent(app, MonitorRiskPersonActivity::class.java)
            .putExtra("personnumber", item.personId.toString()).putExtra("timeValue", period).putExtra("personData", JSON.toJSONString(item))
    }

    @Test
    fun ownRisksShowAndACategoryOpensItsRecordsOnlyWithTheRight() {
        val risk = open()
        assertEquals("张伟", risk.view<android.widget.TextView>(R.id.tv_name).text)
        val own = until("own risks") { risk.fragment<RiskPersonSelfListFragment> { it.functionType == "1" && it.binding.list.adapter != null } }
        // Only checks that the month's own total contains 2.
        assertTrue(own.binding.tvTotal.text.toString(), own.binding.tvTotal.text.contains("2"))

        own.binding.list.tap("限制高消费")
        // Without riskItem the category opens the purchase gate, and dismissing it must start
        // nothing.
        until("the purchase dialog") { dialog().takeIf { it is MonitorAddInterceptDialog && it.isShowing } }.dismiss()
        assertEquals(null, nextStarted())

        server.markPaid("monitor.riskItem")
        try {
            own.binding.list.tap("限制高消费")
            val list = until("the record list") { nextStarted() }
            assertEquals(MonitorRiskPersonListActivity::class.java.name, list.component?.className)
            val records = launch(MonitorRiskPersonListActivity::class.java, list)
            until("the records") { records.binding.listView.adapter }
            assertEquals("1", records.binding.tvCount.text)
            // Today's date among the row texts places the single record within the period.
            assertTrue(java.time.LocalDate.now().toString() in records.binding.listView.rowTexts())
        } finally {
            server.markUnpaid("monitor.riskItem")
        }
    }

    @Test
    fun eachPeriodsCountsAreTheRecordsTheyOpen() {
        val own = until("own risks") { open().fragment<RiskPersonSelfListFragment> { it.functionType == "1" && it.binding.list.adapter != null } }
        server.markPaid("monitor.riskItem")
        try {
            // The dates of each category's records, as the list of all periods opens them.
            val dates = own.binding.list.rows().map { it.view<TextView>(R.id.tv_name).text.toString() }.flatMap { category ->
                own.binding.list.row(category)!!.touch()
                val records = launch(MonitorRiskPersonListActivity::class.java, until("the record list") { nextStarted() })
                until("the records") { records.binding.listView.adapter }
                // tv_right holds each record's date in ISO form and is parsed so it can be
                // compared with each period's start.
                records.binding.listView.rows().map { LocalDate.parse(it.view<TextView>(R.id.tv_right).text) }
            }
            for ((period, since) in listOf("近一月" to LocalDate.now().minusMonths(1), "近一年" to LocalDate.now().minusYears(1))) {
                own.binding.llFilterYear.touch()
                own.binding.listOptions.tap(period)
                quiet()
                // A record counts when its date is on or after the period's start; one dated 40
                // days ago counts for 近一年 but not for 近一月.
                assertEquals(period, "累计风险: ${dates.count { !it.isBefore(since) }} 条", own.binding.tvTotal.text.toString())
                // The law tab's count is its case rows'.
                own.binding.rlTabLayout.tap("法律风险")
                quiet()
                val law = own.binding.expandableListView.expandableListAdapter
                // The law tab shows cases in an expandable list, so its total is the sum of the 共
                // N 条 figures in each child view; the !! fails the test if a child lacks that
                // text.
                val cases = (0 until law.groupCount).sumOf { g -> (0 until law.getChildrenCount(g)).sumOf { c ->
                    Regex("""共 (\d+) 条""").find(law.getChildView(g, c, false, null, own.binding.expandableListView).texts().joinToString())!!.groupValues[1].toInt()
                } }
                // Requires at least one law case, so the total comparison below cannot pass on an
                // empty tab.
                assertTrue(period, cases > 0)
                assertEquals(period, "累计风险: $cases 条", own.binding.tvTotal.text.toString())
                // Switching back to 经营风险 restores the tab whose rows the dates were read from,
                // before the next period is checked.
                own.binding.rlTabLayout.tap("经营风险")
                quiet()
            }
        } finally {
            server.markUnpaid("monitor.riskItem")
        }
    }

    @Test
    fun relatedRisksFollowTheirTab() {
        val risk = open()
        risk.view<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.touch()
        val related = until("related risks") { risk.fragment<RiskPersonPeripheralListFragment> { it.binding.list.adapter != null } }
        assertTrue(related.binding.list.rowTexts().containsAll(listOf("华星智能科技有限公司", "蓝海物流股份有限公司")))
        related.binding.rlTabLayout.tap("股东")
        // Waiting for 华星智能科技有限公司 to disappear shows the 股东 tab has replaced the rows.
        until("the shareholder tab") { related.binding.list.rowTexts().takeIf { "华星智能科技有限公司" !in it } }
        assertTrue("蓝海物流股份有限公司" in related.binding.list.rowTexts())
        related.binding.rlTabLayout.tap("最终受益人")
        // The 最终受益人 tab has no rows, so its empty view must show.
        until("the empty tab") { related.binding.viewEmpty.visibility == View.VISIBLE }
    }

    @Test
    fun aRelatedCompanysRiskTypeCountOpensItsRecords() {
        val person = open("")  // all periods, as the related company's record screen counts
        person.view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.touch()
        val related = until("related risks") { person.fragment<RiskPersonPeripheralListFragment> { it.binding.list.adapter != null } }
        val row = related.binding.list.row("华星智能科技有限公司")!!
        // The tv_1 figure must reappear as the opened screen's tv_count under the 经营风险 label.
        val count = row.view<TextView>(R.id.tv_1).text.toString()
        row.tap(R.id.ll_1)
        val opened = until("the related company's risks") { nextStarted() }
        assertEquals(MonitorRiskPeripheralListActivity::class.java.name, opened.component?.className)
        val records = launch(MonitorRiskPeripheralListActivity::class.java, opened)
        val categories = until("its categories") { records.view<RecyclerView>(R.id.list_view).takeIf { it.adapter != null } }
        assertEquals("华星智能科技有限公司", records.view<TextView>(R.id.tv_name).text)
        assertEquals("经营风险", records.view<TextView>(R.id.tv_label).text)
        assertEquals(count, records.view<TextView>(R.id.tv_count).text)
        // Each category's count is the records it opens (the company's history records left out of both).
        for (name in categories.rows().map { it.view<TextView>(R.id.tv_name).text.toString() }) {
            val row = categories.row(name)!!
            val shown = row.view<TextView>(R.id.tv_right).text.toString()
            row.touch()
            val list = launch(MonitorRiskPeripheralListActivity::class.java, until("the category's records") { nextStarted() })
            // The category name is the failure message; the row's figure must read 共N条, where N is
            // the opened list's item count.
            assertEquals(name, shown, "共${until("its records") { list.view<RecyclerView>(R.id.list_view).adapter }.itemCount}条")
        }
    }

    @Test
    fun itsPagesShowTheirRisksAgainWhenTheScreenIsRebuilt() {
        // buildActivity with setup keeps a controller, so the screen can be recreated and closed
        // in the finally block.
        val screen = Robolectric.buildActivity(MonitorRiskPersonActivity::class.java, intentFor()).setup()
        try {
            screen.get().view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.touch()
            until("related risks") { screen.get().fragment<RiskPersonPeripheralListFragment> { it.binding.list.adapter != null } }
            screen.recreate()  // as after a rotation
            val related = until("related risks again") { screen.get().fragment<RiskPersonPeripheralListFragment> { it.binding.list.adapter != null } }
            assertTrue("华星智能科技有限公司" in related.binding.list.rowTexts())
            screen.get().view<TabLayout>(R.id.tab_layout).getTabAt(0)!!.view.touch()
            val own = until("own risks again") { screen.get().fragment<RiskPersonSelfListFragment> { it.functionType == "1" && it.binding.list.adapter != null } }
            // After the rebuild the own page still shows the month's total of 2.
            assertEquals("累计风险: 2 条", own.binding.tvTotal.text.toString())
        } finally {
            screen.close()
        }
    }

    @Test
    fun aDatePickedOnTheHistoryPageCountsThatDaysRisks() {
        val day = LocalDate.now().minusDays(40)
        // Adds two history records for the person, one on the chosen day and one 60 days earlier,
        // so all periods count 2 and the chosen day counts 1.
        listOf("P91" to day, "P92" to day.minusDays(60)).forEach { (id, time) ->
            server.add("personRisks", """{"personId":5000000000685957,"itemType":"1","itemnumber":"503","itemname":"被执行人","riskdynamicid":"$id","risklevel":"1","risktime":"$time","historyFlag":"1"}""")
        }
        try {
            val person = open("")
            person.view<TabLayout>(R.id.tab_layout).getTabAt(2)!!.view.touch()
            val history = until("history risks") { person.fragment<RiskPersonSelfListFragment> { it.functionType == "3" && it.binding.list.adapter != null } }
            assertEquals("累计风险: 2 条", history.binding.tvTotal.text.toString())
            history.binding.llFilterDate.touch()
            (dialog() as DatePickerDialog).run {
                updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
                getButton(DialogInterface.BUTTON_POSITIVE).touch()
            }
            quiet()
            assertEquals(day.toString(), history.binding.tvFilterDate.text.toString())
            assertEquals("累计风险: 1 条", history.binding.tvTotal.text.toString())
        } finally {
            // Removes both added records by their riskdynamicid, so other tests see the server as
            // it was.
            listOf("P91", "P92").forEach { server.remove("personRisks", "riskdynamicid", it) }
        }
    }

    @Test
    fun thePersonReportQueryHandsItsReportsToTheView() {
        signIn("13800000048")  // a user with two due diligence reports
        var reports: List<EntityDueDiligenceReportItem>? = null
        // A minimal LifecycleOwner backs getViewLifecycleOwner; nothing in this test moves its
        // registry to another state.
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }
        val view = object : MonitorRiskReportContract.V {
            // The presenter is built lazily from this view, and only onListCallback records
            // anything; the other callbacks do nothing.
            override val mPresenter by lazy { MonitorRiskReportPresenter(this) }
            override fun onListCallback(info: List<EntityDueDiligenceReportItem>?) { reports = info }
            override fun onFilterOneOption(options: List<Pair<String, String>>) {}
            override fun refreshList() {}
            override fun showToast(msg: String, duration: Int) {}
            override fun showLoading(msg: String, cancelable: Boolean, listener: DialogInterface.OnCancelListener?) {}
            override fun dismissLoading() {}
            override fun getActivity(): Activity? = null
            override fun getViewLifecycleOwner(): LifecycleOwner = owner
        }
        // Four empty strings are passed as the query arguments, and this user's two report names
        // must come back in this order.
        view.mPresenter.requestInfo("", "", "", "")
        assertEquals(listOf("不良资产尽职调查", "企业尽职调查"), until("the reports") { reports }.map { it.ddname })
    }
}
