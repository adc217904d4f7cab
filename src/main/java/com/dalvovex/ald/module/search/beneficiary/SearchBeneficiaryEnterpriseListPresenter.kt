/*
 * Loads the paged list of companies for the actual-controller or ultimate-beneficiary module and
 * passes it to the view. getEnterPriseList builds the query and picks the endpoint from the module
 * name, then sends a GET request. The callback either replaces info or appends to it, and it
 * updates total and pageNum. pageNum keeps its value between calls, so a load-more request
 * continues from the page where the previous one stopped.
 */
package com.dalvovex.ald.module.search.beneficiary

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.beneficiary.entity.EntityBeneficiaryEnterpriseList

class SearchBeneficiaryEnterpriseListPresenter(v: SearchBeneficiaryEnterpriseListContract.V) :
        BasePresenter<SearchBeneficiaryEnterpriseListContract.V>(v), SearchBeneficiaryEnterpriseListContract.P {
            override var info:MutableList<EntityBeneficiaryEnterpriseList>? = null
           override var total:String? = null
    private var pageNum:Int = 1

    override fun getEnterPriseList(isLoadMore: Boolean,number:String,modulename:String,type:Int) {
        // A type of 0 sends no request and leaves info, total and pageNum as they were.
        if (type == 0) return
        if (!isLoadMore) pageNum = 1
        showLoading()
        val map = paramOf()
        map["entityId"] = number
        map["entityCategory"] = type
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        // Any module name other than these two gives an empty path.
        val pathway =
        if (modulename == "实际控制人") {
            "/firminfo/v2/home-page/actual/org-page"
        } else if (modulename == "最终受益人") {
                "/firminfo/v2/home-page/ubo/org-page"
        } else ""

        HttpApi.get(pathway, map, object : JOCallback(){
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                val infoTory_info = result?.getIntValue("total") ?: 0
                val enterpry_info = result?.getList("rows",EntityBeneficiaryEnterpriseList::class.java)
                pageNum++
                total = infoTory_info.toString()
                if (isLoadMore) {
                   // Example with a total of 25 and a page size of 10: a refresh stores page 1 and
                   // sets pageNum to 2. Two load-mores then append 10 rows and 5 rows. Another
                   // load-more finds that 25 < 25 is false and appends nothing, but pageNum still
                   // goes up.
                   if ((info?.size ?: 0) < infoTory_info) {
                        enterpry_info?.let { info?.addAll(it) }
                   }
                } else {
                    info = enterpry_info
                }
                info?.let { view?.onRefresh(it) }
            }
            override fun onComplete() {
                dismissLoading()
            }
        } )
    }
}
