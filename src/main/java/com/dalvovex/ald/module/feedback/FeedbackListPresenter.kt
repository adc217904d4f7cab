/*
 * Loads the current customer's feedback entries from the server and hands them to the view.
 */
package com.dalvovex.ald.module.feedback

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.feedback.entity.EntityFeedback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User

class FeedbackListPresenter(v: FeedbackListContract.V) : BasePresenter<FeedbackListContract.V>(v), FeedbackListContract.P {
    override fun requestList() {
        // Without a customer number no request is sent and the view is never called.
        val customerNumber = User.customerNumber ?: return

        val map = paramOf()
        map["customernumber"] = customerNumber
        HttpApi.get("/operation/operationFeedback/list", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // The view is called only when the response has a result with a rows list; a null
                // result or missing rows is dropped silently, and neither code nor msg is checked.
                result?.getList("rows", EntityFeedback::class.java)?.let { view?.onListCallback(it) }
            }

            override fun onComplete() {

            }

        })
    }
}
