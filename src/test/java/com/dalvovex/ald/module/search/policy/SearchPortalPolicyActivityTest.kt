/*
 * Checks the investment-policy portal. It shows ten grid entries, and its search field starts the
 * policy search. That search lists all three policies, then one match for 明德 once the search
 * button is clicked.
 */
package com.dalvovex.ald.module.search.policy

import android.content.Intent
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchPortalPolicyActivityTest : AppTest() {
    @Test
    fun policyPortalOpensTheSearchWhichListsMatches() {
        signIn()
        // As FeaturesActivity starts it for 投资政策.
        val portal = launch(SearchPortalPolicyActivity::class.java,
            Intent(app, SearchPortalPolicyActivity::class.java).setAction(Intent.ACTION_VIEW).putExtra("name", "投资政策"))
        assertEquals(10, portal.root.rows(R.id.list_grid))
        portal.click(R.id.view_search)
        val search = launch(SearchPolicyActivity::class.java, nextStarted())
        // With no keyword typed, all three policies are listed.
        waitFor("the whole list") { search.root.rows(R.id.list_result) == 3 }
        search.type(R.id.et_search, "明德")
        search.click(R.id.btn_search)
        waitFor("the matches") { search.root.rows(R.id.list_result) == 1 }
    }
}
