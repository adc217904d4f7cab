/*
 * Runs a paged search: doSearch sends the keyword, four filter values and a page number, then
 * replaces or extends info and total and tells the view to refresh. Filters one, two and four are
 * fixed label/value lists built on demand, while filter three's labels come from a separate
 * request cached in filter3List, so preRequestFilterAllOption must finish before
 * requestFilterThreeOption.
 */
package com.dalvovex.ald.module.search.phone

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.bondIntroduce.entity.EntityBondIntroduce

class SearchPhonePresenter(v: SearchPhoneContract.V) : BasePresenter<SearchPhoneContract.V>(v),
    SearchPhoneContract.P {

    override var info: MutableList<EntityBondIntroduce>? = arrayListOf()
    override var total: String? = "0"

    private var filter3List: List<String>? = null

    /**
     * Next page to request: a fresh search sends 1, and once its reply has items, the following
     * load-more sends 2.
     */
    private var pageNum: Int = 1
    override fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, filter3Value: String, filter4Value: String) {
        // A fresh search shows the loading indicator and restarts at page 1, while a load-more
        // keeps the current page.
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }

        val map = paramOf()
        map["bond_name"] = keySearch
        map["escrow_agent"] = filter1Value
        map["bond_type"] = filter2Value
        map["publish_time"] = filter3Value
        map["newest_bond_rating"] = filter4Value
        map["pageNum"] = pageNum
        map["pageSize"] = 20

        HttpApi.get("/firminfo/financialInstitution/getSecurityInfo", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // Falls back to "0" when the result or its total is missing.
                total = result?.getString("total") ?: "0"

                val getDataList = result?.getList("items", EntityBondIntroduce::class.java)
                // This advances on every response with items, even when nothing is appended, so the
                // next load-more asks for the following page.
                if (getDataList != null) pageNum += 1
                if (isLoadMore) {
                    // only append while fewer items than the reported total are loaded
                    if ((info?.size ?: 0) < total!!.toInt()) {
                        if (getDataList != null) {
                            info = (info ?: mutableListOf()).apply { addAll(getDataList) }
                        }
                    }
                } else {
                    // A fresh search replaces the list outright, so info becomes null when the
                    // reply has no items.
                    info = getDataList
                }

                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun preRequestFilterAllOption() {
        val map = paramOf()
        HttpApi.get("/firminfo/financialInstitution/getRegistTimeList", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                val items = result?.getList("items", String::class.java)
                // Puts first the same leading label that the fixed lists pair with an empty value;
                // with no items in the reply, the cache stays null.
                items?.add(0, "不限")
                filter3List = items
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun requestFilterOneOption() {
        val options = listOf(
                "不限" to "",
                "国债登记结算公司" to "1",
                "上海清算所" to "2",
                "上海证券交易所" to "3",
                "深圳证券交易所" to "4",
                "其他" to "5"
        )
        // The view shows the labels; the paired value is what doSearch should receive, with an
        // empty string for the first choice.
        view?.onFilterOneOption(options)
    }

    override fun requestFilterTwoOption() {
        val options = listOf(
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
                "金融企业短期融资券" to "14"
        )
        view?.onFilterTwoOption(options)
    }

    override fun requestFilterThreeOption() {
        // Passes whatever preRequestFilterAllOption cached, so null before that request has
        // returned.
        view?.onFilterThreeOption(filter3List)
    }

    override fun requestFilterFourOption() {
        val options = listOf(
                "不限" to "",
                "AAA" to "1",
                "AA+" to "2",
                "AA" to "3",
                "AA-" to "4",
                "A+" to "5",
                "A" to "6",
                "A-1" to "7",
                "A-2" to "8",
                "其他" to "9"
        )
        view?.onFilterFourOption(options)
    }


}
