/*
 * Robolectric tests of the court and asset-record searches. SearchCourtActivity serves 法院公告 and
 * 行政处罚 by the entry name passed in, and SearchAuctionActivity serves 资产冻结 and 司法拍卖. The tests
 * check company and person pages, twenty-row paging, a custom date range, a region filter and a
 * recreated screen.
 */
package com.dalvovex.ald.module.search.court

import android.app.DatePickerDialog
import android.content.DialogInterface
import com.dalvovex.ald.R
import com.dalvovex.ald.touch
import com.dalvovex.ald.module.search.SearchTest
import com.dalvovex.ald.module.search.court.fragment.CourtEntFragment
import com.dalvovex.ald.module.search.court.fragment.CourtPersonFragment
import com.dalvovex.ald.module.search.page
import com.dalvovex.ald.module.search.pullUp
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import com.dalvovex.ald.module.search.auction.SearchAuctionActivity
import com.dalvovex.ald.module.search.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import org.robolectric.Robolectric

class SearchCourtActivityTest : SearchTest() {
    @Test
    fun courtNoticesOfCompaniesAndPersons() {
        val (screen, companies) = search(SearchCourtActivity::class.java, "法院公告", "星桥示例", CourtEntFragment::class.java)
        assertEquals(2, companies.rows(R.id.list_result))
        // On the same screen, a person's name fills the person page.
        screen.type(R.id.et_search, "张明远")
        val persons = screen.page(CourtPersonFragment::class.java)
        waitFor("the persons with court notices") { persons.rows(R.id.list_result) > 0 }
        assertEquals(1, persons.rows(R.id.list_result))
    }

    @Test
    fun noticesComeTwentyAPageAndPullingUpLoadsTheRest() {
        val companies = search(SearchCourtActivity::class.java, "法院公告", "示例", CourtEntFragment::class.java).second
        // Twenty rows come on the first page while the count line already reads 21.
        assertEquals(20, companies.rows(R.id.list_result))
        assertTrue(companies.text(R.id.tv_count), companies.text(R.id.tv_count).contains("21"))

        companies.pullUp(R.id.refreshLayout)
        // Pulling up fetches the one row left, for 21 in all.
        waitFor("the second page") { companies.rows(R.id.list_result) == 21 }
    }

    @Test
    fun eachEntryNameAsksForItsOwnList() {
        // 行政处罚 lists administrative penalties, not banks.
        val companies = search(SearchCourtActivity::class.java, "行政处罚", "示例", CourtEntFragment::class.java).second
        assertEquals(1, companies.rows(R.id.list_result))

        // The asset lists: frozen assets and judicial sales are different companies.
        for ((name, count) in listOf("资产冻结" to 1, "司法拍卖" to 2)) {
            assertEquals(name, count, search(SearchAuctionActivity::class.java, name, "示例").second.rows(R.id.list_result))
        }
    }

    @Test
    fun theChosenTimeNarrowsTheNotices() {
        // 法院公告 of companies dated from 2024-03-01 to 2024-03-31: the ten of 2024-03-01..10.
        val companies = search(SearchCourtActivity::class.java, "法院公告", "示例", CourtEntFragment::class.java).second
        // filter_5 opens the time options list.
        companies.findViewById<android.view.View>(R.id.filter_5)!!.touch()
        // Each pair is a field and its day: day 1 for the start, day 31 for the end.
        listOf(R.id.tv_time_start to 1, R.id.tv_time_end to 31).forEach { (field, day) ->
            companies.tapRow(R.id.list_options, 5, child = field)  // 自定义时间
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
                // Months count from 0, so 2 is March and the range is 2024-03-01 to 2024-03-31.
                updateDate(2024, 2, day)
                getButton(DialogInterface.BUTTON_POSITIVE).touch()
            }
        }
        companies.tapRow(R.id.list_options, 5, child = R.id.tv_time_confirm)
        // Ten of the notices fall in that range.
        waitFor("the notices of March 2024") { companies.rows(R.id.list_result) == 10 }
    }

    @Test
    fun theChosenRegionNarrowsTheSales() {
        // 司法拍卖 in 广东省: of 星桥示例科技 (北京市) and 云杉示例制造 (广东省), the latter.
        val (screen, sales) = search(SearchAuctionActivity::class.java, "司法拍卖", "示例")
        assertEquals(2, sales.rows(R.id.list_result))
        // filter_1 opens the region popup.
        screen.click(R.id.filter_1)
        waitFor("the region popup") { shadowOf(app).latestPopupWindow?.isShowing == true }
        shadowOf(app).latestPopupWindow.contentView.tapRow(R.id.list_options_1, 3)  // 全国, 北京市, 上海市, 广东省
        // Only 云杉示例制造's sale is in 广东省.
        waitFor("the sales in 广东省") { sales.rows(R.id.list_result) == 1 }
    }

    @Test
    fun theNoticesShowAgainOnceTheScreenIsRebuilt() {
        signIn()
        // buildActivity with setup stands the screen up; the finally closes it whether the waits
        // pass or not.
        val screen = Robolectric.buildActivity(SearchCourtActivity::class.java, Intent(app, SearchCourtActivity::class.java).putExtra("name", "法院公告")).setup()
        try {
            screen.get().type(R.id.et_search, "星桥示例")
            waitFor("the notices") { screen.get().page(CourtEntFragment::class.java).rows(R.id.list_result) == 2 }
            screen.recreate()  // as after a rotation: the pages are rebuilt, the kept key searches again
            waitFor("the notices again") { screen.get().page(CourtEntFragment::class.java).rows(R.id.list_result) == 2 }
        } finally {
            screen.close()
        }
    }
}
