/*
 * Runs the paged state enterprise search and supplies the three filter option lists to the view.
 * doSearch sends the keyword, the filters and the current page. Its callback then updates total,
 * pageNum and info before asking the view to refresh. Loading is shown only for a fresh search and
 * is dismissed on completion. City and industry options come from GlobalInfo. When they are not
 * cached yet, they are requested over HTTP and delivered later through FlowBus listeners tied to
 * the view's lifecycle owner.
 */
package com.dalvovex.ald.module.search.stateEnterprises

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.stateEnterprises.entity.EntityStateEnterprises
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.module.select.entity.EntityIndustries

class SearchStateEnterprisesPresenter(v: SearchStateEnterprisesContract.V):BasePresenter<SearchStateEnterprisesContract.V>(v), SearchStateEnterprisesContract.P{
    override var info: MutableList<EntityStateEnterprises>? = ArrayList()
    override var total:String?="0"
    /**
     * Next page to request. A fresh search resets it to 1.
     */
    private  var pageNum=1
    /**
     * True while a city option tap is still waiting for the city data event. The listener clears
     * it, so one event answers one tap.
     */
    private var awaitingCityOptions = false
    /**
     * Last lifecycle owner that got a city listener, so repeat taps on the same view do not
     * register again.
     */
    private var cityListenerOwner: Any? = null
    override fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, filter3Value: String) {
        if (!isLoadMore){
            showLoading()
            pageNum=1
        }
        val params= paramOf()
        params["corp_name"] = keySearch
        params["location"] = filter1Value
        params["industry_code"] = filter2Value
        params["enterprises_type"] = filter3Value
        params["pageNum"] = pageNum
        params["pageSize"] = 20
        HttpApi.get("/firminfo/lookupwhat/getCentralEnterprises",params,object :JOCallback(){
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // A null result or missing total falls back to "0".
                total= result?.getString("total")?:"0"
                val list= result?.getList("items", EntityStateEnterprises::class.java)
                // The page number advances only after a result with items, so a failed
                // load-more asks for the same page again.
                if (!list.isNullOrEmpty()) pageNum++
                if (isLoadMore){
                    // Appends only while fewer rows are held than total. With 40 rows and total
                    // 45, the next page's items are added. At 45 of 45, further items are dropped.
                    // A null info is replaced by a new list first.
                    if((info?.size ?: 0) < total!!.toInt()) list?.let { info = (info ?: mutableListOf()).apply { addAll(it) } }
                }else{
                    // A fresh search replaces the rows outright, so info becomes null when the
                    // response has no items list.
                    info=list
                }
                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {
                // Runs for both fresh and load-more calls, although only a fresh search showed
                // loading.
                dismissLoading()
            }
        })
    }

    override fun requestFilterOneOption() {
        // Cached options are answered at once. Otherwise city info is requested, and the answer
        // comes later from the listener.
        val levelOneOptions =GlobalInfo.cityOptionsLevel1
        if(levelOneOptions.isEmpty()){
            HttpManager.requestCityInfo()
            awaitingCityOptions = true
            view?.viewLifecycleOwner?.let {
                // The callback is tied to the view's lifecycle and registered once per owner; it
                // answers only a tap still waiting. Without a lifecycle owner no options are delivered.
                if (it !== cityListenerOwner) {
                    cityListenerOwner = it
                    FlowBus.with<EntityCities>("Global.cityInfo").register(it) { _ ->
                        if (awaitingCityOptions) {
                            awaitingCityOptions = false
                            val options = GlobalInfo.cityOptionsLevel1
                            view?.onFilterOneOption(options)
                        }
                    }
                }
            }
        }else{
            view?.onFilterOneOption(levelOneOptions)
        }
    }

    override fun requestFilterTwoOption() {
        var levelOneOptions =GlobalInfo.industryOptions
        // Each call made while options are missing registers another listener. A listener forwards
        // options only when its event arrives and GlobalInfo then holds them.
        if(levelOneOptions==null){
            HttpManager.requestIndustryInfoOld()
            if (view !=null){
                view?.viewLifecycleOwner?.let {
                    FlowBus.with<EntityIndustries>("Global.industryInfoOld").register(it) { _ ->
                        levelOneOptions =  GlobalInfo.industryOptions
                        if(levelOneOptions!=null){
                            view?.onFilterTwoOption(levelOneOptions!!)
                        }
                    }
                }
            }
        }else{
            view?.onFilterTwoOption(levelOneOptions!!)
        }

    }

    override fun requestFilterThreeOption() {
        // A fixed list of label and value pairs. The no-restriction entry sends an empty value, 国企
        // sends "1" and 央企 sends "2".
        var levelThreeOptions= listOf(Pair("不限类型",""),
            Pair("国企","1"))
        levelThreeOptions=levelThreeOptions+ listOf(Pair("央企", "2"))
        view?.onFilterThreeOption(levelThreeOptions)
    }
}
