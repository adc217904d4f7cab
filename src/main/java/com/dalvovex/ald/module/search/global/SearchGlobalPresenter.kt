/*
 * Drives the global enterprise search screen. requestInfo fetches one page of 20 enterprises that
 * match a name and the current regionCode. It keeps the accumulated list in info and the server's
 * count in total, then asks the view to refresh. requestRegions fetches the area list and passes
 * it to a callback as popup options. A fresh search shows loading and restarts at page 1, while
 * load-more continues from the page counter. regionCode is read when the request is built, so set
 * it before calling requestInfo.
 */
package com.dalvovex.ald.module.search.global

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.entity.EntityRegions
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.global.entity.EntityFiltrateGlobal
import com.dalvovex.ald.module.search.global.entity.EntitySearchGlobal
import com.dalvovex.ald.widget.OptionLinkagePopup

class SearchGlobalPresenter(v: SearchGlobalContract.V) : BasePresenter<SearchGlobalContract.V>(v), SearchGlobalContract.P {
    override var info: MutableList<EntitySearchGlobal>? = null
    override var regionsInfo:EntityRegions?=null//区域列表
    override var total:String?="0"
    override var regionCode:String?=null//区域类型

    /**
     * Next page to request; reset to 1 on a fresh search and incremented after every response,
     * including one that carries no items.
     */
    private  var pageNum = 1//【当前页码，默认值1】
    /**
     * 企业信息
     *
     * @param isLoadMore 是否加载更多
     * @param key 查询内容
     */
    override fun requestInfo(isLoadMore:Boolean,key: String) {
        if(!isLoadMore){
            showLoading()
            pageNum = 1//【当前页码，默认值1】
        }
        val param = paramOf()
        param["enterprise_name"] = key
        // A null regionCode is sent as an empty location.
        param["location"] = regionCode ?: ""
        param["pageNum"] = pageNum
        param["pageSize"] = 20

        HttpApi.get("/firminfo/specialOrganize/getGlobalEnterprise",param,object: JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                val info = result?.getList("items", EntitySearchGlobal::class.java)
                total = result?.getString("total") ?: "0"
                pageNum++
                total
                if(isLoadMore){
                    // Example with total "45" and pages of 20: after two pages info holds 40
                    // items, so the third page is appended to reach 45; a later load-more finds 45
                    // not below 45 and leaves info unchanged.
                    if ((this@SearchGlobalPresenter.info?.size ?: 0) < total!!.toInt() && info != null){
                        this@SearchGlobalPresenter.info = (this@SearchGlobalPresenter.info ?: mutableListOf()).apply { addAll(info) }
                    }
                }else{
                    // A fresh search replaces the list outright, so info becomes null when the
                    // response has no items list.
                    this@SearchGlobalPresenter.info = info
                }

                view?.refreshInfo(isLoadMore)
            }
            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun requestRegions(callback: (List<OptionLinkagePopup.OptionEntity>) -> Unit) {
        val param = paramOf()
        HttpApi.get("/firminfo/specialOrganize/getGlobalAreaList", param, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                val list = result?.getList("items", EntityFiltrateGlobal::class.java)
                val data = mutableListOf<OptionLinkagePopup.OptionEntity>()
                list?.forEachIndexed { index, entity ->
                    data.add(OptionLinkagePopup.OptionEntity(mutableListOf(), 1, entity.country_zh, entity.country))
                }
                // The all-regions entry goes first with an empty code, which requestInfo then
                // sends as an empty location.
                data.add(0, OptionLinkagePopup.OptionEntity(mutableListOf(), 1, "全部地区", ""))
                callback(data)
            }
            override fun onComplete() {
            }
        })
    }

}
