/*
 * Presenter that sends the creation request for a due-diligence order and holds an
 * EntityPublicFund list the view can read and replace. requestCreateDueDiligence builds a
 * parameter map from the customer number and the entity fields, serializes it to JSON and posts
 * it. Loading stays shown until the call completes.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceDetails

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.publicFund.entity.EntityPublicFund
import com.dalvovex.ald.module.user.User

/**
 * 尽调搜索详情
 */
class DueDiligenceSearchDetailsPresenter(v: DueDiligenceSearchDetailsContract.V) :
    BasePresenter<DueDiligenceSearchDetailsContract.V>(v), DueDiligenceSearchDetailsContract.P {

    private var info: List<EntityPublicFund> = arrayListOf()

    override fun requestCreateDueDiligence(name: String, firmnumber: String, registeredcapital: String, firmstate: String,
                                           legalperson: String, ddnumber: String, entitystatus: String) {
        // Without a customer number no request is sent and no loading is shown.
        val customerNumber = User.customerNumber ?: return
        val hashMap = paramOf()
        hashMap["customernumber"] = customerNumber
        hashMap["firmname"] = name
        hashMap["firmnumber"] = firmnumber
        hashMap["registeredcapital"] = registeredcapital
        hashMap["firmstate"] = firmstate
        hashMap["legalperson"] = legalperson
        hashMap["ddnumber"] = ddnumber
        // Sent under its own name as passed.
        hashMap["entitystatus"] = entitystatus
        // Shown before the post so that the dismissLoading in onComplete pairs with it.
        showLoading()
        HttpApi.postJson("/entity/dd-org/start", JSON.toJSONString(hashMap), object : StringCallback() {

            var success = false

            override fun onResult(code: Int, result: String?, msg: String?) {
                // Only status 200 produces a toast; other codes and msg get no handling here.
                if (code == 200) {
                    showToast("创建成功，跳转到H5页面")
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun getInfo(): List<EntityPublicFund> {
        return info
    }

    override fun setInfo(info: List<EntityPublicFund>) {
        // Keeps the reference passed in, so later changes to that list are seen through getInfo.
        this.info = info
    }
}
