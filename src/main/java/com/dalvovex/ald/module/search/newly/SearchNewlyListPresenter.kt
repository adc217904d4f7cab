/*
 * Fetches one page of up to 20 enterprises for a search key, then either replaces or extends the
 * shared info list before asking the view to refresh. pageNum carries the paging state between
 * calls: a request that is not a load-more restarts at page 1, and every result moves it forward
 * by one page.
 */
package com.dalvovex.ald.module.search.newly

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpPath
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.newly.entity.EntitySearchNewly

class SearchNewlyListPresenter(v: SearchNewlyListContract.V) :
    BasePresenter<SearchNewlyListContract.V>(v), SearchNewlyListContract.P {


    override var info: MutableList<EntitySearchNewly.Item>? = null
    override var total: String? = "0"
    private var pageNum: Int = 1

    override fun requestInfo(isLoadMore: Boolean, keySearch: String) {
        if (!isLoadMore) pageNum = 1
        val param = paramOf()
        param.put("pageNum", pageNum)
        param.put("pageSize", 20)
        param.put("firmname", keySearch)
        HttpApi.get(
            HttpPath.Search.newly,
            param,
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    // code and msg are not checked; a null result leaves total at 0 and list as
                    // null.
                    total = result?.getString("total") ?: "0"
                    val list =
                        result?.getList("items", EntitySearchNewly.Item::class.java)
                    pageNum += 1
                    // total was just set to a non-null value, so this block runs on every result.
                    total?.let {
                        if (isLoadMore) {
                            // append only while fewer items than the total are loaded
                            if ((info?.count() ?: 0) < it.toInt()) {
                                // With a total of 45 and 40 rows loaded, the next page is
                                // appended; with 60 rows loaded, the fetched page is dropped.
                                // addAll does nothing while info is still null.
                                list?.let {
                                    info?.addAll(list)
                                }
                            }
                        } else {
                            // A fresh search replaces info outright, and info becomes null when
                            // the response has no items.
                            info = list
                        }
                        view?.refreshList(isLoadMore)
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }
}
