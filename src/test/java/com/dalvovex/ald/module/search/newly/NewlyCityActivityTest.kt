/*
 * Walks the newly-registered companies path. The province picker lists provinces, and a province
 * row starts SearchNewlyActivity with its cities. A city row then starts SearchNewlyListActivity
 * with that city's new companies. For 广东省 this gives two cities, and the first city has two
 * companies.
 */
package com.dalvovex.ald.module.search.newly

import com.amap.api.location.AMapLocationClient
import com.dalvovex.ald.R
import com.dalvovex.ald.module.search.SearchTest
import com.dalvovex.ald.module.search.newly.newlyCity.NewlyCityActivity
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import org.junit.Assert.assertEquals
import org.junit.Test

class NewlyCityActivityTest : SearchTest() {
    /** Picks the province on the newly-registered screen and opens its cities. */
    private fun cities(province: String): SearchNewlyActivity {
        signIn()
        // What the app's start (EntranceActivity) does before any map or location screen.
        AMapLocationClient.updatePrivacyShow(app, true, true)
        AMapLocationClient.updatePrivacyAgree(app, true)
        val provinces = launch(NewlyCityActivity::class.java)
        waitFor("the provinces") { provinces.root.rows(R.id.list_cities) > 0 }
        // The row index is looked up by name in optionsData, so the test does not depend on the
        // order of the provinces. indexOfFirst yields -1 for a name that is not there.
        provinces.root.tapRow(R.id.list_cities, provinces.optionsData.indexOfFirst { it.name == province }, R.id.view_city)
        val cities = launch(SearchNewlyActivity::class.java, started(SearchNewlyActivity::class.java))
        // The condition only waits for the list to fill; the caller asserts the exact count.
        waitFor("the cities") { cities.root.rows(R.id.rv_result) > 0 }
        return cities
    }

    @Test
    fun newCompaniesByProvinceThenCity() {
        val cities = cities("广东省")
        assertEquals(2, cities.root.rows(R.id.rv_result))
        cities.root.tapRow(R.id.rv_result, 0)

        val companies = launch(SearchNewlyListActivity::class.java, started(SearchNewlyListActivity::class.java))
        waitFor("the new companies") { companies.root.rows(R.id.list_result) > 0 }
        assertEquals(2, companies.root.rows(R.id.list_result))
    }
}
