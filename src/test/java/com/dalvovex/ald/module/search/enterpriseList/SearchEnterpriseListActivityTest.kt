package com.dalvovex.ald.module.search.enterpriseList

import android.content.Intent
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.search.enterpriseList.entrance.SearchJobEntranceActivity
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchEnterpriseListActivityTest : AppTest() {
    @Test
    fun j32_jobCheckEntranceSearchesCompaniesAndOpensTheJobTest() {
        signIn()
        val entrance = launch(SearchJobEntranceActivity::class.java,
            Intent(app, SearchJobEntranceActivity::class.java).putExtra("name", "求职检测"))
        entrance.click(R.id.view_search)
        val list = launch(SearchEnterpriseListActivity::class.java, nextStarted())
        list.type(R.id.et_search, "云杉示例")
        waitFor("the companies") { list.root.rows(R.id.list_result) > 0 }
        assertEquals(2, list.root.rows(R.id.list_result))

        list.root.tapRow(R.id.list_result, 0)
        waitFor("the job test page") { nextStarted()?.let { it.component?.className == FrontActivity::class.java.name && it.getStringExtra("url")!!.contains("/job-test/home") } == true }
    }
}
