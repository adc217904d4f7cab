/*
 * Walks the asset clue module as a user does against seeded data: searching subjects, the purchase
 * dialog, the clue feed and its totals, monitoring and cancelling subjects and related parties,
 * starring clues, the WeChat option and rebuilt screens. Pages are found with fragment, which also
 * searches child fragment managers and waits until a match has a view. Rows come from row, and
 * waits go through settle, which runs the main looper in 20 ms steps for up to 10 s. Started
 * screens are read with started, which drains the queue and keeps the last intent of a class.
 */
package com.dalvovex.ald.module.assetClue

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.dialogView
import com.dalvovex.ald.frames
import com.dalvovex.ald.tap
import com.dalvovex.ald.touch
import com.dalvovex.ald.module.assetClue.clueList.ClueListFragment
import com.dalvovex.ald.module.assetClue.home.ClueHomeFragment
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.ClueDetailsActivity
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.SearchAssetsActivity
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment.AssetsStatusFragment
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment.ClueFragment
import com.dalvovex.ald.module.assetClue.home.search.fragment.AssetClueEntFragment
import com.dalvovex.ald.module.assetClue.mine.ClueMineFragment
import com.dalvovex.ald.module.assetClue.mine.collect.ClueCollectActivity
import com.dalvovex.ald.module.assetClue.monitorList.fragment.ClueMonitorListFragment
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.splash.EntranceActivity
import com.dalvovex.ald.tools.SPTool
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The asset clue module's jobs, each from the entry the app opens for it (seed user C900001). */
class AssetClueJobsTest : ClueTest() {

    @Test
    fun searchFromHomeGridEntryThenOpeningASubjectMeetsThePurchaseGate() {
        signIn()
        val a = launch(MainAssetClueActivity::class.java,
            Intent(app, MainAssetClueActivity::class.java).putExtra("name", "查财产").putExtra("menuid", 10700L))
        val home = a.fragment<ClueHomeFragment>()
        // Both home lists must be loaded before typing: seven recommended subjects and at least
        // one recent one.
        settle("recommended and recent subjects") {
            home.binding.list.adapter?.itemCount == 7 && (home.binding.listBrowse.adapter?.itemCount ?: 0) > 0
        }
        home.binding.etSearch.setText("华远")
        // Typing alone starts the search. The enterprise results are the AssetClueEntFragment
        // whose listType is "1"; persons use "2", as in the loop near the end.
        val ent = a.fragment<AssetClueEntFragment> { it.listType == "1" }
        val titles = { (0..1).map { home.binding.tabLayout.getTabAt(it)?.text.toString() } }
        // The tab titles carry the counts, so this waits until both the enterprise and person
        // results have come in.
        settle("the search") { ent.binding.listResult.adapter?.itemCount == 2 && titles() == listOf("企业 2", "自然人 0") }
        val row = ent.binding.listResult.row(0)
        assertEquals("示例华远建设集团有限公司", row.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.bnt_add)!!.visibility)  // its seeded monitor is not paid

