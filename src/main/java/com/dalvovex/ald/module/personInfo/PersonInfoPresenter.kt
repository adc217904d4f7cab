/*
 * Reads a person's lookup keys from the launching Intent, then fetches that person's profile and
 * related-enterprise details over HTTP, handing each non-null parsed result to a caller-supplied
 * callback. onCreate must run first, because both requests build their parameters from the fields
 * it fills. A successful profile request replaces personnumber with the server's personId and
 * keeps the result in info, so any later enterprise request sends the updated number. Both
 * requests dismiss the loading indicator in onComplete.
 */
package com.dalvovex.ald.module.personInfo

import android.content.Intent

import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.personInfo.entity.EntityPersonInfo
import com.dalvovex.ald.module.personInfo.entity.EntityPersonPartner

class PersonInfoPresenter(v: PersonInfoContract.V) : BasePresenter<PersonInfoContract.V>(v),
    PersonInfoContract.P {
    override var name: String? = null
    override var company: String? = null

    override var entityId: String? = null

    override var logoColor: String? = null
    override var position: Int? = 0
    override var personnumber: String? = null

    var info: EntityPersonInfo? = null
    override fun onCreate(intent: Intent?) {
        name = intent?.extras?.getString("person")
        company = intent?.extras?.getString("company")
        entityId = intent?.extras?.getString("entityId")
        personnumber = intent?.extras?.getString("personnumber")
        // Bundle.getInt yields 0 for a missing key, so position is null only when the intent or
        // its extras are null.
        position = intent?.extras?.getInt("position")
        logoColor = intent?.extras?.getString("logoColor")
    }

    override fun requestPersonalprofileboss(callback: (info:EntityPersonInfo) -> Unit) {
        showLoading()
        val params = paramOf()
        params["firmname"] = company
        params["name"] = name
        params["personNumber"] = personnumber
        // The same personnumber goes into both the path and the query parameters.
        val url = "/firminfo/v2/person/search/$personnumber"
        HttpApi.get(url, params, object : EntityCallback<EntityPersonInfo>(EntityPersonInfo::class.java) {
            override fun onResult(code: Int, result: EntityPersonInfo?, msg: String?) {
                // A null result skips the callback and leaves all state unchanged; dismissing the
                // loading indicator is left to onComplete.
                result?.apply {
                    // Overwriting personnumber here changes the parameters of every later request
                    // made by this presenter.
                    personnumber = personId.toString()
                    info = this
                    callback(this)
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    /**
     * Unlike the profile request, this one never calls showLoading, although onComplete still
     * calls dismissLoading.
     */
    override fun requestEnterpriseMultiDetails(callback: (list: EntityPersonPartner) -> Unit) {
        val params = paramOf()
        params["firmname"] = company
        params["personname"] = name
        params["personNumber"] = personnumber
        val url = "/riskmonitor/riskmonitoring/enterpriseMultiDetails"
        HttpApi.get(url, params, object : EntityCallback<EntityPersonPartner>(EntityPersonPartner::class.java) {
            override fun onResult(code: Int, result: EntityPersonPartner?, msg: String?) {
                result?.apply {
                    callback(this)
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

}
