/*
 * Checks the law search's timeliness filter. After a keyword finds two laws, the popup's options
 * show counts over those laws. Picking the repealed option leaves one law, and tapping that law
 * opens its PDF file.
 */
package com.dalvovex.ald.module.search.legislation

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SearchLegislationActivityTest : AppTest() {
    /**
     * Collects the text of every TextView under this view, depth first and in child order. Other
     * leaf views add nothing, so the option labels can be checked whatever layout each row uses.
     */
    private fun View.texts(): List<String> = if (this is TextView) listOf(text.toString())
        else if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else emptyList()

    @Test
    fun timelinessFilterOffersTheCountsOfTheLawsFoundAndNarrowsTheList() {
        val screen = launch(SearchLegislationActivity::class.java,
            Intent(app, SearchLegislationActivity::class.java).setAction(Intent.ACTION_VIEW).putExtra("name", "法律法规"))
        screen.type(R.id.et_search, "企业")
        waitFor("the laws") { screen.root.rows(R.id.list_result) == 2 }
        screen.click(R.id.filter_2)
        // 不限, 现行有效（1）, 已废止（1）: counted over the two laws found.
        val popup = shadowOf(app).latestPopupWindow.contentView
        // Index 2 is 已废止, the third option after 不限 and 现行有效.
        popup.tapRow(R.id.list_options_1, 2)
        val options = popup.findViewById<RecyclerView>(R.id.list_options_1)!!.texts()
        assertTrue(options.toString(), "现行有效（1）" in options && "已废止（1）" in options)
        waitFor("the repealed law") { screen.root.rows(R.id.list_result) == 1 }
        screen.root.tapRow(R.id.list_result, 0)
        assertTrue(openedFile("示例企业登记管理办法（2005年）.pdf").isFile)
    }
}
