/*
 * Exercises the downloads screen. One test opens a ready report, then renames, mails, deletes and
 * searches; the other checks select-all in delete mode. Both set the screen field before shows and
 * more read it. They call frames inside each waitFor so list changes are drawn before the
 * decorView is searched for text.
 */
package com.dalvovex.ald.module.document

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.dialogView
import com.dalvovex.ald.findText
import com.dalvovex.ald.frames
import com.dalvovex.ald.tap
import com.dalvovex.ald.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DocumentActivityTest : AppTest() {
    /**
     * Set by each test before the helpers below read it.
     */
    private lateinit var screen: DocumentActivity

    private fun shows(text: String) = screen.window.decorView.findText(text) != null

    /** Opens the more menu of the row showing [name] and picks [action]. */
    private fun more(name: String, action: String) {
        // Climbs from the text to the view whose parent is the RecyclerView, so the more icon
        // found belongs to that row and not to another.
        var row: View = screen.window.decorView.findText(name)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.img_document_more)!!.touch()
        dialogView().tap(action)
    }

    @Test
    fun downloadsListPreviewRenameSendAndDelete() {
        signIn()
        screen = launch(DocumentActivity::class.java)
        waitFor("the downloads") { frames(); shows("示例科技有限公司企业信用报告") }
        // This user's list holds 3 downloads.
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.list)!!.adapter?.itemCount)

        // A ready report is saved under its name and handed to a viewer.
        screen.window.decorView.tap("示例科技有限公司企业信用报告")
        // The report is saved under its name with a .pdf suffix.
        assertTrue(openedFile("示例科技有限公司企业信用报告.pdf").isFile)

        more("示例科技有限公司企业信用报告", "重命名")
        dialogView().findViewById<EditText>(R.id.et_input)!!.setText("示例科技信用报告")
        dialogView().findViewById<View>(R.id.btn_positive)!!.touch()
        waitFor("the new name") { frames(); shows("示例科技信用报告") }

        more("示例科技信用报告", "发送至邮箱")
        dialogView().findViewById<EditText>(R.id.et_input)!!.setText("me@example.com")
        dialogView().findViewById<View>(R.id.btn_positive)!!.touch()
        waitFor("the mail") { latestToast() == "文件已发送到邮箱，请注意查收" }

        more("样板建设集团股份有限公司司法数据", "删除")
        dialogView().tap("确定")
        // frames lets the removed row disappear before the text is looked for.
        waitFor("the delete") { frames(); !shows("样板建设集团股份有限公司司法数据") }
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.list)!!.adapter?.itemCount)

        // Typing two characters searches by name.
        screen.findViewById<EditText>(R.id.et_search)!!.setText("演示")
        waitFor("the search") { frames(); screen.findViewById<RecyclerView>(R.id.list)!!.adapter?.itemCount == 1 }
        assertNull(screen.window.decorView.findText("示例科技信用报告"))
    }

    /** Delete mode: select-all after unticking rows ticks the two finished reports again and shows their count. */
    @Test
    fun selectAllAfterUntickingTicksTheFinishedReportsAgain() {
        signIn()
        screen = launch(DocumentActivity::class.java)
        waitFor("the downloads") { frames(); shows("示例科技有限公司企业信用报告") }
        screen.findViewById<View>(R.id.head_right_delete)!!.touch()
        val selectAll = screen.findViewById<View>(R.id.ll_bottom_select_all)!!
        val count = screen.findViewById<TextView>(R.id.tv_bottom_delete_num)!!
        // Draws frames so the row is present, then walks up from the named text to its row and
        // toggles its selection box.
        val tick = { name: String ->
            frames()
            var row: View = screen.window.decorView.findText(name)!!
            while (row.parent !is RecyclerView) row = row.parent as View
            row.findViewById<View>(R.id.cl_select)!!.touch()
        }
        selectAll.touch()
        assertEquals("2", count.text.toString())
        tick("示例科技有限公司企业信用报告")
        assertEquals("1", count.text.toString())
        selectAll.touch()  // one unticked: select-all ticks it again
        assertEquals("2", count.text.toString())
        tick("示例科技有限公司企业信用报告")
        tick("样板建设集团股份有限公司司法数据")
        // With no row ticked, the count is hidden rather than reading 0.
        assertEquals(View.GONE, count.visibility)
        selectAll.touch()  // none ticked: both again, with their count shown
        assertEquals("2", count.text.toString())
        assertEquals(View.VISIBLE, count.visibility)
    }
}
