package com.dalvovex.ald.module.search.enterpriseList

import android.content.Intent
import com.dalvovex.ald.R
import com.dalvovex.ald.touch
import com.dalvovex.ald.module.combo.ComboBuyDynamicActivity
import com.dalvovex.ald.module.search.SearchTest
import com.dalvovex.ald.module.search.basesearch.BaseSearchActivity
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import com.google.android.material.tabs.TabLayout
import org.junit.Test

class SearchGatesTest : SearchTest() {
    @Test
    fun graphNeedsTheGraphRight() {
        signIn()
        val screen = launch(SearchEnterpriseListActivity::class.java,
            Intent(app, SearchEnterpriseListActivity::class.java).putExtra("name", "查图谱"))
        screen.type(R.id.et_search, "星桥示例")
        waitFor("the companies") { screen.root.rows(R.id.list_result) > 0 }
        screen.root.tapRow(R.id.list_result, 0)
        started(ComboBuyDynamicActivity::class.java)
    }

    @Test
    fun bossTabNeedsItsMenuRight() {
        signIn()
        // FeaturesActivity's 查企业 sends no menu list, so the boss tab is not cleared to open.
        val screen = launch(BaseSearchActivity::class.java, Intent(app, BaseSearchActivity::class.java)
            .putExtra("titlename", "查企业").putExtra("search_key", ""))
        screen.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.view.touch()
        started(ComboBuyDynamicActivity::class.java)
        waitFor("the search screen to close") { screen.isFinishing }
    }
}
