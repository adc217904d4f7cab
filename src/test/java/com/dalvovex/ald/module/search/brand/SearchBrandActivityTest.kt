package com.dalvovex.ald.module.search.brand

import android.content.Intent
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
    fun j38_trademarkSearchOpensTheTrademark() {
        signIn()
        val screen = launch(SearchBrandActivity::class.java, Intent(app, SearchBrandActivity::class.java).putExtra("name", "查商标"))
        screen.type(R.id.et_search, "星桥")
        screen.click(R.id.btn_search)
        waitFor("the trademarks") { screen.root.rows(R.id.list_result) > 0 }
        assertEquals(2, screen.root.rows(R.id.list_result))
        screen.root.tapRow(R.id.list_result, 0)
        started(FrontActivity::class.java)

        // The year filter offers the five years up to this one: none was filed this year.
        screen.click(R.id.filter_3)
        shadowOf(app).latestPopupWindow.contentView.tap("${Year.now().value}")
        waitFor("none filed this year") { screen.root.rows(R.id.list_result) == 0 }
        screen.click(R.id.filter_3)
        shadowOf(app).latestPopupWindow.contentView.tap("不限")
        waitFor("every year's") { screen.root.rows(R.id.list_result) == 2 }
    }
}
