/*
 * Drives the asset clue screens through a shared request server. Each test puts clue and monitor
 * entries into its collections, signs in a user of its own, opens a screen and then uses settle to
 * wait until a list, count or label reaches the expected state. Clues added to the shared clueFeed
 * collection are removed again in finally blocks, so later tests see the feed as it was. Time
 * filters are exercised both through the preset 今天 option and through date pickers. The history
 * and custom-party tests carry state from one launched screen to the next.
 */
package com.dalvovex.ald.module.assetClue

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.icu.util.Calendar
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.tap
import com.dalvovex.ald.touch
import com.dalvovex.ald.module.assetClue.home.ClueHomeFragment
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.SearchAssetsActivity
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment.ClueFragment
import com.dalvovex.ald.module.assetClue.home.search.fragment.AssetClueEntFragment
import com.dalvovex.ald.module.assetClue.home.search.AddClueCustomActivity
import com.dalvovex.ald.module.assetClue.mine.collect.ClueCollectActivity
import com.dalvovex.ald.module.assetClue.monitorList.fragment.ClueMonitorListFragment
import com.dalvovex.ald.module.user.User
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The asset clue lists' time filters, the subject search's history and a custom party's legal person (users of their own). */
class AssetClueTimeAndHistoryTest : ClueTest() {

