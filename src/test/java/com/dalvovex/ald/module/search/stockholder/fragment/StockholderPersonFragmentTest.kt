package com.dalvovex.ald.module.search.stockholder.fragment

import android.content.Intent
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.dialogView
import com.dalvovex.ald.module.combo.ComboBuyDynamicActivity
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.stockholder.SearchStockholderActivity
import com.dalvovex.ald.module.search.tapRow
import com.dalvovex.ald.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class StockholderPersonFragmentTest : AppTest() {
    @Test
    fun aSignedInUserWithoutTheRightIsOfferedMembership() {
        signIn()
        val screen = launch(SearchStockholderActivity::class.java,
            Intent(app, SearchStockholderActivity::class.java).setAction(Intent.ACTION_VIEW).putExtra("name", "查股东"))
        screen.type(R.id.et_search, "张明远")
        waitFor("the shareholders") { screen.root.rows(R.id.list_result) == 1 }
        screen.root.tapRow(R.id.list_result, 0, at = R.id.tv_name)
        waitFor("the purchase dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialogView().tap("购买会员服务")
        assertEquals(ComboBuyDynamicActivity::class.java.name, nextStarted()?.component?.className)
    }
}
