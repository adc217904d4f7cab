/*
 * Exercises the asset clue screens against the test server that ClueTest provides, covering
 * purchase gates for unheld rights, the branches taken once rights are held, filters that cut list
 * counts, moving a subject between monitor groups, custom related parties, and type settings saved
 * and read back. Each test signs in, launches a screen, then waits with settle for a state that a
 * server reply produces before touching views. Rights granted mid-test through server.markPaid are
 * taken back in a finally block. Tests that assert no screen was opened first drain the
 * started-activity queue, so only the taps that follow count.
 */
package com.dalvovex.ald.module.assetClue

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.R
import com.dalvovex.ald.tap
import com.dalvovex.ald.touch
import com.dalvovex.ald.module.assetClue.home.ClueHomeFragment
import com.dalvovex.ald.module.assetClue.home.search.AddClueCustomActivity
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.SearchAssetsActivity
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment.AssetsStatusFragment
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment.ClueFragment
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew
import com.dalvovex.ald.module.assetClue.mine.setting.SettingAssetClueActivity
import com.dalvovex.ald.module.assetClue.mine.setting.SettingAssetCluePresenter
import com.dalvovex.ald.module.assetClue.mine.setting.fragment.SettingAssetClueTypeFragment
import com.dalvovex.ald.module.assetClue.monitorList.fragment.ClueMonitorListFragment
import com.dalvovex.ald.module.combo.ComboBuySingleActivity
import com.dalvovex.ald.widget.ClueMonitorGroupSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rules the asset clue jobs rest on: gates and the branches taken on each answer, filters, saves. */
class AssetClueRulesTest : ClueTest() {

