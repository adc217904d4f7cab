/*
 * Follows the one-click report path. The report entrance opens the company search, and a keyword
 * lists companies. The first row's report button then starts the report list with that company's
 * entityId, which is 1006 for 明川示例.
 */
package com.dalvovex.ald.module.search.report

import com.dalvovex.ald.R
import com.dalvovex.ald.module.report.ReportListActivity
import com.dalvovex.ald.module.search.SearchTest
import com.dalvovex.ald.module.search.report.entrance.SearchReportEntranceActivity
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchReportActivityTest : SearchTest() {
    @Test
    fun oneClickReportOfAFoundCompany() {
        signIn()
        val entrance = launch(SearchReportEntranceActivity::class.java)
        entrance.click(R.id.view_search)
        val screen = launch(SearchReportActivity::class.java, started(SearchReportActivity::class.java))
        screen.type(R.id.et_search, "明川示例")
        waitFor("the companies") { screen.root.rows(R.id.list_result) > 0 }
        // The tap lands on btn_report inside the row, not on the row itself.
        screen.root.tapRow(R.id.list_result, 0, R.id.btn_report)
        assertEquals("1006", started(ReportListActivity::class.java).getStringExtra("entityId"))
    }
}
