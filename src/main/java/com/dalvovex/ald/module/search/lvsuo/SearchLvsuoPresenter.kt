/*
 * Fetches search results for a name and keeps only the latest response. requestInfo cancels any
 * pending call, shows loading and sends a GET with the key as the firmname parameter. Its callback
 * stores the result and asks the view to refresh, while onComplete dismisses loading. onDestroy
 * cancels whatever call is still pending.
 */
package com.dalvovex.ald.module.search.lvsuo

import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.search.lvsuo.SearchLvsuoContract.P
import com.dalvovex.ald.module.search.lvsuo.SearchLvsuoContract.V
import com.dalvovex.ald.module.search.lvsuo.entity.EntitySearchLvsuo
import retrofit2.Call

class SearchLvsuoPresenter(v: V) : BasePresenter<V>(v), P {

    /**
     * Holds only the most recent request, so a new search or destroy can cancel it.
     */
    private var call: Call<*>? = null
    private var info: EntitySearchLvsuo? = null
    override fun setInfo(info: EntitySearchLvsuo?) {
        this.info = info
    }

    override fun getInfo(): EntitySearchLvsuo? {
        return info
    }


    override fun requestInfo(key:String) {
        call?.cancel()
        getView()?.showLoading()

        val param = LinkedHashMap<String,String>()
        param["firmname"] = key
        call = HttpApi.get(
            "/firminfo/lookupwhat/getlawfirmdetailbynames",
            param,
            object : EntityCallback<EntitySearchLvsuo>(EntitySearchLvsuo::class.java) {
                override fun onResult(code: Int, result: EntitySearchLvsuo?, msg: String?) {
                    // A null result is stored too, which replaces earlier results, so the view
                    // then shows its empty state.
                    setInfo(result)

                    getView()?.refreshInfo()
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        call?.cancel()
    }
}
