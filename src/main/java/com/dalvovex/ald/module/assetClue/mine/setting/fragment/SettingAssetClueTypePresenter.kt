/*
 * Sends the user's monitoring settings to the server. commit reads the customer number and builds
 * a parameter map from resultData's three setting lists. It serializes the map with fastjson2 and
 * posts it as JSON, showing a loading dialog before the request. The callback reports the outcome
 * as a toast and closes the dialog when the request completes.
 */
package com.dalvovex.ald.module.assetClue.mine.setting.fragment

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.assetClue.mine.setting.entity.EntityMonitoringSettings
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User

class SettingAssetClueTypePresenter(v: SettingAssetClueTypeContract.V): BasePresenter<SettingAssetClueTypeContract.V>(v),
    SettingAssetClueTypeContract.P {

    override fun getView(): SettingAssetClueTypeContract.V? = super<BasePresenter>.getView()

     /**
      * Source of the three setting lists; while it is null, each list is put into the request as
      * null.
      */
     var resultData: EntityMonitoringSettings?=null

    fun onBtnConfirmClick(){
        commit()
    }

    fun commit(){
        // Without a customer number, nothing is sent and no loading dialog appears.
        val customerNumber = User.customerNumber?:return
        val map = paramOf()
        map.put("customernumber", customerNumber)
        map.put("propertyTypeSetting",resultData?.propertyTypeSetting)
        map.put("propertyEntityRelatedSetting",resultData?.propertyEntityRelatedSetting)
        map.put("propertyPersonRelatedSetting",resultData?.propertyPersonRelatedSetting)
        // Shown before posting; the callback's onComplete closes it.
        getView()?.showLoading()
        HttpApi.postJson("/firminfo/monitor_settings/configs", JSON.toJSONString(map),object :StringCallback(){
            // Only code 200 is reported as saved; any other code that reaches here shows the
            // server's message. The loading dialog is closed only in onComplete.
            override fun onResult(code:Int,result: String?,msg:String?) {
                if (code == 200) {
                    showToast("修改成功!")
                } else {
                    showToast(msg ?: "修改失败")
                }
            }

            override fun onComplete() {
                getView()?.dismissLoading()
            }
        })
    }
}
