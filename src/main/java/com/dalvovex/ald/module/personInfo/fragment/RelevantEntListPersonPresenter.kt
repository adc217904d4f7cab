/*
 * Requests a person's related organisations and their count over HTTP GET, turns the JSON reply
 * into entity objects with fastjson2 and hands them to the caller's callback rather than to the
 * view. Each request hides the loading indicator in onComplete, whatever the outcome.
 */
package com.dalvovex.ald.module.personInfo.fragment

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.personInfo.entity.EntityPersonCompany
import com.dalvovex.ald.module.personInfo.entity.EntityPersonCompanyCount

class RelevantEntListPersonPresenter(v: RelevantEntListPersonContract.V) :
    BasePresenter<RelevantEntListPersonContract.V>(v), RelevantEntListPersonContract.P {
    override fun requestgetaffiliatedenterprisegr(
        name: String,
        company: String,
        topPage: Int,
        personId: String?,
        callback: (List<EntityPersonCompany.DataBean>) -> Unit
    ) {
        val paramMap = paramOf()
        // holdType is sent only for a positive topPage; zero or a negative value leaves the filter
        // out of the query.
        if (topPage > 0) {
            paramMap.put("holdType", topPage)
        }
        // A null personId is put as null; a non-numeric one throws NumberFormatException before
        // any request is sent.
        paramMap.put("personId", personId?.toLong())
        HttpApi.get("/firminfo/v2/person/related-org",paramMap,object :StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                // The callback receives the "rows" array parsed as DataBean items; a reply without
                // a body or without rows gives an empty list.
                val list = JSON.parseObject(result)?.getList("rows",EntityPersonCompany.DataBean::class.java) ?: listOf()
                callback.invoke(list)
            }

            override fun onComplete() {
                dismissLoading()
            }

        })

    }

    override fun requestgetaffiliatedenterprisecount(
        personId: String,
        callback: (EntityPersonCompanyCount) -> Unit
    ) {
        val paramMap = paramOf()
        paramMap.put("personId", personId.toLong())
        HttpApi.get("/firminfo/v2/person/related-org-count",paramMap,object :StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                // An empty or missing body parses to null, so the callback is then not called at
                // all.
                val json = JSON.parseObject(result, EntityPersonCompanyCount::class.java) ?: return
                callback.invoke(json)
            }

            override fun onComplete() {
                dismissLoading()
            }

        })
    }

    override fun onStart() {

    }
}
