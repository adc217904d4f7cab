/*
 * Tests the monitor tab of MainActivity: the day and week company lists, the person list, the row
 * popup for moving or unmonitoring a company, group filters, and the states for signed-out users
 * and for a second user. Most tests call paid("monitor"), sign in, open the tab and wait until the
 * day MonitorEntListFragment has its adapter before reading rows. The fragment helper also
 * searches child fragment managers, and a predicate on timeValue tells the day page from the week
 * page. Rows a test adds to the server are removed in finally, so the other tests see the same
 * seed.
 */
package com.dalvovex.ald.module.monitor.main

import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.findText
import com.dalvovex.ald.frames
import com.dalvovex.ald.touch
import com.dalvovex.ald.tap
import com.dalvovex.ald.module.enterpriseInfo.EnterpriseInfoActivity
import com.dalvovex.ald.module.enterpriseInfo.fragment.EnterpriseInfoFragment
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.MonitorTest
import com.dalvovex.ald.module.monitor.main.entList.MonitorEntListFragment
import com.dalvovex.ald.module.monitor.main.entList.MonitorGroupSelectDialog
import com.dalvovex.ald.module.monitor.main.list.MonitorListFragment
import com.dalvovex.ald.module.monitor.main.personList.MonitorPersonListFragment
import com.dalvovex.ald.module.search.enterpriseList.fragment.SearchEnterpriseListFragment
import com.dalvovex.ald.module.search.page
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import com.dalvovex.ald.module.user.LoginActivity
import com.dalvovex.ald.module.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** The main screen's monitor page. */
class MonitorFragmentTest : MonitorTest() {
    @Test
    fun monitoredCompaniesShowAndOneStopsBeingMonitored() {
        paid("monitor")  // the seeded monitored companies and persons
        signIn()
        // A company monitored a month ago, under a right that ended yesterday.
        val ended = LocalDate.now().minusDays(1).toString()
        // This company's endDate is yesterday, so its right has ended and the day list must leave
        // it out.
        server.add("monitorOrgs", """{"customerId":"${User.customerNumber}","orgId":1003,"orgName":"星桥示例建设集团有限公司","logoColor":"#3F96FF","orgStatus":"存续","type":1,"monitorFlag":1,"groupId":1,"startDate":"${LocalDate.now().minusMonths(1)} 00:00:00","endDate":"$ended 00:00:00","updatetime":"2024-05-20 08:00:00","riskindex":63}""")
        try {
            val main = launch(MainActivity::class.java)
            main.click(R.id.tab_monitor)
            val day = until("the day list") { main.fragment<MonitorEntListFragment> { it.timeValue == "day" && it.binding.list.adapter != null } }
            val list = day.binding.list
            // The row texts are the assertion message, so a failure shows what was listed.
            assertTrue(list.rowTexts().toString(), "华星智能科技有限公司" in list.rowTexts() && "星桥示例建设集团有限公司" !in list.rowTexts())
            assertEquals("当日新动态", day.binding.tvRiskCountTop.text)
            // tvCount must equal the adapter's item count; the check is repeated after the removal
            // to show the count follows the list.
            assertEquals(list.adapter!!.itemCount.toString(), day.binding.tvCount.text)

            // Unmonitoring takes three steps: the row's monitoring button opens a popup, its
            // unmonitor entry opens a confirm dialog, and that dialog's positive button sends the
            // removal.
            list.row("青禾食品有限公司")!!.tap(R.id.btn_monitoring)
            popup().contentView.tap(R.id.btn_unmonitor)
            dialog().view<android.view.View>(R.id.btn_positive).touch()
            until("the list without it") { "青禾食品有限公司" !in list.rowTexts() }
            assertEquals("已取消监控", latestToast())
            assertEquals(list.adapter!!.itemCount.toString(), day.binding.tvCount.text)
        } finally {
            // Removal matches the unique endDate value, so only the row added above is dropped.
            server.remove("monitorOrgs", "endDate", "$ended 00:00:00")
        }
    }

    @Test
    fun movedCompanyAndPersonsAreFoundUnderTheirGroupAndPeriodsKeepTheirLabels() {
        paid("monitor")  // the seeded monitored companies and persons
        signIn()
        val main = launch(MainActivity::class.java)
        main.click(R.id.tab_monitor)
        val day = until("the day list") { main.fragment<MonitorEntListFragment> { it.timeValue == "day" && it.binding.list.adapter != null } }
        // "2/6条" is the day's count over the total; waiting for it means the counts have loaded,
        // not just the names.
        until("the day's counts") { day.binding.list.row("华星智能科技有限公司")?.texts()?.contains("2/6条") }
        day.binding.list.row("华星智能科技有限公司")!!.tap(R.id.btn_monitoring)
        popup().contentView.tap(R.id.btn_group)
        val groups = until("the group dialog") { dialog().takeIf { it is MonitorGroupSelectDialog && it.isShowing } }
        groups.view<RecyclerView>(R.id.list).tap("重点客户")
        groups.view<android.view.View>(R.id.btn_positive).touch()
        // The move is confirmed in MonitorManager's cached list, where the group picked by name in
        // the dialog has id 2.
        until("the move") { MonitorManager.monitorList?.any { it.orgName == "华星智能科技有限公司" && it.groupId == 2 } }

        day.binding.btnGroup.touch()
        // until only waits for the popup to show; popup() is read again to tap the group entry.
        until("the group filter") { popup().isShowing }.let { popup().contentView.tap("重点客户") }
        val shown = day.binding.list.rowTexts()
        // After filtering, both companies of that group show and a company outside it doesn't.
        assertTrue(shown.toString(), "华星智能科技有限公司" in shown && "蓝海物流股份有限公司" in shown && "青禾食品有限公司" !in shown)

        val page = main.fragment<MonitorListFragment> { it.timeValue == "day" }!!
        // Tab 1 of the day MonitorListFragment switches it to persons.
        page.binding.tabLayout.getTabAt(1)!!.view.touch()
        val persons = until("the person list") { main.fragment<MonitorPersonListFragment> { it.timeValue == "day" && it.binding.list.adapter != null } }
        persons.binding.btnGroup.touch()
        until("the group filter") { popup().isShowing }.let { popup().contentView.tap("重点客户") }
        // Only one person belongs to the filtered group.
        assertEquals(listOf("李娜"), persons.binding.list.rows().map { it.view<android.widget.TextView>(R.id.tv_name).text.toString() })
        assertEquals(null, persons.requireView().findText("登录"))  // 登录 shows only with the guest's guide page

        // Tab 1 of MonitorFragment switches the period to week, which another
        // MonitorEntListFragment with timeValue "week" serves.
        main.fragment<MonitorFragment>()!!.binding.tabLayout.getTabAt(1)!!.view.touch()
        val week = until("the week list") { main.fragment<MonitorEntListFragment> { it.timeValue == "week" && it.binding.list.adapter != null } }
        assertEquals("本周新动态", week.binding.tvRiskCountTop.text)
        assertTrue("本周/累计风险：" in week.binding.list.rowTexts())
        // The page first shows the list cached from the day page, then its own week's counts.
        until("the week's counts") { week.binding.list.row("华星智能科技有限公司")?.texts()?.contains("3/6条") }
    }

