/*
 * Mirrors the enterprise list presenter for people: requestList fetches a keyword page through a
 * JSON-object callback, updating total, page number and the accumulated list, then invokes the
 * caller's callback on completion. Follow toggling posts the person id with target type 2 and
 * shows a loading indicator until the request completes.
 */
package com.dalvovex.ald.module.search.controlPerson.fragment

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.beneficiary.entity.EntitySearchBeneficaiary

class ControlPersonPersonPresenter(v: ControlPersonPersonContract.V) :
    BasePresenter<ControlPersonPersonContract.V>(v),
    ControlPersonPersonContract.P {

    override var nowPage: Int = 0
    override var info: MutableList<EntitySearchBeneficaiary>? = ArrayList()
    override var total: String? = "0"

    private var pageNum = 1

    override fun requestList(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        callback: () -> Unit
    ) {
        // A fresh search resets paging so results start again from page 1.
        if (!isLoadMore) {
            pageNum = 1
        }
        val param = paramOf()
        param["keywords"] = keySearch
        param["pageNum"] = pageNum
        // The page size is 20, so page 2 covers rows 21 to 40.
        param["pageSize"] = 20
        HttpApi.get(
            "/firminfo/v2/home-page/actual/person",
            param,
            object : JOCallback() {
                override fun onComplete() {

                    callback.invoke()
                }

                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    val data: String? = JSON.toJSONString(result)
                    // A null result or missing total field falls back to "0".
                    total = result?.getString("total") ?: "0"

                    val items = result?.getList(
                        "items",
                        EntitySearchBeneficaiary::class.java
                    )
                    // Advanced once per response, even an empty one, so a later load-more asks for
                    // the following page.
                    pageNum += 1


                    if (isLoadMore) {
                        // With total 30 and 20 rows held, the next page's 10 rows are appended;
                        // once 30 are held later pages are ignored, and a null info is replaced by
                        // a new list before appending.
                        if ((info?.size ?: 0) < total!!.toInt()) //判断是否还有数据
                            if (items != null) {
                                (info ?: ArrayList<EntitySearchBeneficaiary>().also { info = it }).addAll(items)
                            }
                    } else {
                        // A fresh search replaces the list; a missing items array makes info null.
                        info = items
                    }


                }
            })
    }


    override fun addcancelOneFollow(personId: Long, callBack: () -> Unit) {
        val params = paramOf()
        params["entityId"] = personId
        // Target type 2 here versus 1 in the enterprise presenter; the person id travels under the
        // entityId key.
        params["followTargetType"] = 2
        showLoading()
        HttpApi.postJson("/operation/follow/add-or-cancel", JSON.toJSONString(params),
            object : StringCallback() {
                override fun onComplete() {
                    dismissLoading()
                }

                override fun onResult(code: Int, result: String?, msg: String?) {

                    // Only code 200 runs the caller's callback; otherwise the server message is
                    // toasted when present.
                    if (code == 200) {
                        callBack.invoke()

                    } else if (msg != null) showToast(msg)
                }
            })
    }

}
