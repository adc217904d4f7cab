package com.dalvovex.ald.module.dueDiligence

import android.content.Intent
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.module.dueDiligence.dueDiligenceEntReport.DueDiligenceEntReportActivity
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tap
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A company's due diligence reports (a screen nothing in the app starts), filtered by 尽调时间. */
class DueDiligenceEntReportTest : AppTest() {
    @Test
    fun reportsOfTheChosenTimeShow() {
        signIn("13800000256")
        val me = User.customerNumber
        listOf("2024-05-10 09:00:00", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())).forEach {
            server.add("ddProjects", """{"customernumber":"$me","entityId":"1001","firmname":"星桥示例科技有限公司","ddnumber":"11","ddname":"企业尽职调查","state":"1","finishprogress":"40","createtime":"$it","finishtime":""}""")
        }
        val screen = launch(DueDiligenceEntReportActivity::class.java,
            Intent(app, DueDiligenceEntReportActivity::class.java).putExtra("entity_name", "星桥示例科技有限公司"))
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)!!
        waitFor("both reports") { list.isShown && list.adapter?.itemCount == 2 }
        screen.click(R.id.filter_3)
        shadowOf(app).latestPopupWindow.contentView.tap("近七天")
        waitFor("this week's report alone") { list.adapter?.itemCount == 1 }
    }
}
