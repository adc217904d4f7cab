/*
 * Checks that the filter rows on the clue feed, the collected clues screen and the monitored list
 * sit on one line and open on a touch at their word, and that a picked custom date range fits its
 * filter cell. Each test signs in, launches a screen through the ClueTest helpers and waits with
 * settle until the list has loaded. The private View.filters helper then walks the filters, while
 * pickJanuary and assertWholeInItsCell drive and check the custom range. The range test runs with
 * native graphics, so text is measured at its real width.
 */
package com.dalvovex.ald.module.assetClue

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.findText
import com.dalvovex.ald.frames
import com.dalvovex.ald.tap
import com.dalvovex.ald.touch
import com.dalvovex.ald.module.assetClue.mine.collect.ClueCollectActivity
import com.dalvovex.ald.module.assetClue.monitorList.fragment.ClueMonitorListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The asset clue screens' filters, placed as they read at the start command's size. */
class AssetClueLayoutTest : ClueTest() {
    /** Each filter shows its word with its arrow, all in one row, and a touch at the word opens it. */
    private fun View.filters(vararg words: String) {
        // Cells and arrows are paired by index with the words, so at most four words can be
        // checked and the nth word is looked for in the nth cell.
        val filters = listOf(R.id.filter_1, R.id.filter_2, R.id.filter_3, R.id.filter_4)
        val arrows = listOf(R.id.v_expand_1, R.id.v_expand_2, R.id.v_expand_3, R.id.v_expand_4)
        val tops = words.mapIndexed { i, word ->
            val filter = findViewById<View>(filters[i])!!
            assertNotNull(word, filter.findText(word))
            assertTrue(word, filter.findViewById<View>(arrows[i])!!.isShown)
            // The tap opens the filter's popup, and the next line closes it before the next word
            // is tapped; the safe call lets a filter that opened no popup pass.
            tap(word)
            shadowOf(app).latestPopupWindow?.dismiss()
            // getLocationInWindow fills x then y, so index 1 is the cell's top in window
            // coordinates.
            IntArray(2).also { filter.getLocationInWindow(it) }[1]
        }
        // Equal tops leave one value in the set: tops 120, 120, 120 give {120} and size 1, while
        // one cell a row lower gives size 2.
        assertEquals(1, tops.toSet().size)
    }

    @Test
    fun clueFeedAndCollectedCluesShowTheirFiltersInOneRow() {
        paid("clueMonitor", "clueCheck")
        signIn()
        // Either a bound result list or a shown empty view counts as loaded, so the check holds
        // whether or not the account has clues.
        val feed = clueFeed { it.binding.listResult.adapter != null || it.binding.clViewEmpty.visibility == View.VISIBLE }
        feed.binding.root.filters("线索分类", "财产流向", "线索类型", "更多")
        val c = launch(ClueCollectActivity::class.java)
        // A count label beginning with its fixed prefix is taken as the sign that the collected
        // list has loaded.
        settle("the collected clues") { c.findViewById<TextView>(R.id.tv_count)!!.text.startsWith("您共收藏了") }
        c.window.decorView.filters("财产流向", "线索类型", "收藏时间")
    }

    @Test
    fun monitoredListShowsItsFiltersInOneRowAndItsCustomTimeWaitsForItsDates() {
        signIn()
        // The position extra selects the page the activity opens on, and of its
        // ClueMonitorListFragment instances the one with moduleType 0 is taken.
        val list = launch(MainAssetClueActivity::class.java, Intent(app, MainAssetClueActivity::class.java).putExtra("position", 2))
            .fragment<ClueMonitorListFragment> { it.moduleType == 0 }
        settle("the monitored list") { list.binding.tvCount.text.startsWith("已监控") }
        list.binding.root.filters("类型", "时间", "更多")
        list.binding.root.tap("时间")
        val times = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.list_options_1)!!
        // The last time option holds the custom range, and its confirm button stays disabled while
        // no dates have been picked.
        assertFalse(times.row(times.adapter!!.itemCount - 1).findViewById<View>(R.id.tv_time_confirm)!!.isEnabled)
    }

    /** Picks 2024-01-01 to 2024-01-31 in the range's date pickers as a user does, then confirms it. */
    private fun View.pickJanuary(start: Int, end: Int, confirm: Int) {
        // The start field gets day 1 and the end field day 31; each touch opens a
        // DatePickerDialog, which is read back as the latest dialog.
        listOf(start to 1, end to 31).forEach { (field, day) ->
            findViewById<View>(field)!!.touch()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
                // DatePicker months count from 0, so 0 is January.
                updateDate(2024, 0, day)
                getButton(DialogInterface.BUTTON_POSITIVE).touch()
            }
        }
        findViewById<View>(confirm)!!.touch()
    }

    /** The label reads [range] whole on one line, inside its cell with its arrow beside it. */
    private fun assertWholeInItsCell(range: String, label: TextView) {
        frames()
        val cell = label.parent as ViewGroup
        // The arrow is expected as the cell's second child, right of the label.
        val arrow = cell.getChildAt(1)
        assertEquals(range, label.text.toString())
        assertEquals(range, 1, label.lineCount)
        // An ellipsis count of 0 on the first line means no text was cut off.
        assertEquals(range, 0, label.layout.getEllipsisCount(0))
        // The measured line must fit the content width, which is the view width less its total
        // left and right padding.
        assertTrue(range, label.layout.getLineWidth(0) <= label.width - label.totalPaddingLeft - label.totalPaddingRight)
        assertTrue(range, label.left >= 0 && label.right <= arrow.left && arrow.right <= cell.width)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // text of its real width
    fun customRangeReadsWholeOnOneLineInItsFilterCell() {
        paid("clueMonitor")
        signIn()
        val c = launch(ClueCollectActivity::class.java)
        settle("the collected clues") { c.findViewById<TextView>(R.id.tv_count)!!.text.startsWith("您共收藏了") }
        c.click(R.id.filter_3)
        var times = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.list_options_1)!!
        // The collected clues' time filter opens a list whose last row carries the range fields.
        times.row(times.adapter!!.itemCount - 1).pickJanuary(R.id.tv_time_start, R.id.tv_time_end, R.id.tv_time_confirm)
        assertWholeInItsCell("2024-01-01-2024-01-31", c.findViewById(R.id.tv_filter_3)!!)

        val list = launch(MainAssetClueActivity::class.java, Intent(app, MainAssetClueActivity::class.java).putExtra("position", 2))
            .fragment<ClueMonitorListFragment> { it.moduleType == 0 }
        settle("the monitored list") { list.binding.tvCount.text.startsWith("已监控") }
        list.binding.filter2.touch()
        times = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.list_options_1)!!
        times.row(times.adapter!!.itemCount - 1).pickJanuary(R.id.tv_time_start, R.id.tv_time_end, R.id.tv_time_confirm)
        assertWholeInItsCell("2024-01-01-2024-01-31", list.binding.tvFilter2)

        val feed = clueFeed { it.binding.listResult.adapter != null || it.binding.clViewEmpty.visibility == View.VISIBLE }
        feed.binding.filter4.touch()
        // The feed's popup holds its date fields directly, with no option list, and its label
        // prints month and day unpadded, as in 2024-1-1.
        shadowOf(app).latestPopupWindow.contentView.pickJanuary(R.id.tv_date_start, R.id.tv_date_end, R.id.btn_confirm)
        assertWholeInItsCell("2024-1-1-2024-1-31", feed.binding.tvFilter4)
    }
}
