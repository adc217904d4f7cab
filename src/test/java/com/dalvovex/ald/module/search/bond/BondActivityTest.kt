package com.dalvovex.ald.module.search.bond

import com.dalvovex.ald.R
import com.dalvovex.ald.module.search.SearchTest
import com.dalvovex.ald.module.search.rows
import org.junit.Assert.assertEquals
import org.junit.Test

class BondActivityTest : SearchTest() {
    @Test
    fun bondIssuersAreListed() {
        assertEquals(1, search(BondActivity::class.java, "债券", "星桥", BondComFragment::class.java).second.rows(R.id.list_result))
    }
}
