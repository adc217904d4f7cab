/*
 * Checks that, when no menu list is passed, touching the enterprise search's boss tab starts the
 * combo purchase screen and finishes the search screen.
 */
package com.dalvovex.ald.module.search.enterpriseList

import android.content.Intent
import com.dalvovex.ald.R
import com.dalvovex.ald.touch
import com.dalvovex.ald.module.combo.ComboBuyDynamicActivity
import com.dalvovex.ald.module.search.SearchTest
import com.dalvovex.ald.module.search.basesearch.BaseSearchActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Test

class SearchGatesTest : SearchTest() {
    @Test
    fun bossTabNeedsItsMenuRight() {
        signIn()
        // FeaturesActivity's 查企业 sends no menu list, so the boss tab is not cleared to open.
        val screen = launch(BaseSearchActivity::class.java, Intent(app, BaseSearchActivity::class.java)
            .putExtra("titlename", "查企业").putExtra("search_key", ""))
        // Index 1 is the second tab, the boss tab; the !! make the test fail at once if the layout
        // or the tab is missing.
        screen.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.view.touch()
        started(ComboBuyDynamicActivity::class.java)
        waitFor("the search screen to close") { screen.isFinishing }
    }
}
