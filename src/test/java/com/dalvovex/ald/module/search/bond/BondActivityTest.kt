package com.dalvovex.ald.module.search.bond

import android.content.Intent
import com.dalvovex.ald.R
import com.dalvovex.ald.module.search.SearchTest
import com.dalvovex.ald.module.search.page
import com.dalvovex.ald.module.search.rows
import org.junit.Assert.assertEquals
import org.junit.Test

class BondActivityTest : SearchTest() {
    @Test
    fun j41_bondIssuersAreListed() {
        signIn()
        val screen = launch(BondActivity::class.java, Intent(app, BondActivity::class.java).putExtra("name", "债券"))
        screen.type(R.id.et_search, "星桥")
        screen.click(R.id.btn_search)
        val issuers = screen.page(BondComFragment::class.java)
        waitFor("the bond issuers") { issuers.rows(R.id.list_result) > 0 }
        assertEquals(1, issuers.rows(R.id.list_result))
    }
}
