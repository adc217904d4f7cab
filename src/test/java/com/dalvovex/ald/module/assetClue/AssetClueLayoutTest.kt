package com.dalvovex.ald.module.assetClue

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.findText
import com.dalvovex.ald.tap
import com.dalvovex.ald.module.assetClue.mine.collect.ClueCollectActivity
import com.dalvovex.ald.module.assetClue.monitorList.fragment.ClueMonitorListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The asset clue screens' filters, placed as they read at the start command's size. */
class AssetClueLayoutTest : ClueTest() {
    /** Each filter shows its word with its arrow, all in one row, and a touch at the word opens it. */
    private fun View.filters(vararg words: String) {
        val filters = listOf(R.id.filter_1, R.id.filter_2, R.id.filter_3, R.id.filter_4)
        val arrows = listOf(R.id.v_expand_1, R.id.v_expand_2, R.id.v_expand_3, R.id.v_expand_4)
        val tops = words.mapIndexed { i, word ->
            val filter = findViewById<View>(filters[i])!!
            assertNotNull(word, filter.findText(word))
            assertTrue(word, filter.findViewById<View>(arrows[i])!!.isShown)
            tap(word)
            shadowOf(app).latestPopupWindow?.dismiss()
            IntArray(2).also { filter.getLocationInWindow(it) }[1]
        }
        assertEquals(1, tops.toSet().size)
    }

    @Test
    fun clueFeedAndCollectedCluesShowTheirFiltersInOneRow() {
        paid("clueMonitor", "clueCheck")
        signIn()
        val feed = clueFeed { it.binding.listResult.adapter != null || it.binding.clViewEmpty.visibility == View.VISIBLE }
        feed.binding.root.filters("线索分类", "财产流向", "线索类型", "更多")
        val c = launch(ClueCollectActivity::class.java)
        settle("the collected clues") { c.findViewById<TextView>(R.id.tv_count)!!.text.startsWith("您共收藏了") }
        c.window.decorView.filters("财产流向", "线索类型", "收藏时间")
    }

    @Test
    fun monitoredListShowsItsFiltersInOneRowAndItsCustomTimeWaitsForItsDates() {
        signIn()
        val list = launch(MainAssetClueActivity::class.java, Intent(app, MainAssetClueActivity::class.java).putExtra("position", 2))
            .fragment<ClueMonitorListFragment> { it.moduleType == 0 }
        settle("the monitored list") { list.binding.tvCount.text.startsWith("已监控") }
        list.binding.root.filters("类型", "时间", "更多")
        list.binding.root.tap("时间")
        val times = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.list_options_1)!!
        assertFalse(times.row(times.adapter!!.itemCount - 1).findViewById<View>(R.id.tv_time_confirm)!!.isEnabled)
    }
}
