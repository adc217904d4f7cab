/*
 * Loads contact details as soon as the presenter is created. onCreate calls requestContactInfo,
 * which shows loading, sends a GET with binnertype 0 and parses the reply as EntityContactUs. It
 * hands the result to the view only when there is a row to show.
 */
package com.dalvovex.ald.module.contact

import android.content.Intent
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.contact.entity.EntityContactUs
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.paramOf

class ContactPresenter(v: ContactContract.V) :
    BasePresenter<ContactContract.V>(v),
    ContactContract.P {
    override fun onCreate(savedInstanceState: Intent?) {
        super.onCreate(savedInstanceState)
        requestContactInfo()
    }

    private fun requestContactInfo() {
        showLoading()
        val url = "/operation/configurationoc/selectconfiguration"
        val param = paramOf("binnertype" to "0")
        HttpApi.get(url, param, object : EntityCallback<EntityContactUs>(EntityContactUs::class.java) {
            // Loading is dismissed in onComplete, not onResult, so it does not depend on rows
            // being present.
            override fun onComplete() {
                dismissLoading()
            }

            override fun onResult(
                code: Int,
                result: EntityContactUs?,
                msg: String?
            ) {
                // The view is called only when rows has at least one entry, so refreshContactInfo
                // can read rows[0]. An empty or missing list leaves the screen unchanged.
                if (result?.rows.isNullOrEmpty().not()) {
                    view?.refreshContactInfo(result)
                }
            }
        })
    }
}
