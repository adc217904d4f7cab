/*
 * The presenter for the report list screen. onCreate reads the entity name, entityId and
 * reportType from the intent extras and finishes the view when there is no name. requestInfo and
 * requestMember show a loading state, call HttpApi.get and hand the parsed result to the view,
 * dismissing the loading in onComplete. Downloads, processing and orders go to HttpManager and
 * PurchaseManager. All of these use the fields set in onCreate.
 */
package com.dalvovex.ald.module.report

import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.purchase.PayMethod
import com.dalvovex.ald.module.purchase.PurchaseManager
import com.dalvovex.ald.module.report.entity.EntityMember
import com.dalvovex.ald.module.report.entity.EntityReportList
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

class ReportListPresenter(v: ReportListContract.V) :
    BasePresenter<ReportListContract.V>(v),
    ReportListContract.P {
    override var entName: String? = null
    var entityId: String? = null

    override var info: List<EntityReportList>? = null
    override var reportType: String? = null

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        entName = intent?.extras?.getString("name")
        entityId = intent?.extras?.getString("entityId")
        reportType = intent?.extras?.getString("reportType")

        // Only entName is required; a missing entityId is later sent as an empty string in
        // requestInfo and requestProcess.
        if (entName == null) {
            showToast("数据无效")
            // onCreate still returns normally after finish, which is why requestMember checks
            // entName again.
            view?.finish()
        }
    }

    override fun requestInfo() {
        if (!LoginManager.isLogin()) {
            showToast("登录信息异常，请重新登录")
            return
        }

        showLoading()
        val map = paramOf()
        map["customernumber"] = User.customerNumber
        map["entityId"] = entityId.orEmpty()
        map["entityName"] = entName.orEmpty()
        map["entityType"] = 1
        HttpApi.get(
            "/operation/customerreport/reportlist",
            map,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // code and msg are not checked, so info is replaced by whatever the body
                    // parses to and the view refreshes anyway.
                    info = JSON.parseArray<EntityReportList>(result, EntityReportList::class.java)
                    view?.refreshInfo()
                }

                override fun onComplete() {
                    // This is paired with the showLoading above, so the loading state is cleared
                    // whatever result arrives.
                    dismissLoading()
                }
            }
        )
    }

    override fun downloadPreview(url: String, reportName: String) {
        if (url.isEmpty()) return
        // The view is cast to BaseActivity, so this only proceeds when the view is that activity;
        // a null view returns.
        val activity = view as BaseActivity? ?: return
        // For example, a reportName of "Annual" saves the file as "Annual_preview.pdf".
        val name = reportName + "_preview.pdf"
        HttpManager.downloadAndOpen(activity, url, name)
    }

    override fun requestProcess(type: Int, number: String, phone: String, vararg member: String) {
        HttpManager.requestProcess(
            type = type,
            firmname = entName.orEmpty(),
            entityid = entityId.orEmpty(),
            reportnumber = number, phone = phone,
            member = arrayOf(*member)
        ) {
            // The lambda only ever reports true, so this path never sends false to the view.
            view?.onProcessCallback(true)
        }
    }

    override fun requestMember() {
        if (entName == null) return
        showLoading()
        HttpApi.get(
            "/firminfo/basicinformation/getmanager",
            mutableMapOf(
                "firmname" to entName,
                "entityid" to entityId,
            ),
            object : EntityCallback<EntityMember>(EntityMember::class.java) {
                override fun onResult(code: Int, result: EntityMember?, msg: String?) {
                    if (result != null) {
                        // A null result skips the callback, so the view gets no member list at
                        // all.
                        view?.onMemberCallback(result.items)
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    override fun requestOrder(context: BaseActivity, combo: String, method: PayMethod) {
        if (method == PayMethod.WX) {
            showToast("微信支付未实现")
            return
        }
        val customerNumber = User.customerNumber ?: return
        val phone = User.phone ?: return
        // No quantity is passed here, unlike the count that BuyPopup sends.
        PurchaseManager.requestOrder(context, method, customerNumber, phone, combo)
    }
}
