/*
 * Walks the feedback screens: the three-step opinion feedback (type, subtype, form), the
 * data-correction form for a company with its field check, and the detail of a seeded entry.
 * myFeedback launches the list screen and returns its adapter's data, so submissions are checked
 * on the entries the list received rather than on views. Each submit waits until its form is
 * finishing before the list is read.
 */
package com.dalvovex.ald.module.feedback

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.touch
import com.dalvovex.ald.R
import com.dalvovex.ald.module.feedback.entity.EntityFeedback
import com.dalvovex.ald.module.servicecenter.FeedbackFirstActivity
import com.dalvovex.ald.module.servicecenter.FeedbackSecondActivity
import com.dalvovex.ald.module.servicecenter.FeedbackSubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Typed opinion feedback, data-correction feedback, my feedback list and its detail. */
class FeedbackJobTest : AppTest() {
    /**
     * Finds the bound holder at an adapter position; the !! throws if it is not bound.
     */
    private fun Activity.row(list: Int, position: Int) =
        findViewById<RecyclerView>(list)!!.findViewHolderForAdapterPosition(position)!!.itemView

    private fun myFeedback(): List<EntityFeedback> {
        val list = launch(FeedbackListActivity::class.java).findViewById<RecyclerView>(R.id.list)!!
        waitFor("my feedback") { list.adapter != null }
        // Casts to FeedbackAdapter to read its data list.
        return (list.adapter as FeedbackListActivity.FeedbackAdapter).data
    }

    @Test
    fun typedOpinionFeedbackIsSubmittedAndListed() {
        signIn()
        val first = launch(FeedbackFirstActivity::class.java)
        first.row(R.id.list_feedback_type1, 0).touch()
        val second = launch(FeedbackSecondActivity::class.java, nextStarted())
        // The first first-level type passes fid "5" to the second screen.
        assertEquals("5", second.intent.getStringExtra("fid"))
        second.row(R.id.list_feedback_type2, 0).touch()
        val sub = launch(FeedbackSubActivity::class.java, nextStarted())
        sub.type(R.id.et_desc, "搜索结果页面点击后没有反应，请尽快处理")
        sub.type(R.id.et_phone, "13800000000")
        sub.click(R.id.btn_confirm)
        // A successful submit finishes the form screen.
        waitFor("the submission") { sub.isFinishing }
        assertEquals("反馈已提交", latestToast())

        val mine = myFeedback()
        // The newest entry comes first, keeping the first-level type as feedbacktype.
        assertEquals("搜索结果页面点击后没有反应，请尽快处理", mine.first().question)
        assertEquals("5", mine.first().feedbacktype)
    }

    @Test
    fun dataCorrectionChecksItsFieldsThenSubmits() {
        signIn()
        val intent = Intent(app, FeedbackSubmitActivity::class.java)
            .putExtra("company", "星桥示例科技有限公司").putExtra("companyid", "1001").putExtra("from", 0)
        val form = launch(FeedbackSubmitActivity::class.java, intent)
        form.type(R.id.et_desc, "注册资本数据有误")
        form.type(R.id.et_phone, "13800000000")
        form.click(R.id.feedback_sub_btn_bottom)
        // The first submit, made before a function is chosen, is refused with this toast.
        assertEquals("请正确输入内容", latestToast())
        idle()
        // The image list holds one item before any image is added.
        assertEquals(1, form.findViewById<RecyclerView>(R.id.rv_img_list)!!.adapter!!.itemCount)

        form.click(R.id.et_function)
        val functions = ShadowDialog.getLatestDialog()
        idle()
        // The function field opens a dialog, and the first item of its second list fills the
        // field.
        functions.findViewById<RecyclerView>(R.id.rv_list_2)!!.findViewHolderForAdapterPosition(0)!!.itemView.touch()
        val function = form.findViewById<TextView>(R.id.et_function)!!.text.toString()
        assertTrue(function.isNotEmpty())
        form.type(R.id.et_desc, "注册资本数据有误，应为五百万元")
        form.click(R.id.feedback_sub_btn_bottom)
        waitFor("the submission") { form.isFinishing }
        // After the submit, the list screen is started.
        assertEquals(FeedbackListActivity::class.java.name, nextStarted()?.component?.className)
        val sent = myFeedback().first()
        // abountfirm holds the company name passed in the extras.
        assertEquals("星桥示例科技有限公司", sent.abountfirm)
        assertEquals(function, sent.aboutfunction)
    }

    @Test
    fun feedbackDetailShowsTheReply() {
        signIn()
        // Finds the seeded entry F2001 in my feedback list.
        val seeded = myFeedback().first { it.dataid == "F2001" }
        val detail = launch(FeedbackDetailActivity::class.java,
            Intent(app, FeedbackDetailActivity::class.java).putExtra("data", JSON.toJSONString(seeded)))
        assertEquals("客服已回复", detail.findViewById<TextView>(R.id.tv_status)!!.text.toString())
        // A replied entry shows its reply block.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.cl_kefu_reply)!!.visibility)
    }
}
