package com.dalvovex.ald.module.search.listed

import android.content.Intent
import android.view.View
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.R
import com.dalvovex.ald.touch
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import com.dalvovex.ald.module.search.text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SearchListedActivityTest : AppTest() {
    /** As FeaturesActivity starts it: the type extra tells the nine entries apart. */
    private fun search(type: Int, key: String = ""): SearchListedActivity {
        val screen = launch(SearchListedActivity::class.java, Intent(app, SearchListedActivity::class.java).putExtra("type", type))
        screen.type(R.id.et_search, key)
        screen.click(R.id.btn_search)
        waitFor("the list of type $type") { screen.root.text(R.id.tv_count).isNotEmpty() }
        return screen
    }

    @Test
    fun theEntryTypePicksTheBoardAndTheList() {
        // 科创板 (3) sends its stock type; A股 (1) takes every A-share board; an empty key searches "公司".
        assertEquals(1, search(3).root.rows(R.id.list_content))
        assertEquals(3, search(1).root.rows(R.id.list_content))
        // A股IPO申报 (7) and 港股IPO申报 (8) list filings from their own paths.
        assertEquals(1, search(7, "贸易").root.rows(R.id.list_content))
        assertEquals(1, search(8).root.rows(R.id.list_content))
    }

    @Test
    fun thePickedIndustryNarrowsTheList() {
        HttpManager.requestIndustryInfoOld()
        waitFor("the industry tree") { GlobalInfo.industryInfoOld != null }
        val screen = search(-1)
        assertEquals(5, screen.root.rows(R.id.list_content))
        screen.click(R.id.filter_2)
        idle()
        val popup = shadowOf(app).latestPopupWindow.contentView
        popup.tapRow(R.id.list_options_1, 3) // 信息传输、软件和信息技术服务业
        popup.tapRow(R.id.list_options_2, 0) // 不限: the whole section
        waitFor("the companies of that industry") { screen.root.rows(R.id.list_content) == 2 }
        // 不限行业 takes the filter off, and the label reads 行业 again.
        screen.click(R.id.filter_2)
        idle()
        shadowOf(app).latestPopupWindow.contentView.tapRow(R.id.list_options_1, 0)
        waitFor("the whole list") { screen.root.rows(R.id.list_content) == 5 }
        assertEquals("行业", screen.root.text(R.id.tv_filter_2))
    }

    @Test
    fun thePickedRegionNamesTheFilter() {
        // 港股上市 (5): 地区 opens the switchable popup, its first group the regions outside the mainland.
        val screen = search(5)
        screen.click(R.id.filter_1)
        waitFor("the region popup") { shadowOf(app).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(app).latestPopupWindow.contentView
        popup.tapRow(R.id.list_options_horizontal, 0) // 香港
        popup.findViewById<View>(R.id.btn_confirm)!!.touch()
        assertEquals("香港", screen.root.text(R.id.tv_filter_1))
    }

    @Test
    fun theDomesticRegionsWaitForTheCityList() {
        // No city list yet: 地区 of 港股上市 (5) fetches it, and its 境内 group lists 全国 and the four provinces.
        GlobalInfo.cityInfo = null
        val screen = search(5)
        screen.click(R.id.filter_1)
        waitFor("the region popup") { shadowOf(app).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(app).latestPopupWindow.contentView
        popup.findViewById<View>(R.id.view_filter_2)!!.touch()
        assertEquals(5, popup.rows(R.id.list_options_vertical))
    }
}
