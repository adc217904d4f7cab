/*
 * Drives a paged search list and its three filter menus for a SearchBankContract view. doSearch
 * builds the query from a keyword and three filter values, fetches 20 items per page through
 * HttpApi, then replaces or extends the info list and asks the view to refresh, with pageNum
 * carrying the page between calls. Filter one uses cached city options, fetching them first when
 * the cache is empty, while filters two and three are fixed label-value lists chosen by module
 * name.
 */
package com.w

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.bank.SearchBankContract
import com.dalvovex.ald.module.search.bank.entity.EntityItemBank
import com.dalvovex.ald.module.select.entity.EntityCities

class SearchBankPresenter(v: SearchBankContract.V) : BasePresenter<SearchBankContract.V>(v),
    SearchBankContract.P {

    override var info: MutableList<EntityItemBank>? = mutableListOf()
    override var total: String? = "0"
    /**
     * One-based page counter shared by all doSearch calls; only a fresh search resets it.
     */
    private var pageNum = 1

    override fun doSearch(
        isLoadMore: Boolean,
        requestListUrl: String,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        filter3Value: String
    ) {
        // A fresh search shows the loading indicator and restarts at page 1; load-more keeps the
        // current page and shows no indicator.
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        val p = paramOf()
        // The same keyword goes out under both corp_name and firmname.
        p["corp_name"] = keySearch
        p["firmname"] = keySearch
        p["address"] = filter1Value
        p["organization_type"] = filter2Value
        p["income_type"] = filter3Value
        // After a fresh search returns page 1, pageNum is 2, so the next load-more asks for items
        // 21 to 40.
        p["pageNum"] = pageNum
        p["pageSize"] = 20
        HttpApi.get(requestListUrl, p, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // A null result sets total to "0" and leaves items null.
                total = result?.getString("total") ?: "0"
                val items = result?.getList("items", EntityItemBank::class.java)
                // Advanced on every response that carries a result, even one with no items, so the
                // next load-more asks for the following page.
                if (result != null) pageNum++
                total?.run {
                    // On load-more the list only grows: with total 45 and 40 loaded, a 5-item page
                    // is appended, while at 45 loaded any further page is ignored.
                    if (isLoadMore) {
                        // Append only while fewer items than the reported total are loaded
                        if ((info?.size ?: 0) < toInt() && items != null) {
                            info?.addAll(items)
                        }
                    } else {
                        // A fresh search replaces the list outright, with null when the response
                        // has no items.
                        info = items
                    }
                    // Because total is never null here, the view refreshes after every response.
                    view?.refreshList(isLoadMore)
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun requestFilterOneOption() {
        val info = GlobalInfo.cityOptionsLevel1
        if (info.isEmpty()) {
            // With an empty cache, starts a city request and listens on Global.cityInfo through
            // the view's lifecycle owner; each event re-reads GlobalInfo.cityOptionsLevel1 instead
            // of the payload, and without a lifecycle owner the view gets no options from this
            // call.
            HttpManager.requestCityInfo()
            view?.run {
                viewLifecycleOwner?.run {
                    FlowBus
                        .with<EntityCities>("Global.cityInfo")
                        .register(this) {
                            GlobalInfo.cityOptionsLevel1.run {
                                view?.onFilterOneOption(this)
                            }
                        }
                }
            }
        } else {
            view?.onFilterOneOption(info)
        }
    }

    override fun requestFilterTwoOption(moduleName: String) {
        view?.onFilterTwoOption(
            getFilterTwoOption(moduleName)
        )
    }

    override fun requestFilterThreeOption(moduleName: String) {
        view?.onFilterThreeOption(
            getFilterThreeOption(moduleName)
        )
    }

    /**
     * Returns label-value pairs where an empty value is the unrestricted choice; trust, futures,
     * lease and bond-company modules get no type options.
     */
    private fun getFilterTwoOption(moduleName: String): List<Pair<String, String>> {
        return if (moduleName == FeaturesConfig.BANK.name) {
            listOf(
                "不限" to "",
                "政策性银行" to "1",
                "国有银行" to "2",
                "股份银行" to "3",
                "民营银行" to "4",
                "城市商业银行" to "5",
                "农村商业银行" to "6",
                "农村合作银行" to "7",
                "村镇银行" to "8",
                "农村信用社" to "9",
                "农村资金互助社" to "10"
            )
        } else if (moduleName == FeaturesConfig.INSURANCE.name) {
            listOf(
                "财险" to "1",
                "寿险" to "2",
                "再保险" to "3",
                "其他" to "4",
            )
        } else if (moduleName == FeaturesConfig.TRUST.name) {
            emptyList()
        } else if (moduleName == FeaturesConfig.FUTURES.name) {
            emptyList()
        } else if (moduleName == FeaturesConfig.LEASE.name) {
            emptyList()
        } else if (moduleName == FeaturesConfig.HOLDING.name) {
            listOf(
                "不限" to "",
                "商业银行" to "1",
                "证券公司" to "2",
                "期货公司" to "3",
                "信托公司" to "4",
                "保险公司" to "5",
                "金融资产管理" to "6",
                "汽车金融公司" to "7",
                "消费金融公司" to "8",
                "其他金融机构" to "9",
            )
        } else if (moduleName == FeaturesConfig.BOND_COMPANY.name) {
            emptyList()
        } else {
            // Any other module name gets generic options numbered 1 to 3.
            listOf(
                "不限" to "",
                "1" to "1",
                "2" to "2",
                "3" to "3",
            )
        }

    }

    /**
     * Shared amount brackets: list1 offers five bands plus no limit, list2 four bands plus no
     * limit.
     */
    private val list1 = listOf(
        "不限" to "",
        "1000亿以上" to "1",
        "100-1000亿" to "2",
        "1-100亿" to "3",
        "5000万-1亿" to "4",
        "5000万以下" to "5",
    )
    private val list2 = listOf(
        "不限" to "",
        "100亿以上" to "1",
        "10-100亿" to "2",
        "1-10亿" to "3",
        "1亿以下" to "4",
    )


    /**
     * Bank, insurance and holding modules use list1; trust, futures, lease and bond-company
     * modules use list2.
     */
    private fun getFilterThreeOption(moduleName: String): List<Pair<String, String>> {
        return if (moduleName == FeaturesConfig.BANK.name) {
            list1
        } else if (moduleName == FeaturesConfig.INSURANCE.name) {
            list1
        } else if (moduleName == FeaturesConfig.TRUST.name) {
            list2
        } else if (moduleName == FeaturesConfig.FUTURES.name) {
            list2
        } else if (moduleName == FeaturesConfig.LEASE.name) {
            list2
        } else if (moduleName == FeaturesConfig.HOLDING.name) {
            list1
        } else if (moduleName == FeaturesConfig.BOND_COMPANY.name) {
            list2
        } else {
            listOf(
                "不限" to "",
                "1" to "1",
                "2" to "2",
                "3" to "3",
            )
        }
    }
}
