package com.dalvovex.ald.module.search.risk

import android.content.Intent
import com.dalvovex.ald.R
import com.dalvovex.ald.module.search.SearchTest
import com.dalvovex.ald.module.search.page
import com.dalvovex.ald.module.search.risk.fragment.RiskEntFragment
import com.dalvovex.ald.module.search.risk.fragment.RiskPersonFragment
import com.dalvovex.ald.module.search.rows
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchRiskActivityTest : SearchTest() {
    @Test
    fun j37_riskSearchListsCompaniesAndPersons() {
        signIn()
        // The home grid's 查风险 entry (menu 10300).
        val screen = launch(SearchRiskActivity::class.java, Intent(app, SearchRiskActivity::class.java)
            .putExtra("name", "查风险").putExtra("menuid", 10300L))
        screen.type(R.id.et_search, "示例")
        screen.click(R.id.btn_search)
        val companies = screen.page(RiskEntFragment::class.java)
        waitFor("the risky companies") { companies.rows(R.id.list_result) > 0 }
        assertEquals(5, companies.rows(R.id.list_result))
        val persons = screen.page(RiskPersonFragment::class.java)
        waitFor("no persons named 示例") { persons.rows(R.id.list_result) == 0 }
        // A company's tap opens its risks: MonitorRiskActivityTest.riskSearchOpensTheCompanyByItsIdWithItsNameAndOwnRisks.
    }
}
