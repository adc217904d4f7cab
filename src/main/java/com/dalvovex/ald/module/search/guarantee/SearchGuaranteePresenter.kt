/*
 * Runs the external guarantee search. doSearch requests one page of 20 records by company name and
 * guarantee method and stores them in info along with the server's total. It then calls
 * refreshList on the view. requestFilterOneOption hands the view a fixed list of guarantee methods
 * without any request. A fresh search shows loading and restarts at page 1. Load-more continues
 * from the page counter, which moves forward only when a page returns items.
 */
package com.dalvovex.ald.module.search.guarantee

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.guarantee.entity.EntitySearchGuarantee

class SearchGuaranteePresenter(v: SearchGuaranteeContract.V) : BasePresenter<SearchGuaranteeContract.V>(v), SearchGuaranteeContract.P {
    private var pageNum = 1//【当前页码，默认值1】
    override var total:String?="0"
    /**
     * Starts empty rather than null, and a fresh search keeps it non-null by substituting an empty
     * list.
     */
    override var info: MutableList<EntitySearchGuarantee>? = mutableListOf()
    override fun doSearch(isLoadMore:Boolean,keySearch: String,filter1Value:String) {

        if(!isLoadMore){
            showLoading()
            pageNum = 1//【当前页码，默认值1】
        }

        val param = paramOf()
        param["firmname"] = keySearch
        // The first option's label and its value both map to an empty guaranteeWay, so either form
        // clears the filter.
        param["guaranteeWay"] = if(filter1Value=="不限"){"" }else{filter1Value}//担保方式
        param["pageNum"] = pageNum
        param["pageSize"] = 20
        HttpApi.get("/firminfo/lookupwhat/getexternalguaranteenew",param,object: JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // Falls back to the size key when total is missing, then to "0".
                total = result?.getString("total") ?: result?.getString("size") ?: "0"
                val info = result?.getList("items", EntitySearchGuarantee::class.java)
                // Example: if page 3 comes back empty, pageNum stays 3 and the next load-more asks
                // for page 3 again.
                if (!info.isNullOrEmpty()) pageNum++
                total
                if(isLoadMore){
                    // New items are appended only while the held list is shorter than total.
                    if ((this@SearchGuaranteePresenter.info?.size ?: 0) < total!!.toInt() && info != null) {
                        this@SearchGuaranteePresenter.info = (this@SearchGuaranteePresenter.info ?: mutableListOf()).apply { addAll(info) }
                    }
                }else{
                    this@SearchGuaranteePresenter.info = info ?: mutableListOf()
                }
                view?.refreshList(isLoadMore)
            }
            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun requestFilterOneOption() {
        // Each label equals its value except the first, whose empty value means no filter.
        view?.onFilterOneOption(listOf(
            Pair("不限",""),
            Pair("保证担保","保证担保"),
            Pair("抵押担保","抵押担保"),
            Pair("质押担保","质押担保"),
            Pair("保证额度","保证额度"),
            Pair("连带责任担保","连带责任担保"),
            Pair("信用担保","信用担保"),
            Pair("不可撤销担保","不可撤销担保"),
            Pair("互相担保","互相担保"),
            Pair("一般担保","一般担保"),
            Pair("违规担保","违规担保"),
            Pair("留置担保","留置担保"),
            Pair("其他","其他"),
        ))
    }


}