    @Test
    fun aUserSignedInAfterAnotherSeesNoneOfTheOthersCompanies() {
        paid("monitor")  // the seeded monitored companies of the first user
        signIn()
        val first = launch(MainActivity::class.java)
        first.click(R.id.tab_monitor)
        val day = until("the day list") { first.fragment<MonitorEntListFragment> { it.timeValue == "day" && it.binding.list.adapter != null } }
        assertTrue("华星智能科技有限公司" in day.binding.list.rowTexts())

        // Clearing User.data signs the first user out. The second user monitors nothing, so the
        // guide page must show.
        User.data = null  // signs out, as Settings does
        signIn("13800000061")
        val second = launch(MainActivity::class.java)
        second.click(R.id.tab_monitor)
        // quiet and frames let loads and layout finish first, so the checks below don't pass just
        // because nothing has been drawn yet.
        quiet()
        frames()
        assertEquals(android.view.View.VISIBLE, second.fragment<MonitorEntListFragment> { it.timeValue == "day" }!!.binding.clGuidePage.visibility)
        // The whole window is searched, so no row left over from the first user may remain
        // anywhere.
        assertEquals(null, second.window.decorView.findText("华星智能科技有限公司"))
    }

    @Test
    fun signedOutThePageOffersLoginAndKeepsSettingsClosed() {
        // There is no signIn here: the page is seen by a signed-out user.
        val main = launch(MainActivity::class.java)
        main.click(R.id.tab_monitor)
        val day = until("the day list") { main.fragment<MonitorEntListFragment> { it.timeValue == "day" } }
        assertEquals(android.view.View.VISIBLE, day.binding.bntLoginReg.visibility)
        assertEquals(android.view.View.GONE, day.binding.clContentPage.visibility)
        day.binding.bntLoginReg.touch()
        // nextStarted gives the intent the login button started.
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
        main.fragment<MonitorFragment>()!!.binding.btnSetting.touch()
        assertEquals("请先登录", latestToast())
        // Settings stops at the toast and starts no screen.
        assertEquals(null, nextStarted())
    }

    @Test
    fun aCompanyMonitoredFromItsPageIsListedWithItsName() {
        paid("monitor")
        // This user starts with no seeded companies, so the company can only be listed because of
        // the add made here.
        signIn("13800000572")  // a user of its own, who monitors nothing yet
        val main = launch(MainActivity::class.java)
        // homeSearch opens the home search with the keyword; page picks its company tab, and the
        // first result opens the company's page.
        val search = homeSearch(main, "云杉示例制造")
        val companies = search.page(SearchEnterpriseListFragment::class.java)
        until("the company") { companies.rows(R.id.list_result) == 1 }
        companies.tapRow(R.id.list_result, 0)
        val page = launch(EnterpriseInfoActivity::class.java, until("its page") { nextStarted() }).fragment<EnterpriseInfoFragment>()!!
        until("its name") { page.binding.tvName.text.toString() == "云杉示例制造有限公司" }
        page.binding.btnMonitoring.touch()
        until("the add") { latestToast() == "添加成功" }
        quiet()

        // The tab is opened on the same main instance, so its list must pick up an add made on
        // another screen.
        main.click(R.id.tab_monitor)
        val day = until("the day list") { main.fragment<MonitorEntListFragment> { it.timeValue == "day" && it.binding.list.adapter != null } }
        // Waits for pending reloads before reading the rows.
        quiet()
        assertTrue(day.binding.list.rowTexts().toString(), "云杉示例制造有限公司" in day.binding.list.rowTexts())
    }

    @Test
    fun aDeregisteredCompanysStatusShowsItsWarningTag() {
        paid("monitor")  // the seeded monitored companies and persons
        signIn()
        val main = launch(MainActivity::class.java)
        main.click(R.id.tab_monitor)
        val day = until("the day list") { main.fragment<MonitorEntListFragment> { it.timeValue == "day" && it.binding.list.adapter != null } }
        val status = day.binding.list.row("青禾食品有限公司")!!.view<android.widget.TextView>(R.id.tv_status)
        assertEquals("注销", status.text.toString())
        // The status tag's text color must be the orange tag color from the app's resources.
        assertEquals(app.getColor(R.color.color_tag_orange), status.currentTextColor)
    }
}
