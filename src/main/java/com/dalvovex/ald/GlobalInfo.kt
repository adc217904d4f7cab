/*
 * Holds app-wide lookup data and turns the cached region and industry trees into picker option
 * lists. Each read of region or industry data goes to SPTool, and each write goes there too. A
 * write with a non-null value also posts it on FlowBus under the matching event key, so listeners
 * can refresh. Every option builder rereads the cached tree and walks it from top level down to
 * its leaves. It then prepends "不限", "不限行业" or "全国" entries, and nothing is memoized, so every
 * call returns a new list.
 */
package com.dalvovex.ald

import com.dalvovex.ald.entity.EntityPermissionInfo
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.module.select.entity.EntityIndustries
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.widget.OptionLinkagePopup
import kotlinx.coroutines.MainScope

/**
 * 全局存储信息
 */
object GlobalInfo {
    /**
     * FlowBus key posted to whenever industryInfoOld is set to a non-null value; subscribers must
     * use the same string and EntityIndustries type.
     */
    const val EVENT_INDUSTRY_INFO_OLD = "Global.industryInfoOld"
    const val EVENT_CITY_INFO = "Global.cityInfo"

    /**
     * Kept only in this object's memory, unlike the two properties below. The JvmName renames keep
     * these accessors from clashing with the explicit getPermissionInfo(), getIndustryInfoOld()
     * and getCityInfo() functions, which have the same JVM signatures.
     */
    var permissionInfo: EntityPermissionInfo? = null
        @JvmName("permissionInfo") get
        @JvmName("permissionInfo") set

    /**
     * Has no backing field, so every read and write goes straight through SPTool.
     */
    var industryInfoOld: EntityIndustries?
        @JvmName("industryInfoOld") get() = SPTool.industryInfoOld
        @JvmName("industryInfoOld") set(value) {
            SPTool.industryInfoOld = value
            // Setting null stores null in SPTool but posts no event, and a new MainScope is
            // created for each post.
            value?.let { FlowBus.with<EntityIndustries>(EVENT_INDUSTRY_INFO_OLD).post(MainScope(), it) }
        }

    var cityInfo: EntityCities?
        @JvmName("cityInfo") get() = SPTool.cityInfo
        @JvmName("cityInfo") set(value) {
            SPTool.cityInfo = value
            value?.let { FlowBus.with<EntityCities>(EVENT_CITY_INFO).post(MainScope(), it) }
        }

    /**
     * Function forms of the properties above and property forms of the option builders below, as
     * callers write them.
     */
    fun getPermissionInfo(): EntityPermissionInfo? = permissionInfo

    fun getIndustryInfoOld(): EntityIndustries? = industryInfoOld

    fun getCityInfo(): EntityCities? = cityInfo

    /**
     * Computed on each access, so reading it twice builds two separate lists.
     */
    val cityOptionsLevel1: List<OptionLinkagePopup.OptionEntity>
        @JvmName("cityOptionsLevel1") get() = getCityOptionsLevel1()

    val cityOptionsLevel3: List<OptionLinkagePopup.OptionEntity>
        @JvmName("cityOptionsLevel3") get() = getCityOptionsLevel3()

    val industryOptionsLevel3: List<OptionLinkagePopup.OptionEntity>
        @JvmName("industryOptionsLevel3") get() = getIndustryOptionsLevel3()

    /**
     * Null when no industry data is cached.
     */
    val industryOptions: List<Pair<String, String?>>?
        @JvmName("industryOptions") get() = getIndustryOptions()

