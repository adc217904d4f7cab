/*
 * Loads enterprise risk search results page by page and keeps them in fields the view reads after
 * each request ends, along with the matched person rows and both totals. requestList builds the
 * query, and its string callback parses pageData into info, bossList into personinfo and pageMeta
 * into total. The view's callback runs from onComplete. The two filter-option methods serve cached
 * region and industry options from GlobalInfo, or start a download and wait for a FlowBus event
 * tied to the view's lifecycle. addcancelOneFollow posts the follow toggle while a loading
 * indicator shows.
 */
package com.dalvovex.ald.module.search.risk.fragment

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.risk.entity.EntitySearchRiskEnt
import com.dalvovex.ald.module.search.risk.entity.EntitySearchRiskPer
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.module.select.entity.EntityIndustries

class SearchRiskEnterprisePresenter(v: SearchRiskEnterpriseContract.V) : BasePresenter<SearchRiskEnterpriseContract.V>(v), SearchRiskEnterpriseContract.P {

    /**
     * Mirrors the page number sent by the latest requestList call, while pageNum moves on once a
     * response is parsed.
     */
    override var nowPage: Int = 0
    override var total: String? = null
    override var totalperson: String? = null
    override var info: MutableList<EntitySearchRiskEnt>? = mutableListOf()
    override var personinfo: MutableList<EntitySearchRiskPer>? = mutableListOf()
    /**
     * The next page to request. A refresh resets it to 1, and it goes up by one for every
     * non-empty response, even when pageData has no rows.
     */
    private var pageNum = 1

    override fun requestList(
        isLoadMore: Boolean,
        type: Int,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        filterLevel: Int,
        callback: () -> Unit
    ) {
        if (!isLoadMore) {
            pageNum = 1
        }
        val data = paramOf()
        data["keywords"] = keySearch
        data["region"] = filter1Value
        data["industryType"] = filter2Value
        data["pageNum"] = pageNum
        data["pageSize"] = 20
        data["type"] = type.toString()
        // This is set before the request goes out. For example, a load-more after a successful
        // page 1 sends pageNum 2 and sets nowPage to 2.
        nowPage = pageNum
        HttpApi.get(
            path = "/entity/risk/getRiskData",
            param = data,
            callBack = object : StringCallback() {

                override fun onResult(code: Int, result: String?, msg: String?) {
                    // An empty body or an empty JSON object returns early and leaves pageNum, the
                    // row lists and the totals unchanged.
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    val djb = JSON.parseObject(result)
                    if (djb == null || djb.isEmpty()) {
                        return
                    }
                    // Advances for any non-empty object, without checking the code or whether
                    // pageData held rows.
                    pageNum++

                    val bossList = JSON.parseObject(JSON.toJSONString(djb["bossList"]))

                    // bossList and pageMeta are each turned into objects by serializing the field
                    // and parsing it again.
                    val pageMeta = JSON.parseObject(JSON.toJSONString(djb["pageMeta"]))

                    // Person rows and totalperson are replaced only when bossList reports totalNum
                    // above 0. Otherwise a new search resets them to their initial values.
                    if (bossList != null && !bossList.isEmpty() && bossList.getIntValue(
                            "totalNum",
                            0
                        ) > 0
                    ) {
                        // Person rows are replaced on each qualifying page and never appended,
                        // even during load-more.
                        val infopersion = bossList.getList("items", EntitySearchRiskPer::class.java)
                        totalperson = bossList.getIntValue("totalNum", 0).toString();
                        totalperson.toString()
                        personinfo = infopersion
                    } else if (!isLoadMore) {
                        totalperson = null
                        personinfo = mutableListOf()
                    }

                    // Both totals are kept as decimal strings of totalNum, so 35 becomes "35".
                    total = pageMeta.getIntValue("totalNum", 0).toString()
                    val lists = djb.getList("pageData", EntitySearchRiskEnt::class.java);
                    total.toString()
                    // Load-more appends only while info holds fewer rows than total. A refresh
                    // replaces info with this page's list, or an empty list if there is none.
                    if (isLoadMore) {
                        // With total 35, holding 20 rows appends the next page to reach 35. A
                        // further load-more then holds 35, which is not below 35, so its rows are
                        // dropped.
                        if ((info?.size ?: 0) < total!!.toInt()) if (lists != null) info = (info ?: mutableListOf()).apply { addAll(
                            lists
                        ) }
                    } else {
                        info = lists ?: mutableListOf()
                    }
                }

                override fun onComplete() {
                    // The view's callback runs here rather than in onResult, so it also fires
                    // after the early returns above.
                    callback()
                }
            })
    }


    override fun requestFilterOneOption() {
        val cityInfo = GlobalInfo.cityOptionsLevel3
        // Cached options are used only when more than one entry is present, so a one-entry list
        // triggers a fresh download as if it were empty.
        if (cityInfo.isNotEmpty() && cityInfo.size > 1) {
            view?.onFilterOneOption(cityInfo)
        } else {
            HttpManager.requestCityInfo()
            // The listener is bound to the view's lifecycle owner. If there is none, the download
            // still starts but no options reach the view.
            view?.viewLifecycleOwner?.let {
                FlowBus.with<EntityCities>("Global.cityInfo")
                    .register(it) { _ ->
                        val info = GlobalInfo.cityOptionsLevel3
                        // Reads GlobalInfo again when the event arrives and ignores the event's
                        // payload.
                        view?.onFilterOneOption(info)
                    }
            }
        }
    }

    override fun requestFilterTwoOption() {
        val industryInfoOld = GlobalInfo.industryOptionsLevel3
        // Follows the same rule as the region options: more than one cached entry is needed to
        // skip the download.
        if (industryInfoOld.isNotEmpty() && industryInfoOld.size > 1) {
            view?.onFilterTwoOption(industryInfoOld)
        } else {
            HttpManager.requestIndustryInfoOld()
            view?.viewLifecycleOwner?.let {
                FlowBus.with<EntityIndustries>("Global.industryInfoOld")
                    .register(it) { _ ->
                        val info = GlobalInfo.industryOptionsLevel3
                        view?.onFilterTwoOption(info)
                    }
            }
        }
    }

    override fun addcancelOneFollow(
        entityId: Long,
        type: Int,
        callBack: () -> Unit
    ) {
        val data = paramOf()
        data.put("entityId", entityId);
        data.put("followTargetType", type);
        // The loading indicator shows before the post and is dismissed in onComplete.
        showLoading()
        HttpApi.postJson(
            path = "/operation/follow/add-or-cancel",
            json = JSON.toJSONString(data),
            callBack = object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Only code 200 runs callBack. Any other code shows msg when it is present.
                    if (code == 200) {
                        callBack()
                    } else {
                        msg?.let { showToast(it) }
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

}
