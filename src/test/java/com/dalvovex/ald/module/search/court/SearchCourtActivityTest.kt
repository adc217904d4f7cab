package com.dalvovex.ald.module.search.court

import android.content.Intent
import com.dalvovex.ald.R
import com.dalvovex.ald.module.search.SearchTest
import com.dalvovex.ald.module.search.court.fragment.CourtEntFragment
import com.dalvovex.ald.module.search.court.fragment.CourtPersonFragment
import com.dalvovex.ald.module.search.page
import com.dalvovex.ald.module.search.pullUp
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.auction.SearchAuctionActivity
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchCourtActivityTest : SearchTest() {
    @Test
    fun j36_courtNoticesOfCompaniesAndPersons() {
        signIn()
        // FeaturesActivity sends only the entry's name.
        val screen = launch(SearchCourtActivity::class.java, Intent(app, SearchCourtActivity::class.java).putExtra("name", "法院公告"))
        screen.type(R.id.et_search, "星桥示例")
        val companies = screen.page(CourtEntFragment::class.java)
        waitFor("the companies with court notices") { companies.rows(R.id.list_result) > 0 }
        assertEquals(2, companies.rows(R.id.list_result))
        screen.type(R.id.et_search, "张明远")
        val persons = screen.page(CourtPersonFragment::class.java)
        waitFor("the persons with court notices") { persons.rows(R.id.list_result) > 0 }
        assertEquals(1, persons.rows(R.id.list_result))
    }

    @Test
    fun noticesComeTwentyAPageAndPullingUpLoadsTheRest() {
        signIn()
        val screen = launch(SearchCourtActivity::class.java, Intent(app, SearchCourtActivity::class.java).putExtra("name", "法院公告"))
        screen.type(R.id.et_search, "示例")
        val companies = screen.page(CourtEntFragment::class.java)
        waitFor("the first page") { companies.rows(R.id.list_result) > 0 }
        assertEquals(20, companies.rows(R.id.list_result))
        assertTrue(companies.text(R.id.tv_count), companies.text(R.id.tv_count).contains("21"))

        companies.pullUp(R.id.refreshLayout)
        waitFor("the second page") { companies.rows(R.id.list_result) == 21 }
    }

    @Test
    fun eachEntryNameAsksForItsOwnList() {
        signIn()
        // 行政处罚 from FeaturesActivity (name only) lists administrative penalties, not banks.
        val penalties = launch(SearchCourtActivity::class.java, Intent(app, SearchCourtActivity::class.java).putExtra("name", "行政处罚"))
        penalties.type(R.id.et_search, "示例")
        val companies = penalties.page(CourtEntFragment::class.java)
        waitFor("the penalised companies") { companies.rows(R.id.list_result) > 0 }
        assertEquals(1, companies.rows(R.id.list_result))

        // The asset lists: frozen assets and judicial sales are different companies.
        for ((name, count) in listOf("资产冻结" to 1, "司法拍卖" to 2)) {
            val assets = launch(SearchAuctionActivity::class.java, Intent(app, SearchAuctionActivity::class.java).putExtra("name", name))
            assets.type(R.id.et_search, "示例")
            assets.click(R.id.btn_search)
            waitFor("the $name list") { assets.root.rows(R.id.list_result) > 0 }
            assertEquals(name, count, assets.root.rows(R.id.list_result))
        }
    }
}
