/*
 * Drives the law-office search the way the features screen opens it. A keyword fills the result
 * list and a narrower keyword shrinks it. Tapping a row's name starts the enterprise detail screen
 * with that firm's id, and picking an age bracket in the filter popup leaves one firm.
 */
package com.dalvovex.ald.module.search.lawOffice

import android.content.Intent
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.module.enterpriseInfo.EnterpriseInfoActivity
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SearchLawOfficeActivityTest : AppTest() {
    /** As FeaturesActivity starts it for 律师事务所. */
    private fun open() = launch(SearchLawOfficeActivity::class.java,
        Intent(app, SearchLawOfficeActivity::class.java).setAction(Intent.ACTION_VIEW).putExtra("name", "律师事务所"))

    @Test
    fun lawOfficeSearchListsMatchesAndOpensTheFirm() {
        signIn()
        val screen = open()
        screen.type(R.id.et_search, "律师事务所")
        // Three firms match 律师事务所 in the test data. The test waits for that count first, so the
        // single row that follows can only come from the second keyword.
        waitFor("the firm list") { screen.root.rows(R.id.list_result) == 3 }
        screen.type(R.id.et_search, "上海明德")
        waitFor("the narrowed list") { screen.root.rows(R.id.list_result) == 1 }
        screen.root.tapRow(R.id.list_result, 0, at = R.id.tv_name)
        val started = nextStarted()!!
        assertEquals(EnterpriseInfoActivity::class.java.name, started.component?.className)
        // 1102 is the entityId that the one 上海明德 row must pass on to the detail screen.
        assertEquals("1102", started.getStringExtra("entityId"))
    }

    @Test
    fun ageFilterSendsTheBracketCode() {
        val screen = open()
        screen.type(R.id.et_search, "律师事务所")
        waitFor("the firm list") { screen.root.rows(R.id.list_result) == 3 }
        screen.click(R.id.filter_2)
        // 不限, 1年内, 1-5年, 5-10年, 10年以上: "1-5年" is bracket 2.
        shadowOf(app).latestPopupWindow.contentView.tapRow(R.id.list_options, 2)
        waitFor("the filtered list") { screen.root.rows(R.id.list_result) == 1 }
    }
}
