/*
 * Tests the high-consumption restriction search. Choosing a province and then a city scope in the
 * region popup narrows the persons from two to one. Recreating the activity makes the kept key
 * search again, so both persons come back.
 */
package com.dalvovex.ald.module.search.limitHigh

import android.content.Intent
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric

class SearchLimitHighActivityTest : AppTest() {
    @Test
    fun regionFilterSendsTheChosenProvince() {
        // As FeaturesActivity starts it for 限制高消费.
        val screen = launch(SearchLimitHighActivity::class.java,
            Intent(app, SearchLimitHighActivity::class.java).setAction(Intent.ACTION_VIEW).putExtra("name", "限制高消费"))
        screen.type(R.id.et_search, "星桥示例")
        waitFor("the persons") { screen.root.rows(R.id.list_result) == 2 }
        screen.click(R.id.filter_1)
        // The popup is read only once it shows, because latestPopupWindow can be null before then.
        waitFor("the region popup") { shadowOf(app).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(app).latestPopupWindow.contentView
        popup.tapRow(R.id.list_options_1, 4) // 全国, 北京市, 上海市, 广东省, 浙江省
        popup.tapRow(R.id.list_options_2, 0) // 不限: the whole province
        waitFor("the persons of 浙江省") { screen.root.rows(R.id.list_result) == 1 }
    }

    @Test
    fun thePersonsShowAgainOnceTheScreenIsRebuilt() {
        // buildActivity keeps the controller that recreate and close need; setup takes the
        // activity through to resumed.
        val screen = Robolectric.buildActivity(SearchLimitHighActivity::class.java,
            Intent(app, SearchLimitHighActivity::class.java).setAction(Intent.ACTION_VIEW).putExtra("name", "限制高消费")).setup()
        try {
            screen.get().type(R.id.et_search, "星桥示例")
            waitFor("the persons") { screen.get().root.rows(R.id.list_result) == 2 }
            screen.recreate()  // as after a rotation: the pages are rebuilt, the kept key searches again
            waitFor("the persons again") { screen.get().root.rows(R.id.list_result) == 2 }
        } finally {
            // close runs in finally, so a failed wait still destroys the activity.
            screen.close()
        }
    }
}
