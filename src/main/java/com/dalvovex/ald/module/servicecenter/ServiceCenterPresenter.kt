/*
 * Fetches help-center data for the signed-in customer and passes the results to the bound view.
 * Each request first reads User.customerNumber and returns quietly if it is null. It then shows a
 * loading indicator and sends a GET through HttpApi with the customer number as a parameter. The
 * indicator is hidden in both onResult and onComplete. The category list is forwarded as an
 * unparsed string, while the detail response is parsed here into a title and content.
 */
package com.dalvovex.ald.module.servicecenter

import android.widget.Toast
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User

class ServiceCenterPresenter(v: ServiceCenterContract.V): BasePresenter<ServiceCenterContract.V>(v),
    ServiceCenterContract.P {

    override fun getTypelist() {
        //获取问题分类列表
        val customerNumber = User.customerNumber ?: return
        val params = paramOf()
        params.put("customernumber", customerNumber)
        showLoading()
        HttpApi.get("/operation/operationQuestion/grouplist",params, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                dismissLoading()
                // Unlike getDetail, this does not check the code: any non-null body goes to the
                // view as a raw string, and a null body produces no callback at all.
                result?.let { view?.onTypeInfoCallback(it) }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun getDetail(qnumber: String) {
        //获取问题内容
        val customerNumber = User.customerNumber ?: return
        val params = paramOf()
        params.put("customernumber", customerNumber)
        params.put("qnumber", qnumber)
        showLoading()
        HttpApi.get("/operation/operationQuestion/getInfo",params, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                dismissLoading()
                if (code == 200) {
                    result?.let {
                        // Result must be a JSON object; a missing title or content key gives an empty string.
                        val title = JSON.parseObject(result).getString("title") ?: ""
                        val content = JSON.parseObject(result).getString("content") ?: ""
                        view?.onDetailCallback(title, content)
                    }
                } else {
                    // On any code other than 200 the server message is shown instead; a null msg
                    // is turned into the text "null" by toString().
                    view?.showToast(msg.toString(), Toast.LENGTH_SHORT)
                }
            }
            override fun onComplete() {
                dismissLoading()
            }
        })

    }
}
