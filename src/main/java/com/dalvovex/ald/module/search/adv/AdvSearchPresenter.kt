/*
 * Feeds the advanced-search view its filter options: city and industry trees from the GlobalInfo
 * caches, and the full option set from the meta endpoint. Both tree requests use the cache when it
 * holds at least two entries. Otherwise they trigger an HttpManager fetch and subscribe on
 * FlowBus, bound to the view's lifecycle owner, and re-read the cache when the event arrives.
 * Every delivery goes through the nullable view, so a detached view receives nothing. config holds
 * the current selection, and resetFilter swaps in a fresh EntityFilterData.
 */
package com.dalvovex.ald.module.search.adv

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.adv.entity.EntityAdvFilter
import com.dalvovex.ald.module.search.adv.entity.EntityFilterData
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.module.select.entity.EntityIndustries

class AdvSearchPresenter(v: AdvSearchContract.V) : BasePresenter<AdvSearchContract.V>(v), AdvSearchContract.P {

    override var config: EntityFilterData = EntityFilterData()

    override fun resetFilter() {
        config = EntityFilterData()
    }

    override fun requestFilterOneOption() {
        val options = GlobalInfo.cityOptionsLevel3
        // Fewer than two entries counts as not loaded, so a cache of size 1 takes the fetch
        // branch.
        if (options.isNotEmpty() && options.size > 1) {
            view?.run {
                onFilterOneOption(options)
            }
        } else {
            // The fetch starts before anything subscribes, and without a view or lifecycle owner
            // no listener is registered, so this call then delivers no options.
            HttpManager.requestCityInfo()
            view?.run {
                viewLifecycleOwner?.let {
                    // The event payload is ignored and the listener reads GlobalInfo again; this@
                    // reaches the presenter's current view, which is checked again at callback
                    // time.
                    FlowBus.with<EntityCities>("Global.cityInfo").register(it) { _ ->
                        val list = GlobalInfo.cityOptionsLevel3
                        this@AdvSearchPresenter.view?.run {
                            onFilterOneOption(list)
                        }
                    }
                }
            }
        }
    }

    override fun requestFilterTwoOption() {
        val options = GlobalInfo.industryOptionsLevel3
        if (options.isNotEmpty() && options.size > 1) {
            view?.run {
                onFilterTwoOption(options)
            }
        } else {
            HttpManager.requestIndustryInfoOld()
            view?.run {
                viewLifecycleOwner?.let {
                    FlowBus.with<EntityIndustries>("Global.industryInfoOld").register(it) { _ ->
                        val list = GlobalInfo.industryOptionsLevel3
                        this@AdvSearchPresenter.view?.run {
                            onFilterTwoOption(list)
                        }
                    }
                }
            }
        }
    }

    override fun requestFilterListAll() {
        showLoading()
        val p = paramOf()
        // typeVec is always sent, with a fixed value, so the server receives the same parameters
        // on every call.
        p["typeVec"] = ""
        HttpApi.get("/entity/v2/meta", p, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // A null parse result returns without notifying the view.
                val data = JSON.parseObject(result, EntityAdvFilter::class.java) ?: return
                view?.onFilterAllOption(data)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun updateFilter(filter: String, option: String?) {
    }
}
