package com.dalvovex.ald.module.search.announce

import android.content.Intent
import com.dalvovex.ald.R
import com.dalvovex.ald.module.search.SearchTest
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchAnnounceActivityTest : SearchTest() {
    @Test
    fun j42_announcementsOfACompany() {
        signIn()
        val screen = launch(SearchAnnounceActivity::class.java, Intent(app, SearchAnnounceActivity::class.java).putExtra("name", "公告大全"))
        screen.type(R.id.et_search, "明川银行")
        waitFor("the announcements") { screen.root.rows(R.id.list_result) > 0 }
        assertEquals(2, screen.root.rows(R.id.list_result))
        screen.root.tapRow(R.id.list_result, 0)
        assertTrue(openedFile("明川示例银行股份有限公司2023年年度报告.pdf").isFile)
    }
}
