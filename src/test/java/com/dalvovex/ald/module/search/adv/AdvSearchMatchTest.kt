package com.dalvovex.ald.module.search.adv

import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import org.junit.Assert.assertEquals
import org.junit.Test

class AdvSearchMatchTest : AppTest() {
    @Test
    fun exactMatchFindsTheWholeNameOnly() {
        signIn()
        val adv = launch(AdvSearchActivity::class.java)
        waitFor("the filter options") { adv.root.rows(R.id.options_type_ent) > 0 }
        adv.type(R.id.et_key, "星桥示例")
        adv.click(R.id.btn_confirm)
        val fuzzy = launch(ASResultActivity::class.java, nextStarted())
        waitFor("the companies holding it") { fuzzy.root.rows(R.id.list_result) == 3 }

        adv.click(R.id.rb_chose_precision)
        adv.click(R.id.btn_confirm)
        val none = launch(ASResultActivity::class.java, nextStarted())
        quiet()
        assertEquals(0, none.root.rows(R.id.list_result))
        adv.type(R.id.et_key, "星桥示例贸易有限公司")
        adv.click(R.id.btn_confirm)
        val exact = launch(ASResultActivity::class.java, nextStarted())
        waitFor("that company") { exact.root.rows(R.id.list_result) == 1 }
    }
}
