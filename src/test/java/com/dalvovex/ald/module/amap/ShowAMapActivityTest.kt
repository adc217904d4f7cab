/*
 * Sends a position and name through AppManager.toMap and opens the intent it started. It then
 * checks the title and that the map holds exactly one marker, titled with the name.
 */
package com.dalvovex.ald.module.amap

import android.widget.TextView
import com.amap.api.maps2d.MapView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import org.junit.Assert.assertEquals
import org.junit.Test

class ShowAMapActivityTest : AppTest() {
    @Test
    fun showsTheCompanyMarkedOnTheMap() {
        AppManager.toMap(app, 31.2304, 121.4737, "示例科技有限公司")
        val map = launch(ShowAMapActivity::class.java, nextStarted())
        assertEquals("示例科技有限公司", map.findViewById<TextView>(R.id.title_txet)!!.text.toString())
        // single fails on no marker as on two or more.
        val marker = map.findViewById<MapView>(R.id.map_view)!!.map.mapScreenMarkers.single()
        assertEquals("示例科技有限公司", marker.title)
    }
}
