/*
 * Checks that a monitored person's row on the monitor page matches what it opens. The first test
 * reads 张伟's monthly row: his risk count, his companies joined by 、 and their number, and his
 * newest risk. It then compares each of these with the detail's own totals, the category of the
 * latest record, the related companies and the companies on his person page. The second test adds
 * a person from his page, reached through home search, and finds him in the person list with his
 * two companies.
 */
package com.dalvovex.ald.module.monitor.riskPerson

import android.widget.TextView
import com.dalvovex.ald.R
import com.dalvovex.ald.tap
import com.dalvovex.ald.touch
import com.dalvovex.ald.databinding.LayoutPersonInfoDetailFragmentBinding
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.monitor.MonitorTest
import com.dalvovex.ald.module.monitor.main.MonitorFragment
import com.dalvovex.ald.module.monitor.main.list.MonitorListFragment
import com.dalvovex.ald.module.monitor.main.personList.MonitorPersonListFragment
import com.dalvovex.ald.module.monitor.riskPerson.riskPeripheral.RiskPersonPeripheralListFragment
import com.dalvovex.ald.module.monitor.riskPerson.riskSelf.RiskPersonSelfListFragment
import com.dalvovex.ald.module.monitor.riskPerson.riskSelf.activityList.MonitorRiskPersonListActivity
import com.dalvovex.ald.module.personInfo.PersonInfoActivity
import com.dalvovex.ald.module.personInfo.fragment.PersonInfoDetailFragment
import com.dalvovex.ald.module.personInfo.fragment.RelevantEntListPersonFragment
import com.dalvovex.ald.module.search.boss.fragment.SearchBossFragment
import com.dalvovex.ald.module.search.page
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test

/** A monitored person's row on the monitor page, the detail it opens and the person's page its header opens. */
class MonitorPersonRowDetailTest : MonitorTest() {
    @Test
    fun aMonthlyRowsCountsCompaniesAndNewestRiskAreWhatItsDetailShows() {
        // Both rights are granted: monitor for the list, and riskItem so that categories open
        // their records.
        paid("monitor", "monitor.riskItem")
        signIn()
        val main = launch(MainActivity::class.java)
        main.click(R.id.tab_monitor)
        main.fragment<MonitorFragment>()!!.binding.tabLayout.getTabAt(2)!!.view.touch()  // 月报
        // The month timeValue together with isResumed selects the list page now shown before its
        // person tab is touched.
        until("the month page") { main.fragment<MonitorListFragment> { it.timeValue == "month" && it.isResumed } }.binding.tabLayout.getTabAt(1)!!.view.touch()
        val persons = until("the persons") { main.fragment<MonitorPersonListFragment> { it.timeValue == "month" && it.isResumed && it.binding.list.adapter != null } }
        quiet()
        val row = persons.binding.list.row("张伟")!!
        val count = countOf(persons.binding.list, "张伟")
        // tv_status joins the companies with 、, so splitting yields the list whose size
        // tv_relative shows as N家; two names give 2家.
        val companies = row.view<TextView>(R.id.tv_status).text.toString().split("、")
        assertEquals("${companies.size}家", row.view<TextView>(R.id.tv_relative).text.toString())
        val newest = row.view<TextView>(R.id.tv_newest_risk).text.toString()

        persons.binding.list.tap("张伟")
        val person = launch(MonitorRiskPersonActivity::class.java, until("the person's screen") { nextStarted() })
        val own = until("own risks") { person.fragment<RiskPersonSelfListFragment> { it.functionType == "1" && it.binding.list.adapter != null } }
        // The detail opens on 近一月, matching the period of the row it came from.
        assertEquals("近一月", own.binding.tvFilter1.text.toString())
        assertEquals(count, typeTotals(own.binding.rlTabLayout) { own.binding.tvTotal.text })
        // The row's newest risk is the category of the latest record the detail opens.
        own.binding.rlTabLayout.tap("经营风险")
        quiet()
        // For each category the latest record date is taken; ISO date strings sort as dates, so
        // maxOf on the text finds the newest, and maxByOrNull returns the category holding it.
        val latest = own.binding.list.rows().map { it.view<TextView>(R.id.tv_name).text.toString() }.maxByOrNull { category ->
            own.binding.list.row(category)!!.touch()
            val records = launch(MonitorRiskPersonListActivity::class.java, until("the record list") { nextStarted() })
            until("the records") { records.binding.listView.adapter }
            records.binding.listView.rows().maxOf { it.view<TextView>(R.id.tv_right).text.toString() }
        }
        assertEquals(latest, newest)

        person.view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.touch()
        val related = until("related risks") { person.fragment<RiskPersonPeripheralListFragment> { it.binding.list.adapter != null } }
        // Both sides are sorted because the row and the related page may list the companies in
        // different orders.
        assertEquals(companies.sorted(), related.binding.list.rows().map { it.view<TextView>(R.id.tv_name).text.toString() }.sorted())

        // The header opens his page, which lists the same companies.
        person.view<android.view.View>(R.id.ll_ent_info).touch()
        val page = launch(PersonInfoActivity::class.java, until("his page") { nextStarted() })
        val listed = until("his companies") { page.fragment<RelevantEntListPersonFragment> { it.binding.list.adapter != null } }
        assertEquals(companies.sorted(), listed.binding.list.rows().map { it.view<TextView>(R.id.tv_name).text.toString() }.sorted())
    }

    @Test
    fun aPersonMonitoredFromHisPageIsListedWithHisNameAndCompanies() {
        paid("monitor")
        signIn("13800000571")  // a user of its own, who monitors nothing yet
        val main = launch(MainActivity::class.java)
        val search = homeSearch(main, "王建国")
        search.view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.touch()  // 查老板
        val bosses = search.page(SearchBossFragment::class.java)
        until("the bosses") { bosses.rows(R.id.list_result) == 1 }
        bosses.tapRow(R.id.list_result, 0)
        val page = launch(PersonInfoActivity::class.java, until("his page") { nextStarted() })
        val info = until("his profile") { page.fragment<PersonInfoDetailFragment> { it.personData != null } }
        // The fragment's view is bound again with the generated binding to reach its monitor
        // button.
        LayoutPersonInfoDetailFragmentBinding.bind(info.requireView()).btnMonitoring.touch()
        until("the add") { latestToast() == "添加成功" }

        // After the add toast, the person list reached from the main activity must show the new
        // row.
        val persons = monitoredPersons(main)
        val row = persons.binding.list.row("王建国")!!
        assertEquals("2家", row.view<TextView>(R.id.tv_relative).text.toString())
        assertEquals(listOf("云杉示例制造有限公司", "云杉示例物流有限公司"), row.view<TextView>(R.id.tv_status).text.toString().split("、").sorted())
    }
}
