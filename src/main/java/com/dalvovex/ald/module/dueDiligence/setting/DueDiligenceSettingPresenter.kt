/*
 * Loads combo and group data for the setting view and sends group add and delete requests to the
 * server. Combo info comes from the ComboManager cache, or through a FlowBus subscription that
 * onCreate registers with the view's lifecycle owner. Add and delete post JSON, show a loading
 * indicator during the call, and reload the group list once the server answers with code 200.
 */
package com.dalvovex.ald.module.dueDiligence.setting

import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.combo.entity.EntityComboInfo
import com.dalvovex.ald.module.dueDiligence.DueDiligenceManager
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User

class DueDiligenceSettingPresenter(v: DueDiligenceSettingContract.V) :
    BasePresenter<DueDiligenceSettingContract.V>(v),
    DueDiligenceSettingContract.P {
    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        // If the view has no lifecycle owner, no subscription is made, and combo info reaches the
        // view only when requestComboInfo finds a cached value.
        view?.viewLifecycleOwner?.let {
            FlowBus.with<EntityComboInfo?>("ComboManager.info").register(it) { info ->
                view?.onComboInfo(info)
            }
        }
    }

    override fun requestComboInfo() {
        val comboInfo = ComboManager.getComboInfo()
        // When nothing is cached, this method does not call the view; the answer then has to come
        // through the FlowBus subscription.
        if (comboInfo == null) {
            ComboManager.requestInfo()
        } else {
            view?.onComboInfo(comboInfo)
        }
    }

    override fun requestGroupInfo() {
        DueDiligenceManager.requestGroupInfo { list ->
            view?.onGroupInfo(list)
        }
    }

    override fun requestAdd(name: String) {
        // Without a customer number the request is dropped silently, before any loading indicator
        // is shown.
        val customerNumber = User.customerNumber ?: return

        val map = paramOf()
        map.put("customernumber", customerNumber)
        map.put("groupname", name)

        showLoading()
        HttpApi.postJson(
            "/dd/ddGroup/add",
            JSON.toJSONString(map),
            object : StringCallback() {
                // The flag carries the outcome from onResult to onComplete, which always dismisses
                // the loading indicator but reloads the list only after code 200.
                var success = false

                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        success = true
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                    if (success) {
                        requestGroupInfo()
                    }
                }
            })
    }

    override fun requestRename(name: String, id: String) {
    }

    override fun requestDelete(id: String) {
        if (User.customerNumber == null) return

        val map = paramOf()
        // Only the group number is sent; the customer number check above just gates the request.
        map.put("groupnumber", id)

        showLoading()
        HttpApi.postJson(
            "/dd/ddGroup/delete",
            JSON.toJSONString(map),
            object : StringCallback() {
                var success = false

                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        success = true
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                    if (success) {
                        requestGroupInfo()
                    }
                }
            })
    }
}
