/*
 * Pages keyword results for people from the UBO person endpoint, twenty at a time, into info and
 * total, just as the organization presenter does. A private page counter is reset on a fresh
 * search and advanced after each response. Following is toggled by posting the person id as
 * entityId with followTargetType 2, behind a loading indicator that onComplete clears.
 */
package com.dalvovex.ald.module.search.beneficiary.fragment

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.beneficiary.entity.EntitySearchBeneficaiary

class BeneficiaryPersonPresenter(v: BeneficiaryPersonContract.V) : BasePresenter<BeneficiaryPersonContract.V>(v),
    BeneficiaryPersonContract.P {
    override var info:MutableList<EntitySearchBeneficaiary>? = mutableListOf()
    override var total: String? = "0"
    /**
     * Next page to request; a fresh search resets it to 1 and onResult advances it.
     */
    private var pageNum = 1

    override fun requestList(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, callback: () -> Unit) {

        if(!isLoadMore){
            pageNum = 1
        }

        val map = paramOf()
        map["keywords"] = keySearch
        map["pageNum"] = pageNum
        map["pageSize"] = 20
        HttpApi.get("/firminfo/v2/home-page/ubo/person", map, object : JOCallback(){
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // Falls back to "0" when the result or its total field is missing.
                total = result?.getString("total")?:"0"
                val list = result?.getList("items", EntitySearchBeneficaiary::class.java)
                pageNum++
                if(isLoadMore){
                    // Appends only while fewer rows are held than total: with total 30, pages 1
                    // and 2 give 40 rows, and page 3 is dropped because 40 is not below 30.
                    if((info?.size ?: 0) < total!!.toInt() && list != null){
                        info = (info ?: mutableListOf()).apply { addAll(list) }
                    }
                }else{
                    // A fresh search replaces the rows, leaving info null when items is absent.
                    info = list
                }
            }

            override fun onComplete() {
                callback()
            }

        })

    }

    override fun addcancelOneFollow(personId: Long, callBack: () -> Unit) {
        val map = paramOf()
        // The person id goes under the same entityId key that the organization follow uses.
        map["entityId"] = personId
        map["followTargetType"] = 2
        showLoading()
        HttpApi.postJson("/operation/follow/add-or-cancel", JSON.toJSONString(map), object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // callBack runs only on code 200; any other code shows the server message when
                // present.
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
