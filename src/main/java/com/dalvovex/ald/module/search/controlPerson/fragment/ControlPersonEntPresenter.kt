/*
 * Loads control-person enterprise results page by page from a GET endpoint, keeping the running
 * list, total and page number in the presenter for the caller to read after its callback fires.
 * requestList either restarts at page 1 or appends the next page, and the callback runs on
 * completion whatever the outcome. Contact lookup and follow toggling show a loading indicator and
 * report back through the view or a callback.
 */
package com.dalvovex.ald.module.search.controlPerson.fragment

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.beneficiary.entity.EntitySearchBeneficaiaryEnt

class ControlPersonEntPresenter(v: ControlPersonEntContract.V) :
    BasePresenter<ControlPersonEntContract.V>(v),
    ControlPersonEntContract.P {
    /**
     * Page number of the latest request, set before its response arrives.
     */
    override var nowPage: Int = 0
    override var info: MutableList<EntitySearchBeneficaiaryEnt>? = ArrayList()
    override var total: String? = "0"

    /**
     * Next page to request; reset to 1 for a fresh search and advanced after each response.
     */
    private var pageNum = 1

    override fun requestList(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, callback: () -> Unit) {
        // A call that is not a load-more starts over, so a new keyword search always asks for page
        // 1.
        if (!isLoadMore) {
            pageNum = 1
        }

        val params = paramOf()
        params["keywords"] = keySearch
        params["pageNum"] = pageNum
        // The page size is 20, so page 3 covers rows 41 to 60.
        params["pageSize"] = 20
        nowPage = pageNum

        HttpApi.get("/firminfo/v2/home-page/actual/org", params, object : StringCallback() {
            override fun onComplete() {

                callback.invoke()
            }

            override fun onResult(code: Int, result: String?, msg: String?) {

                val JSON_BENEFICIARYENT = JSON.parseObject(result)
                // Total is kept as a string, falling back to "0" when the response or the field is
                // missing.
                total = JSON_BENEFICIARYENT?.getString("total") ?: "0"
                val items = JSON_BENEFICIARYENT?.getList(
                    "items",
                    EntitySearchBeneficaiaryEnt::class.java
                )
                // The page advances even when no items were parsed, so the next load-more asks for
                // the following page regardless.
                pageNum += 1



                if (isLoadMore) {
                    // Rows are appended only while the list is shorter than total; with total 45
                    // and 40 rows held, page 3's 5 rows are added, and once 45 are held later
                    // pages are dropped.
                    if ((info?.size ?: 0) < total!!.toInt()) //判断是否还有数据
                        if (items != null) {
                            if (info == null) info = ArrayList()
                            info?.addAll(items)
                        }
                } else {
                    // A fresh search replaces the list outright, so a missing items array leaves
                    // info null.
                    info = items
                }

            }
        })
    }


    override fun requestContactInformation(entityId: String, entityname: String) {
        showLoading()
        val params = paramOf()
        params["orgId"] = entityId
        HttpApi.get(
            "/firminfo/v2/bus-reg-info/contact-info",
            params,
            object : StringCallback() {
                override fun onComplete() {
                    dismissLoading()
                }

                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Parses the whole body as the contact entity and passes it on with the id and
                    // name it was requested for.
                    val list: EntityEntContact = JSON.parseObject(result, EntityEntContact::class.java)
                    view?.refreshContact(list, entityId, entityname)
                }
            })
    }

    override fun addcancelOneFollow(entityId: Long, callBack: () -> Unit) {
        val params = paramOf()
        params["entityId"] = entityId
        // Target type 1 here versus 2 in the person presenter tells the shared follow endpoint
        // which kind of entity the id belongs to.
        params["followTargetType"] = 1
        showLoading()
        HttpApi.postJson("/operation/follow/add-or-cancel", JSON.toJSONString(params),
            object : StringCallback() {
                override fun onComplete() {
                    dismissLoading()
                }

                override fun onResult(code: Int, result: String?, msg: String?) {

                    // On code 200 the caller's callback runs; otherwise the server message is
                    // toasted when one is present.
                    if (code == 200) {
                        callBack.invoke()

                    } else if (msg != null) showToast(msg)
                }
            })
    }
}
