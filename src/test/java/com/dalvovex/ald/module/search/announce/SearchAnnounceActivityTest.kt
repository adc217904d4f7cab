/*
 * One test searches 公告大全 for a bank, expects two announcements and checks that tapping the first
 * leaves its PDF as a file.
 */
package com.dalvovex.ald.module.search.announce

import com.dalvovex.ald.R
import com.dalvovex.ald.module.search.SearchTest
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchAnnounceActivityTest : SearchTest() {
    @Test
    fun announcementsOfACompany() {
        // .second is the result list the search lands on.
        val list = search(SearchAnnounceActivity::class.java, "公告大全", "明川银行").second
        assertEquals(2, list.rows(R.id.list_result))
        list.tapRow(R.id.list_result, 0)
        assertTrue(openedFile("明川示例银行股份有限公司2023年年度报告.pdf").isFile)
    }
}
