/*
 * Loads the province list and submits an add-entity form through HttpApi, passing results back to
 * an AddEnterPriseContract view. Each request first reads User.customerNumber and returns quietly,
 * with no request and no view callback, when it is null. Otherwise the customer number and
 * call-specific fields go into a paramOf map, sent as a GET query or serialised to a JSON POST
 * body. Successful data reaches the view through onFilterOneOption or onResultCallback, and every
 * callback's onComplete calls dismissLoading.
 */
package com.dalvovex.ald.module.servicecenter

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User

class AddEnterPrisePresenter(v: AddEnterPriseContract.V) :
    BasePresenter<AddEnterPriseContract.V>(v), AddEnterPriseContract.P {
    /**
     * Resolves getView explicitly to the BasePresenter implementation; the callbacks below reach
     * the view through it and skip their update when it returns null.
     */
    override fun getView(): AddEnterPriseContract.V? = super<BasePresenter>.getView()

    override fun getProvince() {
        val customerNumber = User.customerNumber ?: return
        val params = paramOf()
        params["customernumber"] = customerNumber
        HttpApi.get("/operation/operationAddentity/qryProvinceAll", params, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // The status code is not consulted here: a non-null body is parsed as a JSON
                // object and its "items" array read as strings, so {"items":["A","B"]} yields
                // ["A","B"] for onFilterOneOption, while a null result leaves the view untouched.
                val provinceData = result?.let {
                    JSON.parseObject(result).getList("items", String::class.java)
                }
                provinceData?.let {
                    view?.onFilterOneOption(it)
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun submitInfo(
        entercode: String,
        telnum: String,
        entername: String,
        province: String,
        addtype: String,
        checkresult: String
    ) {
        val customerNumber = User.customerNumber ?: return
        val params = paramOf()
        params["customernumber"] = customerNumber
        // Request keys differ from the argument names: entercode is sent as entityid, checkresult
        // as queryresult and telnum as phone.
        params["entityid"] = entercode
        params["entityname"] = entername
        params["province"] = province
        params["addtype"] = addtype
        params["queryresult"] = checkresult
        params["phone"] = telnum
        val jsonData = JSON.toJSONString(params)
        // The loading indicator shown here is closed in onComplete, which runs for success and
        // error codes alike.
        showLoading()
        HttpApi.postJson("/operation/operationAddentity/add", jsonData, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // Code 200 reaches the view with true; other codes keep the form and show the
                // server message, as the view shows its submitted page for any callback.
                if (code == 200) {
                    view?.onResultCallback(true, msg.toString())
                } else {
                    msg?.let { showToast(it) }
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun getInfo(id: String) {
        val customerNumber = User.customerNumber ?: return
        val params = paramOf()
        params["customernumber"] = customerNumber
        // The id argument travels to the server as dataid.
        params["dataid"] = id
        HttpApi.get("/operation/operationAddentity/getInfo", params, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }
}
