/*
 * Tests the service centre. Touching the second question type swaps the question list, and a
 * question starts the answer screen with its title. The add-enterprise form checks the code, the
 * phone and the province in turn before it shows its submitted view.
 */
package com.dalvovex.ald.module.servicecenter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.touch
import com.dalvovex.ald.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** The service centre's FAQ by type and its answers; asking for an enterprise to be added. */
class ServiceCenterJobTest : AppTest() {
    /**
     * Returns the RecyclerView for the id, not a row count; the !! fails on a missing list.
     */
    private fun Activity.rows(list: Int) = findViewById<RecyclerView>(list)!!
    /**
     * Only rows the list has laid out have a view holder, so the !! fails for a position off
     * screen.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView
    /**
     * Reads each row's question title from position 0 up to the adapter's count, so every row must
     * be laid out.
     */
    private fun RecyclerView.titles() = (0 until adapter!!.itemCount).map {
        row(it).findViewById<android.widget.TextView>(R.id.problem_title_tv)!!.text.toString()
    }

    @Test
    fun faqByTypeOpensTheAnswer() {
        signIn()
        val centre = launch(ServiceCenterActivity::class.java)
        waitFor("the question types") { centre.rows(R.id.service_qa_type_list).adapter?.itemCount == 3 }
        idle()
        assertEquals(listOf("收不到验证码怎么办？", "如何修改登录密码？"), centre.rows(R.id.service_qa_list).titles())
        centre.rows(R.id.service_qa_type_list).row(1).touch()
        idle()
        assertEquals(listOf("支付后会员未生效？"), centre.rows(R.id.service_qa_list).titles())
        centre.rows(R.id.service_qa_list).row(0).touch()
        // The started intent is stored in answer inside the condition, so the asserts below can
        // read it.
        waitFor("the answer") { nextStarted()?.also { answer = it } != null }
        assertEquals(QADetailActivity::class.java.name, answer!!.component?.className)
        assertEquals("支付后会员未生效？", answer!!.getStringExtra("title"))
    }

    private var answer: android.content.Intent? = null

    @Test
    fun addEnterpriseChecksThenSubmits() {
        signIn()
        launch(ServiceCenterActivity::class.java).click(R.id.service_add_company)
        val add = launch(AddEnterPriseActivity::class.java, nextStarted())
        add.click(R.id.add_enterprise_submit)
        assertEquals("请填写统一社会信用代码", latestToast())
        add.type(R.id.et_add_add_enterprise_code, "91310000MA1FL0XX09")
        add.type(R.id.et_add_add_enterprise_codetel, "1380000")
        add.click(R.id.add_enterprise_submit)
        assertEquals("请填写正确联系方式", latestToast())
        // Switches to the by-name form, where no province has been picked, so its submit stops at
        // 请选择省份信息.
        add.click(R.id.add_enterprise_name)
        add.type(R.id.et_add_add_enterprise_name, "星桥示例新设有限公司")
        add.type(R.id.et_add_add_enterprise_nametel, "13800000000")
        add.click(R.id.add_enterprise_submit)
        assertEquals("请选择省份信息", latestToast())
        // Back on the code form the code typed earlier is still there, so only the phone is fixed
        // before submitting.
        add.click(R.id.add_enterprise_code)
        add.type(R.id.et_add_add_enterprise_codetel, "13800000000")
        add.click(R.id.add_enterprise_submit)
        waitFor("the submitted view") { add.findViewById<View>(R.id.add_enterprise_emptyview)!!.visibility == View.VISIBLE }
    }
}
