/*
 * Searches parks by name and optional region, 20 rows per request, and keeps the accumulated rows
 * and server total for the view. requestInfo resets to page 1 on a fresh search and replaces the
 * list, or appends on load-more while fewer rows than the total are held, and the callback
 * advances the shared page counter. requestRegions fetches the area list separately and turns it
 * into single-level options for a picker. It puts an "all regions" entry with an empty code first
 * and passes the list to the caller's callback.
 */
package com.dalvovex.ald.module.search.park

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.entity.EntityRegions
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.global.entity.EntityFiltrateGlobal
import com.dalvovex.ald.module.search.global.entity.EntitySearchGlobal
import com.dalvovex.ald.widget.OptionLinkagePopup

/**
 * 园区 - 查询
 */
class SearchParkPresenter(v: SearchParkContract.V) : BasePresenter<SearchParkContract.V>(v), SearchParkContract.P {

    override var info: MutableList<EntitySearchGlobal>? = null
    /**
     * Null is sent as an empty location, which means no region filter.
     */
    override var regionCode: String? = null // 地区code
    override var regionsInfo: EntityRegions? = null // 地区信息
    override var total: String = "0"
    /**
     * One-based page index carried across load-more calls.
     */
    private var pageNum: Int = 1

    override fun requestInfo(isLoadMore: Boolean, key: String) {
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }

        val map = paramOf()
        map["enterprise_name"] = key // 园区名称
        map["location"] = regionCode ?: "" // 地区code
        map["pageNum"] = pageNum // 页码
        map["pageSize"] = 20 // 每页请求的数量

        HttpApi.get("/firminfo/specialOrganize/getGlobalEnterprise", map, object : JOCallback() {

            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                val data = result?.getList<EntitySearchGlobal>("items", EntitySearchGlobal::class.java)
                total = result?.getString("total") ?: "0"
                // The page advances on every result with items, even when load-more appends nothing.
                if (data != null) pageNum += 1

                if (isLoadMore) {
                    // 只在未加载完全部数据时追加
                    if ((info?.size ?: 0) < total.toInt() && data != null) {
                        info = (info ?: mutableListOf()).apply { addAll(data) }
                    }
                } else {
                    // A fresh search replaces the list and may leave it null.
                    info = data
                }

                view?.refreshInfo(isLoadMore)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    /**
     * The callback runs only from onResult, so it is not called if no result is delivered.
     */
    override fun requestRegions(callback: (List<OptionLinkagePopup.OptionEntity>) -> Unit) {
        val map = paramOf()
        HttpApi.get("/firminfo/specialOrganize/getGlobalAreaList", map, object : JOCallback() {

            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                val data: List<EntityFiltrateGlobal>? = result?.getList<EntityFiltrateGlobal>(
                    "items",
                    EntityFiltrateGlobal::class.java
                )

                val list: MutableList<OptionLinkagePopup.OptionEntity> = mutableListOf()
                data?.forEach {
                    // Each area becomes an option with no children, showing country_zh and
                    // carrying country as its value.
                    list.add(OptionLinkagePopup.OptionEntity(ArrayList(), 1, it.country_zh, it.country))
                }
                // Inserted at index 0 after the loop so it stays first. Its empty value equals the
                // location requestInfo sends when regionCode is null.
                list.add(0, OptionLinkagePopup.OptionEntity(ArrayList(), 1, "全部地区", ""))
                callback(list)
            }

            // No loading indicator was shown, so there is nothing to dismiss.
            override fun onComplete() {}
        })
    }
}
