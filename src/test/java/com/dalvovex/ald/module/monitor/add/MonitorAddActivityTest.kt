/*
 * Exercises MonitorAddActivity, where companies and their key persons are searched for and added
 * to monitoring on the test server. Each test types a keyword, uses until to wait for results or
 * toasts, and reads rows through the MonitorTest helpers. Changes are confirmed through the
 * callbacks of MonitorManager.requestList or requestListPerson. Without paid("monitor") an add
 * opens MonitorAddInterceptDialog instead. A company's monitoring is ended by setting its endDate
 * to yesterday with server.set, so the search offers it again in later tests.
 */
package com.dalvovex.ald.module.monitor.add

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.frames
import com.dalvovex.ald.tap
import com.dalvovex.ald.touch
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.MonitorTest
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListData
import com.dalvovex.ald.module.monitor.main.MonitorFragment
import com.dalvovex.ald.module.monitor.riskPerson.MonitorRiskPersonActivity
import com.dalvovex.ald.module.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** Add to monitoring by search (MonitorFragment's add button opens the screen). */
class MonitorAddActivityTest : MonitorTest() {
    @Test
    fun aSearchedCompanyIsAddedAndThenListed() {
        signIn()
        val add = launch(MonitorAddActivity::class.java)
        add.type(R.id.et_search, "华星")
        val list = add.view<RecyclerView>(R.id.list)
        // The keyword must return exactly two results, the two seeded companies the test then
        // finds by name.
        until("the results") { list.adapter?.itemCount == 2 }
        // Before paying, even the already monitored company shows its add button; it shows as
        // monitored only after paid("monitor") and a new search.
        assertEquals(View.VISIBLE, list.row("华星智能科技有限公司")!!.view<View>(R.id.bnt_add).visibility)
        list.row("华星新材料有限公司")!!.tap(R.id.bnt_add)
        // until returns the dialog once takeIf yields a showing MonitorAddInterceptDialog, which
        // proves that the add was gated and not made.
        val gate = until("the purchase dialog") { dialog().takeIf { it is MonitorAddInterceptDialog && it.isShowing } }
        assertTrue(gate.view<TextView>(R.id.tv_content).text.startsWith("您暂未获取该权益"))
        gate.dismiss()

        paid("monitor")  // then the seeded monitored company shows as monitored
        // Sending the IME search action runs the search again, so the rows reflect the right that
        // was just granted.
        add.view<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until("the monitored one") { list.row("华星智能科技有限公司")?.view<View>(R.id.bnt_added)?.visibility == View.VISIBLE }
        list.row("华星新材料有限公司")!!.tap(R.id.bnt_add)
        until("the add") { latestToast() == "添加成功" }
        assertEquals(View.VISIBLE, list.row("华星新材料有限公司")!!.view<View>(R.id.bnt_added).visibility)

        var listed: List<EntityMonitorListData.Item>? = null
        // requestList delivers its rows only through the callback, so listed stays null until the
        // reply arrives and until polls it.
        MonitorManager.requestList("", -1) { _, _, rows -> listed = rows }
        until("the monitored list") { listed }
        assertTrue(listed!!.any { it.orgName == "华星新材料有限公司" })

        // Once its monitor has ended (yesterday), the search offers it again.
        server.set("monitorOrgs", """{"orgId":20000105,"customerId":"${User.customerNumber}"}""", "endDate", "${LocalDate.now().minusDays(1)} 00:00:00")
        // After the end date passes, the same search shows the add button again, so an ended
        // monitor counts as not monitored.
        add.view<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until("the ended one offered") { list.row("华星新材料有限公司")?.view<View>(R.id.bnt_add)?.visibility == View.VISIBLE }
    }

    @Test
    fun anAddTakesTheGroupChosenInItsOwnRow() {
        paid("monitor")
        signIn()
        val add = launch(MonitorAddActivity::class.java)
        // Waits for at least two groups, because the spinners below select groups 0 and 1.
        until("the groups") { (MonitorManager.groupInfo?.size ?: 0) >= 2 }
        add.type(R.id.et_search, "华星")
        val list = add.view<RecyclerView>(R.id.list)
        until("the results") { list.adapter?.itemCount == 2 }
        // The row added takes the first group, then the other row's group is switched to the second one.
        val row = list.row("华星新材料有限公司")!!
        // Each row has its own spinner. This row's choice is set first and the other row's second,
        // so the add must read its own row and not the last selection. frames() lets the selection
        // callbacks run.
        row.view<Spinner>(R.id.sp_group).setSelection(0)
        frames()
        list.row("华星智能科技有限公司")!!.view<Spinner>(R.id.sp_group).setSelection(1)
        frames()
        row.tap(R.id.bnt_add)
        try {
            until("the add") { latestToast() == "添加成功" }
            var listed: List<EntityMonitorListData.Item>? = null
            MonitorManager.requestList("", -1) { _, _, rows -> listed = rows }
            until("the monitored list") { listed }
            // The added company must carry the id of the first group, the one chosen in its own
            // row.
            assertEquals(MonitorManager.groupInfo!![0].id, listed!!.first { it.orgName == "华星新材料有限公司" }.groupId)
        } finally {  // its monitor ends again, as the other tests find it
            // This runs in finally so the endDate is reset even when an assertion fails, and the
            // other tests still find the company unmonitored.
            server.set("monitorOrgs", """{"orgId":20000105,"customerId":"${User.customerNumber}"}""", "endDate", "${LocalDate.now().minusDays(1)} 00:00:00")
        }
    }

    @Test
    fun shortKeywordsAreRefusedAndKeyPersonsAndRemovalsWork() {
        paid("monitor")
        // A separate account, so the key person goes into this member's default group and earlier
        // adds don't mix in.
        signIn("13800062001")  // a new member: the key persons take his default group
        val main = launch(MainActivity::class.java)
        main.click(R.id.tab_monitor)
        until("the monitor page") { main.fragment<MonitorFragment>() }.binding.btnAdd.touch()
        val add = launch(MonitorAddActivity::class.java, until("the add screen") { nextStarted() })
        val search = add.view<EditText>(R.id.et_search)
        search.setText("星")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A one-character keyword is refused at once with this toast.
        assertEquals("请输入至少两个关键字", latestToast())

        // Setting the text alone starts this search; no editor action is sent.
        search.setText("星河")
        val list = add.view<RecyclerView>(R.id.list)
        until("the results") { list.adapter?.itemCount == 1 }
        // The key-person list sits inside the first result row and gets its adapter only after its
        // data has loaded.
        val persons = until("the key persons") { list.rows()[0].view<RecyclerView>(R.id.list_key_person).takeIf { it.adapter != null } }
        persons.tap("王强")
        until("the person add") { latestToast() == "添加成功" }
        var listed: List<String>? = null
        // requestListPerson also answers through its callback; the assert below waits on listed
        // through until.
        MonitorManager.requestListPerson("") { _, _, rows -> listed = rows.map { it.personName!! } }
        assertTrue(until("the person list") { listed }.contains("王强"))

        // bnt_add and bnt_added toggle each other: each tap is confirmed when the other button
        // becomes visible, first for the add and then for the removal.
        list.row("星河建设工程有限公司")!!.tap(R.id.bnt_add)
        until("the add") { list.row("星河建设工程有限公司")!!.view<View>(R.id.bnt_added).visibility == View.VISIBLE }
        list.row("星河建设工程有限公司")!!.tap(R.id.bnt_added)
        until("the removal") { list.row("星河建设工程有限公司")!!.view<View>(R.id.bnt_add).visibility == View.VISIBLE }
        assertEquals("已取消监控", latestToast())

        // A company with a page of its own, then its key person; his detail shows his risk index and its date.
        search.setText("云杉")
        // until returns the row once the new search shows it, so the tap lands on the fresh
        // result.
        until("the company") { list.row("云杉示例制造有限公司") }.tap(R.id.bnt_add)
        until("the company add") { list.row("云杉示例制造有限公司")!!.view<View>(R.id.bnt_added).visibility == View.VISIBLE }
        until("its key person") { list.row("云杉示例制造有限公司")!!.view<RecyclerView>(R.id.list_key_person).takeIf { it.adapter != null } }.tap("王建国")
        // quiet lets the pending person add finish before the screen is closed.
        quiet()
        add.finish()
        // monitoredPersons opens the day person list on the monitor tab, and tapping the name
        // there starts the person's detail screen.
        monitoredPersons(launch(MainActivity::class.java)).binding.list.tap("王建国")
        val detail = launch(MonitorRiskPersonActivity::class.java, until("his detail") { nextStarted() })
        assertEquals("王建国", detail.view<TextView>(R.id.tv_name).text.toString())
        assertEquals("58", detail.view<TextView>(R.id.tv_riskindex).text.toString())
        // Only the yyyy-MM-dd prefix is checked; any time may follow.
        assertTrue(detail.view<TextView>(R.id.tv_monitor_update_date).text.matches(Regex("""\d{4}-\d{2}-\d{2}.*""")))
    }

    @Test
    fun aMonitoredKeyPersonShowsSelectedWhenTheScreenReopens() {
        paid("monitor")
        signIn()
        // Each call launches a fresh MonitorAddActivity, so the second call shows selection state
        // loaded anew from the server.
        fun keyPersons(): RecyclerView {
            val add = launch(MonitorAddActivity::class.java)
            add.type(R.id.et_search, "星河")
            val list = add.view<RecyclerView>(R.id.list)
            until("the results") { list.adapter?.itemCount == 1 }
            return until("the key persons") { list.rows()[0].view<RecyclerView>(R.id.list_key_person).takeIf { it.adapter != null } }
        }
        keyPersons().tap("王强")
        until("the person add") { latestToast() == "添加成功" }
        // Because the reopened list shows him as selected, the same tap now removes him.
        keyPersons().tap("王强")  // reopened, he shows selected: a touch removes him
        until("the removal") { latestToast() == "已取消监控" }
    }
}