        // The subject's monitor is not paid, so tapping its name leads to the purchase dialog.
        row.tapName()
        val gate = gate()
        assertEquals("购买服务", gate.findViewById<TextView>(R.id.tv_title)!!.text)
    }

    @Test
    fun clueFeedAndMonitoredListThenCancellingOneMonitor() {
        paid("clueMonitor")  // the seeded clue monitors and their feed
        signIn()
        // The feed is ready once it lists three clues; its count text sums their number and value.
        val feed = clueFeed { it.binding.listResult.adapter?.itemCount == 3 }
        assertEquals("为您监控到3 条财产线索，价值1800 万", feed.binding.tvCount.text.toString())

        val a = feed.requireActivity()
        a.click(R.id.tab_inv)
        // moduleType 0 picks the monitored-subjects list.
        val list = a.fragment<ClueMonitorListFragment> { it.moduleType == 0 }
        settle("the monitored list") { list.binding.listResult.adapter?.itemCount == 2 }
        val row = list.binding.listResult.row(1)
        assertEquals("张示例", row.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        // ll_more opens a popup menu; its tv_monitor_delete entry cancels that subject's monitor.
        row.findViewById<View>(R.id.ll_more)!!.touch()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_monitor_delete)!!.touch()
        // Two rows become one, and row 0 then holds the company, so the removed row was the
        // person's.
        settle("the list without it") { list.binding.listResult.adapter?.itemCount == 1 }
        assertEquals("示例华远建设集团有限公司", list.binding.listResult.row(0).findViewById<TextView>(R.id.tv_name)!!.text.toString())
    }

    /** The clue page of the seeded user's monitored subject in that row (0: the company, 1: the person). */
    private fun cluePage(row: Int): ClueFragment {
        paid("clueMonitor")  // the seeded clue monitors
        signIn()
        // Position 2 opens the module with the monitored list shown.
        val list = launch(MainAssetClueActivity::class.java, Intent(app, MainAssetClueActivity::class.java).putExtra("position", 2))
            .fragment<ClueMonitorListFragment> { it.moduleType == 0 }.binding.listResult
        // Waits until the list has a row at that index, so row finds a holder for it.
        settle("the monitored list") { (list.adapter?.itemCount ?: 0) > row }
        list.row(row).tapName()
        // started drains every queued intent and keeps the last SearchAssetsActivity one, so
        // screens started earlier do not get in the way.
        return launch(SearchAssetsActivity::class.java, started(SearchAssetsActivity::class.java)).fragment<ClueFragment>()
    }

    @Test
    fun aMonitoredPersonsCluePageShowsTheRecoveryLeads() {
        // Row 1 of the monitored list is the person.
        val clue = cluePage(1)
        assertEquals("张示例", clue.binding.tvName.text.toString())
        assertEquals("追债线索发现", clue.binding.tabLayout.getTabAt(0)!!.text)
        val leads = clue.binding.listEvaluate
        settle("the recovery leads") { leads.adapter?.itemCount == 2 }
        assertEquals("任职企业名下不动产1处", leads.row(0).findViewById<TextView>(R.id.tv_text)!!.text.toString())
    }

    @Test
    fun aCompanysRecoveryLeadsOfOneLineShow() {
        val clue = cluePage(0)
        assertEquals("示例华远建设集团有限公司", clue.binding.tvName.text.toString())
        // The company's leads sit on the second tab, so it is touched before reading the list.
        clue.binding.tabLayout.getTabAt(1)!!.view.touch()
        val leads = clue.binding.listEvaluate
        settle("the recovery lead") { leads.adapter?.itemCount == 1 }
        assertEquals("近一年新增股权出质1次", leads.row(0).findViewById<TextView>(R.id.tv_text)!!.text.toString())
    }

    @Test
    fun aSubjectsPagesShowItAgainOnceTheirScreenIsRebuilt() {
        // The subject is handed in as JSON, as itemData, so the screen opens without a list tap or
        // a sign-in.
        val item = """{"subjectId":880001,"subjectName":"示例华远建设集团有限公司","subjectType":1}"""
        val pages = Robolectric.buildActivity(SearchAssetsActivity::class.java,
            Intent(app, SearchAssetsActivity::class.java).putExtra("itemData", item)).setup()
        // Opening the status tab first creates its fragment, so both pages exist when the activity
        // is rebuilt.
        pages.get().click(R.id.tab_status)
        pages.get().fragment<AssetsStatusFragment>()
        pages.recreate()  // as Android does after a configuration change or a restored process
        // names reads the name of every fragment with a view across nested managers, one entry per
        // restored page.
        val names = { a: FragmentActivity -> allFragments(a.supportFragmentManager).filter { it.view != null }.mapNotNull {
            (it as? ClueFragment)?.binding?.tvName ?: (it as? AssetsStatusFragment)?.binding?.tvName }.map { it.text.toString() } }
        // Two names mean both the clue page and the status page came back with views.
        settle("both pages back") { names(pages.get()).size == 2 }
        assertEquals(listOf("示例华远建设集团有限公司", "示例华远建设集团有限公司"), names(pages.get()))

        val details = Robolectric.buildActivity(ClueDetailsActivity::class.java,
            Intent(app, ClueDetailsActivity::class.java).putExtra("itemData", item)).setup()
        // ClueDetailsActivity holds one such page, so one name is expected after its rebuild.
        details.recreate()
        idle()
        assertEquals(listOf("示例华远建设集团有限公司"), names(details.get()))
        // close tears down both activities so they do not outlive the test.
        listOf(pages, details).forEach { it.close() }
    }

    @Test
    fun theModulesPagesShowTheirRowsAgainOnceTheScreenIsRebuilt() {
        paid("clueMonitor")  // the seeded clue monitors
        signIn()
        val main = Robolectric.buildActivity(MainAssetClueActivity::class.java,
            Intent(app, MainAssetClueActivity::class.java).putExtra("position", 2)).setup()
        // Each lambda looks the fragment up again on every call: recreate replaces the activity
        // and its fragments, so a captured reference would point at the old ones.
        val monitored = { main.get().fragment<ClueMonitorListFragment> { it.moduleType == 0 }.binding.listResult.adapter?.itemCount }
        val found = { main.get().fragment<AssetClueEntFragment> { it.listType == "1" }.binding.listResult.adapter?.itemCount }
        settle("the monitored list") { monitored() == 2 }
        main.get().fragment<ClueHomeFragment>().binding.etSearch.setText("华远")
        settle("the search") { found() == 2 }
        main.recreate()  // as Android does after a rotation or a restored process
        settle("the monitored list again") { monitored() == 2 }
        settle("the search again") { found() == 2 }  // the restored box searches its pages again
        val home = main.get().fragment<ClueHomeFragment>()
        assertEquals("请输入企业名、人名", home.binding.etSearch.hint.toString())
        // A second search after the rebuild checks that the box drives the new pages: one result
        // where there were two.
        home.binding.etSearch.setText("星桥示例科技有限公司")  // a new search reaches the rebuilt pages
        settle("the new search") { found() == 1 }
        main.close()
    }

    @Test
    fun starringAClueWithoutTheClueRightSaysSoAndLeavesItsStar() {
        val clue = cluePage(0)  // reached through the monitor right alone
        val clues = clue.binding.listResult
        settle("its clues") { (clues.adapter?.itemCount ?: 0) > 0 }
        // ll_clue_collect is the star control; without the clue right, the answer is a toast.
        clues.row(0).findViewById<View>(R.id.ll_clue_collect)!!.touch()
        settle("the answer") { latestToast() == "您暂未获取该权益" }
        val star = clues.row(0).findViewById<ImageView>(R.id.img_collect)!!
        // createdFromResId shows which resource the drawable came from, so this holds only if the
        // star's image was left as it was.
        assertEquals(R.mipmap.icon_clue_star, shadowOf(star.drawable).createdFromResId)
    }

    @Test
    fun theMoreMenusWeChatOptionOpensTheMiniProgram() {
        SPTool.isAgree = true
        launch(EntranceActivity::class.java)  // the app's start sets WeChat up
        settle("the main screen") { nextStarted()?.component?.className == MainActivity::class.java.name }
        signIn()
        val a = launch(MainAssetClueActivity::class.java)
        val home = a.fragment<ClueHomeFragment>().binding.viewHeadTop
        // With no WeChat client here, the SDK ends the mini program's request as it says in its log.
        val asked = { ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq") } }
        // Each page comes as a function, so the feed tab is touched only once the loop reaches it,
        // after the home page is done.
        val pages = listOf("home" to { home }, "feed" to { a.click(R.id.tab_monitor); a.fragment<ClueListFragment>().binding.viewHeadTop })
        for ((page, top) in pages) {
            val more = top().headRightMore2
            quiet()  // the page's loading dialog has come and gone
            // Clearing the log first means only a request sent by this touch can satisfy asked.
            ShadowLog.clear()
            more.touch()
            dialogView().tap("微信")
            assertTrue("the $page's mini program asked for", asked())
            // The share dialog is dismissed so it does not stay over the next page.
            ShadowDialog.getLatestDialog().dismiss()
        }
    }

    @Test
    fun clueFeedFollowsTheSubjectsAndRelatedPartiesTheUserMonitors() {
        paid("clueMonitor")
        // This number's user starts with an empty feed, as the wait below requires.
        signIn("13800000092")
        val feed = clueFeed { it.binding.clViewEmpty.visibility == View.VISIBLE }
        val a = feed.requireActivity()

        a.findViewById<View>(R.id.tab_home)!!.touch()
        a.fragment<ClueHomeFragment>().binding.etSearch.setText("华远建设")
        val ent = a.fragment<AssetClueEntFragment> { it.listType == "1" }
        settle("the subject") { ent.binding.listResult.adapter?.itemCount == 1 }
        // bnt_add opens a popup offering the subject's related parties for monitoring.
        ent.binding.listResult.row(0).findViewById<View>(R.id.bnt_add)!!.touch()
        // The related parties offered for monitoring with it: pick the logistics company.
        val popup = { shadowOf(app).latestPopupWindow?.contentView }
        // Waits for the popup's options list to hold two parties, then picks row 1 and confirms.
        settle("the related parties") { popup()?.findViewById<RecyclerView>(R.id.list_options)?.adapter?.itemCount == 2 }
        val party = popup()!!.findViewById<RecyclerView>(R.id.list_options)!!.row(1)
        assertEquals("示例华远物流有限公司", party.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        party.touch()
        popup()!!.findViewById<View>(R.id.btn_confirm)!!.touch()
        // The popup closing shows the confirm went through.
        settle("the parties stored") { shadowOf(app).latestPopupWindow?.isShowing == false }

        val count = { feed.binding.tvCount.text.toString() }
        a.findViewById<View>(R.id.tab_monitor)!!.touch()
        settle("the clues of both") { count() == "为您监控到3 条财产线索，价值1700 万" }
        a.findViewById<View>(R.id.tab_inv)!!.touch()
        val list = a.fragment<ClueMonitorListFragment> { it.moduleType == 0 }
        settle("the monitored subject and party") { list.binding.listResult.adapter?.itemCount == 2 }
        val names = (0..1).map { list.binding.listResult.row(it).findViewById<TextView>(R.id.tv_name)!!.text.toString() }
        assertEquals(setOf("示例华远建设集团有限公司", "示例华远物流有限公司"), names.toSet())
        // The company's row is found by name, since the order of the two rows is not assumed.
        list.binding.listResult.row(names.indexOf("示例华远建设集团有限公司")).findViewById<View>(R.id.ll_more)!!.touch()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_monitor_delete)!!.touch()
        // Deleting the company leaves the party monitored on its own, and the feed then counts
        // only the party's clue.
        settle("the party alone") { list.binding.listResult.adapter?.itemCount == 1 }
        a.findViewById<View>(R.id.tab_monitor)!!.touch()
        settle("the party's clue alone") { count() == "为您监控到1 条财产线索，价值200 万" }

        // Then 星桥示例科技有限公司 and 张明远 from the home's search (their related parties offered, none picked: 取消).
        a.findViewById<View>(R.id.tab_home)!!.touch()
        val home = a.fragment<ClueHomeFragment>()
        // Tab 0 searches enterprises and tab 1 persons; each result page is the fragment whose
        // listType is tab + 1.
        for ((name, tab) in listOf("星桥示例科技有限公司" to 0, "张明远" to 1)) {
            home.binding.etSearch.setText(name)
            home.binding.tabLayout.getTabAt(tab)!!.view.touch()
            val found = a.fragment<AssetClueEntFragment> { it.listType == "${tab + 1}" }.binding.listResult
            settle(name) { found.adapter?.itemCount == 1 && found.row(0).findViewById<TextView>(R.id.tv_name)!!.text.toString() == name }
            // The popup shown before the touch is kept, so the wait can tell the new popup from
            // the old one.
            val shown = shadowOf(app).latestPopupWindow
            found.row(0).findViewById<View>(R.id.bnt_add)!!.touch()
            settle("$name's related parties") { shadowOf(app).latestPopupWindow.let { it !== shown && it.isShowing } }
            // btn_reset is the 取消 of the comment above: no party is picked, yet the subject itself
            // stays monitored, as the final count shows.
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btn_reset)!!.touch()
        }
        a.findViewById<View>(R.id.tab_monitor)!!.touch()
        // Five clues: the remaining party's one plus four from the two new subjects.
        settle("their clues too") { count() == "为您监控到5 条财产线索，价值2645 万" }
    }

    @Test
    fun minePageLeadsToCollectedCluesWhereUnstarringRemovesOne() {
        paid("clueCheck")  // the seeded collected clue
        signIn()
        // Clears the cached combo info before the module opens, so the badge is set from a fresh
        // read and not from an earlier test.
        ComboManager.comboInfo = null
        val a = launch(MainAssetClueActivity::class.java)
        a.click(R.id.tab_personal)
        val mine = a.fragment<ClueMineFragment>()
        settle("the membership badge") {
            shadowOf(mine.binding.iconVip.drawable).createdFromResId == R.mipmap.icon_monitor_setting_vip_0
        }
        mine.binding.btnCollect.touch()
        // Touching btnCollect starts ClueCollectActivity; started picks its intent out of the
        // queue.
        val c = launch(ClueCollectActivity::class.java, started(ClueCollectActivity::class.java))
        val rows = c.findViewById<RecyclerView>(R.id.list_result)!!
        settle("the collected clues") { rows.adapter?.itemCount == 1 }
        assertEquals("您共收藏了 1 条财产线索", c.findViewById<TextView>(R.id.tv_count)!!.text.toString())

        // Unstarring the only collected clue removes its row from the open list.
        rows.row(0).findViewById<View>(R.id.ll_clue_collect)!!.touch()
        settle("the unstarred clue gone") { rows.adapter?.itemCount == 0 }
        // A fresh launch reads again, so a zero there shows the unstar reached the stored data,
        // not just the shown list.
        val again = launch(ClueCollectActivity::class.java)
        settle("a fresh read") { again.findViewById<TextView>(R.id.tv_count)!!.text.toString() == "您共收藏了 0 条财产线索" }
    }
}

