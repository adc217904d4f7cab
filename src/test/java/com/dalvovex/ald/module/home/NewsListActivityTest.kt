/*
 * Opens the news list and the lecture room list, each with a "name" extra taken from a
 * FeaturesConfig entry, and counts adapter rows once a list fills. The same NewsListActivity shows
 * different kinds of news depending on that extra. Tapping a lecture starts an intent whose "url"
 * extra must end in that lecture's video path.
 */
package com.dalvovex.ald.module.home

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.findText
import com.dalvovex.ald.frames
import com.dalvovex.ald.tap
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.home.lectureRoomList.LectureRoomListActivity
import com.dalvovex.ald.module.home.newsList.NewsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NewsListActivityTest : AppTest() {
    private fun rows(activity: android.app.Activity, id: Int): Int {
        val list = activity.findViewById<RecyclerView>(id)!!
        // The wait needs at least one row, so an empty list times out here instead of returning 0;
        // no test can assert an empty result with this helper.
        waitFor("the list") { frames(); (list.adapter?.itemCount ?: 0) > 0 }
        return list.adapter!!.itemCount
    }

    @Test
    fun newsByKindAndLectureRoomList() {
        val news = launch(NewsListActivity::class.java, Intent(app, NewsListActivity::class.java).putExtra("name", FeaturesConfig.wdtt.name))
        // Six rows for wdtt, two for MONITOR_ESOTERICA and three lectures: these counts are tied
        // to the server's data.
        assertEquals(6, rows(news, R.id.list_result))
        val tips = launch(NewsListActivity::class.java, Intent(app, NewsListActivity::class.java).putExtra("name", FeaturesConfig.MONITOR_ESOTERICA.name))
        assertEquals(2, rows(tips, R.id.list_result))
        assertNotNull(tips.window.decorView.findText("风控秘笈：股权质押的风险信号"))
        val lectures = launch(LectureRoomListActivity::class.java, Intent(app, LectureRoomListActivity::class.java).putExtra("name", FeaturesConfig.wdjt.name))
        assertEquals(3, rows(lectures, R.id.list_result))
        lectures.window.decorView.tap("三分钟看懂企业信用报告")
        // Both the started intent and its "url" extra are asserted non-null; either being missing
        // fails here.
        val video = nextStarted()!!.getStringExtra("url")!!
        // The tapped lecture's video opens.
        assertTrue(video, video.endsWith("/video/V1001"))
    }
}