    @Test
    fun homeListsGateOpeningAndAddingAndActOnTheAnswersOnceTheRightIsHeld() {
        signIn()
        val home = launch(MainAssetClueActivity::class.java).fragment<ClueHomeFragment>()
        // Seven rows mark the recommended list as loaded; star reads row 2 afresh on each call, so
        // later checks see the row as it is rebound.
        settle("recommended subjects") { home.binding.list.adapter?.itemCount == 7 }
        val star = { home.binding.list.row(2) }
        assertEquals("示例星河科技有限公司", star().findViewById<TextView>(R.id.tv_name)!!.text.toString())

        // Without the rights, both adding and tapping the name put up the purchase gate, which is
        // dismissed each time.
        star().findViewById<View>(R.id.bnt_add)!!.touch()
        gate().dismiss()
        star().tapName()
        gate().dismiss()
        // A browsed person's single purchase is a person's.
        val person = (0 until home.binding.listBrowse.adapter!!.itemCount).map { home.binding.listBrowse.row(it) }
            .first { it.findViewById<TextView>(R.id.tv_name)!!.text.toString() == "张示例" }
        person.tapName()
        gate().window!!.decorView.tap("单次购买权益")
        // The single-purchase button opens ComboBuySingleActivity with type 2 for a person.
        assertEquals(2, started(ComboBuySingleActivity::class.java).getIntExtra("type", 0))
        // The finally block marks both rights unpaid again, even when an assertion inside fails.
        try {
            server.markPaid("clueCheck")
            server.markPaid("clueMonitor")
            star().tapName()
            // Opening the subject waits until some activity has been started instead of checking
            // at once.
            settle("the subject page") { shadowOf(app).peekNextStartedActivity() != null }
            val open = started(SearchAssetsActivity::class.java)
            assertEquals("1", open.getStringExtra("type"))
            // The started intent carries type "1" and the subject as JSON in itemData, whose
            // subjectId is parsed back out.
            assertEquals(880003L, JSON.parseObject(open.getStringExtra("itemData"), EntityClueEntPerNew.DataBean::class.java).subjectId)

            val browsed = home.binding.listBrowse.row(0)
            browsed.tapName()
            settle("the browsed subject page") { shadowOf(app).peekNextStartedActivity() != null }
            // The browsed row's shown name must equal subjectName in the itemData its tap sends.
            assertEquals(browsed.findViewById<TextView>(R.id.tv_name)!!.text.toString(),
                JSON.parseObject(started(SearchAssetsActivity::class.java).getStringExtra("itemData")).getString("subjectName"))

            // Adding monitors the subject and the row swaps its add button for an unmonitor
            // button; the popup's delete entry swaps it back.
            star().findViewById<View>(R.id.bnt_add)!!.touch()
            settle("the monitored row") { star().findViewById<View>(R.id.btn_unmonitor)!!.visibility == View.VISIBLE }
            star().findViewById<View>(R.id.btn_unmonitor)!!.touch()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_monitor_delete)!!.touch()
            settle("the unmonitored row") { star().findViewById<View>(R.id.bnt_add)!!.visibility == View.VISIBLE }
        } finally {
            server.markUnpaid("clueCheck")
            server.markUnpaid("clueMonitor")
        }
    }

    @Test
    fun emptyClueFeedOffersRecommendationsWhoseTapsAndAddsMeetThePurchaseGate() {
        signIn("13800000077")
        // This account's feed is empty, so the loaded state is seven popular recommendations, with
        // the empty view shown.
        val feed = clueFeed { it.binding.popularList.adapter?.itemCount == 7 }
        assertEquals(View.VISIBLE, feed.binding.clViewEmpty.visibility)
        // Pending started activities are drained so that the final null check sees only what the
        // taps below start.
        while (shadowOf(app).nextStartedActivity != null) continue
        feed.binding.popularList.row(0).findViewById<View>(R.id.bnt_add)!!.touch()
        gate().dismiss()
        feed.binding.popularList.row(0).tapName()
        gate().dismiss()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aRecommendationMonitoredFromTheEmptyFeedHasItsGroupAndSettingOptions() {
        paid("clueMonitor")
        signIn("13800000311")
        val feed = clueFeed { it.binding.popularList.adapter?.itemCount == 7 }
        // Row 4 is re-read on each call, because monitoring rebinds it.
        val li = { feed.binding.popularList.row(4) }
        assertEquals("李示例", li().findViewById<TextView>(R.id.tv_name)!!.text.toString())
        li().findViewById<View>(R.id.bnt_add)!!.touch()
        settle("the monitored row") { li().findViewById<View>(R.id.btn_unmonitor)!!.visibility == View.VISIBLE }
        li().findViewById<View>(R.id.btn_unmonitor)!!.touch()
        val menu = shadowOf(app).latestPopupWindow.contentView
        val groups = "/firminfo/monitor/group/list"
        // The token last sent to the groups path is kept, so the wait below is met only by a new
        // request from the group entry.
        val before = server.lastToken(groups)
        menu.findViewById<View>(R.id.tv_monitor_group)!!.touch()
        settle("its groups read") { server.lastToken(groups) != before }
        while (shadowOf(app).nextStartedActivity != null) continue
        menu.findViewById<View>(R.id.tv_monitor_setting)!!.touch()
        // The setting entry opens SettingAssetClueActivity.
        started(SettingAssetClueActivity::class.java)
    }

    @Test
    fun clueFeedFiltersByClassificationAndDirection() {
        paid("clueMonitor")
        signIn()
        // Unfiltered, the feed shows three clues; the bracketed counts in the option labels match
        // the rows left after each choice.
        val feed = clueFeed { it.binding.listResult.adapter?.itemCount == 3 }
        val option = { filter: View, text: String -> filter.touch(); shadowOf(app).latestPopupWindow.contentView.tap(text) }
        option(feed.binding.filter1, "关联线索(1)")
        settle("related clues only") { feed.binding.listResult.adapter?.itemCount == 1 }
        option(feed.binding.filter1, "直接线索(2)")
        quiet()  // the direction options count the direct clues once their reply is in
        option(feed.binding.filter2, "疑似流出(2)")
        settle("direct outflows") { feed.binding.listResult.adapter?.itemCount == 2 }
    }

    @Test
    fun subjectPageListsFiltersAndGatesRelatedEntitiesThenShowsTheAssetGrid() {
        paid("clueMonitor")
        signIn()
        val monitored = launch(MainAssetClueActivity::class.java, Intent(app, MainAssetClueActivity::class.java).putExtra("position", 2))
            .fragment<ClueMonitorListFragment> { it.moduleType == 0 }.binding.listResult
        // The elvis operator binds tighter than the comparison, so a missing adapter counts as 0
        // rows.
        settle("the monitored list") { monitored.adapter?.itemCount ?: 0 > 0 }
        monitored.row(0).tapName()
        // The intent started by the tap is launched as the subject page.
        val a = launch(SearchAssetsActivity::class.java, started(SearchAssetsActivity::class.java))
        val clue = a.fragment<ClueFragment>()
        val list = clue.requireView().findViewById<RecyclerView>(R.id.list_result)!!
        settle("the subject's clues") { list.adapter?.itemCount == 3 }
        assertEquals("共3条财产线索，预估价值1508万", clue.requireView().findViewById<TextView>(R.id.tv_count)!!.text.toString())
        val related = clue.requireView().findViewById<RecyclerView>(R.id.rv_relate_entity)!!
        // Two related parties are listed.
        assertEquals(2, related.adapter?.itemCount)
        // The related parties' label stands beside their list.
        val label = Rect().also { clue.binding.tvRelateEntityCount.getGlobalVisibleRect(it) }
        val box = Rect().also { related.getGlobalVisibleRect(it) }
        // The label ends left of the list and the two share some vertical span, so they stand side
        // by side.
        assertTrue("$label beside $box", label.right <= box.left && label.top < box.bottom && box.top < label.bottom)

        clue.binding.filter2.touch()
        shadowOf(app).latestPopupWindow.contentView.tap("疑似流入(1)")
        // The inflow option shows a count of 1, and the list drops to one row.
        settle("inflows only") { list.adapter?.itemCount == 1 }

        while (shadowOf(app).nextStartedActivity != null) continue
        related.row(0).tapName()
        gate().dismiss()
        // A related entity's tap meets the gate, and once it is dismissed nothing has been
        // started.
        assertNull(shadowOf(app).nextStartedActivity)

        a.click(R.id.tab_status)
        val status = a.fragment<AssetsStatusFragment>()
        settle("the asset grid") {
            val groups = status.requireView().findViewById<RecyclerView>(R.id.list_content)!!
            // The status tab shows one group whose nested recent list has three items.
            groups.adapter?.itemCount == 1 && groups.row(0).findViewById<RecyclerView>(R.id.list_recent)?.adapter?.itemCount == 3
        }
    }

    @Test
    fun monitoredListMovesASubjectToAnotherGroupAndGatesCustomParties() {
        paid("clueMonitor")
        signIn()
        val a = launch(MainAssetClueActivity::class.java, Intent(app, MainAssetClueActivity::class.java).putExtra("position", 2))
        val list = a.fragment<ClueMonitorListFragment> { it.moduleType == 0 }
        settle("the monitored list") { list.binding.listResult.adapter?.itemCount ?: 0 > 0 }
        val more = { i: Int -> list.binding.listResult.row(0).findViewById<View>(R.id.ll_more)!!.touch()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(i)!!.touch() }
        more(R.id.tv_monitor_group)
        settle("the group picker") { ShadowDialog.getLatestDialog() is ClueMonitorGroupSelectDialog }
        val picker = ShadowDialog.getLatestDialog()
        // The selected flags put the subject in the first of two groups; after the move they read
        // [0, 1].
        assertEquals(listOf(1, 0), list.mPresenter.grouplist.map { it.selected })
        picker.findViewById<RecyclerView>(R.id.list)!!.row(1).tapName()
        picker.findViewById<View>(R.id.btn_positive)!!.touch()
        settle("the move") { latestToast() == "操作成功" }
        more(R.id.tv_monitor_group)
        // Opening the group entry again reads the groups anew.
        settle("the groups read again") { list.mPresenter.grouplist.map { it.selected } == listOf(0, 1) }
        ShadowDialog.getLatestDialog().dismiss()

        more(R.id.tv_add_relate)
        // Adding a related party without the clueCustom right meets the gate.
        gate().dismiss()
        paid("clueCustom")
        a.click(R.id.tab_home)  // back to the list, which reads it again
        a.click(R.id.tab_inv)
        // The wait ends when the first item of the re-read data has customRelationFlag 0; after
        // that, the same entry opens AddClueCustomActivity.
        settle("the list read again") { (list.binding.listResult.adapter as? ClueMonitorListFragment.EntAdapter)?.data?.firstOrNull()?.customRelationFlag == 0 }
        while (shadowOf(app).nextStartedActivity != null) continue
        more(R.id.tv_add_relate)
        started(AddClueCustomActivity::class.java)
    }

    @Test
    fun customPartiesListThenDeleteAllEmptiesIt() {
        paid("clueCustom")  // the seeded custom party
        signIn()
        val a = launch(AddClueCustomActivity::class.java, Intent(app, AddClueCustomActivity::class.java)
            .putExtra("data", """{"entityId":880001,"entityName":"示例华远建设集团有限公司","type":"1"}"""))
        val added = a.findViewById<RecyclerView>(R.id.rv_added_list)!!
        settle("the custom parties") { added.adapter?.itemCount == 1 }
        a.click(R.id.img_delete_icon)
        a.click(R.id.tv_delete_all)
        // After delete all, the list is hidden and the empty view is shown.
        settle("the list read again") { added.visibility == View.GONE && a.findViewById<View>(R.id.view_empty)!!.visibility == View.VISIBLE }
    }

    @Test
    fun deleteModeOpensAgainForAPartyAddedAfterAllWereDeleted() {
        paid("clueCustom")
        signIn("13800074102")
        val a = launch(AddClueCustomActivity::class.java, Intent(app, AddClueCustomActivity::class.java)
            .putExtra("data", """{"entityId":880001,"entityName":"示例华远建设集团有限公司","type":"1"}"""))
        val search = a.findViewById<android.widget.EditText>(R.id.et_search)!!
        val results = a.findViewById<RecyclerView>(R.id.swip_rv_list)!!
        val added = a.findViewById<RecyclerView>(R.id.rv_added_list)!!
        // The search, add and wait are repeated, so a party is added both before and after the
        // list is emptied.
        fun addTheLegalPerson() {
            search.setText("星河")
            settle("the company") { results.isShown && results.adapter?.itemCount == 1 }
            results.row(0).findViewById<View>(R.id.ll_clue_add_person)!!.touch()
            a.click(R.id.cl_view1_add_text)
            settle("the party added") { added.isShown && added.adapter?.itemCount == 1 }
        }
        addTheLegalPerson()
        a.click(R.id.img_delete_icon)
        a.click(R.id.tv_delete_all)
        settle("the list emptied") { added.visibility == View.GONE }
        addTheLegalPerson()
        a.click(R.id.img_delete_icon)
        // The delete controls show again for the second party.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ll_delete_control)!!.visibility)
    }

    @Test
    fun settingsSaveWhatIsTickedAndNeedOneTypeAtLeast() {
        signIn("13800000088")
        val a = launch(SettingAssetClueActivity::class.java)
        val presenter = a.mPresenter as SettingAssetCluePresenter
        settle("the settings") { presenter.resultData != null && a.findViewById<View>(R.id.btn_select) != null }
        // parentRecycler finds the list holding the first btn_select, and its row 0 button is
        // toggled.
        a.findViewById<View>(R.id.btn_select)!!.parentRecycler().row(0).findViewById<View>(R.id.btn_select)!!.touch()
        a.click(R.id.btn_confirm)
        settle("the save") { latestToast() == "修改成功!" }

        val b = launch(SettingAssetClueActivity::class.java)
        val read = b.mPresenter as SettingAssetCluePresenter
        settle("the saved settings") { read.resultData != null }
        val types = read.resultData!!.propertyTypeSetting!!
        // Read back, the first type and each of its items are "0" and the second type is "1"; the
        // unticked group saved as unticked.
        assertEquals(listOf("0", "0", "0", "1"), listOf(types[0].select) + types[0].items!!.map { it.select } + types[1].select)

        b.findViewById<View>(R.id.btn_select)!!.parentRecycler().row(1).findViewById<View>(R.id.btn_select)!!.touch()
        // With row 1 also unticked, no type is left, and confirm is refused with a toast.
        b.click(R.id.btn_confirm)
        assertEquals("请选择至少一种财产线索类型", latestToast())
    }

    @Test
    fun settingsShowAgainAndSaveTheirTicksOnceTheScreenIsRebuilt() {
        signIn("13800000089")
        // A controller is built so the screen can be recreated in place.
        val screen = Robolectric.buildActivity(SettingAssetClueActivity::class.java).setup()
        val counts = { screen.get().fragment<SettingAssetClueTypeFragment>().binding.tv1.text.toString() }
        settle("the settings") { screen.get().findViewById<View>(R.id.btn_select) != null }
        val shown = counts()
        screen.recreate()  // as Android does after a rotation or a restored process
        val a = screen.get()
        // The settings are ready once the tick button shows and the count text matches what was
        // shown before recreation.
        settle("the settings again") { a.findViewById<View>(R.id.btn_select)?.isShown == true && counts() == shown }
        a.findViewById<View>(R.id.btn_select)!!.parentRecycler().row(0).findViewById<View>(R.id.btn_select)!!.touch()
        // After recreation, the touch updates the presenter's loaded data, and the first type
        // reads "0".
        assertEquals("0", (a.mPresenter as SettingAssetCluePresenter).resultData!!.propertyTypeSetting!![0].select)  // the tick lands on what is saved
        screen.close()
    }
}

/**
 * Climbs parent links until it reaches a RecyclerView; the view must sit inside one.
 */
private fun View.parentRecycler(): RecyclerView {
    var v: View = this
    while (v !is RecyclerView) v = v.parent as View
    return v
}
