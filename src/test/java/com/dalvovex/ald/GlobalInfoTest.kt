/*
 * Checks the region and industry option trees GlobalInfo builds from fetched info. Each test
 * clears the cached info, asks HttpManager for it again and waits until it is set, then reads the
 * lookups and option levels.
 */
package com.dalvovex.ald

import com.dalvovex.ald.module.http.HttpManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GlobalInfoTest : AppTest() {
    @Test
    fun cityOptionsAndCodeLookups() {
        // Clearing first means the wait below can pass only on the fresh reply.
        GlobalInfo.cityInfo = null
        HttpManager.requestCityInfo()
        waitFor("the regions") { GlobalInfo.cityInfo != null }
        assertEquals("深圳市", GlobalInfo.getCityNameByCode("440300"))
        assertEquals("广东省", GlobalInfo.getCityNameByCode("440000"))
        // A district code gives null here, though the same code appears among the level-3 options
        // below.
        assertNull(GlobalInfo.getCityNameByCode("440305"))
        assertNull(GlobalInfo.getCityNameByCode(null))

        val level1 = GlobalInfo.cityOptionsLevel1
        assertEquals(listOf("全国", "北京市", "上海市", "广东省", "浙江省"), level1.map { it.optionText })
        assertEquals("", level1[0].optionValue)
        // Index 3 is the fourth level-1 entry; its first child repeats its own code under "不限".
        val guangdong = GlobalInfo.cityOptionsLevel3[3]
        assertEquals(listOf("不限" to "440000", "广州市" to "440100", "深圳市" to "440300"), guangdong.childs.map { it.optionText to it.optionValue })
        assertEquals(listOf("不限" to "440300", "南山区" to "440305", "宝安区" to "440306"), guangdong.childs[2].childs.map { it.optionText to it.optionValue })
        assertEquals("深圳市" to "440300", GlobalInfo.getCityOptions(true)!![3].second!![1].second[0])
        assertNull(GlobalInfo.getCityOptions()!![0].second)
        assertEquals("不限" to "", GlobalInfo.getCityProvinceOptions()!![0])
    }

    @Test
    fun industryOptions() {
        GlobalInfo.industryInfoOld = null
        HttpManager.requestIndustryInfoOld()
        waitFor("the industries") { GlobalInfo.industryInfoOld != null }
        // The first entry carries a null code here, while in level3 it carries "".
        assertEquals(listOf(null, "A", "C", "I", "J"), GlobalInfo.industryOptions!!.map { it.second })
        val level3 = GlobalInfo.industryOptionsLevel3
        assertEquals("不限行业" to "", level3[0].optionText to level3[0].optionValue)
        assertEquals(listOf("不限" to "C", "农副食品加工业" to "13", "计算机、通信和其他电子设备制造业" to "39"),
            level3[2].childs.map { it.optionText to it.optionValue })
        assertEquals("不限" to "39", level3[2].childs[2].childs[0].let { it.optionText to it.optionValue })
    }
}
