/*
 * Implements the auction search presenter. doSearch sends a paged GET request built from the
 * keyword, punish type and three filter values, then replaces or appends the parsed items in info
 * and asks the view to refresh. pageNum holds the page state: a fresh search resets it to 1, and
 * each response that carries an items list advances it. The first filter's options come from
 * cached city options, which are fetched on demand and delivered through an event bus
 * subscription. The second and third filters come from fixed tables chosen by module name.
 */
package com.dalvovex.ald.module.search.auction

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.auction.entity.EntitySearchAuction
import com.dalvovex.ald.module.select.entity.EntityCities

class SearchAuctionPresenter(v: SearchAuctionContract.V) : BasePresenter<SearchAuctionContract.V>(v),
    SearchAuctionContract.P {

    /**
     * Starts as a mutable list because load-more appends to it through a cast to MutableList.
     */
    override var info: List<EntitySearchAuction>? = ArrayList()
    /**
     * Holds the server's total as a string. The append check parses it with toInt.
     */
    override var total: String? = "0"
    private var pageNum = 1

    override fun doSearch(isLoadMore: Boolean, requestListUrl: String, punishType: String, keySearch: String, filter1Value: String, filter2Value: String, filter3Value: String) {

        // Only a fresh search shows the loading indicator and restarts at page 1. Load-more keeps
        // the page already advanced by the previous response.
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        val args = paramOf()
        args.put("keywords", keySearch)
        args.put("punishType", punishType)
        args.put("type", "2")
        args.put("province", filter1Value)
        args.put("organization_type", filter2Value)
        args.put("income_type", filter3Value)
        args.put("pageNum", pageNum)
        // The page size is fixed at 20, so page 3 covers items 41 to 60.
        args.put("pageSize", 20)
        HttpApi.get(requestListUrl, args, object : JOCallback() {

            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // A missing result or a missing total falls back to "0".
                total = result?.getString("total") ?: "0"
                val info = result?.getList("items", EntitySearchAuction::class.java)
                // Advances only when items arrive, so the next load-more asks for the
                // following page.
                if (info != null) pageNum++
                if (isLoadMore) {
                    // Appends only while fewer items are held than total. With 40 held and a total
                    // of 45, the page is appended. With 45 held and a total of 45, the page is
                    // dropped. A non-numeric total makes toInt throw.
                    if (this@SearchAuctionPresenter.info!!.size < total!!.toInt()) info?.let {
                        (this@SearchAuctionPresenter.info as MutableList?)?.addAll(
                            it
                        )
                    }
                } else {
                    // A fresh search replaces the list, and it becomes empty when the response has
                    // no items.
                    this@SearchAuctionPresenter.info = info ?: ArrayList()
                }
                // Runs in both branches, even when the response had no items.
                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {
                // Runs for load-more requests too, although only a fresh search calls showLoading.
                dismissLoading()
            }
        })
    }

    /**
     * Third-filter table for BANK, INSURANCE and HOLDING. Each pair is a display label followed by
     * the value sent as income_type.
     */
    private val list1 = listOf(
        Pair("不限", ""),
        Pair("1000亿以上", "1"),
        Pair("100-1000亿", "2"),
        Pair("1-100亿", "3"),
        Pair("5000万-1亿", "4"),
        Pair("5000万以下", "5")
    )

    /**
     * Third-filter table for TRUST, FUTURES, LEASE and BOND_COMPANY.
     */
    private val list2 = listOf(
        Pair("不限", ""),
        Pair("100亿以上", "1"),
        Pair("10-100亿", "2"),
        Pair("1-10亿", "3"),
        Pair("1亿以下", "4")
    )

    /**
     * Maps a module name to label and value pairs for organization_type. TRUST, FUTURES, LEASE and
     * BOND_COMPANY get an empty list, and unmatched names get a generic four-entry list.
     */
    private fun getFilterTwoOption(moduleName: String): List<Pair<String, String>> =
        when (moduleName) {
            FeaturesConfig.BANK.name -> listOf(
                Pair("不限", ""),
                Pair("政策性银行", "1"),
                Pair("国有银行", "2"),
                Pair("股份银行", "3"),
                Pair("民营银行", "4"),
                Pair("城市商业银行", "5"),
                Pair("农村商业银行", "6"),
                Pair("农村合作银行", "7"),
                Pair("村镇银行", "8"),
                Pair("农村信用社", "9"),
                Pair("农村资金互助社", "10")
            )

            FeaturesConfig.INSURANCE.name -> listOf(
                Pair("财险", "1"), Pair("寿险", "2"), Pair("再保险", "3"), Pair("其他", "4")
            )

            //信托
            FeaturesConfig.TRUST.name -> emptyList()
            //期货公司
            FeaturesConfig.FUTURES.name -> emptyList()
            //融资租赁公司
            FeaturesConfig.LEASE.name -> emptyList()
            FeaturesConfig.HOLDING.name -> listOf(
                Pair("不限", ""),
                Pair("商业银行", "1"),
                Pair("证券公司", "2"),
                Pair("期货公司", "3"),
                Pair("信托公司", "4"),
                Pair("保险公司", "5"),
                Pair("金融资产管理", "6"),
                Pair("汽车金融公司", "7"),
                Pair("消费金融公司", "8"),
                Pair("其他金融机构", "9")
            )

            //协债发行机构
            FeaturesConfig.BOND_COMPANY.name -> emptyList()
            else -> listOf(Pair("不限", ""), Pair("1", "1"), Pair("2", "2"), Pair("3", "3"))
        }


    /**
     * Chooses list1 or list2 by module name. Names that match no case get a generic four-entry
     * list.
     */
    private fun getFilterThreeOption(moduleName: String): List<Pair<String, String>> =
        when (moduleName) {
            FeaturesConfig.BANK.name -> list1
            FeaturesConfig.INSURANCE.name -> list1
            //信托
            FeaturesConfig.TRUST.name -> list2
            //期货公司
            FeaturesConfig.FUTURES.name -> list2
            //融资租赁公司
            FeaturesConfig.LEASE.name -> list2
            FeaturesConfig.HOLDING.name -> list1
            //协债发行机构
            FeaturesConfig.BOND_COMPANY.name -> list2
            else -> listOf(
                Pair("不限", ""), Pair("1", "1"), Pair("2", "2"), Pair("3", "3")
            )
        }

    override fun requestFilterOneOption() {
        val cities = GlobalInfo.cityOptionsLevel1
        // If no cities are cached yet, this starts a fetch and waits for the "Global.cityInfo"
        // event. When the event fires, it re-reads GlobalInfo.cityOptionsLevel1 instead of using
        // the event payload.
        if (cities.isEmpty()) {
            HttpManager.requestCityInfo()
            // The subscription is tied to the view's lifecycle owner. If the view or its owner is
            // null, nothing subscribes, and the view gets no first-filter options.
            view?.viewLifecycleOwner?.let {
                FlowBus.with<EntityCities>("Global.cityInfo").register(it) { _ ->
                    val cities = GlobalInfo.cityOptionsLevel1
                    view?.onFilterOneOption(cities)
                }
            }
        } else {
            view?.onFilterOneOption(cities)
        }
    }

    override fun requestFilterTwoOption(moduleName: String) {
        // The option tables are in memory, so the view receives them synchronously.
        view?.onFilterTwoOption(getFilterTwoOption(moduleName))
    }

    override fun requestFilterThreeOption(moduleName: String) {
        view?.onFilterThreeOption(getFilterThreeOption(moduleName))
    }

}
