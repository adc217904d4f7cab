/*
 * Runs the firm-name search over the HTTP API and supplies city and industry option lists to the
 * view. A search result is stored in info before the view is told to refresh. Option lists come
 * from GlobalInfo when it already has them. Otherwise a fetch is started through HttpManager, and
 * a FlowBus listener tied to the view's lifecycle owner reads GlobalInfo again when the event
 * arrives.
 */
package com.dalvovex.ald.module.search.laolai

import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.search.laolai.entity.EntitySearchLaolai
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.module.select.entity.EntityIndustries

class SearchLaolaiPresenter(v: SearchLaolaiContract.V): BasePresenter<SearchLaolaiContract.V>(v), SearchLaolaiContract.P {

    override var info: EntitySearchLaolai? = null
    /**
     * The lifecycle owner that already has a city listener, so repeated calls with the same owner
     * add no second listener.
     */
    private var cityInfoOwner: Any? = null

    /**
     * 发起网络请求
     */
    override fun requestInfo(key: String) {
        showLoading()
        HttpApi
            .get("/firminfo/lookupwhat/getcharolai", mutableMapOf(Pair("firmname",key)),object :
                EntityCallback<EntitySearchLaolai>(EntitySearchLaolai::class.java){
                override fun onResult(code: Int, result: EntitySearchLaolai?, msg: String?) {
                    // Only 200 and 204 are handled; any other code leaves info unchanged and shows
                    // nothing.
                    when(code){
                        200 -> {
                            info = result
                            view?.refreshInfo()
                        }
                        204 -> showToast("没有找到相关数据")
                    }
                }
                // Closes the loader opened at the start of requestInfo.
                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    override fun requestCityOption() {
        GlobalInfo.getCityOptions().run {
            if (this != null){
                view?.onCityOption(this)
            } else {
                HttpManager.requestCityInfo()
                view?.viewLifecycleOwner?.takeIf { it !== cityInfoOwner }?.run {
                    cityInfoOwner = this
                    // The event payload is ignored; the callback reads GlobalInfo again and
                    // delivers the list only when it is non-null.
                    FlowBus.with<EntityCities>("Global.cityInfo").register(this) {
                        GlobalInfo.getCityOptions()?.also {
                            view?.onCityOption(it)
                        }
                    }
                }
            }
        }
    }

    override fun requestIndustryOption() {
        GlobalInfo.getIndustryOptions().run {
            if (this != null){
                view?.onIndustryOption(this)
            } else {
                HttpManager.requestIndustryInfoOld()
                // Registers on the view's current lifecycle owner on every call made while the
                // industry options are still missing.
                view?.viewLifecycleOwner?.run {
                    FlowBus.with<EntityIndustries>("Global.industryInfoOld").register(this) {
                        GlobalInfo.getIndustryOptions()?.also {
                            view?.onIndustryOption(it)
                        }
                    }
                }
            }
        }
    }

}
