/*
 * Looks up one keyword against two endpoints in parallel, one returning person records and one
 * returning company records. Each parsed items list goes to the view as soon as its own response
 * arrives. Two flags track completion: requestInfo clears them and shows loading, and each
 * onComplete sets its own flag and calls checkFinish. Loading is therefore hidden once, after the
 * later of the two requests completes, in whichever order they finish.
 */
package com.dalvovex.ald.module.search.enforce

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.enforce.entity.EntityEnforceCompany
import com.dalvovex.ald.module.search.enforce.entity.EntityEnforcePerson

class SearchEnforcePresenterbak(v: SearchEnforceContractbak.V) :
    BasePresenter<SearchEnforceContractbak.V>(v),
    SearchEnforceContractbak.P {
    /**
     * Set by requestPerson's onComplete and cleared at the start of each requestInfo.
     */
    private var finishPerson = false
    private var finishCompany = false
    override var info: EntityEnforceCompany? = null
    
    /**
     * Both flags must be cleared before the requests fire; otherwise a repeat search would hide
     * loading as soon as its first request completed.
     */
    override fun requestInfo(key: String) {
        finishPerson = false
        finishCompany = false
        showLoading()
        requestPerson(key)
        requestCompany(key)
    }

    private fun requestCompany(key: String) {
        val params = paramOf()
        // The keyword is sent as the firmname query parameter, the same name both lookups use.
        params["firmname"] = key
        HttpApi.get(
            "/firminfo/lookupwhat/getexecutedenterprise",
            params,
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    // A null result passes null to the view, which the contract's nullable list
                    // allows.
                    getView()?.onCompanyInfo(result?.getList("items", EntityEnforceCompany::class.java))
                }

                override fun onComplete() {
                    finishCompany = true
                    checkFinish()
                }
            })
    }

    private fun requestPerson(key: String) {
        val params = paramOf()
        params["firmname"] = key
        HttpApi.get(
            "/firminfo/lookupwhat/getsearchforbrokenpromises",
            params,
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    getView()?.onPersonInfo(result?.getList("items", EntityEnforcePerson::class.java))
                }

                override fun onComplete() {
                    finishPerson = true
                    checkFinish()
                }
            })
    }

    // Loading is dismissed only after both requests have completed
    private fun checkFinish() {
        if (finishPerson && finishCompany) {
            dismissLoading()
        }
    }
}
