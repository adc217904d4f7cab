/*
 * Robolectric tests of the 实际控制人 search. One, for a user marked as paid, taps the controller found
 * for 张明远 and follows the started intent to the list of companies he controls; the other checks
 * that a recreated screen finds him again.
 */
package com.dalvovex.ald.module.search.controlPerson

import android.content.Intent
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.module.search.beneficiary.SearchBeneficiaryEnterpriseListActivity
import com.dalvovex.ald.module.search.controlPerson.fragment.ControlPersonPersonFragment
import com.dalvovex.ald.module.search.page
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class SearchControlPersonActivityTest : AppTest() {
    @Test
    fun controllerSearchThenTheCompaniesHeControls() {
        signIn()
        server.markPaid("equity.item") // this user holds the right the tap checks
        // The finally marks the right unpaid again, so later tests start from an unpaid user.
        try {
            val screen = launch(SearchControlPersonActivity::class.java,
                Intent(app, SearchControlPersonActivity::class.java).putExtra("name", "实际控制人"))
            screen.type(R.id.et_search, "张明远")
            val persons = screen.page(ControlPersonPersonFragment::class.java)
            waitFor("the controllers") { persons.rows(R.id.list_result) > 0 }
            assertEquals(1, persons.rows(R.id.list_result))

            persons.tapRow(R.id.list_result)
            // The started intent is kept in next inside the wait, as it is checked and then
            // launched.
            var next: Intent? = null
            waitFor("the controlled companies screen") { nextStarted()?.also { next = it } != null }
            assertEquals(SearchBeneficiaryEnterpriseListActivity::class.java.name, next!!.component?.className)
            // Launching from that intent gives the company list the person the tap chose.
            val companies = launch(SearchBeneficiaryEnterpriseListActivity::class.java, next)
            waitFor("the controlled companies") { companies.root.rows(R.id.result_rv) > 0 }
            // He controls one company.
            assertEquals(1, companies.root.rows(R.id.result_rv))
        } finally {
            server.markUnpaid("equity.item")
        }
    }

    @Test
    fun theControllerShowsAgainOnceTheScreenIsRebuilt() {
        signIn()
        // buildActivity with setup stands the screen up; the finally below closes it.
        val screen = Robolectric.buildActivity(SearchControlPersonActivity::class.java,
            Intent(app, SearchControlPersonActivity::class.java).putExtra("name", "实际控制人")).setup()
        try {
            screen.get().type(R.id.et_search, "张明远")
            waitFor("the controller") { screen.get().page(ControlPersonPersonFragment::class.java).rows(R.id.list_result) == 1 }
            screen.recreate()  // as after a rotation: the pages are rebuilt, the kept key searches again
            waitFor("the controller again") { screen.get().page(ControlPersonPersonFragment::class.java).rows(R.id.list_result) == 1 }
        } finally {
            screen.close()
        }
    }
}
