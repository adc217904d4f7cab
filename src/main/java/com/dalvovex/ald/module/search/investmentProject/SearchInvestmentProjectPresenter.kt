/*
 * Searches bonds by name with four filters, requesting twenty rows per page, and supplies the
 * filter options for the view's dropdowns. Three of the option lists are fixed pairs of label and
 * code. The third filter's list is fetched by preRequestFilterAllOption and cached, so that call
 * must come before requestFilterThreeOption or the view receives null. A fresh doSearch resets to
 * page 1 and replaces the rows, while load-more appends to them.
 */
package com.dalvovex.ald.module.search.investmentProject

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.bondIntroduce.entity.EntityBondIntroduce

class SearchInvestmentProjectPresenter(v: SearchInvestmentProjectContract.V) : BasePresenter<SearchInvestmentProjectContract.V>(v), SearchInvestmentProjectContract.P {
    override var info: MutableList<EntityBondIntroduce>? = mutableListOf()
    override var total: String = "0"
    private var pageNum = 1
    /**
     * Each filter value is sent as its own query parameter next to the keyword, and the page
     * number is kept between calls.
     */
    override fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, filter3Value: String, filter4Value: String) {
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        HttpApi.get("/firminfo/financialInstitution/getSecurityInfo", paramOf().apply {
            put("bond_name", keySearch)
            put("escrow_agent", filter1Value)
            put("bond_type", filter2Value)
            put("publish_time", filter3Value)
            put("newest_bond_rating", filter4Value)
            put("pageNum", pageNum)
            put("pageSize", 20)
        }, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                total = result?.getString("total") ?: "0"
                val list = result?.getList("items", EntityBondIntroduce::class.java)
                // The page advances only when the result has items, before the append check.
                if (!list.isNullOrEmpty()) pageNum++
                if (isLoadMore) {
                    // With pageSize 20 and total 45, load-more adds pages until 45 rows are held,
                    // and any later response is then dropped.
                    if ((info?.size ?: 0) < total.toInt() && list != null) {
                        info = (info ?: mutableListOf()).apply { addAll(list) }
                    }
                } else {
                    // A fresh search replaces the rows outright, so info becomes null when the
                    // response has no items list.
                    info = list
                }
                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    /**
     * 成立日期：
     */
    private var filter3List: MutableList<String>? = null

    //预请求 第3个下拉筛选的
    override fun preRequestFilterAllOption() {
        // Each result replaces the cache and has an extra entry inserted at index 0; if items is
        // absent, the cache is set to null.
        HttpApi.get("/firminfo/financialInstitution/getRegistTimeList", paramOf(), object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                filter3List = result?.getList("items", String::class.java)?.apply {
                    add(0, "不限")
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    /**
     * Each pair is a display label and a code, and the first code is empty.
     */
    override fun requestFilterOneOption() {
        view?.onFilterOneOption(
            listOf(
                "不限" to "",
                "国债登记结算公司" to "1",
                "上海清算所" to "2",
                "上海证券交易所" to "3",
                "深圳证券交易所" to "4",
                "其他" to "5",
            )
        )
    }

    override fun requestFilterTwoOption() {
        view?.onFilterTwoOption(
            listOf(
                "不限" to "",
                "标准化票据" to "1",
                "超短期融资券" to "2",
                "超短期融资券（SCP）" to "3",
                "次级债" to "4",
                "次级债券" to "5",
                "短期融资券" to "6",
                "短期融资券（CP）" to "7",
                "二级资本工具" to "8",
                "非公开发行公司债券" to "9",
                "分离交易的可转换公司债券" to "10",
                "公司债-企业私募债" to "11",
                "公司债券" to "12",
                "公司债-一般公司债" to "13",
                "金融企业短期融资券" to "14",
            )
        )
    }

    override fun requestFilterThreeOption() {
        // Passes the cached list as it is, which stays null until preRequestFilterAllOption has
        // returned items.
        view?.onFilterThreeOption(filter3List)
    }

    /**
     * Rating options use the same label and code shape as the first two filters.
     */
    override fun requestFilterFourOption() {
        view?.onFilterFourOption(
            listOf(
                "不限" to "",
                "AAA" to "1",
                "AA+" to "2",
                "AA" to "3",
                "AA-" to "4",
                "A+" to "5",
                "A" to "6",
                "A-1" to "7",
                "A-2" to "8",
                "其他" to "9",
            )
        )
    }
}
