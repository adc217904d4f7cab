/*
 * Presenter that posts a new invoice title as JSON and tells the view only when the code is 200,
 * and runs a keyword search for organizations whose page data goes to a callback given by the
 * caller.
 */
package com.dalvovex.ald.module.invoice

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.invoice.entity.EntityTitleCreate
import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity

class InvoiceTitleCreatePresenter(v: InvoiceTitleCreateContract.V) : BasePresenter<InvoiceTitleCreateContract.V>(v),InvoiceTitleCreateContract.P{
    /**
     * The loading indicator is shown before the post and hidden in onComplete; any code other than
     * 200 produces no view call.
     */
    override fun requestCreate(info: EntityTitleCreate){
        showLoading()
        HttpApi.postJson("/operation/invoiceriseit/add", JSON.toJSONString(info),object :
            StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                if (code == 200){
                    getView()?.onCreateSuccess()
                }
            }

            override fun onComplete() {
                dismissLoading()
            }

        })
    }

    override fun requestData(key: String, moduleId: String, callback: (MutableList<EnterprisePersonEntity.PageDataBean>?) -> Unit) {
        // Cancels the request last stored in the view's call, and the new request is stored there
        // below, so at most one search is tracked at a time.
        getView()?.call?.cancel()
        // Fixed query: first page, 20 results, matchType "1", queryBoss false, narrowed by keyword
        // and moduleId.
        val param = paramOf().apply {
            put("keyword", key)
            put("pageIndex", 1)
            put("pageSize", 20)
            put("matchType","1")
            put("queryBoss",false)
            put("moduleId",moduleId)
        }
        getView()?.call = HttpApi.get("/entity/v2/org-list",param,object :
            StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                // A null result, or a parsed entity with null pageData, means the callback is
                // never invoked.
                result?.let {
                    JSON.parseObject(it,EnterprisePersonEntity::class.java).pageData?.let { pageData ->
                        callback.invoke(pageData)
                    }
                }

            }

            override fun onComplete() {

            }

        })

    }
}
