/*
 * Loads keyword search results for organizations from the UBO org endpoint, twenty rows at a time.
 * The merged rows go into info and the server's count into total, and the view reads both after
 * the callback runs. A private page counter is reset on a fresh search and advanced after each
 * response, so a fresh search has to come before any load-more call. Contact lookups and follow
 * toggles show a loading indicator, and onComplete dismisses it.
 */
package com.dalvovex.ald.module.search.beneficiary.fragment

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.beneficiary.entity.EntitySearchBeneficaiaryEnt

class BeneficiaryEntPresenter(v: BeneficiaryEntContract.V) : BasePresenter<BeneficiaryEntContract.V>(v),
    BeneficiaryEntContract.P {
    override var info:MutableList<EntitySearchBeneficaiaryEnt>? = mutableListOf()
    override var total: String? = "0"
    /**
     * Next page to request, starting at 1; only requestList reads or changes it.
     */
    private var pageNum = 1


    override fun requestList(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, callback: () -> Unit) {

        // A fresh search restarts at page 1; load-more keeps the counter set by the previous
        // response.
        if(!isLoadMore){
            pageNum = 1
        }

        val map = paramOf()
        map["keywords"] = keySearch
        map["pageNum"] = pageNum
        map["pageSize"] = 20
        // The caller's callback is wired to onComplete, not onResult.
        HttpApi.get("/firminfo/v2/home-page/ubo/org", map, object : JOCallback(){
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // Falls back to "0" when the result or its total field is missing.
                total = result?.getString("total")?:"0"
                val list = result?.getList("items", EntitySearchBeneficaiaryEnt::class.java)
                // Advances the page before merging, so the next load-more asks for the following
                // page; this happens even when items is absent.
                pageNum++
                if(isLoadMore){
                    // Appends only while fewer rows are held than total. With total 45 and page
                    // size 20, pages 1–3 fill 45 rows and later pages are dropped.
                    if((info?.size ?: 0) < total!!.toInt() && list != null){
                        // A null info is replaced by a new list before appending.
                        info = (info ?: mutableListOf()).apply { addAll(list) }
                    }
                }else{
                    // A fresh search replaces the rows outright, so info becomes null when the
                    // response has no items.
                    info = list
                }
            }

            override fun onComplete() {
                callback()
            }

        })

    }

    override fun requestContactInformation(entityId: String, entityname: String) {
        // The loading indicator shown here is dismissed in onComplete.
        showLoading()
        val map = paramOf()
        map["orgId"] = entityId
        HttpApi.get("/firminfo/v2/bus-reg-info/contact-info", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // The whole response body is parsed as one EntityEntContact and handed to the view
                // with the requested id and name.
                val wxpublicvisi = JSON.parseObject(result, EntityEntContact::class.java)
                getView()?.refreshContact(wxpublicvisi,entityId,entityname)
            }
            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    /**
     * Toggles following an organization, sent as followTargetType 1; the person presenter sends 2
     * to the same endpoint.
     */
    override fun addcancelOneFollow(entityId: Long, callBack: () -> Unit) {
        val map = paramOf()
        map["entityId"] = entityId
        map["followTargetType"] = 1
        showLoading()
        HttpApi.postJson("/operation/follow/add-or-cancel", JSON.toJSONString(map), object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // Only code 200 runs callBack; any other code shows the server message as a toast
                // when there is one.
                if(code == 200){
                    callBack()
                }else{
                    msg?.let { showToast(it) }
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }
}
