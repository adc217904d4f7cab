/*
 * Robolectric tests of the advanced company search. Each test signs in, opens the search screen
 * through open, sets the key and filters, presses confirm and launches ASResultActivity from the
 * intent that confirm started. The search screen stays open across several confirms, so one test
 * can compare a first result with a narrower or exact one. The last test checks that a start and
 * end date picked for the same day are both kept.
 */
package com.dalvovex.ald.module.search.adv

import android.app.DatePickerDialog
import android.content.DialogInterface
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.dialogView
import com.dalvovex.ald.findText
import com.dalvovex.ald.frames
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import com.dalvovex.ald.module.search.text
import com.dalvovex.ald.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class AdvSearchActivityTest : AppTest() {
    /** Opened from the company tab's "高级搜索" entry, which sends no extras; the key typed once its options are in. */
    private fun open(key: String) = launch(AdvSearchActivity::class.java).also { adv ->
        waitFor("the filter options") { adv.root.rows(R.id.options_type_ent) > 0 }
        adv.type(R.id.et_key, key)
    }

    @Test
    fun filtersThenResults() {
        signIn()
        val adv = open("星桥示例")
        adv.root.tapRow(R.id.options_type_ent, 0) // 有限责任公司
        adv.click(R.id.btn_confirm)

        // nextStarted() is the intent confirm sent, so the result screen runs with the key and the
        // chosen type.
        val result = launch(ASResultActivity::class.java, nextStarted())
        waitFor("the results") { result.root.rows(R.id.list_result) > 0 }
        assertEquals(2, result.root.rows(R.id.list_result))
        assertTrue(result.root.text(R.id.tv_count), result.root.text(R.id.tv_count).contains("2"))
        // The first company's other phones, with the year of the report they come from.
        result.root.tapRow(R.id.list_result, 0, R.id.tv_more_telphone)
        // Each poll runs frames() before looking in the dialog for both the phone and its report
        // year.
        waitFor("its phones") { frames(); listOf("010-60000002", "2022年报").all { dialogView().findText(it) != null } }

        // A capital range (in 万) narrows them.
        adv.type(R.id.et_fund_min, "800")
        adv.type(R.id.et_fund_max, "2000")
        adv.click(R.id.btn_confirm)
        // With the 800 to 2000 range added, the two results shrink to one.
        val narrowed = launch(ASResultActivity::class.java, nextStarted())
        waitFor("the company") { frames(); narrowed.root.findText("星桥示例贸易有限公司") != null }
        assertEquals(1, narrowed.root.rows(R.id.list_result))
    }

    @Test
    fun exactMatchFindsTheWholeNameOnly() {
        signIn()
        val adv = open("星桥示例")
        adv.click(R.id.btn_confirm)
        val fuzzy = launch(ASResultActivity::class.java, nextStarted())
        waitFor("the companies holding it") { fuzzy.root.rows(R.id.list_result) == 3 }

        // Switches from the fuzzy match to exact matching of the whole name.
        adv.click(R.id.rb_chose_precision)
        adv.click(R.id.btn_confirm)
        val none = launch(ASResultActivity::class.java, nextStarted())
        // The partial key equals no whole name, so the empty view shows; the !! fails the test if
        // the view is missing.
        waitFor("no company") { none.findViewById<android.view.View>(R.id.view_empty)!!.isShown }
        adv.type(R.id.et_key, "星桥示例贸易有限公司")
        adv.click(R.id.btn_confirm)
        val exact = launch(ASResultActivity::class.java, nextStarted())
        waitFor("that company") { exact.root.rows(R.id.list_result) == 1 }
    }

    @Test
    fun aOneDayRangeKeepsTheDayPicked() {
        signIn()
        val adv = open("星桥示例")
        // The end first, then a start on that same day.
        listOf(R.id.tv_date_end, R.id.tv_date_start).forEach { field ->
            adv.click(field)
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
                // Months count from 0 in updateDate, so 0 is January and the field reads
                // 2024-01-10.
                updateDate(2024, 0, 10)
                getButton(DialogInterface.BUTTON_POSITIVE).touch()
            }
        }
        assertEquals("2024-01-10", adv.root.text(R.id.tv_date_end))
        assertEquals("2024-01-10", adv.root.text(R.id.tv_date_start))
    }
}
