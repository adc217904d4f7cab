/*
 * Builds a flat list of (name, code) pairs for the view from either the industry tree or the area
 * tree. Each tree is read from the SPTool cache and fetched over HttpApi only when the cache is
 * empty. A fetch stores its result in the cache and, on success, calls the same init method again,
 * which now takes the cached branch and calls refreshInfo on the view. onCreate must run before
 * either init method, because it creates the list.
 */
package com.dalvovex.ald.module.select

import android.content.Intent
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.module.select.entity.EntityIndustries
import com.dalvovex.ald.tools.SPTool
import retrofit2.Call

class FindPresenter(v: FindContract.V) : BasePresenter<FindContract.V>(v), FindContract.P {
    /**
     * The view reads this list, and each rebuild clears it, so it holds only one tree at a time;
     * reading the lateinit field before onCreate assigns it throws.
     */
    override lateinit var data: ArrayList<Pair<String,String>>
    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        data = ArrayList()
    }

    override fun initIndustry() {
        if (SPTool.industryInfoOld == null){
            requestIndustry()
        }else{
            val industryInfoOld = SPTool.industryInfoOld!!
            data.clear()
            // Flattens up to three levels in pre-order: a parent, then each child followed by that
            // child's own children. String templates turn a null name or code into the text
            // "null".
            industryInfoOld.INDUSTRY?.forEach {
                data.add(Pair("${it.name}","${it.code}"))
                it.children?.forEach {item ->
                    data.add(Pair("${item.name}","${item.code}"))
                    item.children?.forEach { child ->
                        data.add(Pair("${child.name}","${child.code}"))
                    }
                }
            }
            view?.refreshInfo()
        }
    }

    /**
     * Kept so that a repeated request cancels the one still in flight, and so that onDestroy can
     * cancel it.
     */
    private var industryCall: Call<*>? = null
    private fun requestIndustry(){
        showLoading()
        industryCall?.cancel()
        industryCall = HttpApi.get(
            "/operation/ajax/industryTree",
            null,
            object : EntityCallback<EntityIndustries>(EntityIndustries::class.java) {
                override fun onResult(code: Int, result: EntityIndustries?, msg: String?) {
                    // A null result is cached as well, so the cache stays empty and the next
                    // initIndustry call fetches again.
                    SPTool.industryInfoOld = result
                    if (result == null){
                        showToast("行业信息获取失败")
                    }else{
                        initIndustry()
                    }
                }
                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    override fun initCity() {
        if (SPTool.cityInfo == null){
            requestCity()
        }else{
            val cityInfo = SPTool.cityInfo!!
            data.clear()
            // Only the second level is listed; the top-level regions themselves are skipped.
            cityInfo.REGION?.forEach {
                it.children?.forEach { child ->
                    data.add(Pair("${child.name}","${child.code}"))
                }
            }
            view?.refreshInfo()
        }
    }

    private var regionCall: Call<*>? = null
    private fun requestCity(){
        showLoading()
        regionCall?.cancel()
        regionCall = HttpApi.get(
            "/operation/ajax/areaTree",
            null,
            object : EntityCallback<EntityCities>(EntityCities::class.java) {
                override fun onResult(code: Int, result: EntityCities?, msg: String?) {
                    SPTool.cityInfo = result
                    if (result == null){
                        showToast("城市信息获取失败")
                    }else{
                        initCity()
                    }
                }
                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        industryCall?.cancel()
        regionCall?.cancel()
    }

}
