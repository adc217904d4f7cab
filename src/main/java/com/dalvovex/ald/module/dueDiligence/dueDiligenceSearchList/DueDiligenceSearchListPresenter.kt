/*
 * Runs the paged enterprise search for the due diligence screen and starts a due diligence for a
 * picked firm. doSearch resets or keeps a private page counter, fetches a page of 20 rows, then
 * replaces or extends the shared info list and tells the view to refresh with the same load-more
 * flag. requestCreateDueDiligence posts the firm and report type. Depending on the response code
 * it shows a purchase dialog or opens the matching front-end page with the firm details as
 * parameters.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceSearchList

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity
import com.dalvovex.ald.module.user.User

class DueDiligenceSearchListPresenter(v: DueDiligenceSearchListContract.V): BasePresenter<DueDiligenceSearchListContract.V>(v),
    DueDiligenceSearchListContract.P {

    override var total: String? = "0"
    override var nowPage = 0
    override var info: MutableList<EnterprisePersonEntity.PageDataBean>? = mutableListOf()

    /**
     * Page to request next; it starts at 1 and goes up by one after every received result, whether
     * or not rows were appended.
     */
    private var pageNum = 1

    override fun doSearch(isLoadMore: Boolean, keySearch: String, moduleId: String) {
        // A fresh search restarts at page 1, while a load-more keeps the counter as the previous
        // result left it.
        if (!isLoadMore) {
            pageNum = 1
        }
        val param = paramOf().apply {
            put("keyword", keySearch)
            put("pageIndex", pageNum)
            put("pageSize", 20)
            put("matchType", "1")
            put("queryBoss", false)
            put("moduleId", moduleId)
        }
        // nowPage records the page being requested, before the response moves pageNum on.
        nowPage = pageNum

        HttpApi.get("/entity/v2/org-list", param, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val resultObj = JSON.parseObject(result, EnterprisePersonEntity::class.java)
                // A missing page meta or count becomes "0", so total is never null here and the
                // later !! holds.
                total = resultObj.pageMeta?.totalNum?.toString() ?: "0"
                val info = resultObj.pageData
                pageNum++
                if (isLoadMore) {
                    // Rows are appended only while the list holds fewer than total. For example,
                    // with total 45, after pages one and two the list holds 40; since 40 < 45,
                    // page three's 5 rows are added. A further load-more sees 45 < 45 as false and
                    // adds nothing.
                    if ((this@DueDiligenceSearchListPresenter.info?.size ?: 0) < total!!.toInt() && info != null) {
                        this@DueDiligenceSearchListPresenter.info?.addAll(info)
                    }
                } else {
                    // A new search replaces the list with a mutable copy of the page, or with null
                    // when the response had no pageData.
                    this@DueDiligenceSearchListPresenter.info = info?.toMutableList()
                }
                // isLoadMore is passed through so the view knows which of the two paths above ran.
                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {

            }

        })

    }

    override fun requestCreateDueDiligence(
        name: String, firmnumber: String, registeredcapital: String,
        firmstate: String, legalperson: String, ddnumber: String,
        reportnumber: String, entitystatus: String, chosetype: String, comboitemkey: String
    ) {
        // Without a customer number the request is dropped silently, before any loading indicator
        // is shown.
        val customernumber = User.customerNumber ?: return
        // Only the name, firm number, report type and customer number go into the request body.
        val param = paramOf().apply {
            put("customernumber", customernumber)
            put("orgName", name)
            put("orgId", firmnumber)
            put("ddNumber", ddnumber)
        }
        // The loading indicator shown here is dismissed in onComplete below.
        showLoading()
        HttpApi.postJson(
            "/entity/dd-org/start",
            JSON.toJSONString(param),
            object : StringCallback() {
                override fun onComplete() {
                    dismissLoading()
                }

                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Response codes other than 702, 703 and 200 take no action beyond the dismiss
                    // in onComplete.
                    when (code) {
                        // For 702, a dialog always offers single purchase, and users whose
                        // identity is not "3" are also offered membership at the front of the
                        // list.
                        702 -> {
                            // 权益不足
                            AppManager.currentActivity?.let {
                                val entityId = comboitemkey
                                val list = mutableListOf("单次购买权益")
                                if (User.data?.userIdentity != "3") {
                                    // Inserting at index 0 moves the single-purchase button to
                                    // index 1, which is why btnHandle matches on label text rather
                                    // than on index.
                                    list.add(0, "购买会员服务")
                                }
                                val strEqu = "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。"
                                MonitorAddInterceptDialog(it)
                                    .show("购买服务", strEqu, list) { index ->
                                        btnHandle(index, list, entityId)
                                    }
                            }
                        }

                        // For 703, only users whose identity is not "3" get a membership-only
                        // dialog; identity "3" gets nothing from this branch.
                        703 -> {
                            AppManager.currentActivity?.let {
                                val entityId = comboitemkey
                                if (User.data?.userIdentity != "3") {
                                    val list = mutableListOf("购买会员服务")
                                    val strEqu = "您暂未获取该权益，建议开通会员套餐获得更多监控权益。"
                                    MonitorAddInterceptDialog(it)
                                        .show("购买服务", strEqu, list) { index ->
                                            btnHandle(index, list, entityId)
                                        }
                                }
                            }
                        }

                        200 -> {
                            showToast("创建成功!")
                            view?.activity
                            // Firm details go to the next page as ordered key-value pairs; type is
                            // added only when chosetype is non-empty.
                            val paramList = mutableListOf<Pair<String, String>>()
                            paramList.add(Pair("firmname", name))
                            paramList.add(Pair("entityId", firmnumber))
                            paramList.add(Pair("ddnumber", ddnumber))
                            paramList.add(Pair("reportnumber", reportnumber))
                            paramList.add(Pair("customernumber", customernumber))
                            if (chosetype.isNotEmpty()) {
                                paramList.add(Pair("type", chosetype))
                            }
                            // ddnumber picks the destination: "16" opens the form-fill page, "1"
                            // opens the firm-basic analysis, and any other value, such as "3",
                            // opens the firm-professions analysis.
                            when (ddnumber) {
                                "6", "7", "16", "17" -> {
                                    // 要填写表格的尽调
                                    view?.activity?.let {
                                        AppManager.toFront(
                                            it,
                                            "/due-diligence/form-fill",
                                            paramList
                                        )
                                    }
                                }

                                "1" -> {
                                    // 工商尽调
                                    view?.activity?.let {
                                        AppManager.toFront(
                                            it,
                                            "/due-diligence/analyse?pageType=firm-basic",
                                            paramList
                                        )
                                    }
                                }

                                else -> {
                                    // 其他尽调
                                    view?.activity?.let {
                                        AppManager.toFront(
                                            it,
                                            "/due-diligence/analyse?pageType=firm-professions",
                                            paramList
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Maps the tapped index back to its label. The membership label opens membership
                // purchase, and any other label opens single purchase for this firm, with
                // comboitemkey passed as the last argument.
                fun btnHandle(position: Int, btnStringList: List<String>, comboitemkey: String) {
                    AppManager.currentActivity?.let {
                        if (btnStringList[position] == "购买会员服务") {

                            AppManager.toVipBuy(it)

                        } else {
                            AppManager.toSingleVipBuy(
                                it,
                                "42",
                                firmnumber,
                                1,
                                -1,
                                name,
                                comboitemkey
                            )
                        }
                    }
                }
            })
    }
}
