/*
 * Drives the medical institution search screen. Each doSearch call sends the keyword, four filter
 * values and a page number to the list endpoint, stores the reply in info and total, and tells the
 * view to redraw. Paging state lives in pageNum: a fresh search resets it and each non-null
 * response advances it, so load-more calls only make sense after a fresh search. Filter options
 * come either from cached city data, fetched on demand, or from fixed string lists.
 */
package com.dalvovex.ald.module.search.medicalOrg

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.medicalOrg.entity.EntityMedicalOrg
import com.dalvovex.ald.module.select.entity.EntityCities

class SearchMedicalOrgPresenter(v: SearchMedicalOrgContract.V) :
    BasePresenter<SearchMedicalOrgContract.V>(v), SearchMedicalOrgContract.P {
    override var info: MutableList<EntityMedicalOrg>? = ArrayList()
    override var total: String? = "0"

    /**
     * Next page to request; pages hold 20 rows, so after two answered requests it is 3.
     */
    private var pageNum = 1

    override fun doSearch(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        filter3Value: String,
        filter4Value: String,
    ) {
        // A fresh search starts again at page 1 and shows the loading indicator, which onComplete
        // hides; load-more keeps the current page.
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }

        val map = paramOf()
        map["hospital_name"] = keySearch
        map["hospital_address"] = filter1Value
        map["hospital_types"] = filter2Value
        map["colleges_level"] = filter3Value
        map["business_model"] = filter4Value
        map["pageNum"] = pageNum
        map["pageSize"] = 20

        HttpApi.get(
            "/firminfo/specialOrganize/getMedicalInstitutionList",
            map,
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    // total is kept as a string, and a missing result or missing field leaves it
                    // at "0".
                    total = result?.getString("total") ?: "0"
                    val list = result?.getList("items", EntityMedicalOrg::class.java)
                    // The page counter moves on for any non-null response, even one that carries
                    // no items.
                    if (result != null) pageNum++

                    total
                    if (isLoadMore) {
                        // Appends only while fewer rows are held than total reports. For example,
                        // with 40 held and total "45", the next page brings info to 45, and any
                        // page after that is dropped. total must parse as an integer here.
                        if ((info?.size ?: 0) < total?.toInt()!! && list != null) {
                            info = (info ?: mutableListOf()).apply { addAll(list) }
                        }
                    } else {
                        // A fresh search replaces the list outright, so info becomes null when
                        // items is absent.
                        info = list
                    }
                    view?.refreshList(isLoadMore)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            },
        )
    }

    override fun requestFilterOneOption() {
        val options = GlobalInfo.cityOptionsLevel1

        // With no cached cities, a city fetch is started and a listener is bound to the view's
        // lifecycle owner on the "Global.cityInfo" bus event. That listener re-reads the cache and
        // delivers it. If the view has no lifecycle owner, nothing is delivered.
        if (options.isEmpty()) {
            HttpManager.requestCityInfo()
            view?.viewLifecycleOwner?.let {
                FlowBus.with<EntityCities>("Global.cityInfo").register(it) { _ ->
                    val options = GlobalInfo.cityOptionsLevel1
                    view?.onFilterOneOption(options)
                }
            }
        } else {
            view?.onFilterOneOption(options)
        }
    }

    override fun requestFilterTwoOption() {
        view?.onFilterTwoOption(
            listOf(
                "不限类型",
                "综合医院",
                "专科医院",
                "中医院",
                "整形美容院",
                "妇产科及儿童医院",
                "其他",
            ),
        )
    }

    override fun requestFilterThreeOption() {
        view?.onFilterThreeOption(
            listOf(
                "不限等级",
                "三级甲等",
                "三级乙等",
                "三级丙等",
                "二级甲等",
                "二级乙等",
                "二级丙等",
                "一级甲等",
                "一级乙等",
                "一级丙等",
                "其他",
            ),
        )
    }

    override fun requestFilterFourOption() {
        view?.onFilterFourOption(
            listOf(
                "不限经营方式",
                "国营医院",
                "合伙制医院",
                "股份制医院",
                "中外合资合作",
                "股份合作制",
                "私人医院",
                "集体医院",
                "其他",
            ),
        )
    }
}
