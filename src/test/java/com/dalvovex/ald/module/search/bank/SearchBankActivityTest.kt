/*
 * One test searches banks, opens and dismisses the type and size popups, taps the region filter
 * and checks that the first bank's row starts its company page under its full name.
 */
package com.dalvovex.ald.module.search.bank

import com.dalvovex.ald.R
import com.dalvovex.ald.findText
import com.dalvovex.ald.frames
import com.dalvovex.ald.tap
import com.dalvovex.ald.module.enterpriseInfo.EnterpriseInfoActivity
import com.dalvovex.ald.module.search.SearchTest
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SearchBankActivityTest : SearchTest() {
    @Test
    fun bankSearchListsOnlyBanksAndOpensOne() {
        val screen = search(SearchBankActivity::class.java, "银行", "示例").first
        assertEquals(2, screen.root.rows(R.id.list_result))
        screen.root.tap("类型")
        // Each popup is dismissed before the next filter, so latestPopupWindow then points at the
        // new one.
        waitFor("the bank types") { frames(); shadowOf(app).latestPopupWindow.contentView.findText("国有银行") != null }
        shadowOf(app).latestPopupWindow.dismiss()
        screen.root.tap("规模")
        waitFor("the sizes") { frames(); shadowOf(app).latestPopupWindow.contentView.findText("1000亿以上") != null }
        shadowOf(app).latestPopupWindow.dismiss()
        screen.root.tap("地区")
        // No wait follows the region tap; the row tap goes to the list as it stands.
        screen.root.tapRow(R.id.list_result, 0)
        assertEquals("明川示例银行股份有限公司", started(EnterpriseInfoActivity::class.java).getStringExtra("name"))
    }
}
