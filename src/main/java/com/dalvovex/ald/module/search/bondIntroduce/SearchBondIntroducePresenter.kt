/*
 * Runs a paged bond search over HTTP and supplies the options for four search filters. doSearch
 * resets the page counter on a fresh search and sends the query with the current page. It then
 * replaces or extends info before asking the view to refresh. Filters one, two and four are fixed
 * lists of label and code pairs. Filter three comes from a server list, so
 * preRequestFilterAllOption must finish before requestFilterThreeOption can pass anything but
 * null.
 */
package com.dalvovex.ald.module.search.bondIntroduce

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.bondIntroduce.entity.EntityBondIntroduce

class SearchBondIntroducePresenter(v: SearchBondIntroduceContract.V): BasePresenter<SearchBondIntroduceContract.V>(v),
SearchBondIntroduceContract.P{
    /**
     * Holds the response's total as a string. It falls back to "0" when the result or the field is
     * missing, and it is parsed with toInt when loading more.
     */
    override var total = "0"
    override var info: MutableList<EntityBondIntroduce>? = mutableListOf()

    private var filter3List: List<String>? = null
    /**
     * This is the 1-based page sent with each request. Because it is bumped after every response,
     * it already points at the next page when a load-more call comes in.
     */
    private var pageNum = 1

    override fun doSearch(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        filter3Value: String,
        filter4Value: String
    ) {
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
        // The page size is fixed at 20 items per request.
        map["pageSize"] = 20
        HttpApi.get("/firminfo/financialInstitution/getSecurityInfo", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                this@SearchBondIntroducePresenter.total = result?.getString("total") ?: "0"
                val list: MutableList<EntityBondIntroduce>? = result?.getList("items", EntityBondIntroduce::class.java)
                // This runs on every response, even an empty one, so a later load-more asks for
                // the page after it.
                pageNum ++
                if (isLoadMore) {
                    // Appends only while fewer items are held than the total. For example, with a
                    // total of 45, holding 40 appends the next page, but holding 45 appends
                    // nothing. A non-numeric total makes toInt throw.
                    if ((info?.size ?: 0) < total.toInt()) {
                        list?.let { it -> info?.let { info -> info.addAll(it) } }
                    }
                } else {
                    // A fresh search replaces the list outright, so info becomes null when the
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

    override fun preRequestFilterAllOption() {
        val map = paramOf()
        HttpApi.get("/firminfo/financialInstitution/getRegistTimeList", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                val list = result?.getList("items", String::class.java)
                // Puts 不限 at index 0 so it becomes the first choice. If the response has no items,
                // filter3List is set to null.
                list?.add(0, "不限")
                filter3List = list
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun requestFilterOneOption() {
        // Each pair is a display label followed by its code.
        view?.onFilterOneOption(listOf(
            Pair("不限", ""),
            Pair("国债登记结算公司", "1"),
            Pair("上海清算所", "2"),
            Pair("上海证券交易所", "3"),
            Pair("深圳证券交易所", "4"),
            Pair("其他", "5")
        ))
    }

    override fun requestFilterTwoOption() {
        // Labels are shown to the user, and the second value is the code for each.
        view?.onFilterTwoOption(listOf(
            Pair("不限", ""),
            Pair("标准化票据", "1"),
            Pair("超短期融资券", "2"),
            Pair("超短期融资券（SCP）", "3"),
            Pair("次级债", "4"),
            Pair("次级债券", "5"),
            Pair("短期融资券", "6"),
            Pair("短期融资券（CP）", "7"),
            Pair("二级资本工具", "8"),
            Pair("非公开发行公司债券", "9"),
            Pair("分离交易的可转换公司债券", "10"),
            Pair("公司债-企业私募债", "11"),
            Pair("公司债券", "12"),
            Pair("公司债-一般公司债", "13"),
            Pair("金融企业短期融资券", "14")
        ))
    }
    override fun requestFilterThreeOption() {
        // Passes whatever preRequestFilterAllOption last stored, which stays null until its
        // response has arrived.
        view?.onFilterThreeOption(filter3List)
    }
    override fun requestFilterFourOption() {
        // Labels are ratings or 其他, each paired with a numeric code string.
        view?.onFilterFourOption(
            listOf(
            Pair("不限", ""),
            Pair("AAA", "1"),
            Pair("AA+", "2"),
            Pair("AA", "3"),
            Pair("AA-", "4"),
            Pair("A+", "5"),
            Pair("A", "6"),
            Pair("A-1", "7"),
            Pair("A-2", "8"),
            Pair("其他", "9")
            )
        )
    }
}