    /**
     * Formats in the same yyyy-MM-dd HH:mm:ss shape as the updateTime and monitorTime fields of
     * the entries below, using the host's default time zone, so a stamp of now falls on the day
     * the screens' 今天 filter means.
     */
    private fun stamp(time: Date) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time)
    /**
     * This is a getter, so each read takes the clock again rather than the time the test object
     * was made.
     */
    private val now get() = stamp(Date())

    /** A vehicle clue of the technology company, updated at [time] (taken out again with server.remove). */
    private fun addClue(id: String, time: String) = server.add("clueFeed", """{"clueId":"$id","entityId":880003,"entityType":1,"entityName":"示例星河科技有限公司","clueClassification":1,"directionType":3,"assetType":2,"clueModel":21,"clueName":"车辆登记","explanin":"新登记车辆。","valuation":100,"updateTime":"$time","outList":[],"innerList":[]}""")

    /** This user monitors the logistics company since 2024 and the technology company since today (monitors of the paid right). */
    private fun monitorsOldAndNew() {
        // User.customerNumber is read here, so this must run after signIn; the !! below throws if
        // no user is signed in.
        val me = User.customerNumber
        // The monitorListId is the customer number without its first character, followed by 1 or
        // 2, so each user gets two ids of its own: a number C5001 gives 50011 and 50012. The JSON
        // only holds a number if that remainder is all digits. This subject's monitorTime of 2024
        // keeps it out of any 今天 filter.
        server.add("clueMonitors", """{"_paid":"clueMonitor","customerNumber":"$me","entityId":880002,"entityType":1,"entityName":"示例华远物流有限公司","monitorListId":${me!!.drop(1)}1,"monitored":1,"monitorTime":"2024-01-02 09:00:00","groupId":1,"groupName":"默认分组","clueNum":"0","logoColor":"#7B84E3","cluesDataList":[]}""")
        // Monitored since now, so this is the one subject a 今天 filter keeps.
        server.add("clueMonitors", """{"_paid":"clueMonitor","customerNumber":"$me","entityId":880003,"entityType":1,"entityName":"示例星河科技有限公司","monitorListId":${me!!.drop(1)}2,"monitored":1,"monitorTime":"$now","groupId":1,"groupName":"默认分组","clueNum":"0","logoColor":"#7B84E3","cluesDataList":[]}""")
    }

    @Test
    fun clueFeedShowsTheCluesUpdatedInTheChosenTime() {
        // The right is paid for before signIn. The feed must first show both clues, so the later
        // count of 1 proves the filter narrowed the list.
        paid("clueMonitor")
        signIn("13800000251")
        monitorsOldAndNew()
        addClue("CL9251", now)
        // The finally removes the added clue even when an assertion fails, because the clueFeed
        // collection is shared with the other tests.
        try {
            val feed = clueFeed { it.binding.listResult.adapter?.itemCount == 2 }  // the clues of both
            // filter4 opens a popup, and latestPopupWindow is the one it just showed; the preset
            // 今天 only takes effect once btn_confirm is touched.
            feed.binding.filter4.touch()
            val popup = shadowOf(app).latestPopupWindow.contentView
            popup.tap("今天")
            popup.findViewById<View>(R.id.btn_confirm)!!.touch()
            settle("today's clue alone") { feed.binding.listResult.adapter?.itemCount == 1 }
            // The headline counts only the filtered clue, and its valuation of 100 reads as 100 万.
            assertEquals("为您监控到1 条财产线索，价值100 万", feed.binding.tvCount.text.toString())
        } finally {
            server.remove("clueFeed", "clueId", "CL9251")
        }
    }

    @Test
    fun clueFeedShowsEveryClueAgainOnceItsTimeFilterIsReset() {
        paid("clueMonitor")
        signIn("13800074101")
        monitorsOldAndNew()
        addClue("CL74101", now)
        try {
            val feed = clueFeed { it.binding.listResult.adapter?.itemCount == 2 }
            feed.binding.filter4.touch()
            var popup = shadowOf(app).latestPopupWindow.contentView
            popup.tap("今天")
            popup.findViewById<View>(R.id.btn_confirm)!!.touch()
            settle("today's clue alone") { feed.binding.listResult.adapter?.itemCount == 1 }
            // Reopening the filter shows a popup again, so its content view is fetched anew rather
            // than reusing the earlier one.
            feed.binding.filter4.touch()
            popup = shadowOf(app).latestPopupWindow.contentView
            // Reset clears the 今天 choice, but the list only reloads on confirm. The label going
            // back to 更多 shows that no filter remains.
            popup.findViewById<View>(R.id.btn_reset)!!.touch()
            popup.findViewById<View>(R.id.btn_confirm)!!.touch()
            settle("the label back to 更多") { feed.binding.tvFilter4.text.toString() == "更多" }
            settle("both clues again") { feed.binding.listResult.adapter?.itemCount == 2 }
        } finally {
            server.remove("clueFeed", "clueId", "CL74101")
        }
    }

    @Test
    fun monitoredListShowsTheSubjectsMonitoredInTheChosenTime() {
        paid("clueMonitor")
        signIn("13800000252")
        monitorsOldAndNew()
        // The position extra of 2 opens the main screen on its monitored-list tab. Of its
        // ClueMonitorListFragment instances, the one with moduleType 0 is taken.
        val list = launch(MainAssetClueActivity::class.java, Intent(app, MainAssetClueActivity::class.java).putExtra("position", 2))
            .fragment<ClueMonitorListFragment> { it.moduleType == 0 }
        settle("both monitored subjects") { list.binding.listResult.adapter?.itemCount == 2 }
        list.binding.filter2.touch()
        // Unlike the clue feed's filter, this popup applies 今天 on the tap alone, with no confirm.
        shadowOf(app).latestPopupWindow.contentView.tap("今天")
        settle("today's subject alone") { list.binding.listResult.adapter?.itemCount == 1 }
        // Only the technology company was monitored today; the subject monitored in 2024 drops
        // out.
        assertEquals("示例星河科技有限公司", list.binding.listResult.row(0).findViewById<TextView>(R.id.tv_name)!!.text.toString())
    }

    @Test
    fun collectedCluesShowTheOnesCollectedInTheChosenTime() {
        paid("clueCheck")  // a subject's clue page, where its clues are starred
        signIn("13800000253")
        val a = launch(MainAssetClueActivity::class.java)
        // Typing a name runs the search; the company results are in the AssetClueEntFragment whose
        // listType is "1".
        a.fragment<ClueHomeFragment>().binding.etSearch.setText("华远建设")
        val ent = a.fragment<AssetClueEntFragment> { it.listType == "1" }
        settle("the subject") { ent.binding.listResult.adapter?.itemCount == 1 }
        ent.binding.listResult.row(0).tapName()
        quiet()  // the right's check
        // Tapping the name started SearchAssetsActivity, which is launched here with that intent
        // so its extras reach it.
        val clues = launch(SearchAssetsActivity::class.java, started(SearchAssetsActivity::class.java)).fragment<ClueFragment>().binding.listResult
        settle("its clues") { (clues.adapter?.itemCount ?: 0) > 0 }
        // Stars the first clue; quiet lets the request finish before the collection screen is
        // opened.
        clues.row(0).findViewById<View>(R.id.ll_clue_collect)!!.touch()
        quiet()
        val c = launch(ClueCollectActivity::class.java)
        val count = { c.findViewById<TextView>(R.id.tv_count)!!.text.toString() }
        settle("the starred clue") { count() == "您共收藏了 1 条财产线索" }
        // Collected from two days ago to yesterday: none.
        c.click(R.id.filter_3)
        val range = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.list_options_1)!!.row(5)  // 自定义时间
        // Start is two days back and end is one day back, so a clue starred today lies outside the
        // range. Calendar.MONTH is zero-based, as DatePickerDialog.updateDate expects, so it
        // passes straight through. A subtraction across a month boundary is carried by Calendar:
        // on the 1st, two days back is the previous month's second-last day.
        listOf(R.id.tv_time_start to 2, R.id.tv_time_end to 1).forEach { (field, daysAgo) ->
            range.findViewById<View>(field)!!.touch()
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
                updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
                getButton(DialogInterface.BUTTON_POSITIVE).touch()
            }
        }
        // The range applies only on tv_time_confirm; the count falling to 0 shows that today's
        // clue was excluded.
        range.findViewById<View>(R.id.tv_time_confirm)!!.touch()
        settle("no clue collected then") { count() == "您共收藏了 0 条财产线索" }
        c.click(R.id.filter_3)
        // The preset 今天 brings the starred clue back, so the 0 came from the range and not from a
        // lost collection.
        shadowOf(app).latestPopupWindow.contentView.tap("今天")
        settle("today's clue") { count() == "您共收藏了 1 条财产线索" }
    }

    @Test
    fun subjectSearchIsKeptInTheModulesHistory() {
        // No right is paid for here; the search history needs only a signed-in user.
        signIn("13800000254")
        val home = launch(MainAssetClueActivity::class.java).fragment<ClueHomeFragment>()
        // A new user has no history, so the history view starts GONE and the later count of 1 is
        // this test's own search.
        settle("no history yet") { home.binding.viewHistory.visibility == View.GONE }
        home.binding.etSearch.setText("华远")
        // The tab layout shows once the search runs. quiet lets pending work finish before the
        // screen is launched again, where the history must come back.
        settle("the search") { home.binding.llTabLayout.visibility == View.VISIBLE }
        quiet()
        // A second launch of the main screen must read the history back, and tapping its one row
        // runs the search again.
        val again = launch(MainAssetClueActivity::class.java).fragment<ClueHomeFragment>()
        settle("the history") { again.binding.listHistory.adapter?.itemCount == 1 }
        again.binding.listHistory.row(0).tap("华远")
        settle("the search again") { again.binding.llTabLayout.visibility == View.VISIBLE }
    }

    @Test
    fun customPartyAddedAsTheLegalPersonShowsAsAddedAtTheNextSearch() {
        paid("clueMonitor", "clueCustom")
        signIn("13800000255")
        // The technology company monitored from the recommended subjects, then 添加关联方 on its row of the monitored list.
        val main = launch(MainAssetClueActivity::class.java)
        val home = main.fragment<ClueHomeFragment>()
        // The recommended list must be fully loaded (7 rows) before row 2, the technology company,
        // is monitored. After that, the row's btn_unmonitor shows.
        settle("recommended subjects") { home.binding.list.adapter?.itemCount == 7 }
        home.binding.list.row(2).findViewById<View>(R.id.bnt_add)!!.touch()
        settle("the monitor") { home.binding.list.row(2).findViewById<View>(R.id.btn_unmonitor)!!.visibility == View.VISIBLE }
        // tab_inv switches to the monitored list, which should now hold only the subject monitored
        // above.
        main.click(R.id.tab_inv)
        val list = main.fragment<ClueMonitorListFragment> { it.moduleType == 0 }.binding.listResult
        settle("the monitored subject") { list.adapter?.itemCount == 1 }
        list.row(0).findViewById<View>(R.id.ll_more)!!.touch()
        // 添加关联方 in the row's more popup starts AddClueCustomActivity, which is launched with that
        // intent.
        shadowOf(app).latestPopupWindow.contentView.tap("添加关联方")
        val a = launch(AddClueCustomActivity::class.java, started(AddClueCustomActivity::class.java))
        val search = a.findViewById<android.widget.EditText>(R.id.et_search)!!
        val results = a.findViewById<RecyclerView>(R.id.swip_rv_list)!!
        search.setText("星河")
        // The wait needs the list shown as well as counted, so it ends on a displayed result
        // rather than just a filled adapter.
        settle("the company") { results.isShown && results.adapter?.itemCount == 1 }
        // ll_clue_add_person chooses the company and cl_view1_add_text submits it; the added list
        // then holds one party.
        results.row(0).findViewById<View>(R.id.ll_clue_add_person)!!.touch()
        a.click(R.id.cl_view1_add_text)
        settle("the party added") { a.findViewById<RecyclerView>(R.id.rv_added_list)!!.adapter?.itemCount == 1 }

        // Searching the same name again must mark the row as added: the added marker shows and the
        // add button is gone.
        search.setText("星河")
        settle("the company again") { results.isShown && results.adapter?.itemCount == 1 }
        val row = results.row(0)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ll_clue_added_person)!!.visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.ll_clue_add_person)!!.visibility)
    }

    @Test
    fun clueFeedShowsTheCluesUpdatedInACustomRange() {
        paid("clueMonitor")
        signIn("13800000340")
        monitorsOldAndNew()
        val day = Calendar.getInstance()  // the day the date picker proposes (this host's clock)
        // The clue's time comes from the same Calendar whose day the picker proposes, so accepting
        // both pickers unchanged gives a range of that one day.
        addClue("CL9340", stamp(day.time))
        try {
            val feed = clueFeed { it.binding.listResult.adapter?.itemCount == 2 }  // the clues of both
            feed.binding.filter4.touch()
            val popup = shadowOf(app).latestPopupWindow.contentView
            // Each date field opens a DatePickerDialog, and its positive button accepts the
            // proposed day, so start and end are the same day.
            listOf(R.id.tv_date_start, R.id.tv_date_end).forEach {
                popup.findViewById<View>(it)!!.touch()
                (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).touch()
            }
            popup.findViewById<View>(R.id.btn_confirm)!!.touch()
            settle("that day's clue alone") { feed.binding.listResult.adapter?.itemCount == 1 }
            // The label has no zero padding and Calendar.MONTH is zero-based, hence the + 1. A
            // MONTH of 2 and a day of 5 end in -3-5, and the label repeats the date for start and
            // end joined by a dash.
            val picked = day.run { "${get(Calendar.YEAR)}-${get(Calendar.MONTH) + 1}-${get(Calendar.DAY_OF_MONTH)}" }
            assertEquals("$picked-$picked", feed.binding.tvFilter4.text.toString())
        } finally {
            server.remove("clueFeed", "clueId", "CL9340")
        }
    }
}
