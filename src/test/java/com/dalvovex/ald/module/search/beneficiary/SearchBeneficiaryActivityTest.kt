/*
 * Robolectric tests of the 最终受益人 search. A tap on a beneficiary without the right opens the
 * membership purchase, a new key after loading more pages replaces the old rows, and a recreated
 * screen searches its kept key again. Each test types into et_search and reads
 * BeneficiaryPersonFragment's list.
 */
package com.dalvovex.ald.module.search.beneficiary

import android.content.Intent
import com.dalvovex.ald.R
import com.dalvovex.ald.dialogView
import com.dalvovex.ald.findText
import com.dalvovex.ald.module.combo.ComboBuyDynamicActivity
import com.dalvovex.ald.module.search.SearchTest
import com.dalvovex.ald.module.search.beneficiary.fragment.BeneficiaryPersonFragment
import com.dalvovex.ald.module.search.page
import com.dalvovex.ald.module.search.pullUp
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import com.dalvovex.ald.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Robolectric

class SearchBeneficiaryActivityTest : SearchTest() {
    @Test
    fun withoutTheRightABeneficiaryTapOffersMembership() {
        signIn()
        val screen = launch(SearchBeneficiaryActivity::class.java,
            Intent(app, SearchBeneficiaryActivity::class.java).putExtra("name", "最终受益人"))
        screen.type(R.id.et_search, "李晓华")
        val persons = screen.page(BeneficiaryPersonFragment::class.java)
        waitFor("the beneficiaries") { persons.rows(R.id.list_result) == 1 }
        // Tapping the only row checks the right; this user lacks it, so the purchase dialog
        // follows.
        persons.tapRow(R.id.list_result)
        waitFor("the purchase dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialogView().tap("购买会员服务")
        // The dialog's 购买会员服务 button must have started ComboBuyDynamicActivity.
        started(ComboBuyDynamicActivity::class.java)
    }

    @Test
    fun aNewSearchAfterLoadingMoreShowsItsOwnBeneficiaries() {
        signIn()
        val screen = launch(SearchBeneficiaryActivity::class.java,
            Intent(app, SearchBeneficiaryActivity::class.java).putExtra("name", "最终受益人"))
        screen.type(R.id.et_search, "李晓华")
        val persons = screen.page(BeneficiaryPersonFragment::class.java)
        waitFor("the beneficiary") { persons.rows(R.id.list_result) == 1 }
        quiet()
        persons.pullUp(R.id.refreshLayout)  // the next page: none
        // The empty next page has settled before the key changes.
        quiet()
        screen.type(R.id.et_search, "王建国")
        // Both searches list one row, so waiting on 王建国's name, not a row count, tells the new
        // rows from the old one.
        waitFor("the new search's beneficiary") { persons.findText("王建国") != null }
        assertEquals(1, persons.rows(R.id.list_result))
    }

    @Test
    fun theBeneficiaryShowsAgainOnceTheScreenIsRebuilt() {
        signIn()
        val screen = Robolectric.buildActivity(SearchBeneficiaryActivity::class.java,
            Intent(app, SearchBeneficiaryActivity::class.java).putExtra("name", "最终受益人")).setup()
        // try/finally closes the controller even when a wait fails.
        try {
            screen.get().type(R.id.et_search, "李晓华")
            waitFor("the beneficiary") { screen.get().page(BeneficiaryPersonFragment::class.java).rows(R.id.list_result) == 1 }
            screen.recreate()  // as after a rotation: the pages are rebuilt, the kept key searches again
            // The page is looked up again because recreate replaces the fragments.
            waitFor("the beneficiary again") { screen.get().page(BeneficiaryPersonFragment::class.java).rows(R.id.list_result) == 1 }
        } finally {
            screen.close()
        }
    }
}
