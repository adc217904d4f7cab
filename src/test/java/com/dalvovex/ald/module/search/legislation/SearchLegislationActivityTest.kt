package com.dalvovex.ald.module.search.legislation

import android.content.Intent
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SearchLegislationActivityTest : AppTest() {
    @Test
    fun timelinessFilterOffersTheReplysCountsAndNarrowsTheList() {
        val screen = launch(SearchLegislationActivity::class.java,
            Intent(app, SearchLegislationActivity::class.java).setAction(Intent.ACTION_VIEW).putExtra("name", "法律法规"))
        screen.type(R.id.et_search, "示例")
        waitFor("the laws") { screen.root.rows(R.id.list_result) == 3 }
        screen.click(R.id.filter_2)
        // 不限, 现行有效（2）, 已废止（1）: the options come with the reply.
        shadowOf(app).latestPopupWindow.contentView.tapRow(R.id.list_options_1, 2)
        waitFor("the repealed law") { screen.root.rows(R.id.list_result) == 1 }
        screen.root.tapRow(R.id.list_result, 0)
        assertTrue(openedFile("示例企业登记管理办法（2005年）.pdf").readText(Charsets.ISO_8859_1).startsWith("%PDF-"))
    }
}
