/*
 * Checks what SPTool stores: search history kept per key, values that survive newStart(), and the
 * industry tree written inside a wrapper that carries its lifetime.
 */
package com.dalvovex.ald.tools

import com.dalvovex.ald.AppTest
import com.dalvovex.ald.module.select.entity.EntityIndustries
import com.alibaba.fastjson2.JSON
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class SPToolTest : AppTest() {
    @Test
    fun searchHistoryKeepsSixNewestWithoutRepeats() {
        SPTool.getHistoryDataList("t1")  // shown before it is cleared, as on the search screens
        SPTool.cleanHistoryData("t1")
        SPTool.saveHistoryData("t2", "kept")
        // Trace: a to g would make seven entries, so the oldest, "a", drops out; "" is not saved;
        // the second "c" moves to the front instead of being added again, giving c, g, f, e, d, b.
        listOf("a", "b", "c", "d", "e", "f", "g", "", "c").forEach { SPTool.saveHistoryData("t1", it) }
        assertEquals(listOf("c", "g", "f", "e", "d", "b"), SPTool.getHistoryDataList("t1"))
        SPTool.cleanHistoryData("t1")
        assertEquals(emptyList<String>(), SPTool.getHistoryDataList("t1"))
        // History is kept per key, so clearing "t1" leaves "t2" alone.
        assertEquals(listOf("kept"), SPTool.getHistoryDataList("t2"))
    }

    @Test
    fun storesKeepTheirValuesOverANewStart() {
        // The current front URL is kept and restored afterwards, so other tests still build links
        // from it.
        val default = SPTool.frontUrl
        SPTool.frontUrl = "https://h5.other.example"
        SPTool.isAgree = true
        newStart()
        assertEquals("https://h5.other.example", SPTool.frontUrl)
        assertEquals(true, SPTool.isAgree)
        SPTool.frontUrl = default

        // The industry tree is kept for seven days: the stored entry reads back while live.
        SPTool.industryInfoOld = JSON.parseObject("""{"INDUSTRY":[{"code":"C","name":"制造业"}]}""", EntityIndustries::class.java)
        // Reads the raw entry stored under "industry_info" back as a TimelinessData, the wrapper
        // whose getObjectIfLive returns the tree only while it is live.
        val stored = JSON.parseObject(SPTool.getString("industry_info"), SPTool.TimelinessData::class.java)
        assertNotNull(stored.getObjectIfLive(EntityIndustries::class.java))
    }
}
