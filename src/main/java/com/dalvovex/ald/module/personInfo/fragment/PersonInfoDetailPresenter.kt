/*
 * Loads a person's profile and risk tracking for the person detail screen, and keeps the menu
 * click flags and the monitor and follow actions. requestPersonalprofileboss builds its URL from
 * personnumber, so personnumber must be set before the call. On a parsed result it swaps
 * personnumber for the returned personId and stores the entity in info, then onComplete chains
 * into requestRiskData, which passes the risk tracking to the view. requestMenuTree and
 * requestservicefuction query the same menu tree endpoint: the first only updates clickRiskFlag,
 * and the second hands the whole list to its callback.
 */
package com.dalvovex.ald.module.personInfo.fragment

import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityRiskTracking
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.personInfo.entity.EntityPersonInfo
import com.dalvovex.ald.module.user.User

class PersonInfoDetailPresenter(v: PersonInfoDetailContract.V) : BasePresenter<PersonInfoDetailContract.V>(v),
    PersonInfoDetailContract.P {
    /**
     * Uses the category "2", the same value requestDeleteMonitoring passes to MonitorManager.
     */
    override fun isWatched(personnumber: String): Boolean {
        return MonitorManager.isWatched(personnumber, "2")
    }

    /**
     * Stays 1 until requestMenuTree finds child menu 40100 under menu 40000 and copies its
     * clickFlag here, which may be null.
     */
    override var clickRiskFlag: Int? = 1
    override var name: String? = null
    override var logoColor: String? = null
    override var personnumber: String? = null
    override var entityId: String? = null
    override var company: String? = null
    var info: EntityPersonInfo? = null
    override var position: Int? = 0
    override var propertytipmsg: String? = ""
    override var clickpropertyFlag: Int? = 1
    override var maptipmsg: String? = ""
    override var clickmapFlag: Int? = 1
    override fun onCreate(intent: Intent?) {


    }

    override fun requestPersonalprofileboss( 
        callback: ((EntityPersonInfo) -> Unit)
    ) {
        showLoading()
        val parms = paramOf()
        val url = "/firminfo/v2/person/search/" + personnumber
        HttpApi.get(url, parms, object : StringCallback() {
            override fun onResult(code: Int, result: String?, message: String?) {
                // When parsing yields null, the callback is not invoked and info keeps its
                // previous value.
                val entityPersonInfo = JSON.parseObject(result, EntityPersonInfo::class.java)
                if (entityPersonInfo != null) {
                    // The risk request in onComplete uses this id; a null personId clears
                    // personnumber, and the risk request is then skipped.
                    personnumber =   entityPersonInfo.personId?.toString()
                    info = entityPersonInfo
                    callback.invoke(entityPersonInfo)
                }
            }
            override fun onComplete() {
                dismissLoading()
                // onComplete reads personnumber after onResult may have replaced it, so the risk
                // request uses the server's personId on success and the original number otherwise.
                var po = personnumber
                po?.let {
                    requestRiskData(po)
                }

            }
        })
    }

    fun requestRiskData(personId :String) {
        showLoading()
        val params = paramOf()

        // The person id is sent as entityId with entityCategory 2; the parsed result reaches
        // refreshRiskView only while a view is attached.
        params["entityId"] =  personId
        params["entityCategory"] =2
        HttpApi.get("/entity/risk/riskTracking", params, object : StringCallback() {
            override fun onResult(code: Int, result: String?, message: String?) {
                if (result != null) {
                    view?.let {
                        val  entityRiskDossierBean = JSON.parseObject(result,EntityRiskTracking::class.java)
                        it.refreshRiskView(entityRiskDossierBean)
                    }
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun requestMenuTree(type:Int) {
        val params = paramOf()
        params.put("customerNumber", User.customerNumber.orEmpty())
        params.put("moduleType", type.toString())
        HttpApi.get("/operation/customermenu/customerMenuTree", params, object : StringCallback() {
            override fun onResult(code: Int, result: String?, message: String?) {
                // When parsing or the items lookup yields null, the method returns and
                // clickRiskFlag is left unchanged.
                val list =
                    JSON.parseObject(result)?.getList("items", FeaturesEntity::class.java) ?: return

                for (chaoentity in list) {
                    if (chaoentity.menuId != null) {
                        // Only child 40100 of top-level menu 40000 is used. For example, items
                        // [{menuId:40000, children:[{menuId:40100, clickFlag:0}]}] set
                        // clickRiskFlag to 0. If there are several matches, the last one wins.
                        if (chaoentity.menuId == 40000L) {
                            val childrenBeanList = chaoentity.children
                            if (childrenBeanList != null) {

                                for ((index, childrenBean) in childrenBeanList.withIndex()) {
                                    if (childrenBean.menuId != null) {

                                        if (childrenBean.menuId == 40100L) {
                                            clickRiskFlag = childrenBean.clickFlag
                                        }

                                    }
                                }
                            }
                        }


                    }
                }

            }

            override fun onComplete() {
            }
        })
    }

    override fun requestservicefuction(
        type:String,
        callBack: ((List<FeaturesEntity>) -> Unit)
    ) {
        val params = paramOf()

        params.put("customerNumber", User.customerNumber.orEmpty())
        params.put("moduleType", type)

        HttpApi.get("/operation/customermenu/customerMenuTree", params, object : StringCallback() {
            override fun onResult(code: Int, result: String?, message: String?) {
                // Falls back to an empty list, so callBack is always invoked once onResult runs,
                // even for an unreadable body.
                val list =
                    JSON.parseObject(result)?.getList("items", FeaturesEntity::class.java) ?: listOf()

                callBack.invoke(list)

            }

            override fun onComplete() {

            }
        })
    }

    override fun requestDeleteMonitoring(id: String, callBack: (Int) -> Unit)  {
        // The integer result from MonitorManager is passed on to callBack unchanged.
        MonitorManager.requestDelete(id,"2"){

            callBack(it)

        }
    }

    override fun addcancelOneFollow(entityId: Long, callBack: (() -> Unit)) {
        val params = paramOf()
        params.put("entityId",entityId)
        params.put("followTargetType",2)
        showLoading()
        // The params map is serialized into a JSON body holding entityId and followTargetType 2.
        HttpApi.postJson("/operation/follow/add-or-cancel", JSON.toJSONString(params), object : StringCallback() {
            override fun onResult(code: Int, result: String?, message: String?) {
                // callBack runs only for code 200; any other code shows the message as a toast, if
                // there is one, and callBack is not called.
                if (code == 200) {
                    callBack.invoke()

                } else {
                    message?.let { showToast(message) }
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }


}
