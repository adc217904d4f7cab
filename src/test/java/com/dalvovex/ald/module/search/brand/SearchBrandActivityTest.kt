/*
 * One test searches trademarks for 星桥 and opens the first in FrontActivity. It then uses the year
 * filter to empty the list and 不限 to bring both back.
 */
package com.dalvovex.ald.module.search.brand

import com.dalvovex.ald.R
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.search.SearchTest
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import com.dalvovex.ald.tap
import java.time.Year
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SearchBrandActivityTest : SearchTest() {
    @Test
    fun trademarkSearchOpensTheTrademark() {
        val screen = search(SearchBrandActivity::class.java, "查商标", "星桥").first
        assertEquals(2, screen.root.rows(R.id.list_result))
        screen.root.tapRow(R.id.list_result, 0)
        started(FrontActivity::class.java)

        // The year filter offers the five years up to this one: none was filed this year.
        screen.click(R.id.filter_3)
        // Year.now() keeps the tapped option on the current year whenever the test runs.
        shadowOf(app).latestPopupWindow.contentView.tap("${Year.now().value}")
        waitFor("none filed this year") { screen.root.rows(R.id.list_result) == 0 }
        screen.click(R.id.filter_3)
        // 不限 drops the year filter, so both trademarks return.
        shadowOf(app).latestPopupWindow.contentView.tap("不限")
        waitFor("every year's") { screen.root.rows(R.id.list_result) == 2 }
    }
}
