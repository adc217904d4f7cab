/*
 * Robolectric tests of the 债券 search. One lists a single issuer for 星桥 on BondComFragment; the
 * other checks that the issuer lists again after the screen is recreated.
 */
package com.dalvovex.ald.module.search.bond

import com.dalvovex.ald.R
import com.dalvovex.ald.module.search.SearchTest
import com.dalvovex.ald.module.search.rows
import org.junit.Assert.assertEquals
import org.junit.Test
import android.content.Intent
import com.dalvovex.ald.module.search.page
import org.robolectric.Robolectric

class BondActivityTest : SearchTest() {
    @Test
    fun bondIssuersAreListed() {
        // The fragment class picks which page of results search reads.
        assertEquals(1, search(BondActivity::class.java, "债券", "星桥", BondComFragment::class.java).second.rows(R.id.list_result))
    }

    @Test
    fun theIssuerShowsAgainOnceTheScreenIsRebuilt() {
        signIn()
        val screen = Robolectric.buildActivity(BondActivity::class.java, Intent(app, BondActivity::class.java).putExtra("name", "债券")).setup()
        try {
            screen.get().type(R.id.et_search, "星桥")
            // This screen searches on btn_search, so the key is typed and then the button pressed.
            screen.get().click(R.id.btn_search)
            waitFor("the issuer") { screen.get().page(BondComFragment::class.java).rows(R.id.list_result) == 1 }
            screen.recreate()  // as after a rotation: the pages are rebuilt from their saved state
            screen.get().click(R.id.btn_search)  // the key stays in the field
            waitFor("the issuer again") { screen.get().page(BondComFragment::class.java).rows(R.id.list_result) == 1 }
        } finally {
            screen.close()
        }
    }
}
