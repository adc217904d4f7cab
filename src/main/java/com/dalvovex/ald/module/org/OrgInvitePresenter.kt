/*
 * Sends a sub-account invitation to the server as a JSON body and reports the outcome to the
 * invite view through a toast and onSuccess.
 */
package com.dalvovex.ald.module.org

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.user.User

class OrgInvitePresenter(v: OrgInviteContract.V) : BasePresenter<OrgInviteContract.V>(v),
    OrgInviteContract.P {

    override fun requestInvite(name: String, phone: String) {
        // The signed-in user's phone is what fills maincustomernumber; with no phone the method
        // returns silently, before the loader is shown.
        val customerNumber = User.getPhone() ?: return

        showLoading()

        // LinkedHashMap keeps the keys in insertion order when serialized to JSON.
        val param = LinkedHashMap<String, String>()
        param["name"] = name
        param["friendphone"] = phone
        param["maincustomernumber"] = customerNumber

        HttpApi.postJson(
            "/operation/customerinfo/addsubaccount",
            JSON.toJSONString(param),
            object : EntityCallback<String>(String::class.java) {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        showToast("添加成功")
                        view?.onSuccess()
                    } else if (msg != null) {
                        showToast(msg)
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

}
