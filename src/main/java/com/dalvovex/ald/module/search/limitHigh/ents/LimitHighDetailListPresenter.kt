/*
 * Reads ids and two codes from the launching intent, chooses an endpoint from the type code, and
 * builds query params from the page code. It then sends a GET and passes the parsed detail object
 * to the view. A loading indicator is shown before each request and dismissed in onComplete.
 */
package com.dalvovex.ald.module.search.limitHigh.ents

import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.lawOffice.entity.EntityLawOffice
import com.dalvovex.ald.module.search.limitHigh.ents.entity.EntityDetailLimitHigh

class LimitHighDetailListPresenter(v : LimitHighDetailListContract.V)
    : BasePresenter<LimitHighDetailListContract.V>(v), LimitHighDetailListContract.P {

    override var info: List<EntityLawOffice> = mutableListOf()
    override var total: String = "0"

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)

        val entityId = intent?.extras?.getString("entityId")
        val type = intent?.extras?.getString("type")

        val pageType = intent?.extras?.getString("pageType")
        val personid = intent?.extras?.getString("personid")

        // Without a type code no request is sent; missing ids or page code become empty strings.
        if (type != null) {
            requestData(entityId ?: "", personid ?: "", type, pageType ?: "")
        }
    }

    override fun requestData(entityId : String, personId : String, type: String, pageType: String) {
        showLoading()

        var url = "/riskmonitor/cooperation/getLimitHighConsumptionDetail"
        // Type "1" or any unlisted code keeps the limit-high consumption endpoint; for example "3"
        // selects the dead-beat detail URL.
        when (type) {
            "2" -> {url = "/riskmonitor/cooperation/getPersonAgainstDetail"}
            "3" -> {url = "/riskmonitor/cooperation/getDeadBeatDetail"}
            "4" -> {url = "/riskmonitor/cooperation/getLawsuitDataDetail"}
        }

        val map = paramOf()
        // Page code "1" sends only personId and "2" only entityId; any other code sends neither
        // id.
        when (pageType) {
            "1" -> {
                map.put("personId", personId)
            }
            "2" -> {
                map.put("entityId", entityId)
            }
        }
        // The page code, not the type code, goes out as the type param.
        map.put("type", pageType)

        HttpApi.get(url, map, object : StringCallback() {

            override fun onResult(code: Int, result: String?, msg: String?) {

                val entityDetailLimitHigh = JSON.parseObject(result, EntityDetailLimitHigh::class.java)

                // A null parse result leaves the view unchanged, while onComplete still dismisses
                // the loading indicator.
                if (entityDetailLimitHigh != null) {
                    view?.refreshView(entityDetailLimitHigh)
                }

            }

            override fun onComplete() {
                dismissLoading()
            }


        })

    }
}
