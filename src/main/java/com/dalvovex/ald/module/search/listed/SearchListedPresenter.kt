/*
 * Presents the listed-company search screen: it loads filter options and pages through company
 * results for a view. Each filter request wraps an asynchronous table-data POST in showLoading and
 * dismissLoading, turns the parsed BaseFilterEntity tree into popup option models and hands them
 * to a matching view callback. The suspend getInfo and getInfoH calls read the districtCode,
 * industry and stockType fields as query parameters and fetch one page. They append pages into
 * info or infoh and update total. Both search calls share the same pageNum counter, and the two
 * city-dependent filter calls share cityInfoOwner, so only the first of them to run for a given
 * lifecycle owner registers a city-info listener.
 */
package com.dalvovex.ald.module.search.listed

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.entity.BaseFilterEntity
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.listed.entity.EntitySearchListed
import com.dalvovex.ald.module.search.listed.entity.EntitySearchListedH
import com.dalvovex.ald.module.search.listed.entity.ListingStateEntity
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.widget.FilterListMorePopup
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.FilterSwitchablePopup
import com.dalvovex.ald.widget.OptionLinkagePopup

/**
 * Filter selections live in this presenter's fields, so the view must set them before calling
 * getInfo or getInfoH for them to be sent.
 */
class SearchListedPresenter(v: SearchListedContract.V) : BasePresenter<SearchListedContract.V>(v),
    SearchListedContract.P {
    /**
     * Sent as the districtCode query parameter when non-null and left out of the request when
     * null.
     */
    override var districtCode: String? = null
    /**
     * Sent under the bondnum key rather than industry, and only when non-null.
     */
    override var industry: String? = null
    override var stockType: String? = null
    /**
     * Holds every page accumulated so far for getInfo. A fresh search replaces it with the new
     * page, which may be null if the response had no items.
     */
    var info: MutableList<EntitySearchListed>? = arrayListOf()
    /**
     * Same role as info, but for getInfoH, so the two result kinds keep separate lists while
     * sharing pageNum.
     */
    var infoh: MutableList<EntitySearchListedH>? = arrayListOf()
    /**
     * Holds the server count from the last getInfo or getInfoH call and stays a digit string ("0"
     * when absent), because load-more converts it with toInt.
     */
    override var total: String? = "0"
    /**
     * Holds the next page to request and is shared by getInfo and getInfoH. A non-load-more call
     * resets it to 1, and every call increments it after the request.
     */
    private var pageNum = 1
    /**
     * Holds the lifecycle owner that already has a city-info listener, so repeated calls with the
     * same view lifecycle do not stack listeners.
     */
    private var cityInfoOwner: Any? = null
    /**
     * Delivers the first-level city options from GlobalInfo. When they are not cached yet, it
     * starts a city request and answers later from the listener instead.
     */
    override fun requestFilterOneOption() {
        val levelList = GlobalInfo.cityOptionsLevel1
        if (levelList.isEmpty()) {
            HttpManager.requestCityInfo()
            // Registers only when the view has a lifecycle owner that differs from the stored one.
            // With no view or owner, nothing is registered and this call produces no answer.
            view?.viewLifecycleOwner?.takeIf { it !== cityInfoOwner }?.apply {
                cityInfoOwner = this
                // On each city-info event it rereads GlobalInfo rather than using the event
                // payload, so the view receives whatever list the cache holds at that moment.
                FlowBus.with<EntityCities>("Global.cityInfo").register(this) {
                    val levelList = GlobalInfo.cityOptionsLevel1
                    view?.onFilterOneOption(levelList)
                }
            }
        } else {
            view?.onFilterOneOption(levelList)
        }
    }

    override fun requestFilterOneSwitchOption() {
        showLoading()
        // The domestic group below is built from this list, so the table data is requested only
        // once it is loaded. Until then city info is requested, and the listener (registered once
        // per view lifecycle) asks again on the first city-info event; filling levelList there
        // makes it ignore later events.
        var levelList = GlobalInfo.cityOptionsLevel1
        if (levelList.isEmpty()) {
            HttpManager.requestCityInfo()
            view?.viewLifecycleOwner?.takeIf { it !== cityInfoOwner }?.apply {
                cityInfoOwner = this
                FlowBus.with<EntityCities>("Global.cityInfo").register(this) {
                    if (levelList.isEmpty()) {
                        levelList = GlobalInfo.cityOptionsLevel1
                        requestFilterOneSwitchOption()
                    }
                }
            }
            return
        }
        // The type key selects which condition table the server returns. Here it asks for the
        // city-based set whose overseas group is merged with the cached domestic cities.
        val requestPostCheckLine = mutableMapOf<String, String>()
        requestPostCheckLine["apiitemkey"] = "check_market_listed_company"
        requestPostCheckLine["type"] = "1B_city"
        HttpApi.postJson(
            "/dataservice/condition/getTableData",
            JSON.toJSONString(requestPostCheckLine),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // A null or unparsable-to-null result becomes an empty list, so the view still
                    // gets a list that holds only the domestic group.
                    val list =
                        JSON.parseArray(result, BaseFilterEntity::class.java) ?: listOf()
                    val regionData: MutableList<FilterSwitchablePopup.ItemTypeEntity> =
                        mutableListOf()
                    for (v in list) {
                        // Only the entry whose name equals this exact label is kept, and every
                        // other top-level entry in the response is dropped.
                        if (v.name.equals("香港及其他境外")) {
                            val child: MutableList<FilterSwitchablePopup.OptionEntity> =
                                mutableListOf()
                            v.child?.forEach { data ->
                                child.add(
                                    FilterSwitchablePopup.OptionEntity(
                                        data.name ?: "", data.code, false, false
                                    )
                                )
                            }
                            // The overseas group is built with item type 1 and the trailing flags
                            // false, true, unlike the domestic group, which uses type 2 and false,
                            // false.
                            regionData.add(
                                FilterSwitchablePopup.ItemTypeEntity(
                                    v.name ?: "", 1,
                                    child, false, true
                                )
                            )
                        }
                    }
                    // Domestic options come from levelList, the cached first-level cities, not
                    // from the server response. Each optionText becomes the label, with an empty
                    // string if null, and each optionValue becomes the code.
                    val country: MutableList<FilterSwitchablePopup.OptionEntity> =
                        mutableListOf()
                    levelList.forEach { v ->
                        country.add(
                            FilterSwitchablePopup.OptionEntity(
                                v.optionText ?: "", v.optionValue, false, false
                            )
                        )
                    }
                    // The domestic group is always appended last. For example, an overseas entry
                    // with 3 children plus 34 cached cities yields [overseas(3 options),
                    // domestic(34 options)].
                    regionData.add(
                        FilterSwitchablePopup.ItemTypeEntity(
                            "境内",
                            2, country, false, false
                        )
                    )
                    view?.onFilterOneSwitchOption(regionData)
                }

                // Pairs with the showLoading at the top. While the city list is still loading, that
                // loading state is closed by requestCityInfo's own dismiss instead.
                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    /**
     * Tries the cache first. On a miss it calls getCityInfo and then reads the cache again, so the
     * result can still be null if that call did not fill it.
     */
    override suspend fun getRegionOption(): List<Pair<String, List<Pair<String, List<Pair<String, String>>>>?>>? {
        if (GlobalInfo.getCityOptions(true) == null) {
            HttpManager.getCityInfo()
        }
        return GlobalInfo.getCityOptions(true)
    }

    /**
     * Returns the cached third-level industry list as is, with no network request, so it is empty
     * or stale until something else fills GlobalInfo.
     */
    override suspend fun getIndustryOption(): List<OptionLinkagePopup.OptionEntity> {
        return GlobalInfo.industryOptionsLevel3
    }

    /**
     * Fetches one page of listed companies synchronously inside the coroutine. It returns the
     * whole accumulated list, not just the new page.
     */
    override suspend fun getInfo(
        type: Int,
        key: String,
        isLoadMore: Boolean
    ): MutableList<EntitySearchListed>? {
        // type 6 and 7 select dedicated endpoints, and every other value, including the filter
        // types 4 and 5, uses the general listed-company endpoint.
        val url = when (type) {
            6 -> "/firminfo/lookupwhat/getAmericAstock"
            7 -> "/firminfo/lookupwhat/getAstocksIPO"
            else -> "/firminfo/lookupwhat/getcheckmarketlistedcompany"
        }
        // Must come before the params are built, because the page number is read into the request
        // just below.
        if (!isLoadMore) {
            pageNum = 1
        }
        val params = paramOf().apply {
            districtCode?.let { put("districtCode", it) }
            industry?.let { put("bondnum", it) }
            stockType?.let { put("stockType", it) }
            put("pageNum", pageNum)
            put("pageSize", 20)
            // An empty search key is replaced by a fixed default term, so firmname is always sent
            // and never blank.
            if (key.isNotEmpty()) {
                put("firmname", key)
            } else {
                put("firmname", "公司")
            }

        }

        // The response's data object is optional at each step. A null body or missing data leaves
        // result null, which turns into total "0" and null items below.
        val result = HttpApi.getSync(url, params)?.body?.getObject("data", JSONObject::class.java)
        // Falls back to the size field when total is absent, then to "0".
        total = result?.getString("total") ?: result?.getString("size") ?: "0"
        val items = result?.getList("items", EntitySearchListed::class.java)
        // Advances even when items is null or the page is not appended, so the next load-more asks
        // for the following page regardless.
        pageNum++
        if (isLoadMore) {
            // Appends only while fewer rows are held than total. For example, with total 45 and 40
            // held, page 3 adds 5 to reach 45; the next load-more sees 45 < 45 false and keeps the
            // list unchanged.
            if ((info?.size ?: 0) < total!!.toInt()) {
                if (items != null) {
                    info = (info ?: mutableListOf()).apply { addAll(items) }
                }
            }
        } else {
            // A fresh search discards earlier pages entirely.
            info = items
        }
        return info
    }

    /**
     * Mirrors getInfo for the H-type entity against a single endpoint. The type argument is not
     * used to choose a URL here.
     */
    override suspend fun getInfoH(
        type: Int,
        key: String,
        isLoadMore: Boolean
    ): MutableList<EntitySearchListedH>? {
        val url = "/firminfo/lookupwhat/getGstocksIPO"
        // Resets the same pageNum that getInfo uses, so alternating the two searches without a
        // reset continues the other's page count.
        if (!isLoadMore) {
            pageNum = 1
        }
        val params = paramOf().apply {
            districtCode?.let { put("districtCode", it) }
            industry?.let { put("bondnum", it) }
            stockType?.let { put("stockType", it) }
            put("pageNum", pageNum)
            put("pageSize", 20)
            if (key.isNotEmpty()) {
                put("firmname", key)
            } else {
                put("firmname", "公司")
            }
        }
        val result = HttpApi.getSync(url, params)?.body?.getObject("data", JSONObject::class.java)
        // Overwrites the same total field that getInfo writes, so total reflects whichever search
        // ran last.
        total = result?.getString("total") ?: result?.getString("size") ?: "0"
        val items = result?.getList("items", EntitySearchListedH::class.java)
        pageNum++
        if (isLoadMore) {
            // Compares the infoh size, not info, against total. The same append limit and
            // page-advance rules as getInfo apply.
            if ((infoh?.size ?: 0) < total!!.toInt()) {
                if (items != null) {
                    infoh = (infoh ?: mutableListOf()).apply { addAll(items) }
                }
            }
        } else {
            infoh = items
        }
        return infoh
    }

    /**
     * Builds a fixed four-entry state list locally with no request and passes it straight to the
     * view. The order of the add calls is the order the view receives.
     */
    override fun getstatelist() {
        val list = ArrayList<ListingStateEntity>()
        // The first entry has an empty id and type, while the other three use "1", "2" and "3"
        // with id equal to type.
        val listState = ListingStateEntity()
        listState.name = "全部"
        listState.id = ""
        listState.type = ""

        val listStatea = ListingStateEntity()
        listStatea.name = "申报中"
        listStatea.id = "1"
        listStatea.type = "1"

        val listStated = ListingStateEntity()
        listStated.name = "已上市"
        listStated.id = "2"
        listStated.type = "2"

        val listStatel = ListingStateEntity()
        listStatel.name = "待上市"
        listStatel.id = "3"
        listStatel.type = "3"

        list.add(listState)
        list.add(listStatea)
        list.add(listStated)
        list.add(listStatel)
        view?.onStateList(list)
    }

    /**
     * Picks the condition table by screen type and returns the built groups together with the same
     * type, so the view can tell which request this answer belongs to.
     */
    override fun requestFilterThreeOption(type: Int) {
        showLoading()
        val requestPostCheckLine = mutableMapOf<String, String>()
        requestPostCheckLine["apiitemkey"] = "check_market_listed_company"
        // Mapping: 4 to "1A", 5 to "1B", 6 to "1C", and any other value to "1".
        when (type) {
            4 -> {
                requestPostCheckLine["type"] = "1A"
            }
            5 -> {
                requestPostCheckLine["type"] = "1B"
            }
            6 -> {
                requestPostCheckLine["type"] = "1C"
            }
            else -> {
                requestPostCheckLine["type"] = "1"
            }
        }

        HttpApi.postJson(
            "/dataservice/condition/getTableData",
            JSON.toJSONString(requestPostCheckLine),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    val list =
                        JSON.parseArray(result, BaseFilterEntity::class.java) ?: listOf()
                    val regionData: MutableList<FilterListMorePopup.ItemTypeEntity> =
                        mutableListOf()
                    // Every top-level entry becomes one group, and its children become flat
                    // options whose name defaults to an empty string.
                    for (v in list) {
                        val child: MutableList<FilterListMorePopup.OptionEntity> = mutableListOf()
                        v.child?.forEach { data ->
                            child.add(
                                FilterListMorePopup.OptionEntity(
                                    data.name ?: "", data.code, false, false
                                )
                            )
                        }
                        // Groups whose code is one of these two year fields are built with
                        // ITEM_TYPE_2, and every other group uses the constructor's default item
                        // type.
                        if (v.code.equals("shangshi_years") || v.code.equals(
                                "guapai_years"
                            )
                        ) {
                            regionData.add(
                                FilterListMorePopup.ItemTypeEntity(
                                    v.name ?: "",
                                    child, itemType = FilterListMorePopup.ITEM_TYPE_2
                                )
                            )
                        } else {
                            regionData.add(
                                FilterListMorePopup.ItemTypeEntity(
                                    v.name ?: "",
                                    child
                                )
                            )
                        }

                    }
                    // Called even when the list is empty, because a null result was already turned
                    // into an empty list above.
                    view?.onFilterThreeOption(regionData, type)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    /**
     * Loads the "1E" condition table into grouped options. Unlike the one/three/five requests, it
     * reports an empty or failed response to the user instead of passing an empty list on.
     */
    override fun requestFilterFourOption() {
        showLoading()
        val requestPostCheckLine = mutableMapOf<String, String>()
        requestPostCheckLine["apiitemkey"] = "check_market_listed_company"
        requestPostCheckLine["type"] = "1E"
        HttpApi.postJson(
            "/dataservice/condition/getTableData",
            JSON.toJSONString(requestPostCheckLine),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // A null or empty body means the request gave no data, so the server message
                    // is shown if one exists and the view gets no callback.
                    if (!result.isNullOrEmpty()) {
                        val list =
                            JSON.parseArray(result, BaseFilterEntity::class.java)
                        // A parsed but empty list shows a fixed toast instead of calling
                        // onFilterFourOption.
                        if (list.isNotEmpty() && list.size > 0) {
                            val regionData: MutableList<FilterListMorePopup.ItemTypeEntity> =
                                mutableListOf()
                            for (v in list) {
                                val child: MutableList<FilterListMorePopup.OptionEntity> =
                                    mutableListOf()
                                v.child?.forEach { data ->
                                    child.add(
                                        FilterListMorePopup.OptionEntity(
                                            data.name ?: "", data.code, false, false
                                        )
                                    )
                                }
                                regionData.add(
                                    FilterListMorePopup.ItemTypeEntity(
                                        v.name ?: "",
                                        child
                                    )
                                )
                            }
                            view?.onFilterFourOption(regionData)
                        } else {
                            showToast("暂未获取到筛选条件")
                        }
                    } else {
                        if (msg != null) {
                            showToast(msg, 0)
                        }
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    /**
     * Uses the custom apiitemkey with type "1F" and yields a flat single-level list instead of
     * grouped options.
     */
    override fun requestFilterFourLineOption() {//1F
        showLoading()
        val requestPostCheckLine = mutableMapOf<String, String>()
        requestPostCheckLine["apiitemkey"] = "custom"
        requestPostCheckLine["type"] = "1F"
        HttpApi.postJson(
            "/dataservice/condition/getTableData",
            JSON.toJSONString(requestPostCheckLine),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (!result.isNullOrEmpty()) {
                        val list =
                            JSON.parseArray(result, BaseFilterEntity::class.java)
                        if (list.isNotEmpty() && list.size > 0) {
                            val regionData: MutableList<FilterListPopup.OptionEntity> =
                                mutableListOf()
                            // Each top-level entry becomes one option built from its own name and
                            // code, and any child entries it carries are not read.
                            for (v in list) {
                                val child: FilterListPopup.OptionEntity? =
                                    v.name?.let { it1 ->
                                        FilterListPopup.OptionEntity(
                                            it1, v.code, false
                                        )
                                    }
                                // Entries with a null name produce no option and are skipped, so
                                // the result can be shorter than the parsed list.
                                if (child != null) {
                                    regionData.add(
                                        child
                                    )
                                }
                            }
                            view?.onFilterFourLineOption(regionData)
                        } else {
                            showToast("暂未获取到筛选条件")
                        }
                    } else {
                        if (msg != null) {
                            showToast(msg, 0)
                        }
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    /**
     * Follows the same empty and failure handling as requestFilterFourOption, but for the "1G"
     * table, with one code switched to the second item type.
     */
    override fun requestFilterFourOption2() {
        showLoading()
        val requestPostCheckLine = mutableMapOf<String, String>()
        requestPostCheckLine["apiitemkey"] = "check_market_listed_company"
        requestPostCheckLine["type"] = "1G"
        HttpApi.postJson(
            "/dataservice/condition/getTableData",
            JSON.toJSONString(requestPostCheckLine),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (!result.isNullOrEmpty()) {
                        val list =
                            JSON.parseArray(result, BaseFilterEntity::class.java)
                        if (list.isNotEmpty() && list.size > 0) {
                            val regionData: MutableList<FilterListMorePopup.ItemTypeEntity> =
                                mutableListOf()
                            for (v in list) {
                                val child: MutableList<FilterListMorePopup.OptionEntity> =
                                    mutableListOf()
                                v.child?.forEach { data ->
                                    child.add(
                                        FilterListMorePopup.OptionEntity(
                                            data.name ?: "", data.code, false, false
                                        )
                                    )
                                }
                                // Only the group whose code equals this field gets ITEM_TYPE_2,
                                // and the rest keep the default item type.
                                if (v.code.equals("dibiaodate")) {
                                    regionData.add(
                                        FilterListMorePopup.ItemTypeEntity(
                                            v.name ?: "",
                                            child,
                                            itemType = FilterListMorePopup.ITEM_TYPE_2
                                        )
                                    )
                                } else {
                                    regionData.add(
                                        FilterListMorePopup.ItemTypeEntity(
                                            v.name ?: "",
                                            child
                                        )
                                    )
                                }

                            }
                            view?.onFilterFourOption2(regionData)
                        } else {
                            showToast("暂未获取到筛选条件")
                        }
                    } else {
                        if (msg != null) {
                            showToast(msg, 0)
                        }
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    /**
     * Loads the custom "1D" table. It is the only request here that can produce a three-level
     * group, and like the three-option request it calls the view even when the list is empty.
     */
    override fun requestFilterFiveOption() {
        showLoading()
        val requestPostCheckLine = mutableMapOf<String, String>()
        requestPostCheckLine["apiitemkey"] = "custom"
        requestPostCheckLine["type"] = "1D"
        HttpApi.postJson(
            "/dataservice/condition/getTableData",
            JSON.toJSONString(requestPostCheckLine),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    val list =
                        JSON.parseArray(result, BaseFilterEntity::class.java) ?: listOf()
                    val regionData: MutableList<FilterListMorePopup.ItemTypeEntity> =
                        mutableListOf()
                    for (v in list) {
                        val child: MutableList<FilterListMorePopup.OptionEntity> = mutableListOf()
                        v.child?.forEach { data ->
                            child.add(
                                FilterListMorePopup.OptionEntity(
                                    data.name ?: "", data.code, false, false
                                )
                            )
                        }
                        // This status group is built as a nested structure: each child becomes an
                        // OptionEntityTwo holding its own third-level options.
                        if (v.code.equals("shenbao_zhuangtai")) {
                            val childTwo: MutableList<FilterListMorePopup.OptionEntityTwo> =
                                mutableListOf()
                            v.child?.forEach { data ->
                                val child3: MutableList<FilterListMorePopup.OptionEntity> =
                                    mutableListOf()
                                // A child with no children of its own still becomes an
                                // OptionEntityTwo, just with an empty third-level list.
                                data.child?.forEach { dataThree ->
                                    child3.add(
                                        FilterListMorePopup.OptionEntity(
                                            dataThree.name ?: "", dataThree.code, false, false
                                        )
                                    )
                                }
                                childTwo.add(
                                    FilterListMorePopup.OptionEntityTwo(
                                        data.name ?: "", child3, false
                                    )
                                )
                            }
                            // The flat option list is passed as null here and the nested list goes
                            // in its place, with ITEM_TYPE_3 marking the group as three-level.
                            regionData.add(
                                FilterListMorePopup.ItemTypeEntity(
                                    v.name ?: "",
                                    null, childTwo, itemType = FilterListMorePopup.ITEM_TYPE_3
                                )
                            )
                        } else if (v.code.equals("shangshi_years")) {
                            // The listing-years group uses ITEM_TYPE_2, matching how
                            // requestFilterThreeOption treats the same code.
                            regionData.add(
                                FilterListMorePopup.ItemTypeEntity(
                                    v.name ?: "",
                                    child, itemType = FilterListMorePopup.ITEM_TYPE_2
                                )
                            )
                        } else {
                            regionData.add(
                                FilterListMorePopup.ItemTypeEntity(
                                    v.name ?: "",
                                    child
                                )
                            )
                        }

                    }
                    // Groups reach the view in response order, each with the item type chosen
                    // above.
                    view?.onFilterFiveOption(regionData)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }
}
