/*
 * Robolectric tests of the enforcement search. A listed company opens its records in
 * LimitHighDetailListActivity, a key of spaces alone leaves the tab strip hidden, and a recreated
 * screen lists the company again with its count on the first tab.
 */
package com.dalvovex.ald.module.search.enforce

import android.view.View
import com.dalvovex.ald.R
import com.dalvovex.ald.module.search.SearchTest
import com.dalvovex.ald.module.search.enforce.fragment.EnforceEntFragment
import com.dalvovex.ald.module.search.limitHigh.ents.LimitHighDetailListActivity
import com.dalvovex.ald.module.search.page
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import com.dalvovex.ald.module.search.text
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric

class SearchEnforceDetailTest : SearchTest() {
    @Test
    fun eachListedCompanyOpensItsEnforcementRecords() {
        signIn()
        val screen = launch(SearchEnforceActivity::class.java)
        screen.type(R.id.et_search, "星桥示例建设")
        val ents = screen.page(EnforceEntFragment::class.java)
        waitFor("the company") { ents.rows(R.id.list_result) == 1 }
        ents.tapRow(R.id.list_result, 0)
        // started returns the intent for that screen, which is then launched to read the records.
        val detail = launch(LimitHighDetailListActivity::class.java, started(LimitHighDetailListActivity::class.java))
        waitFor("its records") { detail.root.rows(R.id.list_result) == 1 }
        assertEquals("星桥示例建设集团有限公司", detail.root.text(R.id.tv_name))
    }

    @Test
    fun spacesAloneStartNoSearch() {
        signIn()
        val screen = launch(SearchEnforceActivity::class.java)
        // The screen settles before typing, so nothing pending from its start is mistaken for a
        // search.
        quiet()
        screen.type(R.id.et_search, "  ")
        // Any search the spaces set off would have run by now.
        quiet()
        // The tab strip stays hidden because no search ran.
        assertFalse(screen.findViewById<View>(R.id.ll_tab_layout)!!.isShown)
    }

    @Test
    fun theCompanyAndItsCountShowAgainOnceTheScreenIsRebuilt() {
        signIn()
        val screen = Robolectric.buildActivity(SearchEnforceActivity::class.java).setup()
        try {
            screen.get().type(R.id.et_search, "星桥示例建设")
            waitFor("the company") { screen.get().page(EnforceEntFragment::class.java).rows(R.id.list_result) == 1 }
            screen.recreate()  // as after a configuration change or a restored process: the restored field searches again
            waitFor("the company again") { screen.get().page(EnforceEntFragment::class.java).rows(R.id.list_result) == 1 }
            // The first tab's label carries the company count, 1.
            assertEquals("企业 1", screen.get().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(0)!!.text.toString())
        } finally {
            screen.close()
        }
    }
}
