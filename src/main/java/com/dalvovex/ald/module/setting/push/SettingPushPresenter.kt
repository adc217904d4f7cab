package com.dalvovex.ald.module.setting.push

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.NoneCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.setting.push.entity.EntitySettingPush
import com.dalvovex.ald.module.user.User

class SettingPushPresenter(v: SettingPushContract.V) : BasePresenter<SettingPushContract.V>(v),
    SettingPushContract.P {

    companion object {
        // Cached push settings, shared across presenter instances
        var setting: EntitySettingPush? = null
    }

    // Set once this screen has the saved settings (from the cache or a 200 answer, which may have
    // no data when nothing is saved yet); until then requestUpdate posts nothing.
    private var infoRead = false

    override fun requestInfo() {
        // Once cached, the server is not asked again while this process lives.
        if (setting != null) {
            infoRead = true
            getView()?.onInfoCallback(setting!!)
            return
        }

        val customerNumber = User.getCustomerNumber()
        val param = paramOf()
        param["customernumber"] = customerNumber
        showLoading()
        HttpApi.get(
            "/operation/pushsetting/getinfo",
            param,
            object : EntityCallback<EntitySettingPush>(EntitySettingPush::class.java) {
                override fun onResult(
                    code: Int,
                    result: EntitySettingPush?,
                    msg: String?
                ) {
                    // A null result leaves the cache empty and the view untouched, so the next
                    // call fetches again.
                    if (code == 200) infoRead = true
                    if (result != null) {
                        setting = result
                        getView()?.onInfoCallback(result)
                    }
                }

                // Runs whatever the result, matching the showLoading above.
                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    override fun requestUpdate(entity: EntitySettingPush) {
        // Switches not yet set from the saved settings would overwrite them with their defaults.
        if (!infoRead) return
        // Without a customer number nothing is posted and the cache keeps its old value.
        val customerNumber = User.getCustomerNumber() ?: return
        entity.customernumber = customerNumber
        HttpApi.postJson(
            "/operation/pushsetting",
            JSON.toJSONString(entity),
            NoneCallback()
        )
        // The cache takes the new values without waiting for the post's outcome.
        setting = entity
    }
}