/** AppTest with the opening of the module's clue feed. */
abstract class ClueTest : AppTest() {
    /** Opens the module and touches its clue feed tab, as a user does: the feed, once [ready] holds. */
    protected fun clueFeed(ready: (ClueListFragment) -> Boolean): ClueListFragment {
        val a = launch(MainAssetClueActivity::class.java)
        // tab_monitor shows the clue feed, the ClueListFragment found next.
        a.click(R.id.tab_monitor)
        val feed = a.fragment<ClueListFragment>()
        // ready is checked on every settle pass, so callers can wait for a row count or for the
        // empty view.
        settle("the clue feed") { ready(feed) }
        return feed
    }
}

/** Waits while letting frames run (layout creates pager pages and list rows). */
internal fun AppTest.settle(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        // The condition is tested before each step, so one already true returns at once. One still
        // false after 10 s fails with the message naming what.
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(20)
        // Sleeping as well as idling gives replies handled on other threads time to land between
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** The shown fragment of this kind (pager pages included) that pick accepts. */
internal inline fun <reified F : Fragment> FragmentActivity.fragment(crossinline pick: (F) -> Boolean = { true }): F {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Only fragments with a view count, so a pager page not yet created, or one whose view is
        // gone, is passed over; the first match in manager order wins.
        val found = allFragments(supportFragmentManager).filterIsInstance<F>().firstOrNull { it.view != null && pick(it) }
        if (found != null) return found
        assertTrue("no ${F::class.java.simpleName}", System.currentTimeMillis() < end)
        // Unlike settle, this loop does not sleep; it only idles the looper 20 ms per pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/**
 * Depth first: each fragment is followed by everything under its child manager, so pages held
 * inside a parent fragment are found too.
 */
internal fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/** Scrolls the list to row i as a user does and answers the row's view. */
internal fun RecyclerView.row(i: Int): View {
    frames()
    // scrollToPosition only requests a layout. The frames after it place the row; otherwise
    // findViewHolderForAdapterPosition gives null and the !! throws.
    scrollToPosition(i)
    frames()
    return findViewHolderForAdapterPosition(i)!!.itemView
}

/** Taps the row's name as a user does. */
internal fun View.tapName() = tap(findViewById<TextView>(R.id.tv_name)!!.text.toString())

/** The purchase dialog the screen shows now. */
internal fun AppTest.gate(): MonitorAddInterceptDialog {
    // Waits up to 10 s, through settle, until the latest dialog is a showing
    // MonitorAddInterceptDialog.
    settle("the purchase dialog") { (ShadowDialog.getLatestDialog() as? MonitorAddInterceptDialog)?.isShowing == true }
    return ShadowDialog.getLatestDialog() as MonitorAddInterceptDialog
}

/** The last screen started of this kind. */
internal fun started(cls: Class<*>): Intent {
    var i: Intent? = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
    var last: Intent? = null
    // Every queued intent is consumed, other classes' too, so later nextStarted calls will not see
    // them; last keeps the latest match.
    while (i != null) {
        if (i.component?.className == cls.name) last = i
        i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
    }
    return last ?: error("${cls.simpleName} was not started")
}
