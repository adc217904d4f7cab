/*
 * Drives the security search. doSearch builds a GET request from the keyword, the four filter
 * values and a 20-row page, then stores the returned total and rows and tells the view to refresh.
 * Paging state lives in pageNum, which a fresh search resets. Three of the filter option lists are
 * fixed in code. The third comes from a server call, so preRequestFilterAllOption must finish
 * before requestFilterThreeOption, or the view receives null.
 */
package com.dalvovex.ald.module.search.policy

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.bondIntroduce.entity.EntityBondIntroduce

class SearchPolicyPresenter(v:SearchPolicyContract.V):BasePresenter<SearchPolicyContract.V>(v),SearchPolicyContract.P {
    override var info: MutableList<EntityBondIntroduce>? =ArrayList()
    override var total: String?="0"

    /**
     * Next page to request; it starts at 1 and only a search without load-more resets it.
     */
    private var pageNum = 1

    override fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, filter3Value: String, filter4Value: String) {
        if (!isLoadMore) {
            showLoading()
            pageNum=1
        }
        val map=paramOf()
        map["bond_name"] = keySearch
        map["escrow_agent"] = filter1Value
        map["bond_type"] = filter2Value
        map["publish_time"]=filter3Value
        map["newest_bond_rating"]=filter4Value
        map["pageNum"] = pageNum
        map["pageSize"]=20
        HttpApi.get("/firminfo/financialInstitution/getSecurityInfo",map,object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // A missing result or missing total falls back to "0".
                total=result?.getString("total")?:"0"
                val infoList=result?.getList("items",EntityBondIntroduce::class.java)
                // This advances on every result with items, even when nothing is appended below.
                if(infoList!=null) pageNum++
                if (isLoadMore){

                    // Appends only while fewer rows are held than the total. For example, with a
                    // total of 45 and 40 rows held, a page of 20 is appended to give 60, and every
                    // later page is then dropped.
                    if((info?.size ?: 0)<total!!.toInt()&&infoList!=null){
                        info = (info ?: mutableListOf()).apply { addAll(infoList) }
                    }
                }else{
                    // A fresh search replaces the list, and it becomes null when the response has
                    // no items.
                    info=infoList
                }
                view?.refreshList(isLoadMore)
            }
            override fun onComplete() {
                dismissLoading()
            }
        })
    }
    /**
     * Cached by preRequestFilterAllOption and null until that call returns items.
     */
    private var filter3List:List<String>?=null

    override fun preRequestFilterAllOption() {
        val map=paramOf()
        HttpApi.get("/firminfo/financialInstitution/getRegistTimeList",map,object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                val filterList=result?.getList("items",String::class.java)
                // Puts "不限" at the front so it is listed first, as it is in the fixed option
                // lists.
                filterList?.add(0,"不限")
                filter3List=filterList
            }
            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun requestFilterOneOption() {
        // Each pair is a label and the value sent as escrow_agent; the first pair's value is
        // empty.
        view?.onFilterOneOption(
            listOf(
                Pair("不限",""),
                Pair("国债登记结算公司","1"),
                Pair("上海清算所","2"),
                Pair("上海证券交易所","3"),
                Pair("深圳证券交易所","4"),
                Pair("其他","5"),
            )
        )
    }

    override fun requestFilterTwoOption() {
        view?.onFilterTwoOption(
            listOf(
                Pair("不限",""),
                Pair("标准化票据","1"),
                Pair("超短期融资券","2"),
                Pair("超短期融资券（SCP）","3"),
                Pair("次级债","4"),
                Pair("次级债券","5"),
                Pair("短期融资券","6"),
                Pair("短期融资券（CP）","7"),
                Pair("二级资本工具","8"),
                Pair("非公开发行公司债券","9"),
                Pair("分离交易的可转换公司债券","10"),
                Pair("公司债-企业私募债","11"),
                Pair("公司债券","12"),
                Pair("公司债-一般公司债","13"),
                Pair("金融企业短期融资券","14"),
            )
        )
    }

    override fun requestFilterThreeOption() {
        view?.onFilterThreeOption(filter3List)
    }

    override fun requestFilterFourOption() {
        view?.onFilterFourOption(
            listOf(
                Pair("不限",""),
                Pair("AAA","1"),
                Pair("AA+","2"),
                Pair("AA","3"),
                Pair("AA-","4"),
                Pair("A+","5"),
                Pair("A","6"),
                Pair("A-1","7"),
                Pair("A-2","8"),
                Pair("其他","9"),
            )
        )
    }
}
