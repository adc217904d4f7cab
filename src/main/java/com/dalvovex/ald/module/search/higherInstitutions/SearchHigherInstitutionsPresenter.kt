/*
 * Fetches pages of college search results over HTTP and supplies filter options to a search view.
 * doSearch builds the query from keyword, location and attribute. On each response it stores
 * total, either replaces or extends info, and then calls view.refreshList, so the view should read
 * info and total only after that callback. pageNum is shared between calls: a fresh search resets
 * it to 1 and each non-empty response moves it forward. City options come from GlobalInfo; when
 * that list is empty, the presenter starts a load and waits for the Global.cityInfo event.
 */
package com.dalvovex.ald.module.search.higherInstitutions

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.higherInstitutions.entity.EntityHigherInstitutions
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.widget.OptionLinkagePopup

class SearchHigherInstitutionsPresenter(v: SearchHigherInstitutionsContract.V) :
    BasePresenter<SearchHigherInstitutionsContract.V>(v),
    SearchHigherInstitutionsContract.P {
    /**
     * Starts as an empty list; a fresh search may set it to null when the response has no items.
     */
    override var info: MutableList<EntityHigherInstitutions>? = null
    override var total: String? = "0"
    init {
        info = mutableListOf()
    }
    private var pageNum = 1
    /**
     * Lifecycle owner already registered for the city event, so repeated taps on the same view do
     * not add a second listener.
     */
    private var cityInfoOwner: Any? = null

    override fun doSearch(mtype:Int,isLoadMore: Boolean,keySearch:String,location:String,collegesLevel:String) {
        if (!isLoadMore) pageNum = 1
        var subUrl = ""
        when (mtype) {
            0 -> {
                subUrl = "/firminfo/specialOrganize/getCollegeList"
            }
            1 -> {
                subUrl = "/firminfo/specialOrganize/getCollegeList"
            }
        }
        val params = paramOf()
        params["colleges_name"] = keySearch
        params["location"] = location
        // The 全部 choice sends an empty attribute; any other choice is sent as given.
        if ("全部" == collegesLevel){
            params["colleges_attribute"] = ""
        }else{
            params["colleges_attribute"] = collegesLevel
        }
        params["pageNum"] = pageNum
        params["pageSize"] = 20
        HttpApi.get(subUrl, params, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                total = result?.getString("total") ?: "0"
                val newData = result?.getList("items", EntityHigherInstitutions::class.java)
                // Advances after every response with items, so the next load-more asks for the
                // following page of 20.
                if (!newData.isNullOrEmpty()) pageNum++
                if (isLoadMore) {
                    // Appends only while fewer rows are held than total reports: with total 45 and
                    // 40 rows held the new rows are added, with 45 held they are not.
                    if ((info?.size ?: 0) < total!!.toInt() && newData != null) {
                        info = (info ?: mutableListOf()).apply { addAll(newData) }
                    }
                } else {
                    info = newData
                }
                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {}
        })
    }

    override fun requestFilterOneOption() {
        val options = GlobalInfo.cityOptionsLevel1
        if (options.isEmpty()) {
            HttpManager.requestCityInfo()
            view?.viewLifecycleOwner?.let {
                if (it !== cityInfoOwner) {
                    cityInfoOwner = it
                    FlowBus.with<EntityCities>("Global.cityInfo").register(it) {
                        val options2 = GlobalInfo.cityOptionsLevel1
                        view?.onFilterOneOption(options2)
                    }
                }
            }
        } else {
            view?.onFilterOneOption(options)
        }
    }

    override fun requestFilterTwoOption() {
        // The option text doubles as the value sent to the server, and the first entry is handled
        // in doSearch.
        val options = arrayOf("全部","民办","中外合作及与港澳合作","其它")
        view?.onFilterTwoOption(options.toList())
    }


}
