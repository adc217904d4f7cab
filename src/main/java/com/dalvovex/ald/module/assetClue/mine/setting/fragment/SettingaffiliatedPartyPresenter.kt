/*
 * Sends the monitoring settings held in resultData to the server as one JSON POST for the current
 * customer. The view shows a loading indicator while the request runs, and a toast reports the
 * outcome. The confirm handler only calls commit.
 */
package com.dalvovex.ald.module.assetClue.mine.setting.fragment

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.assetClue.mine.setting.entity.EntityMonitoringSettings
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User

class SettingaffiliatedPartyPresenter(v: SettingaffiliatedPartyContract.V): BasePresenter<SettingaffiliatedPartyContract.V>(v),SettingaffiliatedPartyContract.P {

    var resultData: EntityMonitoringSettings?=null
    fun onBtnConfirmClick()
    {
        commit()
    }

    fun commit() {
        // Without a customer number nothing is sent and no loading indicator appears.
        val customerNumber=User.getCustomerNumber()?:return
        val map=paramOf()
        map.put("customernumber",customerNumber)
        map.put("propertyTypeSetting",resultData?.propertyTypeSetting)
        map.put("propertyEntityRelatedSetting",resultData?.propertyEntityRelatedSetting)
        map.put("propertyPersonRelatedSetting",resultData?.propertyPersonRelatedSetting)
        getView()?.showLoading()
        // onComplete hides the loader. Code 200 counts as success; otherwise the server message,
        // or a fallback, is shown.
        HttpApi.postJson("/firminfo/monitor_settings/configs",JSON.toJSONString(map),object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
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
