/*
 * Loads the logged-in customer's report groups for the risk report list and hands them to the
 * view. onCreate reads a required name extra and closes the view when it is missing. requestInfo
 * checks login, shows a loading indicator, fetches the list, stores the parsed groups in info and
 * asks the view to redraw.
 */
package com.dalvovex.ald.module.monitor.risk.riskReport

import android.content.Intent

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.report.entity.EntityReportList
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

class RiskReportListPresenter(v: RiskReportListContract.V) :
    BasePresenter<RiskReportListContract.V>(v), RiskReportListContract.P {
    override var info: List<EntityReportList>? = null
    override var entName: String? = null

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        entName = intent?.extras?.getString("name")
        // Without a name extra the screen counts as invalid: a toast is shown and the view is
        // finished.
        if (entName == null) {
            showToast("数据无效")
            getView()?.finish()
            return
        }
    }

    override fun requestInfo() {
        if (!LoginManager.isLogin()) {
            showToast("登录信息异常，请重新登录")
            return
        }
        showLoading()
        val param = paramOf()
        param["customernumber"] = User.customerNumber
        param["state"] = "1"

        HttpApi.get("/operation/customerreport/reportlist", param, object : EntityCallback<String>(
            String::class.java
        ) {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // The list is stored and the view redrawn whatever code the response carries.
                info = JSON.parseArray(result, EntityReportList::class.java)
                getView()?.refreshInfo()
            }

            override fun onComplete() {
                // Hides the loading indicator shown before the request.
                dismissLoading()
            }
        })
    }

}