    /**
     * 根据区域code获取名称
     */
    fun getCityNameByCode(code: String?): String? {
        // Searches provinces and their cities only, not districts, so a district code yields null.
        // Codes are compared as strings, and a province is checked before its own cities, so the
        // first match in tree order wins.
        code ?: return null
        val info = cityInfo ?: return null
        info.REGION?.let { provinces ->
            for (province in provinces) {
                val pCode = "${province.code}"
                if (pCode == code) {
                    return province.name
                }
                province.children?.let { cities ->
                    for (city in cities) {
                        if (code == "${city.code}") {
                            return city.name
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * 获取省市区 options (三层)
     * @param keepCityInDistrict 如果true，则第3层级保留一个"市本身"
     */
    fun getCityOptions(keepCityInDistrict: Boolean = false): List<Pair<String, List<Pair<String, List<Pair<String, String>>>>?>>? {
        // Returns null when no region data is cached, whereas the OptionEntity builders return an
        // empty list.
        val info = this.cityInfo?: return null

        val list = ArrayList<Pair<String, List<Pair<String, List<Pair<String, String>>>>?>>()
        info.REGION?.forEach { province ->
            val pList = ArrayList<Pair<String, List<Pair<String, String>>>>()
            // The province pair holds pList by reference, so cities added later still appear in
            // it.
            list.add(province.name.toString() to pList)
            province.children?.forEach { city ->
                val cList = ArrayList<Pair<String, String>>()

                city.children?.forEach { district ->
                    cList.add(district.name.toString() to district.code.toString())
                }
                if (keepCityInDistrict) {
                    // 保留市本身
                    cList.add(0, city.name.toString() to city.code.toString())
                }

                pList.add(city.name.toString() to cList)
            }
        }

        // The "全国" entry has a null child list and is inserted at index 0 only after all provinces
        // have been added.
        list.add(0, "全国" to null)
        return list
    }

    /**
     * 获取省市区 options (三层)
     */
    fun getCityOptionsLevel3(): List<OptionLinkagePopup.OptionEntity> {
        val list = ArrayList<OptionLinkagePopup.OptionEntity>()
        val info = this.cityInfo?: return list

        // list[i] finds the province just added only because nothing is inserted at index 0 until
        // after this loop.
        info.REGION?.forEachIndexed { i, province ->
            list.add(OptionLinkagePopup.OptionEntity(ArrayList(), levelValue = 1, optionText = province.name, optionValue = province.code.toString()))
            // childs[cityIndex] holds for the same reason. The province-level "不限" is inserted at index 0
            // only after all cities are added.
            province.children?.forEachIndexed { cityIndex, city ->
                list[i].childs.add(OptionLinkagePopup.OptionEntity(ArrayList(), levelValue = 2, optionText = city.name, optionValue = city.code.toString(), optionTextParent = province.name, optionValueParent = province.code.toString()))
                city.children?.forEach { district ->
                    list[i].childs[cityIndex].childs.add(OptionLinkagePopup.OptionEntity(ArrayList(), levelValue = 3, district.name, district.code.toString(), optionTextParent = city.name, optionValueParent = city.code.toString()))
                }
                // 首位插入"不限"，code 为市本身
                list[i].childs[cityIndex].childs.add(0, OptionLinkagePopup.OptionEntity(ArrayList(), levelValue = 3, optionText = "不限", optionValue = city.code.toString(), optionTextParent = city.name, optionValueParent = city.code.toString()))
            }
            // Inserted after the cities so cityIndex stayed aligned during the loop. Because this
            // "不限" carries the province code, choosing it means the whole province. For example,
            // cities [C1, C2] become [不限(P), C1, C2].
            list[i].childs.add(0, OptionLinkagePopup.OptionEntity(ArrayList(), levelValue = 2, optionText = "不限", optionValue = province.code.toString(), optionTextParent = province.name, optionValueParent = province.code.toString()))
        }

        // The empty optionValue marks the nationwide choice.
        list.add(0, OptionLinkagePopup.OptionEntity(ArrayList(), levelValue = 1, optionText = "全国", optionValue = ""))
        return list
    }

    /**
     * 获取省市区 options (1层)
     */
    fun getCityOptionsLevel1(): List<OptionLinkagePopup.OptionEntity> {
        val list = ArrayList<OptionLinkagePopup.OptionEntity>()
        // With no cached data this returns an empty list, not null.
        val info = this.cityInfo?: return list
        // Adds provinces only; their children are ignored.
        info.REGION?.forEachIndexed { i, province ->
            list.add(OptionLinkagePopup.OptionEntity(ArrayList(), levelValue = 1, optionText = province.name, optionValue = province.code.toString()))
        }

        list.add(0, OptionLinkagePopup.OptionEntity(ArrayList(), levelValue = 1, optionText = "全国", optionValue = ""))
        return list
    }

    /**
     * 获取省 options (1层)
     */
    fun getCityProvinceOptions(keepCityInDistrict: Boolean = false): List<Pair<String, String>>? {
        val info = this.cityInfo ?: return null

        val list = ArrayList<Pair<String, String>>()

        info.REGION?.forEach { province ->
            list.add(province.name.toString() to province.code.toString())
        }

        // The "不限" entry has an empty code and sits before all provinces. The method returns null
        // only when no region data is cached.
        list.add(0, "不限" to "")
        return list
    }

    /**
     * 获取行业/职类 options
     */
    fun getIndustryOptions(): List<Pair<String, String?>>? {
        val info = this.industryInfoOld?: return null
        val list = ArrayList<Pair<String, String?>>()

        info.INDUSTRY?.forEach { industry ->
            list.add(industry.name.toString() to industry.code.toString())
        }

        // Sorts by code as a string, so "10" sorts before "9". "不限" is added after sorting, with a
        // null code, so it stays first.
        if (list.size > 1) {
            list.sortBy { it.second }
        }
        list.add(0, "不限" to null)
        return list
    }

    /**
     * 获取行业/职类 options
     */
    fun getIndustryOptionsLevel1(): List<Pair<String, String?>> {
        // Unlike getIndustryOptions, this keeps source order and returns an empty list rather than
        // null when no data is cached.
        val info = this.industryInfoOld?: return ArrayList<Pair<String, String?>>()
        val list = ArrayList<Pair<String, String?>>()
        info.INDUSTRY?.forEach { industry ->
            list.add(industry.name.toString() to industry.code.toString())
        }

        list.add(0, "不限" to null)
        return list
    }

    /**
     * Builds the industry tree the same way getCityOptionsLevel3 builds the region tree. Each
     * level-2 and level-3 "不限" entry carries its parent's code and is inserted after that parent's
     * children, so the list[i] and childs[childIndex] indexes stay aligned while building.
     */
    fun getIndustryOptionsLevel3(): List<OptionLinkagePopup.OptionEntity> {
        val list = ArrayList<OptionLinkagePopup.OptionEntity>()
        val info = this.industryInfoOld?: return ArrayList<OptionLinkagePopup.OptionEntity>()
        info.INDUSTRY?.forEachIndexed { i, industry ->
          list.add(OptionLinkagePopup.OptionEntity(ArrayList(), levelValue = 1, optionText = industry.name, optionValue = industry.code.toString()))
            industry.children?.forEachIndexed { childIndex, child ->
                list[i].childs.add(OptionLinkagePopup.OptionEntity(ArrayList(), levelValue = 2, optionText = child.name, optionValue = child.code.toString(), optionTextParent = industry.name, optionValueParent = industry.code.toString()))
                child.children?.forEach { grandson ->
                    list[i].childs[childIndex].childs.add(OptionLinkagePopup.OptionEntity(ArrayList(), levelValue = 3, grandson.name, grandson.code.toString(), optionTextParent = child.name, optionValueParent = child.code.toString()))
                }
                // 首位插入"不限"，code 为上一层级本身
                list[i].childs[childIndex].childs.add(0, OptionLinkagePopup.OptionEntity(ArrayList(), levelValue = 3, optionText = "不限", optionValue = child.code.toString(), optionTextParent = child.name, optionValueParent = child.code.toString()))
            }
            // Choosing this level-2 "不限" entry selects the whole top-level industry by its code.
            list[i].childs.add(0, OptionLinkagePopup.OptionEntity(ArrayList(), levelValue = 2, optionText = "不限", optionValue = industry.code.toString(), optionTextParent = industry.name, optionValueParent = industry.code.toString()))
        }

        // The top entry, "不限行业", has an empty optionValue and is added last so the indexes stay
        // valid during the loop.
        list.add(0, OptionLinkagePopup.OptionEntity(ArrayList(), levelValue = 1, optionText = "不限行业", optionValue = ""))
        return list
    }

    /**
     * 获取行业/职类 options (3层)
     */
    fun getIndustryOptionsNew(): List<Pair<String, List<Pair<String, List<Pair<String, String>>>>?>> {
        // Returns the industry tree as plain pairs with no per-level "不限" entries. It gives an
        // empty list when no data is cached, and its top "不限行业" entry has a null child list.
        val info = this.industryInfoOld?: return ArrayList<Pair<String, List<Pair<String, List<Pair<String, String>>>>?>>()

        val list = ArrayList<Pair<String, List<Pair<String, List<Pair<String, String>>>>?>>()

        info.INDUSTRY?.forEach { industry ->
            val pList = ArrayList<Pair<String, List<Pair<String, String>>>>()
            // The industry pair holds pList by reference, so children added afterwards still
            // appear in it.
            list.add(industry.name.toString() to pList)
            industry.children?.forEach { child ->
                val cList = ArrayList<Pair<String, String>>()

                child.children?.forEach { grandson ->
                    cList.add(grandson.name.toString() to grandson.code.toString())
                }
                pList.add(child.name.toString() to cList)
            }
        }

        list.add(0, "不限行业" to null)
        return list
    }
}
