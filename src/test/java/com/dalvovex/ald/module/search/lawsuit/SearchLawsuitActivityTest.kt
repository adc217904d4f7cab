/*
 * Tests the lawsuit search screen and its person and company pages. A person row opens the lawsuit
 * record list, and from there that person's risks. Load-more adds a page to the person list, the
 * region filter narrows each page, and recreating the activity brings the rows back. Intents taken
 * from nextStarted are launched by the test itself or checked through their extras.
 */
package com.dalvovex.ald.module.search.lawsuit

import android.content.Intent
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.touch
import com.dalvovex.ald.module.monitor.riskPerson.MonitorRiskPersonActivity
import com.dalvovex.ald.module.search.limitHigh.ents.LimitHighDetailListActivity
import com.dalvovex.ald.module.search.lawsuit.fragment.LawsuitEntFragment
import com.dalvovex.ald.module.search.lawsuit.fragment.LawsuitPersonFragment
import com.dalvovex.ald.module.search.page
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import com.dalvovex.ald.module.search.text
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric

class SearchLawsuitActivityTest : AppTest() {
    /** As FeaturesActivity starts it for 司法诉讼 (HomeGridFragment adds menuid 10900). */
    private fun open() = launch(SearchLawsuitActivity::class.java,
        Intent(app, SearchLawsuitActivity::class.java).setAction(Intent.ACTION_VIEW).putExtra("name", "司法诉讼"))

    @Test
    fun personSearchOpensTheLawsuitRecordList() {
        signIn()
        val screen = open()
        screen.type(R.id.et_search, "张明远")
        waitFor("the person list") { screen.root.rows(R.id.list_result) == 1 }
        screen.root.tapRow(R.id.list_result, 0)

        // The record list reuses LimitHighDetailListActivity, so its name and title texts show
        // which person and which list it was opened for.
        val detail = launch(LimitHighDetailListActivity::class.java, nextStarted())
        waitFor("the record list") { detail.root.rows(R.id.list_result) == 2 }
        assertEquals("张明远", detail.root.text(R.id.tv_name))
        assertEquals("诉讼记录列表", detail.root.text(R.id.title_txet))
    }

    @Test
    fun aPersonsRiskRowOpensThatPersonsRisks() {
        signIn()
        val screen = open()
        screen.type(R.id.et_search, "张明远")
        waitFor("the person list") { screen.root.rows(R.id.list_result) == 1 }
        screen.root.tapRow(R.id.list_result, 0)
        // Kept so that its personid extra can be compared with the one the risk row passes on.
        val opened = nextStarted()!!
        val detail = launch(LimitHighDetailListActivity::class.java, opened)
        waitFor("the record list") { detail.root.rows(R.id.list_result) == 2 }
        detail.root.tapRow(R.id.list_risk, 0)
        val risks = nextStarted()!!
        assertEquals(MonitorRiskPersonActivity::class.java.name, risks.component?.className)
        // Checked for non-null first, so the equality below cannot pass with two missing extras.
        assertNotNull(opened.getStringExtra("personid"))
        assertEquals(opened.getStringExtra("personid"), risks.getStringExtra("personnumber"))
    }

    @Test
    fun loadMorePagesByTenUntilTheTotalAndANewKeywordStartsAgain() {
        val screen = open()
        screen.type(R.id.et_search, "星桥")
        // 星桥 matches more rows than one page holds, so the first page stops at ten.
        waitFor("the first page") { screen.root.rows(R.id.list_result) == 10 }
        // What the footer does when the user pulls past the last row.
        screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.pullUp()
        // The second page adds two rows, ten plus two giving twelve.
        waitFor("the second page") { screen.root.rows(R.id.list_result) == 12 }
        // A new keyword starts again at its own first page.
        screen.type(R.id.et_search, "张明远")
        // One row, not thirteen, shows that the list was replaced rather than appended to.
        waitFor("张明远's row alone") { screen.root.rows(R.id.list_result) == 1 }
    }

    @Test
    fun theRegionFilterNarrowsBothLists() {
        signIn()
        val screen = open()
        screen.type(R.id.et_search, "星桥示例")
        // rows of 星桥示例 (the person list's first page), then of those in 上海市
        listOf(Triple(LawsuitPersonFragment::class.java, 10, 4), Triple(LawsuitEntFragment::class.java, 2, 1)).forEachIndexed { tab, (cls, all, shanghai) ->
            screen.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(tab)!!.view.touch()
            val page = screen.page(cls)
            waitFor("${cls.simpleName}'s rows") { page.rows(R.id.list_result) == all }
            page.pickRegion("上海市")
            waitFor("${cls.simpleName}'s rows in 上海市") { page.rows(R.id.list_result) == shanghai }
        }
    }

    @Test
    fun itsPagesShowTheirRowsAgainWhenTheScreenIsRebuilt() {
        signIn()
        // Built with buildActivity instead of launch, so the controller can recreate the activity
        // and close it at the end.
        val screen = Robolectric.buildActivity(SearchLawsuitActivity::class.java, Intent(app, SearchLawsuitActivity::class.java)
            .setAction(Intent.ACTION_VIEW).putExtra("name", "司法诉讼")).setup()
        try {
            screen.get().type(R.id.et_search, "张明远")
            waitFor("the person list") { screen.get().page(LawsuitPersonFragment::class.java).rows(R.id.list_result) == 1 }
            screen.recreate()  // as after a configuration change or a restored process: the restored field searches again
            waitFor("the person list again") { screen.get().page(LawsuitPersonFragment::class.java).rows(R.id.list_result) == 1 }
            // The company page was never opened through its tab here, yet it must also show its
            // one row after the rebuild.
            waitFor("the company list again") { screen.get().page(LawsuitEntFragment::class.java).rows(R.id.list_result) == 1 }
        } finally {
            // close runs in finally, so the activity is torn down even when a wait fails.
            screen.close()
        }
    }
}

/** Hands the layout's load-more listener the pull, as SmartRefreshLayout does when a user pulls up past the end. */
fun SmartRefreshLayout.pullUp() = (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener")
    .apply { isAccessible = true }.get(this) as OnLoadMoreListener).onLoadMore(this)
