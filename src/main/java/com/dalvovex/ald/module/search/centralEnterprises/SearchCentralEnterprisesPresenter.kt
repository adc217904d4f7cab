/*
 * Runs a paged keyword search for central enterprises and keeps the results for the view. A fresh
 * search resets paging and shows loading, and each reply sets total, replaces or extends info,
 * advances the page and asks the view to refresh.
 */
package com.dalvovex.ald.module.search.centralEnterprises

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.centralEnterprises.entity.EntityCentralEnterprises

class SearchCentralEnterprisesPresenter(v: SearchCentralEnterprisesContract.V) :
    BasePresenter<SearchCentralEnterprisesContract.V>(v), SearchCentralEnterprisesContract.P {

    override var info: MutableList<EntityCentralEnterprises>? = mutableListOf()
    override var total: String? = "0"

    /**
     * Page sent next: a fresh search resets it to 1 and each reply advances it, so a load-more
     * after the first page asks for page 2.
     */
    private var pageNum = 1
    override fun doSearch(isLoadMore: Boolean, keySearch: String) {
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        val param = paramOf().apply {
            put("corp_name", keySearch)
            put("enterprises_type", "2")
            put("pageNum", pageNum)
            put("pageSize", 20)
        }
        HttpApi.get(
            "/firminfo/lookupwhat/getCentralEnterprises",
            param,
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    total = result?.getString("total") ?: "0"
                    val data = result?.getList("items", EntityCentralEnterprises::class.java)
                    pageNum++
                    if (isLoadMore) {
                        // With 40 held and a total of 45 the page is appended; once 45 are held,
                        // later pages are skipped.
                        if (info!!.size < Integer.parseInt(total!!) && data != null)
                            info?.addAll(data)
                    } else info = data ?: mutableListOf()
                    view?.refreshList(isLoadMore)

                }

                override fun onComplete() {
                    dismissLoading()
                }

            }
        )

    }
}
