/*
 * Runs the nearby company search for the view. requestInfo shows loading, then posts the optional
 * name, the two coordinates and the chosen radius as JSON. A 200 reply stores the decoded result
 * in info, and a 204 reply clears it. In both cases the view is asked to refresh. onComplete
 * dismisses loading whatever the code was.
 */
package com.dalvovex.ald.module.search.nearby

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.search.nearby.SearchNearbyContract.P
import com.dalvovex.ald.module.search.nearby.SearchNearbyContract.V
import com.dalvovex.ald.module.search.nearby.entity.EntitySearchNearby

class SearchNearbyPresenter(v: V) : BasePresenter<V>(v),
    P {
    override var info: EntitySearchNearby? = null
    /**
     * The first two entries share the value 1, so the default choice sends the same radius as the
     * second one.
     */
    override val rangeOptions: Array<Pair<String, Int>> = arrayOf(
        Pair("默认距离", 1),
        Pair("1公里", 1),
        Pair("2公里", 2),
        Pair("3公里", 3),
        Pair("5公里", 5),
        Pair("10公里", 10)
    )
    /**
     * Starts at the first option. requestInfo reads its second value on each call, so a change
     * applies from the next request.
     */
    override var currentRange: Pair<String, Int> = rangeOptions[0]

    override fun requestLocation() {
    }

    override fun requestInfo(key: String?, x: Double, y: Double) {
        view?.showLoading()
        val data = mutableMapOf<String, Any>()
        if (key != null) {
            data["firmname"] = key
        }
        // x is sent as latitude and y as longitude, so callers must pass the coordinates in that
        // order.
        data["latitude"] = x
        data["longitude"] = y
        data["radius"] = currentRange.second
        HttpApi.postJson("/firminfo/cooperationwin/getenterprisesbypoints", JSON.toJSONString(data),
            object : EntityCallback<EntitySearchNearby>(EntitySearchNearby::class.java) {
                override fun onResult(code: Int, result: EntitySearchNearby?, msg: String?) {
                    // Any code other than 200 or 204 leaves info and the view unchanged, and only
                    // the dismissal in onComplete runs.
                    when (code) {
                        200 -> {
                            info = result
                            view?.refreshInfo()
                        }
                        204 -> {
                            info = null
                            view?.refreshInfo()
                            view?.showLoading("没有找到相关企业")
                        }
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }

            })
    }
}
