/*
 * Searches laws by title, law nature and timeliness, twenty per page, and stores the list and
 * total where the view reads them after refreshList is called. Each search response also carries
 * counted option lists for the first two filters. These are turned into popup options and cached,
 * so the first two option requests deliver nothing until a search has returned them.
 */
package com.dalvovex.ald.module.search.legislation

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.legislation.entity.EntityLawFilter
import com.dalvovex.ald.module.search.legislation.entity.EntityLaws
import com.dalvovex.ald.widget.OptionLinkagePopup.OptionEntity

class SearchLegislationPresenter(v: SearchLegislationContract.V) : BasePresenter<SearchLegislationContract.V>(v),
    SearchLegislationContract.P {
    override var info: MutableList<EntityLaws>? = mutableListOf()
    override var total: String? = "0"

    private var filter1List: List<OptionEntity>? = null
    private var filter2List: List<OptionEntity>? = null
    private var filter3List: List<String>? = null
    private var pageNum = 1

    override fun doSearch(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        filter3Value: String
    ) {
        // A fresh search restarts at page 1, which is sent as pageNumber.
        if (!isLoadMore) pageNum = 1
        val map = paramOf()
        map["title"] = keySearch
        map["lawNature"] = filter1Value
        map["timeliness"] = filter2Value
        map["pageNumber"] = pageNum
        map["pageSize"] = 20
        HttpApi.get("/firminfo/laws/list", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                total = (result?.getIntValue("total") ?: 0).toString()
                val infoList = result?.getList("items", EntityLaws::class.java)
                val filterOneList = result?.getList("lawNatureList", EntityLawFilter::class.java)
                val filterTwolist = result?.getList("timelinessList", EntityLawFilter::class.java)
                // Filter options are rebuilt from every response, so their counts follow the
                // latest search, and a response missing a list keeps the earlier options.
                filterOneList?.let {
                    handleFilterOne(it)
                }
                filterTwolist?.let {
                    handleFilterTwo(it)
                }

                // pageNum advances only after a result with items, so a load-more after a call
                // without one repeats the same page.
                if (!infoList.isNullOrEmpty()) pageNum++
                if (isLoadMore) {
                    // Pages are appended only while fewer than total items are held: with total 50
                    // and 40 held, the next 20 are added to give 60, and with 50 held the page is
                    // dropped.
                    if ((info?.size ?: 0) < total!!.toInt() && infoList != null) {
                        info = (info ?: mutableListOf()).apply { addAll(infoList) }
                    }
                } else {
                    // A fresh search replaces the list, with null if the response had no items
                    // list.
                    info = infoList
                }
                // refreshList is called from onResult for both fresh and load-more searches, after
                // info has been set.
                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {
                // The loading indicator is closed in onComplete, apart from the list update.
                dismissLoading()
            }
        })
    }

    /**
     * Each option shows the key followed by its count in full-width brackets, so key "A" with
     * count 12 gives "A（12）", and the key becomes the value; an entry with an empty value is put
     * first, so choosing it sends an empty lawNature.
     */
    private fun handleFilterOne(filterOnelist: List<EntityLawFilter>){
        val filterList = mutableListOf<OptionEntity>()
        filterOnelist.forEachIndexed { index, item ->
            val title = "${item.key}（${item.count}）"
            filterList.add(OptionEntity(mutableListOf(), levelValue = 1, optionText = title, optionValue = item.key))
        }
        filterList.add(0, OptionEntity(mutableListOf(), levelValue = 1, optionText = "不限", optionValue = ""))
        filter1List = filterList
    }

    /**
     * Builds the timeliness options the same way as handleFilterOne, with the empty-value entry
     * first so that choosing it sends an empty timeliness.
     */
    private fun handleFilterTwo(filterTwolist: List<EntityLawFilter>){
        val filterList = mutableListOf<OptionEntity>()
        filterTwolist.forEachIndexed { index, item ->
            val title = "${item.key}（${item.count}）"
            filterList.add(OptionEntity(mutableListOf(), levelValue = 1, optionText = title, optionValue = item.key))
        }

        filterList.add(0, OptionEntity(mutableListOf(), levelValue = 1, optionText = "不限", optionValue = ""))
        filter2List = filterList
    }

    /**
     * Delivers nothing until a search response has supplied the list.
     */
    override fun requestFilterOneOption() {
        filter1List?.let {
            view?.onFilterOneOption(it)
        }

    }

    override fun requestFilterTwoOption() {
        filter2List?.let {
            view?.onFilterTwoOption(it)
        }
    }

    /**
     * Passes filter3List as it stands, and the view's parameter accepts null.
     */
    override fun requestFilterThreeOption() {
        view?.onFilterThreeOption(filter3List)
    }

}
