/*
 * Runs the paged advanced search and a lookup of extra phone numbers for one entity. doSearch
 * writes the page index into the caller's body, posts it as JSON, stores the parsed response in
 * info and builds infolist from its page data. It restarts at page 1 for a new search or appends
 * on load-more, then asks the view to redraw.
 */
package com.dalvovex.ald.module.search.adv

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.adv.entity.AdvSearchBodyEntity
import com.dalvovex.ald.module.search.adv.entity.EntityAdvSearchResult

class ASResultPresenter(v: ASResultContract.V): BasePresenter<ASResultContract.V>(v), ASResultContract.P {

    /**
     * Starts empty, so a load-more before any search has a list to append to.
     */
    override var infolist:MutableList<EntityAdvSearchResult.PageDataBean>? = ArrayList()

    override var info:EntityAdvSearchResult? = null

    override var nowPage = 0

    override var total: String? = "0"

    private var pageNum = 1

    /**
     * 查看更多联系方式
     */
    override fun getMoreTel(entityid: String, entityname: String) {
        showLoading()
        val params = paramOf()
        params["orgId"] = entityid
        HttpApi.get("/firminfo/v2/bus-reg-info/more-phone", params, object :StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val list = JSON.parseArray(result, EntityEntContact.ListBean::class.java)

                view?.refreshContact(list,entityid,entityname)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    /**
     * 搜索
     */
    override fun doSearch(isLoadMore: Boolean, data: AdvSearchBodyEntity) {
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        // Mutates the passed body, so the caller's object keeps this page index afterwards.
        data.pageIndex = pageNum
        val jsonString = JSON.toJSONString(data)

        // Records the page just requested; for example, a new search sets 1 here, and pageNum then
        // becomes 2 on any response, even one without rows.
        nowPage = pageNum
        HttpApi.postJson("/entity/v2/org-list/search",jsonString, object :
            StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {

                pageNum++
                info = JSON.parseObject(result, EntityAdvSearchResult::class.java)

                if (isLoadMore){
                    info?.pageData?.let {
                        infolist?.addAll(it)
                    }
                }else{
                    // info is overwritten on every response, but only a new search replaces
                    // infolist, which becomes null if pageData is absent.
                    infolist = info?.pageData
                }


                view?.refreshList(isLoadMore)

            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

}
