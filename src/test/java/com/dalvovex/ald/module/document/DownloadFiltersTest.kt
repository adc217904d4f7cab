/*
 * Adds a download created now beside the user's downloads of 2024, opens a ready report in another
 * app, then narrows and widens the list with the type and time filters. The added entry is removed
 * in finally, because the downloads collection is shared with other tests.
 */
package com.dalvovex.ald.module.document

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.dialogView
import com.dalvovex.ald.findText
import com.dalvovex.ald.frames
import com.dalvovex.ald.tap
import com.dalvovex.ald.touch
import com.dalvovex.ald.module.user.User
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A download opened in another app, and the type and time filters of my downloads. */
class DownloadFiltersTest : AppTest() {
    @Test
    fun aDownloadOpensInAnotherAppAndTheFiltersNarrowAndWidenTheList() {
        signIn()
        // A report asked for today, beside the user's downloads of 2024.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        server.add("downloads", """{"customernumber":"${User.customerNumber}","dataid":"DL9001","downloadtype":1,"status":1,"firmname":"演示物流有限公司",
            "reportform":"企业信用报告","downloadfilename":"演示物流有限公司企业信用报告","filepath":"","filepathH5":"","createtime":"$now"}""")
        try {
            val screen = launch(DocumentActivity::class.java)
            val list = screen.findViewById<RecyclerView>(R.id.list)!!
            // The wait also needs the presenter's optionTypeList, which must be filled before any
            // filter is opened.
            waitFor("the downloads") { frames(); screen.window.decorView.findText("示例科技有限公司") != null && screen.mPresenter.optionTypeList != null }
            // The full count, used to check that 全部 restores the list.
            val all = list.adapter!!.itemCount

            // The company's ready report, under whatever name it has now, is saved under that name and handed to a viewer.
            var row: View = screen.window.decorView.findText("示例科技有限公司")!!
            while (row.parent !is RecyclerView) row = row.parent as View
            // The file is expected under the name the row shows at this point.
            val name = row.findViewById<TextView>(R.id.tv_type)!!.text.toString()
            row.findViewById<View>(R.id.img_document_more)!!.touch()
            dialogView().tap("用其他应用打开")
            assertTrue(openedFile("$name.pdf").isFile)

            // Remembers the popup shown before the click and waits for a different one that is
            // showing, so the option is tapped in the new popup and not in an earlier one.
            fun pick(filter: Int, option: String, shown: () -> Boolean) {
                val before = shadowOf(app).latestPopupWindow
                screen.click(filter)
                waitFor("the options") { shadowOf(app).latestPopupWindow.let { it !== before && it.isShowing } }
                shadowOf(app).latestPopupWindow.contentView.tap(option)
                waitFor("the downloads of $option") { frames(); shown() }
            }
            // 其他 leaves no download, so the empty view shows.
            pick(R.id.filter_1, "其他") { screen.findViewById<View>(R.id.view_empty)!!.isShown }
            pick(R.id.filter_1, "全部") { list.isShown && list.adapter?.itemCount == all }
            // 近一周 keeps only the download created now, since the others date from 2024.
            pick(R.id.filter_2, "近一周") { list.adapter?.itemCount == 1 && list.findText("演示物流有限公司企业信用报告") != null }
        } finally {
            server.remove("downloads", "dataid", "DL9001")
        }
    }
}
