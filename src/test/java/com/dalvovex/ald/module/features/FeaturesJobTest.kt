/*
 * Tests FeaturesActivity's directory: typed search, the rights check and its gates. The tap
 * extension clears the query, types a name, waits for results and touches the first. It returns
 * the started screen's class name, or null when nothing started. rightsLoaded clears
 * GlobalInfo.permissionInfo and confirms the dialog that reloads it, so later taps are decided
 * against loaded rights. The tests then check which screen each feature opens, the order of the
 * history, that each feature appears once in results, and the gates to buying or to login.
 */
package com.dalvovex.ald.module.features

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.R
import com.dalvovex.ald.module.combo.ComboBuyDynamicActivity
import com.dalvovex.ald.module.home.lectureRoomList.LectureRoomListActivity
import com.dalvovex.ald.module.home.newsList.NewsListActivity
import com.dalvovex.ald.module.invoice.InvoiceTitleListActivity
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.search.bank.SearchBankActivity
import com.dalvovex.ald.module.search.basesearch.BaseSearchActivity
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.user.LoginActivity
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.tap
import com.dalvovex.ald.touch
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The all-features directory: search, the permission check against the rights list, its gates. */
class FeaturesJobTest : AppTest() {
    /** Searches the directory as a user types, then taps the first result. */
    private fun FeaturesActivity.tap(name: String): String? {
        val results = findViewById<RecyclerView>(R.id.list_search)!!
        type(R.id.et_search, "")
        // Clearing the query first hides the results, so the next wait sees the new query's
        // results and not the old ones.
        waitFor("the directory") { results.visibility == View.GONE }
        type(R.id.et_search, name)
        waitFor("the search result") { results.visibility == View.VISIBLE && (results.adapter?.itemCount ?: 0) > 0 }
        idle()
        // The holder at adapter position 0 must be bound; the !! throws otherwise.
        val row = results.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<View>(R.id.tv_parent_name)!!.left > row.findViewById<View>(R.id.tv_name)!!.right)  // entry, then its group
        row.touch()
        idle()
        // Null means the touch started nothing.
        return nextStarted()?.component?.className
    }

    private fun rightsLoaded(features: FeaturesActivity) {
        // With the rights list cleared, the first feature touch starts no screen and opens a
        // dialog instead.
        GlobalInfo.permissionInfo = null
        assertEquals(null, features.tap("查企业"))
        // Confirming that dialog is what loads GlobalInfo.permissionInfo again.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive)!!.touch()
        waitFor("the rights list") { GlobalInfo.permissionInfo != null }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // text of its real width
    fun homePageOpensTheDirectoryAndItsBankSearch() {
        // Cleared before sign-in, so this test starts without a rights list.
        GlobalInfo.permissionInfo = null  // a new start: the main screen loads the rights list
        signIn()
        val main = launch(MainActivity::class.java)
        main.root.tap("全部功能")
        val features = launch(FeaturesActivity::class.java, nextStarted())
        features.root.tap("展开")
        val recent = features.findViewById<RecyclerView>(R.id.list_content)!!
        quiet()  // the start's replies are in
        // Waits until the recent list inside the first content row has children.
        waitFor("最近使用") { (recent.getChildAt(0)?.findViewById<RecyclerView>(R.id.list_recent)?.childCount ?: 0) > 0 }
        recent.getChildAt(0).findViewById<RecyclerView>(R.id.list_recent)!!.getChildAt(0).touch()
        assertNotNull(nextStarted())  // the first gated touch opens its screen, no rights dialog
        features.root.tap("风险监控")  // a card shows its name
        // The risk monitoring card starts an intent with jump_action "1".
        assertEquals("1", nextStarted()!!.getStringExtra("jump_action"))
        features.root.tap("银行")
        assertEquals(SearchBankActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun featureOpensAfterThePermissionCheck() {
        signIn()
        val features = launch(FeaturesActivity::class.java)
        rightsLoaded(features)
        assertEquals(BaseSearchActivity::class.java.name, features.tap("查企业"))
        assertEquals(InvoiceTitleListActivity::class.java.name, features.tap("发票抬头"))
        // History puts the most recent first: invoice titles, then company search.
        assertEquals(listOf("发票抬头", "查企业"), features.mPresenter.history.take(2))
        assertEquals(NewsListActivity::class.java.name, features.tap(FeaturesConfig.wdtt.name))
        assertEquals(LectureRoomListActivity::class.java.name, features.tap(FeaturesConfig.wdjt.name))
    }

    @Test
    fun aRecentFeatureIsFoundOnceAndOneWithoutAScreenOpensNoOther() {
        signIn()
        val features = launch(FeaturesActivity::class.java)
        rightsLoaded(features)
        // 查企业 is in the recent group and in 基础应用: one feature, one row
        features.type(R.id.et_search, "查企业")
        val results = features.findViewById<RecyclerView>(R.id.list_search)!!
        waitFor("the search result") { results.visibility == View.VISIBLE && (results.adapter?.itemCount ?: 0) > 0 }
        // Exactly one row for a feature that sits in two groups.
        assertEquals(1, results.adapter!!.itemCount)
        assertEquals(InvoiceTitleListActivity::class.java.name, features.tap("发票抬头"))
        // The invoice intent was already taken by the previous tap, so null here means this touch
        // started nothing.
        assertEquals(null, features.tap(FeaturesConfig.TAX_RATING.name))  // not the invoice titles again
    }

    @Test
    fun rightsGateSendsToBuyingOrToLogin() {
        paid("payment")  // the seeded VIP order O5001, which ended on 2025-02-10: its user is free again
        signIn()
        val features = launch(FeaturesActivity::class.java)
        rightsLoaded(features)
        // Advanced search sends this free user to the dynamic combo purchase.
        assertEquals(ComboBuyDynamicActivity::class.java.name, features.tap("高级搜索"))

        val stranger = AtomicBoolean()
        // Signs in as a stranger, and the callback sets the flag once that is done.
        LoginManager.authByStranger(app) { stranger.set(true) }
        waitFor("the stranger sign-in") { stranger.get() }
        // A stranger is sent to login for company search.
        assertEquals(LoginActivity::class.java.name, features.tap("查企业"))
        features.type(R.id.et_search, "不存在的功能")
        // A query with no match shows the empty view.
        waitFor("the empty result") { features.findViewById<View>(R.id.view_empty)!!.visibility == View.VISIBLE }
    }
}
